/*
 * Holds a country entry as a non-null name and code and moves it through an Android Parcel; it
 * fills ConfigData's country list. The constructor, writeToParcel and CREATOR all use
 * name-then-code order, the reverse of CityData and StateData, so edits must keep the three in
 * step. equals and hashCode compare both strings.
 */
package app.config.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CountryData implements Parcelable {
    public static final Parcelable.Creator<CountryData> CREATOR = new Parcelable.Creator<CountryData>() {
        @Override
        public final CountryData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first readString supplies name and the
            // second supplies code, mirroring writeToParcel.
            return new CountryData(parcel.readString(), parcel.readString());
        }

        @Override
        public final CountryData[] newArray(int i) {
            return new CountryData[i];
        }
    };
    private String code;
    private String name;

    @Override
    public int describeContents() {
        return 0;
    }

    public CountryData(String name, String code) {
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
     * With mask 1 only name falls back to the empty string, and with mask 2 only code does. With
     * mask 3, which the no-argument constructor passes, both do.
     */
    public CountryData(String name, String code, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : name, (i & 2) != 0 ? "" : code);
    }

    public CountryData() {
        this(null, null, 3, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryData)) {
            return false;
        }
        CountryData other = (CountryData) obj;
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
        // Hashes name then code with a multiplier of 31, so swapping the values changes the hash.
        // Name "b" with code "a" gives 98*31+97 = 3135, while the reverse gives 3105.
        return (this.name.hashCode() * 31) + this.code.hashCode();
    }

    @Override
    public final String toString() {
        String name = this.name;
        String code = this.code;
        StringBuilder sb = new StringBuilder();
        sb.append("CountryDataObject(name=");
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
