/*
 * Holds a city's name and code along with two collection link strings, and lets the four strings
 * be written to and rebuilt from an Android Parcel. Any of the four may be null, since nothing
 * here checks them. writeToParcel and createFromParcel both use the order cityName, cityCode,
 * androidCollectionLink, iOSCollectionLink, which is also the constructor's parameter order.
 * equals, hashCode and toString cover all four fields.
 */
package app.dhp;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NearbyPartner implements Parcelable {
    /**
     * The platform reads this static field by name when it rebuilds NearbyPartner objects from a
     * Parcel.
     */
    public static final Parcelable.Creator<NearbyPartner> CREATOR;

    private String androidCollectionLink;
    private String cityCode;
    private String cityName;
    private String iOSCollectionLink;

    public final String getAndroidCollectionLink() {
        return this.androidCollectionLink;
    }

    public final String getCityCode() {
        return this.cityCode;
    }

    public final String getCityName() {
        return this.cityName;
    }

    static {
        final class NearbyPartnerCreator implements Parcelable.Creator<NearbyPartner> {
            @Override
            public final NearbyPartner createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates these arguments left to right, so the four reads fill the
                // constructor parameters in the same order writeToParcel wrote them.
                return new NearbyPartner(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final NearbyPartner[] newArray(final int size) {
                return new NearbyPartner[size];
            }
        }
        CREATOR = new NearbyPartnerCreator();
    }

    public NearbyPartner(final String cityName, final String cityCode, final String androidCollectionLink, final String iOSCollectionLink) {
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.androidCollectionLink = androidCollectionLink;
        this.iOSCollectionLink = iOSCollectionLink;
    }

    // Each set bit of mask replaces the matching parameter with null.
    public NearbyPartner(final String cityName, final String cityCode, final String androidCollectionLink, final String iOSCollectionLink, final int mask, final DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cityName, (mask & 2) != 0 ? null : cityCode, (mask & 4) != 0 ? null : androidCollectionLink, (mask & 8) != 0 ? null : iOSCollectionLink);
    }

    public NearbyPartner() {
        // 15 is binary 1111, one bit for each of the four parameters, so every field starts as
        // null.
        this(null, null, null, null, 15, null);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NearbyPartner)) {
            return false;
        }
        final NearbyPartner nearbyPartner = (NearbyPartner)o;
        // Null-safe comparison of all four strings; two objects with the same nulls in the same
        // places are equal.
        return Intrinsics.areEqual(this.cityName, nearbyPartner.cityName) && Intrinsics.areEqual(this.cityCode, nearbyPartner.cityCode) && Intrinsics.areEqual(this.androidCollectionLink, nearbyPartner.androidCollectionLink) && Intrinsics.areEqual(this.iOSCollectionLink, nearbyPartner.iOSCollectionLink);
    }

    @Override
    public int hashCode() {
        // Combines the four string hashes as ((a*31+b)*31+c)*31+d, with 0 for any null field, so
        // equal objects get equal hashes.
        final String cityName = this.cityName;
        int n = 0;
        int hashCode;
        if (cityName == null) {
            hashCode = 0;
        }
        else {
            hashCode = cityName.hashCode();
        }
        final String cityCode = this.cityCode;
        int hashCode2;
        if (cityCode == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = cityCode.hashCode();
        }
        final String androidCollectionLink = this.androidCollectionLink;
        int hashCode3;
        if (androidCollectionLink == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = androidCollectionLink.hashCode();
        }
        final String iOSCollectionLink = this.iOSCollectionLink;
        if (iOSCollectionLink != null) {
            n = iOSCollectionLink.hashCode();
        }
        return ((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + n;
    }

    @Override
    public String toString() {
        final String cityName = this.cityName;
        final String cityCode = this.cityCode;
        final String androidCollectionLink = this.androidCollectionLink;
        final String iOSCollectionLink = this.iOSCollectionLink;
        final StringBuilder sb = new StringBuilder();
        // The output starts with the label "NearbyPartnerObject(" and then lists the four fields
        // in constructor order.
        sb.append("NearbyPartnerObject(cityName=");
        sb.append(cityName);
        sb.append(", cityCode=");
        sb.append(cityCode);
        sb.append(", androidCollectionLink=");
        sb.append(androidCollectionLink);
        sb.append(", iOSCollectionLink=");
        sb.append(iOSCollectionLink);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order is the format createFromParcel reads; changing one side without the
        // other swaps field values.
        out.writeString(this.cityName);
        out.writeString(this.cityCode);
        out.writeString(this.androidCollectionLink);
        out.writeString(this.iOSCollectionLink);
    }
}
