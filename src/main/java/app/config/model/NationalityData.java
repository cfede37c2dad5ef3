/*
 * Holds a nationality entry, a non-null name and code, for ConfigData's nationality list and moves
 * it through an Android Parcel. The constructor, writeToParcel and CREATOR all use name-then-code
 * order. Keeping those three aligned is what makes a written entry read back unchanged. Equality
 * and hashing are value-based over both strings.
 */
package app.config.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NationalityData implements Parcelable {
    public static final Parcelable.Creator<NationalityData> CREATOR = new Parcelable.Creator<NationalityData>() {
        @Override
        public final NationalityData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first readString feeds name and the second feeds code, in the order
            // writeToParcel wrote them. A null string read back is rejected by the constructor.
            return new NationalityData(parcel.readString(), parcel.readString());
        }

        @Override
        public final NationalityData[] newArray(int i) {
            return new NationalityData[i];
        }
    };
    private String code;
    private String name;

    @Override
    public int describeContents() {
        return 0;
    }

    public NationalityData(String name, String code) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        this.name = name;
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Mask bits 1 and 2 select the empty string for name and code respectively. Mask 3, passed by
     * the no-argument constructor, empties both.
     */
    public NationalityData(String name, String code, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : name, (i & 2) != 0 ? "" : code);
    }

    public NationalityData() {
        this(null, null, 3, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NationalityData)) {
            return false;
        }
        NationalityData other = (NationalityData) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // No null handling is needed since both fields are checked at construction. Name "c" (99)
        // and code "d" (100) hash to 99*31+100 = 3169.
        return (this.name.hashCode() * 31) + this.code.hashCode();
    }

    @Override
    public final String toString() {
        String name = this.name;
        String code = this.code;
        StringBuilder sb = new StringBuilder();
        sb.append("NationalityDataObject(name=");
        sb.append(name);
        sb.append(", code=");
        sb.append(code);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.name);
        parcel.writeString(this.code);
    }
}
