/*
 * Holds one e-mail entry as four strings (address, preferred flag, status, type) and moves it
 * between Android components as a Parcelable. writeToParcel writes the fields in the order
 * address, preferred, status, type, and the creator reads them back in that same order, so
 * changing either side alone swaps values between fields. Every constructor and copy path checks
 * its arguments for null, so the fields stay non-null and hashCode can call them directly. The
 * no-argument constructor passes all-null arguments with mask 15 to the bitmask constructor, which
 * fills them with defaults.
 */
package app.config.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserEmailObject implements Parcelable {
    private String emailAddress;
    private String emailPreferred;
    private String emailStatus;
    private String emailType;
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<UserEmailObject> CREATOR = new EmailCreator();

    private static final class EmailCreator implements Parcelable.Creator<UserEmailObject> {

        @Override
        public final UserEmailObject createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The four reads must stay in writeToParcel's order; a null string read from the
            // parcel makes the constructor's check throw.
            return new UserEmailObject(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final UserEmailObject[] newArray(int i) {
            // Returns an array of the requested length whose slots are all null.
            return new UserEmailObject[i];
        }
    }

    /**
     * Each argument is checked before any field is assigned, so a null argument throws and no
     * partly built object results.
     */
    public UserEmailObject(String emailAddress, String emailPreferred, String emailStatus, String emailType) {
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        Intrinsics.checkNotNullParameter(emailPreferred, "emailPreferred");
        Intrinsics.checkNotNullParameter(emailStatus, "emailStatus");
        Intrinsics.checkNotNullParameter(emailType, "emailType");
        this.emailAddress = emailAddress;
        this.emailPreferred = emailPreferred;
        this.emailStatus = emailStatus;
        this.emailType = emailType;
    }

    public final String getEmailAddress() {
        return this.emailAddress;
    }

    public final void setEmailAddress(String emailAddress) {
        // "<set-?>" is only the parameter name reported if the check fails.
        Intrinsics.checkNotNullParameter(emailAddress, "<set-?>");
        this.emailAddress = emailAddress;
    }

    /**
     * Each set bit of i replaces its argument with a default: 1 gives address "", 2 gives
     * preferred "T", 4 gives status "T", 8 gives type "PER". For example, i = 5 turns address into
     * "" and status into "T" but keeps the given preferred and type. The marker argument is not
     * read.
     */
    public UserEmailObject(String emailAddress, String emailPreferred, String emailStatus, String emailType, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : emailAddress, (i & 2) != 0 ? "T" : emailPreferred, (i & 4) != 0 ? "T" : emailStatus, (i & 8) != 0 ? "PER" : emailType);
    }

    public UserEmailObject() {
        // Mask 15 sets all four bits, so every null is replaced and the result is ("", "T", "T",
        // "PER").
        this(null, null, null, null, 15, null);
    }

    /**
     * Each set bit of i takes the matching field from userEmailObject instead of the argument,
     * using the same bit order as the bitmask constructor. For example, i = 14 keeps the new
     * address and copies the other three fields. obj is not read.
     */
    public static UserEmailObject copyDefault(UserEmailObject userEmailObject, String emailAddress, String emailPreferred, String emailStatus, String emailType, int i, Object obj) {
        if ((i & 1) != 0) {
            emailAddress = userEmailObject.emailAddress;
        }
        if ((i & 2) != 0) {
            emailPreferred = userEmailObject.emailPreferred;
        }
        if ((i & 4) != 0) {
            emailStatus = userEmailObject.emailStatus;
        }
        if ((i & 8) != 0) {
            emailType = userEmailObject.emailType;
        }
        return userEmailObject.copy(emailAddress, emailPreferred, emailStatus, emailType);
    }

    /**
     * Builds a new instance holding the same four string references.
     */
    public final UserEmailObject copy() {
        return copy(emailAddress, emailPreferred, emailStatus, emailType);
    }

    public final UserEmailObject copy(String emailAddress, String emailPreferred, String emailStatus, String emailType) {
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        Intrinsics.checkNotNullParameter(emailPreferred, "emailPreferred");
        Intrinsics.checkNotNullParameter(emailStatus, "emailStatus");
        Intrinsics.checkNotNullParameter(emailType, "emailType");
        return new UserEmailObject(emailAddress, emailPreferred, emailStatus, emailType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserEmailObject)) {
            return false;
        }
        UserEmailObject userEmailObject = (UserEmailObject) obj;
        if (!Intrinsics.areEqual(emailAddress, userEmailObject.emailAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(emailPreferred, userEmailObject.emailPreferred)) {
            return false;
        }
        if (!Intrinsics.areEqual(emailStatus, userEmailObject.emailStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(emailType, userEmailObject.emailType)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the four string hashes with multiplier 31, so objects that are equal under
        // equals get the same hash.
        return (((((this.emailAddress.hashCode() * 31) + this.emailPreferred.hashCode()) * 31) + this.emailStatus.hashCode()) * 31) + this.emailType.hashCode();
    }

    public String toString() {
        return "UserEmailObject(emailAddress=" + emailAddress + ", emailPreferred=" + emailPreferred + ", emailStatus=" + emailStatus + ", emailType=" + emailType + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.emailAddress);
        out.writeString(this.emailPreferred);
        out.writeString(this.emailStatus);
        out.writeString(this.emailType);
    }
}
