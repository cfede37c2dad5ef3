/*
 * Holds one passenger address as nine nullable, mutable values (eight strings and a CountryObject)
 * and lets it travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must agree on layout: the eight strings in constructor order, then an
 * int presence flag, then the nested CountryObject only when that flag is 1. equals and hashCode
 * compare all nine fields. copy and copy$default build new instances from a mix of current values
 * and arguments. The no-argument constructor goes through the masked constructor so that every
 * field starts as null.
 */
package passenger;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.model.CountryObject;

public final class PaxAddress implements Parcelable {
    /**
     * Kept apart from the country string; setCountry and setAddressCountryObject change them
     * separately, and nothing in this class keeps the two in step.
     */
    private CountryObject addressCountryObject;

    private String cityName;

    private String country;

    private String state;

    /**
     * Reads back in exactly the order writeToParcel wrote; adding, removing or reordering a field
     * means changing both places, otherwise later strings land in the wrong fields.
     */
    public static final Creator<PaxAddress> CREATOR = new Creator<PaxAddress>() {
        @Override // android.os.Parcelable.Creator
        public PaxAddress createFromParcel(Parcel parcel) {
            // A null parcel throws here before anything is read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the eight reads fill cityName through
            // state in order. The following int decides whether a nested CountryObject is read
            // from the same parcel position or the field is left null.
            return new PaxAddress(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : CountryObject.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public PaxAddress[] newArray(int size) {
            // Returns an array of nulls of the requested size, for Parcel to fill when reading
            // typed arrays.
            return new PaxAddress[size];
        }
    };

    private String addressLine1;

    private String companyName;

    private String email;

    private String nameField;

    private String zipCode;

    /**
     * Stores each reference as given, with no checks, so any field may be null.
     */
    public PaxAddress(String cityName, String zipCode, String email, String nameField, String companyName, String addressLine1, String country, String state, CountryObject addressCountryObject) {
        this.cityName = cityName;
        this.zipCode = zipCode;
        this.email = email;
        this.nameField = nameField;
        this.companyName = companyName;
        this.addressLine1 = addressLine1;
        this.country = country;
        this.state = state;
        this.addressCountryObject = addressCountryObject;
    }

    // Each set bit in mask keeps the current value of the matching field instead of the argument
    public static PaxAddress copy$default(PaxAddress paxAddress, String cityName, String zipCode, String email, String nameField, String companyName, String addressLine1, String country, String state, CountryObject addressCountryObject, int mask, Object obj) {
        // Bits follow parameter order, 1 for cityName up to 256 for addressCountryObject. For
        // example, mask 510 (every bit but 1) keeps all current fields and takes only the cityName
        // argument, while mask 0 uses every argument as passed.
        if ((mask & 1) != 0) {
            cityName = paxAddress.cityName;
        }
        if ((mask & 2) != 0) {
            zipCode = paxAddress.zipCode;
        }
        String newZipCode = zipCode;
        if ((mask & 4) != 0) {
            email = paxAddress.email;
        }
        String newEmail = email;
        if ((mask & 8) != 0) {
            nameField = paxAddress.nameField;
        }
        String newNameField = nameField;
        if ((mask & 16) != 0) {
            companyName = paxAddress.companyName;
        }
        String newCompanyName = companyName;
        if ((mask & 32) != 0) {
            addressLine1 = paxAddress.addressLine1;
        }
        String newAddressLine1 = addressLine1;
        if ((mask & 64) != 0) {
            country = paxAddress.country;
        }
        String newCountry = country;
        if ((mask & 128) != 0) {
            state = paxAddress.state;
        }
        String newState = state;
        if ((mask & 256) != 0) {
            addressCountryObject = paxAddress.addressCountryObject;
        }
        // Always returns a new object and leaves paxAddress unchanged; when bit 256 is set, both
        // objects refer to the same CountryObject.
        return paxAddress.copy(cityName, newZipCode, newEmail, newNameField, newCompanyName, newAddressLine1, newCountry, newState, addressCountryObject);
    }

    /**
     * No deep copy is made: the new instance holds the very references passed in.
     */
    public final PaxAddress copy(String cityName, String zipCode, String email, String nameField, String companyName, String addressLine1, String country, String state, CountryObject addressCountryObject) {
        return new PaxAddress(cityName, zipCode, email, nameField, companyName, addressLine1, country, state, addressCountryObject);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero tells Parcel that no file descriptors are written.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can make
        // equality one-sided.
        if (!(obj instanceof PaxAddress)) {
            return false;
        }
        PaxAddress paxAddress = (PaxAddress) obj;
        // areEqual counts two nulls as equal and otherwise calls equals, so two instances built
        // with the no-argument constructor compare equal. The last comparison relies on
        // CountryObject's own equals.
        return Intrinsics.areEqual(this.cityName, paxAddress.cityName) && Intrinsics.areEqual(this.zipCode, paxAddress.zipCode) && Intrinsics.areEqual(this.email, paxAddress.email) && Intrinsics.areEqual(this.nameField, paxAddress.nameField) && Intrinsics.areEqual(this.companyName, paxAddress.companyName) && Intrinsics.areEqual(this.addressLine1, paxAddress.addressLine1) && Intrinsics.areEqual(this.country, paxAddress.country) && Intrinsics.areEqual(this.state, paxAddress.state) && Intrinsics.areEqual(this.addressCountryObject, paxAddress.addressCountryObject);
    }

    public final CountryObject getAddressCountryObject() {
        return this.addressCountryObject;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getState() {
        return this.state;
    }

    @Override
    public int hashCode() {
        String cityName = this.cityName;
        // A 31-based polynomial that counts null as 0, over the same fields in the same order as
        // equals, so equal objects hash alike. With all fields null the result is 0; with only
        // state set to a string whose hash is h, it is h*31, and larger sums wrap silently.
        // Setters change the hash, so an instance must not be mutated while it is a key in a
        // hash-based collection.
        int hashCode = (cityName == null ? 0 : cityName.hashCode()) * 31;
        String zipCode = this.zipCode;
        int hashCode2 = (hashCode + (zipCode == null ? 0 : zipCode.hashCode())) * 31;
        String email = this.email;
        int hashCode3 = (hashCode2 + (email == null ? 0 : email.hashCode())) * 31;
        String nameField = this.nameField;
        int hashCode4 = (hashCode3 + (nameField == null ? 0 : nameField.hashCode())) * 31;
        String companyName = this.companyName;
        int hashCode5 = (hashCode4 + (companyName == null ? 0 : companyName.hashCode())) * 31;
        String addressLine1 = this.addressLine1;
        int hashCode6 = (hashCode5 + (addressLine1 == null ? 0 : addressLine1.hashCode())) * 31;
        String country = this.country;
        int hashCode7 = (hashCode6 + (country == null ? 0 : country.hashCode())) * 31;
        String state = this.state;
        int hashCode8 = (hashCode7 + (state == null ? 0 : state.hashCode())) * 31;
        CountryObject addressCountryObject = this.addressCountryObject;
        return hashCode8 + (addressCountryObject != null ? addressCountryObject.hashCode() : 0);
    }

    /**
     * Setters overwrite one field in place; copies made earlier keep their old values.
     */
    public final void setAddressCountryObject(CountryObject addressCountryObject) {
        this.addressCountryObject = addressCountryObject;
    }

    public final void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setNameField(String nameField) {
        this.nameField = nameField;
    }

    public final void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public String toString() {
        // Every field is printed, including email and name; null fields print as "null".
        return "PaxAddress(cityName=" + this.cityName + ", zipCode=" + this.zipCode + ", email=" + this.email + ", nameField=" + this.nameField + ", companyName=" + this.companyName + ", addressLine1=" + this.addressLine1 + ", country=" + this.country + ", state=" + this.state + ", addressCountryObject=" + this.addressCountryObject + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.cityName);
        out.writeString(this.zipCode);
        out.writeString(this.email);
        out.writeString(this.nameField);
        out.writeString(this.companyName);
        out.writeString(this.addressLine1);
        out.writeString(this.country);
        out.writeString(this.state);
        CountryObject addressCountryObject = this.addressCountryObject;
        // The 0/1 marker lets createFromParcel tell a null country object from a present one
        // before it reads any nested bytes.
        if (addressCountryObject == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // flags are handed unchanged to the nested object.
            addressCountryObject.writeToParcel(out, flags);
        }
    }

    // Each set bit in mask replaces the matching argument with null
    public PaxAddress(String cityName, String zipCode, String email, String nameField, String companyName, String addressLine1, String country, String state, CountryObject addressCountryObject, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit values match copy$default; the marker argument is never read and only keeps this
        // signature apart from the nine-argument constructor.
        this((mask & 1) != 0 ? null : cityName, (mask & 2) != 0 ? null : zipCode, (mask & 4) != 0 ? null : email, (mask & 8) != 0 ? null : nameField, (mask & 16) != 0 ? null : companyName, (mask & 32) != 0 ? null : addressLine1, (mask & 64) != 0 ? null : country, (mask & 128) != 0 ? null : state, (mask & 256) != 0 ? null : addressCountryObject);
    }

    public PaxAddress() {
        // 511 is the sum 1+2+…+256, so all nine bits are set and every argument becomes null
        // whatever was passed.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }
}
