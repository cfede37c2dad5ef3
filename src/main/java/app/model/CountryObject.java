/*
 * Holds four string fields describing a country entry and lets that value pass between Android
 * components as a Parcelable. Constructors, setters and copy all reject null, so every field stays
 * non-null, which is what lets hashCode call hashCode on each field without checks. The
 * no-argument constructor goes through the mask constructor with all bits set, so each field
 * starts as "". writeToParcel and CountryCreator.createFromParcel depend on the same fixed field
 * order, so they must be changed together. equals and hashCode both use all four fields, which
 * keeps them consistent.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CountryObject implements Parcelable {
    /**
     * Android looks up this static field by its exact name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<CountryObject> CREATOR = new CountryCreator();
    private String countryCode;
    private String countryName;
    private String countryNumberCode;
    private String countryObjectType;

    @Override
    public int describeContents() {
        // Returns no flags, since only strings are written and there are no file descriptors to
        // report.
        return 0;
    }

    public CountryObject(String countryCode, String countryName, String countryNumberCode, String countryObjectType) {
        // Every field must be non-null; Intrinsics.checkNotNullParameter rejects a null argument before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        Intrinsics.checkNotNullParameter(countryNumberCode, "countryNumberCode");
        Intrinsics.checkNotNullParameter(countryObjectType, "countryObjectType");
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.countryNumberCode = countryNumberCode;
        this.countryObjectType = countryObjectType;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getCountryName() {
        return this.countryName;
    }

    public final void setCountryCode(String countryCode) {
        // The setters repeat the non-null check, so the invariant set by the constructor survives
        // mutation.
        Intrinsics.checkNotNullParameter(countryCode, "<set-?>");
        this.countryCode = countryCode;
    }

    public final void setCountryName(String countryName) {
        Intrinsics.checkNotNullParameter(countryName, "<set-?>");
        this.countryName = countryName;
    }

    // Uses "" for every argument whose bit is set in mask.
    public CountryObject(String countryCode, String countryName, String countryNumberCode, String countryObjectType, int mask, DefaultConstructorMarker marker) {
        // Each bit selects one argument, in declaration order. For example, mask 5 (bits 1 and 4)
        // makes countryCode and countryNumberCode "" and keeps the passed countryName and
        // countryObjectType.
        this((mask & 1) != 0 ? "" : countryCode, (mask & 2) != 0 ? "" : countryName, (mask & 4) != 0 ? "" : countryNumberCode, (mask & 8) != 0 ? "" : countryObjectType);
    }

    public CountryObject() {
        // 15 is 1|2|4|8, so every bit is set, none of the null arguments is used, and all four
        // fields become "".
        this((String) null, (String) null, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
    }

    // Keeps the current value for every argument whose bit is set in mask.
    public static CountryObject copy$default(CountryObject countryObject, String countryCode, String countryName, String countryNumberCode, String countryObjectType, int mask, Object obj) {
        if ((mask & 1) != 0) {
            countryCode = countryObject.countryCode;
        }
        if ((mask & 2) != 0) {
            countryName = countryObject.countryName;
        }
        if ((mask & 4) != 0) {
            countryNumberCode = countryObject.countryNumberCode;
        }
        if ((mask & 8) != 0) {
            countryObjectType = countryObject.countryObjectType;
        }
        // For example, mask 14 keeps the current name, number code and type, and takes only the
        // passed countryCode. The trailing obj parameter is ignored.
        return countryObject.copy(countryCode, countryName, countryNumberCode, countryObjectType);
    }

    public final CountryObject copy(String countryCode, String countryName, String countryNumberCode, String countryObjectType) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        Intrinsics.checkNotNullParameter(countryNumberCode, "countryNumberCode");
        Intrinsics.checkNotNullParameter(countryObjectType, "countryObjectType");
        // Always builds a new instance and leaves this one unchanged.
        return new CountryObject(countryCode, countryName, countryNumberCode, countryObjectType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryObject)) {
            return false;
        }
        CountryObject countryObject = (CountryObject) obj;
        if (!Intrinsics.areEqual(this.countryCode, countryObject.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryName, countryObject.countryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryNumberCode, countryObject.countryNumberCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryObjectType, countryObject.countryObjectType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes with the multiplier 31 in field order. No null guard is
        // needed because the fields are never null.
        return (((((this.countryCode.hashCode() * 31) + this.countryName.hashCode()) * 31) + this.countryNumberCode.hashCode()) * 31) + this.countryObjectType.hashCode();
    }

    @Override
    public String toString() {
        return "CountryObject(countryCode=" + this.countryCode + ", countryName=" + this.countryName + ", countryNumberCode=" + this.countryNumberCode + ", countryObjectType=" + this.countryObjectType + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order is code, name, number code, type. createFromParcel reads positionally in
        // this same order.
        parcel.writeString(this.countryCode);
        parcel.writeString(this.countryName);
        parcel.writeString(this.countryNumberCode);
        parcel.writeString(this.countryObjectType);
    }

    public static final class CountryCreator implements Parcelable.Creator<CountryObject> {
        @Override
        public CountryObject createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four readString calls map to code,
            // name, number code and type in the order they were written.
            return new CountryObject(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public CountryObject[] newArray(int i) {
            // Returns an array of i null slots, which the Parcelable machinery fills.
            return new CountryObject[i];
        }
    }
}
