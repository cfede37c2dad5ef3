/*
 * Holds one passenger billing address: six nullable strings, an isSameAddress flag and a nullable
 * CountryObject, and carries them across Android components as a Parcelable. Parcel layout is the
 * six strings in constructor order, an int 1 or 0 for the flag, then an int presence marker
 * followed by the CountryObject only when the marker is 1. equals and hashCode cover all eight
 * fields. copy$default and the masked constructor use bit masks to pick, per parameter, between an
 * argument and either the current value or a default.
 */
package passenger;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.model.CountryObject;

public final class PaxBillingAddress implements Parcelable {
    private String cityName;

    /**
     * A plain flag stored next to the address fields; nothing in this class clears or fills the
     * other fields from it. It is set only through a constructor, copy or CREATOR, since the class
     * has no setter for it.
     */
    private boolean isSameAddress;

    private String zipCode;

    /**
     * Must read in the same order writeToParcel writes, or values shift into the wrong fields.
     */
    public static final Creator<PaxBillingAddress> CREATOR = new Creator<PaxBillingAddress>() {
        @Override // android.os.Parcelable.Creator
        public PaxBillingAddress createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The two readInt calls are taken in order: the first becomes isSameAddress (any
            // nonzero value counts as true), the second is the presence marker for the nested
            // CountryObject. Swapping them would mix the flag with the marker.
            return new PaxBillingAddress(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : CountryObject.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public PaxBillingAddress[] newArray(int size) {
            return new PaxBillingAddress[size];
        }
    };

    private String addressLine1;

    private String addressLine2;

    private String country;

    private String state;

    /**
     * Independent of the country string; changing one through its setter leaves the other as it
     * was.
     */
    private CountryObject billingAddressCountry;

    /**
     * Takes each reference as given, with no checks; only isSameAddress cannot be null.
     */
    public PaxBillingAddress(String cityName, String zipCode, String addressLine1, String addressLine2, String country, String state, boolean isSameAddress, CountryObject billingAddressCountry) {
        this.cityName = cityName;
        this.zipCode = zipCode;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.country = country;
        this.state = state;
        this.isSameAddress = isSameAddress;
        this.billingAddressCountry = billingAddressCountry;
    }

    // Each set bit in mask keeps the current value of the matching field instead of the argument
    public static PaxBillingAddress copy$default(PaxBillingAddress paxBillingAddress, String cityName, String zipCode, String addressLine1, String addressLine2, String country, String state, boolean isSameAddress, CountryObject billingAddressCountry, int mask, Object obj) {
        // Bits follow parameter order, from 1 for cityName to 128 for billingAddressCountry, with
        // 64 covering the boolean. For example, mask 191 (every bit but 64) keeps all current
        // fields and takes only the passed isSameAddress.
        if ((mask & 1) != 0) {
            cityName = paxBillingAddress.cityName;
        }
        if ((mask & 2) != 0) {
            zipCode = paxBillingAddress.zipCode;
        }
        String newZipCode = zipCode;
        if ((mask & 4) != 0) {
            addressLine1 = paxBillingAddress.addressLine1;
        }
        String newAddressLine1 = addressLine1;
        if ((mask & 8) != 0) {
            addressLine2 = paxBillingAddress.addressLine2;
        }
        String newAddressLine2 = addressLine2;
        if ((mask & 16) != 0) {
            country = paxBillingAddress.country;
        }
        String newCountry = country;
        if ((mask & 32) != 0) {
            state = paxBillingAddress.state;
        }
        String newState = state;
        if ((mask & 64) != 0) {
            isSameAddress = paxBillingAddress.isSameAddress;
        }
        boolean newIsSameAddress = isSameAddress;
        if ((mask & 128) != 0) {
            billingAddressCountry = paxBillingAddress.billingAddressCountry;
        }
        // Builds a new instance and leaves paxBillingAddress unchanged; billingAddressCountry is
        // shared by reference, not duplicated.
        return paxBillingAddress.copy(cityName, newZipCode, newAddressLine1, newAddressLine2, newCountry, newState, newIsSameAddress, billingAddressCountry);
    }

    public final PaxBillingAddress copy(String cityName, String zipCode, String addressLine1, String addressLine2, String country, String state, boolean isSameAddress, CountryObject billingAddressCountry) {
        // The new instance refers to the same CountryObject that was passed in.
        return new PaxBillingAddress(cityName, zipCode, addressLine1, addressLine2, country, state, isSameAddress, billingAddressCountry);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero means no file descriptors are in the parcel.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null; the class is final, so equality cannot become one-sided through a
        // subclass.
        if (!(obj instanceof PaxBillingAddress)) {
            return false;
        }
        PaxBillingAddress paxBillingAddress = (PaxBillingAddress) obj;
        // The boolean is compared with ==; every other field goes through the null-tolerant
        // areEqual, so two nulls are equal.
        return Intrinsics.areEqual(this.cityName, paxBillingAddress.cityName) && Intrinsics.areEqual(this.zipCode, paxBillingAddress.zipCode) && Intrinsics.areEqual(this.addressLine1, paxBillingAddress.addressLine1) && Intrinsics.areEqual(this.addressLine2, paxBillingAddress.addressLine2) && Intrinsics.areEqual(this.country, paxBillingAddress.country) && Intrinsics.areEqual(this.state, paxBillingAddress.state) && this.isSameAddress == paxBillingAddress.isSameAddress && Intrinsics.areEqual(this.billingAddressCountry, paxBillingAddress.billingAddressCountry);
    }

    public final String getAddressLine1() {
        return this.addressLine1;
    }

    public final String getAddressLine2() {
        return this.addressLine2;
    }

    public final CountryObject getBillingAddressCountry() {
        return this.billingAddressCountry;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final String getState() {
        return this.state;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    @Override
    public int hashCode() {
        String cityName = this.cityName;
        // Same 31-based scheme and field order as equals, with null counted as 0 and overflow
        // wrapping silently.
        int hashCode = (cityName == null ? 0 : cityName.hashCode()) * 31;
        String zipCode = this.zipCode;
        int hashCode2 = (hashCode + (zipCode == null ? 0 : zipCode.hashCode())) * 31;
        String addressLine1 = this.addressLine1;
        int hashCode3 = (hashCode2 + (addressLine1 == null ? 0 : addressLine1.hashCode())) * 31;
        String addressLine2 = this.addressLine2;
        int hashCode4 = (hashCode3 + (addressLine2 == null ? 0 : addressLine2.hashCode())) * 31;
        String country = this.country;
        int hashCode5 = (hashCode4 + (country == null ? 0 : country.hashCode())) * 31;
        String state = this.state;
        int hashCode6 = (hashCode5 + (state == null ? 0 : state.hashCode())) * 31;
        // The flag adds 1 or 0 before the multiply, so two objects that differ only in
        // isSameAddress have hashes exactly 31 apart (modulo int wrap).
        int sameAddressHash = this.isSameAddress ? 1 : 0;
        int hashCode7 = (hashCode6 + sameAddressHash) * 31;
        CountryObject billingAddressCountry = this.billingAddressCountry;
        return hashCode7 + (billingAddressCountry != null ? billingAddressCountry.hashCode() : 0);
    }

    /**
     * Setters mutate in place and so change hashCode; avoid calling them on an instance held in a
     * hash-based set or map.
     */
    public final void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public final void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public final void setBillingAddressCountry(CountryObject billingAddressCountry) {
        this.billingAddressCountry = billingAddressCountry;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public String toString() {
        // Every field is printed, with null fields shown as "null".
        return "PaxBillingAddress(cityName=" + this.cityName + ", zipCode=" + this.zipCode + ", addressLine1=" + this.addressLine1 + ", addressLine2=" + this.addressLine2 + ", country=" + this.country + ", state=" + this.state + ", isSameAddress=" + this.isSameAddress + ", billingAddressCountry=" + this.billingAddressCountry + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // A null parcel throws before any write.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.cityName);
        out.writeString(this.zipCode);
        out.writeString(this.addressLine1);
        out.writeString(this.addressLine2);
        out.writeString(this.country);
        out.writeString(this.state);
        // Written as 1 or 0 just before the presence marker; createFromParcel reads these two ints
        // in this same order.
        out.writeInt(this.isSameAddress ? 1 : 0);
        CountryObject billingAddressCountry = this.billingAddressCountry;
        // The marker lets a null country object come back as null instead of causing a nested
        // read.
        if (billingAddressCountry == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            billingAddressCountry.writeToParcel(out, flags);
        }
    }

    // Each set bit in mask replaces the matching argument with its default (null or false)
    public PaxBillingAddress(String cityName, String zipCode, String addressLine1, String addressLine2, String country, String state, boolean isSameAddress, CountryObject billingAddressCountry, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit values match copy$default; a set bit gives null for an object parameter and false
        // for the boolean. The marker argument is never read and only keeps the signature
        // distinct.
        this((mask & 1) != 0 ? null : cityName, (mask & 2) != 0 ? null : zipCode, (mask & 4) != 0 ? null : addressLine1, (mask & 8) != 0 ? null : addressLine2, (mask & 16) != 0 ? null : country, (mask & 32) != 0 ? null : state, (mask & 64) != 0 ? false : isSameAddress, (mask & 128) != 0 ? null : billingAddressCountry);
    }

    public PaxBillingAddress() {
        // 255 sets all eight bits, so every string and the country object start null and
        // isSameAddress starts false.
        this(null, null, null, null, null, null, false, null, 255, null);
    }
}
