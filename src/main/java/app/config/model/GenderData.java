/*
 * Holds a gender entry as a non-null name and code for ConfigData's gender list and carries it
 * through an Android Parcel. The primary constructor, writeToParcel and CREATOR all order the pair
 * as name then code, so a change to one must be made to the others or the values swap after a
 * round trip. equals and hashCode use both strings.
 */
package app.config.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GenderData implements Parcelable {
    public static final Parcelable.Creator<GenderData> CREATOR = new Parcelable.Creator<GenderData>() {
        @Override
        public final GenderData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads name first and code second. If a string read back is null, the constructor's
            // not-null check throws.
            return new GenderData(parcel.readString(), parcel.readString());
        }

        @Override
        public final GenderData[] newArray(int i) {
            return new GenderData[i];
        }
    };
    private String code;
    private String name;

    @Override
    public int describeContents() {
        return 0;
    }

    public GenderData(String name, String code) {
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
     * Bit 1 of the mask sets name and bit 2 sets code to the empty string. Mask 3, from the
     * no-argument constructor, sets both.
     */
    public GenderData(String name, String code, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : name, (i & 2) != 0 ? "" : code);
    }

    public GenderData() {
        this(null, null, 3, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenderData)) {
            return false;
        }
        GenderData other = (GenderData) obj;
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
        // Hashes the non-null fields directly. Name "p" (112) with code "q" (113) gives 112*31+113
        // = 3585.
        return (this.name.hashCode() * 31) + this.code.hashCode();
    }

    @Override
    public final String toString() {
        String name = this.name;
        String code = this.code;
        StringBuilder sb = new StringBuilder();
        sb.append("GenderDataObject(name=");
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
