/*
 * Holds one passenger's passport details as seven nullable fields and moves them between Android
 * components through a Parcel. writeToParcel writes the six strings in a fixed order, then a 0/1
 * flag and, when the flag is 1, the nested country; the Passportcreate reader consumes the same
 * sequence, so the two must change together. The masked constructor and copy$default fill defaults
 * per bit, the first with null and the second with the source object's values, and the no-argument
 * constructor builds an all-null instance through the masked one. equals and hashCode cover the
 * same seven fields, so equal objects share a hash.
 */
package passenger;

import android.os.Parcel;
import android.os.Parcelable;
import app.model.CountryObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable value holder in which every field may be null; parceling, hashCode and equals each
 * handle the null case.
 */
public final class PaxPassport implements Parcelable{

    private String pspType;
    private String pspNumber;
    private String pspNationality;
    private String pspIssueDate;
    private String pspExpiryDate;
    private String pspCountryOfIssue;
    /**
     * Parceled after a presence flag rather than as a string, because it is a Parcelable object
     * that may be null.
     */
    private CountryObject passportCountry;

    public final void setPspType(String pspType) {
        this.pspType = pspType;
    }

    public final String getPspNumber() {
        return pspNumber;
    }

    public final void setPspNumber(String pspNumber) {
        this.pspNumber = pspNumber;
    }

    public final String getPspNationality() {
        return pspNationality;
    }

    public final void setPspNationality(String pspNationality) {
        this.pspNationality = pspNationality;
    }

    public final String getPspIssueDate() {
        return pspIssueDate;
    }

    public final void setPspIssueDate(String pspIssueDate) {
        this.pspIssueDate = pspIssueDate;
    }

    public final String getPspExpiryDate() {
        return pspExpiryDate;
    }

    public final void setPspExpiryDate(String pspExpiryDate) {
        this.pspExpiryDate = pspExpiryDate;
    }

    public final String getPspCountryOfIssue() {
        return pspCountryOfIssue;
    }

    public final void setPspCountryOfIssue(String pspCountryOfIssue) {
        this.pspCountryOfIssue = pspCountryOfIssue;
    }

    public final CountryObject getPassportCountry() {
        return passportCountry;
    }

    /**
     * Stores every argument as given, without null checks; the other constructors and copy all end
     * here.
     */
    public PaxPassport(String pspType, String pspNumber, String pspNationality, String pspIssueDate, String pspExpiryDate, String pspCountryOfIssue, CountryObject passportCountry) {
        this.pspType = pspType;
        this.pspNumber = pspNumber;
        this.pspNationality = pspNationality;
        this.pspIssueDate = pspIssueDate;
        this.pspExpiryDate = pspExpiryDate;
        this.pspCountryOfIssue = pspCountryOfIssue;
        this.passportCountry = passportCountry;
    }

    // Every argument whose bit is set in mask is replaced by null.
    public PaxPassport(String pspType, String pspNumber, String pspNationality, String pspIssueDate, String pspExpiryDate, String pspCountryOfIssue, CountryObject passportCountry, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : pspType,
                (mask & 2) != 0 ? null : pspNumber,
                (mask & 4) != 0 ? null : pspNationality,
                (mask & 8) != 0 ? null : pspIssueDate,
                (mask & 16) != 0 ? null : pspExpiryDate,
                (mask & 32) != 0 ? null : pspCountryOfIssue,
                (mask & 64) != 0 ? null : passportCountry);
    }

    /**
     * Mask 127 is 1+2+4+8+16+32+64, so all seven bits are set and every field starts null; the
     * null arguments passed here are discarded anyway.
     */
    public PaxPassport() {
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (CountryObject)null, 127, (DefaultConstructorMarker)null);
    }

    /**
     * Returns 0 to declare that the parceled data holds no special objects such as file
     * descriptors.
     */
    public int describeContents() {
        return 0;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering one side only would
     * shift every later value into the wrong field.
     */
    static class Passportcreate implements Parcelable.Creator<PaxPassport>{
        @Override
        public PaxPassport createFromParcel(Parcel in) {
            String type = in.readString();
            String number = in.readString();
            String nationality = in.readString();
            String issueDate = in.readString();
            String expiryDate = in.readString();
            String countryOfIssue = in.readString();
            CountryObject country;
            // Flag written by writeToParcel: 0 means the country was null and no country data
            // follows, so nothing more is read.
            int hasCountry = in.readInt();
            if ((hasCountry) == 0){
                country = (CountryObject)null;
            } else {
                // Any nonzero flag reads the country's own fields from the current position, as
                // written by passportCountry.writeToParcel.
                country = CountryObject.CREATOR.createFromParcel(in);
            }
            PaxPassport passport = new PaxPassport(type, number, nationality, issueDate, expiryDate, countryOfIssue, country);
            return passport;
        }

        @Override
        public PaxPassport[] newArray(int size) {
            return new PaxPassport[size];
        }
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PaxPassport> CREATOR = new Passportcreate();
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.pspType);
        out.writeString(this.pspNumber);
        out.writeString(this.pspNationality);
        out.writeString(this.pspIssueDate);
        out.writeString(this.pspExpiryDate);
        out.writeString(this.pspCountryOfIssue);

        // Example: a passport without a country writes six strings and then 0; with a country it
        // writes six strings, then 1, then the country's data.
        if (this.passportCountry == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.passportCountry.writeToParcel(out, flags);
        }

    }

    /**
     * Returns a new instance built from the arguments alone; the receiver's fields are not read.
     */
    public final PaxPassport copy(String pspType, String pspNumber, String pspNationality, String pspIssueDate, String pspExpiryDate, String pspCountryOfIssue, CountryObject passportCountry) {
        return new PaxPassport(pspType, pspNumber, pspNationality, pspIssueDate, pspExpiryDate, pspCountryOfIssue, passportCountry);
    }

    // Every argument whose bit is set in mask is taken from the given passport.
    public static PaxPassport copy$default(PaxPassport passport, String pspType, String pspNumber, String pspNationality, String pspIssueDate, String pspExpiryDate, String pspCountryOfIssue, CountryObject passportCountry, int mask, Object unused) {
        // Example: mask 125 is every bit except 2, so only the pspNumber argument survives and the
        // other six values come from passport; unused is never read.
        if ((mask & 1) != 0) {
            pspType = passport.pspType;
        }

        if ((mask & 2) != 0) {
            pspNumber = passport.pspNumber;
        }

        if ((mask & 4) != 0) {
            pspNationality = passport.pspNationality;
        }

        if ((mask & 8) != 0) {
            pspIssueDate = passport.pspIssueDate;
        }

        if ((mask & 16) != 0) {
            pspExpiryDate = passport.pspExpiryDate;
        }

        if ((mask & 32) != 0) {
            pspCountryOfIssue = passport.pspCountryOfIssue;
        }

        if ((mask & 64) != 0) {
            passportCountry = passport.passportCountry;
        }

        // Calls copy on passport, which ignores its receiver, so the result is a fresh object and
        // passport itself is unchanged.
        return passport.copy(pspType, pspNumber, pspNationality, pspIssueDate, pspExpiryDate, pspCountryOfIssue, passportCountry);
    }

    public String toString() {
        // Prints every field, with nulls shown as "null", under the label PaxPassportObject.
        return "PaxPassportObject(pspType=" + this.pspType + ", pspNumber=" + this.pspNumber + ", pspNationality=" + this.pspNationality + ", pspIssueDate=" + this.pspIssueDate + ", pspExpiryDate=" + this.pspExpiryDate + ", pspCountryOfIssue=" + this.pspCountryOfIssue + ", passportCountry=" + this.passportCountry + ")";
    }

    public int hashCode() {
        // Folds the seven field hashes left to right as h*31 + next, using 0 for a null field; an
        // instance whose fields are all null hashes to 0.
        return ((((((this.pspType == null ? 0 : this.pspType.hashCode()) * 31 + (this.pspNumber == null ? 0 : this.pspNumber.hashCode())) * 31 + (this.pspNationality == null ? 0 : this.pspNationality.hashCode())) * 31 + (this.pspIssueDate == null ? 0 : this.pspIssueDate.hashCode())) * 31 + (this.pspExpiryDate == null ? 0 : this.pspExpiryDate.hashCode())) * 31 + (this.pspCountryOfIssue == null ? 0 : this.pspCountryOfIssue.hashCode())) * 31 + (this.passportCountry == null ? 0 : this.passportCountry.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaxPassport)) {
            return false;
        } else {
            PaxPassport passport = (PaxPassport)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
            // first differing field in declaration order ends the comparison.
            if (!Intrinsics.areEqual(this.pspType, passport.pspType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pspNumber, passport.pspNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pspNationality, passport.pspNationality)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pspIssueDate, passport.pspIssueDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pspExpiryDate, passport.pspExpiryDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pspCountryOfIssue, passport.pspCountryOfIssue)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.passportCountry, passport.passportCountry);
            }
        }
    }
}
