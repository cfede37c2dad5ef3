/*
 * Holds a passenger's seat, meal, marital status and two consent values as five nullable strings
 * and parcels them as a flat sequence. writeToParcel writes the five strings in field order, and
 * Preferencecreate reads them back in that same order straight into the constructor's argument
 * list, which follows that order too. The masked constructor nulls out arguments by bit and the
 * no-argument constructor uses it with every bit set, while copy$default fills unset arguments
 * from an existing instance. equals and hashCode both cover all five fields.
 */
package passenger;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is nullable and mutable through its setter; no method here validates values.
 */
public final class PaxPreference implements Parcelable{

    private String seat;
    private String meal;
    private String maritalStatus;
    private String emailConsent;
    private String eStatementConsent;


    public final String getSeat() {
        return this.seat;
    }

    public final void setSeat(String seat) {
        this.seat = seat;
    }

    public final String getMeal() {
        return this.meal;
    }

    public final void setMeal(String meal) {
        this.meal = meal;
    }

    public final String getMaritalStatus() {
        return this.maritalStatus;
    }

    public final void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public final String getEmailConsent() {
        return this.emailConsent;
    }

    public final void setEmailConsent(String emailConsent) {
        this.emailConsent = emailConsent;
    }

    public final String getEStatementConsent() {
        return this.eStatementConsent;
    }

    public final void setEStatementConsent(String eStatementConsent) {
        this.eStatementConsent = eStatementConsent;
    }

    public PaxPreference(String seat, String meal, String maritalStatus, String emailConsent, String eStatementConsent) {
        this.seat = seat;
        this.meal = meal;
        this.maritalStatus = maritalStatus;
        this.emailConsent = emailConsent;
        this.eStatementConsent = eStatementConsent;
    }

    // Every argument whose bit is set in mask is replaced by null.
    public PaxPreference(String seat, String meal, String maritalStatus, String emailConsent, String eStatementConsent, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : seat,
                (mask & 2) != 0 ? null : meal,
                (mask & 4) != 0 ? null : maritalStatus,
                (mask & 8) != 0 ? null : emailConsent,
                (mask & 16) != 0 ? null : eStatementConsent);
    }

    /**
     * Mask 31 is 1+2+4+8+16, so all five fields start null.
     */
    public PaxPreference() {
        this((String)null, (String)null, (String)null, (String)null, (String)null, 31, (DefaultConstructorMarker)null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    static class Preferencecreate implements Parcelable.Creator<PaxPreference>{

        @Override
        public PaxPreference createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the five reads land in seat, meal,
            // maritalStatus, emailConsent and eStatementConsent, matching the write order.
            return  new PaxPreference(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public PaxPreference[] newArray(int size) {
            return  new PaxPreference[size];
        }
    }
    /**
     * Public static CREATOR field that Android looks up to rebuild this type from a Parcel.
     */
    public static final Parcelable.Creator<PaxPreference> CREATOR = new Preferencecreate();
    @Override
    public void writeToParcel(Parcel out, int flags) {
            // This order is the parcel format; there are no presence flags, as Parcel.writeString
            // itself records a null string.
            out.writeString(this.seat);
            out.writeString(this.meal);
            out.writeString(this.maritalStatus);
            out.writeString(this.emailConsent);
            out.writeString(this.eStatementConsent);

    }

    public final PaxPreference copy(String seat, String meal, String maritalStatus, String emailConsent, String eStatementConsent) {
        // Builds a new object from the arguments only; the receiver's fields are not used.
        return new PaxPreference(seat, meal, maritalStatus, emailConsent, eStatementConsent);
    }

    // Every argument whose bit is set in mask is taken from the given preference.
    public static PaxPreference copy$default(PaxPreference preference, String seat, String meal, String maritalStatus, String emailConsent, String eStatementConsent, int mask, Object unused) {
        // Example: mask 30 is 2+4+8+16, so only the seat argument is kept and meal, maritalStatus
        // and both consents are copied from preference.
        if ((mask & 1) != 0) {
            seat = preference.seat;
        }

        if ((mask & 2) != 0) {
            meal = preference.meal;
        }

        if ((mask & 4) != 0) {
            maritalStatus = preference.maritalStatus;
        }

        if ((mask & 8) != 0) {
            emailConsent = preference.emailConsent;
        }

        if ((mask & 16) != 0) {
            eStatementConsent = preference.eStatementConsent;
        }

        // Result is a new instance; preference itself is left unchanged.
        return preference.copy(seat, meal, maritalStatus, emailConsent, eStatementConsent);
    }

    public String toString() {
        return "PaxPreferenceObject(seat=" + this.seat + ", meal=" + this.meal + ", maritalStatus=" + this.maritalStatus + ", emailConsent=" + this.emailConsent + ", eStatementConsent=" + this.eStatementConsent + ")";
    }

    public int hashCode() {
        // Combines the five field hashes as h*31 + next, starting from seat and using 0 for null;
        // for example, all-null fields give 0.
        return ((((this.seat == null ? 0 : this.seat.hashCode()) * 31 + (this.meal == null ? 0 : this.meal.hashCode())) * 31 + (this.maritalStatus == null ? 0 : this.maritalStatus.hashCode())) * 31 + (this.emailConsent == null ? 0 : this.emailConsent.hashCode())) * 31 + (this.eStatementConsent == null ? 0 : this.eStatementConsent.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaxPreference)) {
            return false;
        } else {
            PaxPreference preference = (PaxPreference)other;
            // Fields are compared in declaration order with null-safe Intrinsics.areEqual, and the
            // first mismatch returns false.
            if (!Intrinsics.areEqual(this.seat, preference.seat)) {
                return false;
            } else if (!Intrinsics.areEqual(this.meal, preference.meal)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maritalStatus, preference.maritalStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.emailConsent, preference.emailConsent)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.eStatementConsent, preference.eStatementConsent);
            }
        }
    }
}
