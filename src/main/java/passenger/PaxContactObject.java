/*
 * Holds one passenger's phone contact data as nine nullable strings plus a nullable CountryObject,
 * and carries it across Android components as a Parcelable. The fields are declared in a different
 * order from the constructor, but parceling, equality, hashing, copying and toString all follow
 * constructor order: contactPointMobile, homePhone, businessPhone, mobilePhone, homePhoneOc,
 * mobileOc, mobilePhoneCountry, emergencyPhoneCountry, emergencyPhone, mobileCountryObject.
 * writeToParcel sends the nine strings and then an int presence marker, followed by the
 * CountryObject only when that marker is 1. CREATOR reads the same layout back, and the mask-based
 * copy$default and constructor choose values per parameter by bit.
 */
package passenger;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.model.CountryObject;

public final class PaxContactObject implements Parcelable {
    /**
     * Field declarations are alphabetical and do not match the constructor and parcel order; use
     * the constructor order when adding or moving a field.
     */
    private String businessPhone;

    private String contactPointMobile;

    private String emergencyPhone;

    private String emergencyPhoneCountry;

    private String homePhone;

    private String homePhoneOc;

    private String mobileOc;

    private String mobilePhone;

    /**
     * A string kept beside mobileCountryObject; the setter changes only this string, so the two
     * can disagree.
     */
    private String mobilePhoneCountry;

    /**
     * Reads in constructor order to mirror writeToParcel; both must change together whenever a
     * field is added or moved.
     */
    public static final Creator<PaxContactObject> CREATOR = new Creator<PaxContactObject>() {
        @Override // android.os.Parcelable.Creator
        public PaxContactObject createFromParcel(Parcel parcel) {
            // A null parcel throws before anything is read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The nine reads are evaluated left to right into contactPointMobile through
            // emergencyPhone. The trailing int is 0 for a null country object, and any other value
            // means a nested CountryObject follows.
            return new PaxContactObject(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : CountryObject.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public PaxContactObject[] newArray(int size) {
            // Returns a null-filled array of the requested size for Parcel to fill.
            return new PaxContactObject[size];
        }
    };

    /**
     * Replaced only by building a new instance through a constructor, copy or CREATOR, since this
     * class has no setter for it.
     */
    private CountryObject mobileCountryObject;

    /**
     * Assigns each argument as given; there is no validation, so any field may be null.
     */
    public PaxContactObject(String contactPointMobile, String homePhone, String businessPhone, String mobilePhone, String homePhoneOc, String mobileOc, String mobilePhoneCountry, String emergencyPhoneCountry, String emergencyPhone, CountryObject mobileCountryObject) {
        this.contactPointMobile = contactPointMobile;
        this.homePhone = homePhone;
        this.businessPhone = businessPhone;
        this.mobilePhone = mobilePhone;
        this.homePhoneOc = homePhoneOc;
        this.mobileOc = mobileOc;
        this.mobilePhoneCountry = mobilePhoneCountry;
        this.emergencyPhoneCountry = emergencyPhoneCountry;
        this.emergencyPhone = emergencyPhone;
        this.mobileCountryObject = mobileCountryObject;
    }

    // Each set bit in mask keeps the current value of the matching field instead of the argument
    public static PaxContactObject copy$default(PaxContactObject paxContactObject, String contactPointMobile, String homePhone, String businessPhone, String mobilePhone, String homePhoneOc, String mobileOc, String mobilePhoneCountry, String emergencyPhoneCountry, String emergencyPhone, CountryObject mobileCountryObject, int mask, Object obj) {
        // Bits follow constructor order, from 1 for contactPointMobile to 512 for
        // mobileCountryObject. For example, mask 8 takes every argument except mobilePhone, which
        // keeps the current value of paxContactObject; mask 1023 returns a field-for-field
        // duplicate.
        if ((mask & 1) != 0) {
            contactPointMobile = paxContactObject.contactPointMobile;
        }
        if ((mask & 2) != 0) {
            homePhone = paxContactObject.homePhone;
        }
        // The locals are assigned after each check, so each holds either the argument or the old
        // field value. The checks touch disjoint parameters, so their order does not matter.
        String newHomePhone = homePhone;
        if ((mask & 4) != 0) {
            businessPhone = paxContactObject.businessPhone;
        }
        String newBusinessPhone = businessPhone;
        if ((mask & 8) != 0) {
            mobilePhone = paxContactObject.mobilePhone;
        }
        String newMobilePhone = mobilePhone;
        if ((mask & 16) != 0) {
            homePhoneOc = paxContactObject.homePhoneOc;
        }
        String newHomePhoneOc = homePhoneOc;
        if ((mask & 32) != 0) {
            mobileOc = paxContactObject.mobileOc;
        }
        String newMobileOc = mobileOc;
        if ((mask & 64) != 0) {
            mobilePhoneCountry = paxContactObject.mobilePhoneCountry;
        }
        String newMobilePhoneCountry = mobilePhoneCountry;
        if ((mask & 128) != 0) {
            emergencyPhoneCountry = paxContactObject.emergencyPhoneCountry;
        }
        String newEmergencyPhoneCountry = emergencyPhoneCountry;
        if ((mask & 256) != 0) {
            emergencyPhone = paxContactObject.emergencyPhone;
        }
        String newEmergencyPhone = emergencyPhone;
        if ((mask & 512) != 0) {
            mobileCountryObject = paxContactObject.mobileCountryObject;
        }
        // Always a new object; paxContactObject itself is not modified, and mobileCountryObject is
        // shared by reference when bit 512 is set.
        return paxContactObject.copy(contactPointMobile, newHomePhone, newBusinessPhone, newMobilePhone, newHomePhoneOc, newMobileOc, newMobilePhoneCountry, newEmergencyPhoneCountry, newEmergencyPhone, mobileCountryObject);
    }

    public final PaxContactObject copy(String contactPointMobile, String homePhone, String businessPhone, String mobilePhone, String homePhoneOc, String mobileOc, String mobilePhoneCountry, String emergencyPhoneCountry, String emergencyPhone, CountryObject mobileCountryObject) {
        // Passes references through unchanged, so the result refers to the same CountryObject as
        // the argument.
        return new PaxContactObject(contactPointMobile, homePhone, businessPhone, mobilePhone, homePhoneOc, mobileOc, mobilePhoneCountry, emergencyPhoneCountry, emergencyPhone, mobileCountryObject);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero means no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also handles null, since instanceof is false for it; the class is final, so equality
        // stays symmetric.
        if (!(obj instanceof PaxContactObject)) {
            return false;
        }
        PaxContactObject paxContactObject = (PaxContactObject) obj;
        // Compares all ten fields in constructor order with the null-tolerant areEqual. Two
        // instances from the no-argument constructor are therefore equal, and the CountryObject
        // check relies on that class's equals.
        return Intrinsics.areEqual(this.contactPointMobile, paxContactObject.contactPointMobile) && Intrinsics.areEqual(this.homePhone, paxContactObject.homePhone) && Intrinsics.areEqual(this.businessPhone, paxContactObject.businessPhone) && Intrinsics.areEqual(this.mobilePhone, paxContactObject.mobilePhone) && Intrinsics.areEqual(this.homePhoneOc, paxContactObject.homePhoneOc) && Intrinsics.areEqual(this.mobileOc, paxContactObject.mobileOc) && Intrinsics.areEqual(this.mobilePhoneCountry, paxContactObject.mobilePhoneCountry) && Intrinsics.areEqual(this.emergencyPhoneCountry, paxContactObject.emergencyPhoneCountry) && Intrinsics.areEqual(this.emergencyPhone, paxContactObject.emergencyPhone) && Intrinsics.areEqual(this.mobileCountryObject, paxContactObject.mobileCountryObject);
    }

    public final CountryObject getMobileCountryObject() {
        return this.mobileCountryObject;
    }

    public final String getMobileOc() {
        return this.mobileOc;
    }

    public final String getMobilePhone() {
        return this.mobilePhone;
    }

    public final String getMobilePhoneCountry() {
        return this.mobilePhoneCountry;
    }

    @Override
    public int hashCode() {
        String contactPointMobile = this.contactPointMobile;
        // Each step adds a field's hash (0 for null) and multiplies by 31, so contactPointMobile
        // ends up weighted by 31 to the ninth power. With only emergencyPhone set to a string
        // whose hash is h, the result is h*31; with all fields null it is 0. Overflow wraps
        // without error.
        int hashCode = (contactPointMobile == null ? 0 : contactPointMobile.hashCode()) * 31;
        String homePhone = this.homePhone;
        int hashCode2 = (hashCode + (homePhone == null ? 0 : homePhone.hashCode())) * 31;
        String businessPhone = this.businessPhone;
        int hashCode3 = (hashCode2 + (businessPhone == null ? 0 : businessPhone.hashCode())) * 31;
        String mobilePhone = this.mobilePhone;
        int hashCode4 = (hashCode3 + (mobilePhone == null ? 0 : mobilePhone.hashCode())) * 31;
        String homePhoneOc = this.homePhoneOc;
        int hashCode5 = (hashCode4 + (homePhoneOc == null ? 0 : homePhoneOc.hashCode())) * 31;
        String mobileOc = this.mobileOc;
        int hashCode6 = (hashCode5 + (mobileOc == null ? 0 : mobileOc.hashCode())) * 31;
        String mobilePhoneCountry = this.mobilePhoneCountry;
        int hashCode7 = (hashCode6 + (mobilePhoneCountry == null ? 0 : mobilePhoneCountry.hashCode())) * 31;
        String emergencyPhoneCountry = this.emergencyPhoneCountry;
        int hashCode8 = (hashCode7 + (emergencyPhoneCountry == null ? 0 : emergencyPhoneCountry.hashCode())) * 31;
        String emergencyPhone = this.emergencyPhone;
        int hashCode9 = (hashCode8 + (emergencyPhone == null ? 0 : emergencyPhone.hashCode())) * 31;
        CountryObject mobileCountryObject = this.mobileCountryObject;
        // Uses the same fields as equals, so equal instances produce equal hashes.
        return hashCode9 + (mobileCountryObject != null ? mobileCountryObject.hashCode() : 0);
    }

    /**
     * Setters mutate in place, which changes hashCode; an instance used as a key in a HashMap or
     * HashSet should not be changed while stored there.
     */
    public final void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public final void setContactPointMobile(String contactPointMobile) {
        this.contactPointMobile = contactPointMobile;
    }

    public final void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public final void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public final void setHomePhoneOc(String homePhoneOc) {
        this.homePhoneOc = homePhoneOc;
    }

    public final void setMobileOc(String mobileOc) {
        this.mobileOc = mobileOc;
    }

    public final void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public final void setMobilePhoneCountry(String mobilePhoneCountry) {
        this.mobilePhoneCountry = mobilePhoneCountry;
    }

    @Override
    public String toString() {
        // Includes every phone number and country value in plain text; null fields print as
        // "null".
        return "PaxContactObject(contactPointMobile=" + this.contactPointMobile + ", homePhone=" + this.homePhone + ", businessPhone=" + this.businessPhone + ", mobilePhone=" + this.mobilePhone + ", homePhoneOc=" + this.homePhoneOc + ", mobileOc=" + this.mobileOc + ", mobilePhoneCountry=" + this.mobilePhoneCountry + ", emergencyPhoneCountry=" + this.emergencyPhoneCountry + ", emergencyPhone=" + this.emergencyPhone + ", mobileCountryObject=" + this.mobileCountryObject + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // A null parcel throws before any write.
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes in constructor order, not field-declaration order, which is the order CREATOR
        // expects.
        out.writeString(this.contactPointMobile);
        out.writeString(this.homePhone);
        out.writeString(this.businessPhone);
        out.writeString(this.mobilePhone);
        out.writeString(this.homePhoneOc);
        out.writeString(this.mobileOc);
        out.writeString(this.mobilePhoneCountry);
        out.writeString(this.emergencyPhoneCountry);
        out.writeString(this.emergencyPhone);
        CountryObject mobileCountryObject = this.mobileCountryObject;
        // The 0/1 marker lets CREATOR return a null country object without attempting a nested
        // read.
        if (mobileCountryObject == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // flags pass unchanged to the nested object.
            mobileCountryObject.writeToParcel(out, flags);
        }
    }

    // Each set bit in mask replaces the matching argument with null
    public PaxContactObject(String contactPointMobile, String homePhone, String businessPhone, String mobilePhone, String homePhoneOc, String mobileOc, String mobilePhoneCountry, String emergencyPhoneCountry, String emergencyPhone, CountryObject mobileCountryObject, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit turns the matching argument into null, with bit values the same as in
        // copy$default. The marker argument is never read; it only keeps this signature distinct
        // from the ten-argument constructor.
        this((mask & 1) != 0 ? null : contactPointMobile, (mask & 2) != 0 ? null : homePhone, (mask & 4) != 0 ? null : businessPhone, (mask & 8) != 0 ? null : mobilePhone, (mask & 16) != 0 ? null : homePhoneOc, (mask & 32) != 0 ? null : mobileOc, (mask & 64) != 0 ? null : mobilePhoneCountry, (mask & 128) != 0 ? null : emergencyPhoneCountry, (mask & 256) != 0 ? null : emergencyPhone, (mask & 512) != 0 ? null : mobileCountryObject);
    }

    public PaxContactObject() {
        // 1023 is the sum 1+2+…+512, so all ten bits are set and every field starts null
        // regardless of the arguments passed.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }
}
