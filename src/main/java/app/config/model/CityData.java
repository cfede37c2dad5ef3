/*
 * Holds a city's code and name as two non-null strings and moves them through an Android Parcel.
 * writeToParcel writes code then name, and CREATOR reads them back in that order into the
 * two-string constructor, so the two sides must change together. equals and hashCode use both
 * strings.
 */
package app.config.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CityData implements Parcelable {
    /**
     * Rebuilds an instance from a parcel. If a string read back is null, the constructor's
     * not-null check throws instead of producing a city with a null field.
     */
    public static final Parcelable.Creator<CityData> CREATOR = new Parcelable.Creator<CityData>() {
        @Override
        public final CityData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CityData(parcel.readString(), parcel.readString());
        }

        @Override
        public final CityData[] newArray(int i) {
            return new CityData[i];
        }
    };
    private String code;
    private String name;

    @Override
    public int describeContents() {
        return 0;
    }

    public CityData(String code, String name) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
    }

    /**
     * Mask bit 1 replaces code and bit 2 replaces name with the empty string. Mask 3, which the
     * no-argument constructor passes, gives an instance with both fields empty.
     */
    public CityData(String code, String name, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : code, (i & 2) != 0 ? "" : name);
    }

    public CityData() {
        this(null, null, 3, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CityData)) {
            return false;
        }
        CityData other = (CityData) obj;
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // No null guard is needed because every constructor path leaves both fields non-null. For
        // code "a" (97) and name "b" (98) this gives 97*31+98 = 3105.
        return (this.code.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public final String toString() {
        String code = this.code;
        String name = this.name;
        StringBuilder sb = new StringBuilder();
        sb.append("CityDataObject(code=");
        sb.append(code);
        sb.append(", name=");
        sb.append(name);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.code);
        parcel.writeString(this.name);
    }
}
