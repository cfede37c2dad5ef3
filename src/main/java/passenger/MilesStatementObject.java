/*
 * Holds one miles statement line as a mutable Parcelable value object of eight strings: tier,
 * award and redeemed points, activity and expiry dates, activity, definition and operation type.
 * The main constructor and every setter reject null, so all eight fields stay non-null. equals and
 * hashCode use all eight fields, and the parcel holds them in constructor order, which
 * createFromParcel relies on.
 */
package passenger;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MilesStatementObject implements Parcelable {

    private String activity;
    private String activityDate;
    private String awardPoints;
    private String definition;
    private String expireDate;
    private String operationType;
    private String redeemedPoints;
    private String tierPoints;
    public static final Creator<MilesStatementObject> CREATOR = new MilesStatementCreator();

    private static final class MilesStatementCreator implements Creator<MilesStatementObject> {
        private MilesStatementCreator() {
        }

        @Override
        public MilesStatementObject createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The eight reads follow the write order tierPoints, activityDate, activity,
            // redeemedPoints, definition, expireDate, operationType, awardPoints, which is also
            // the constructor's parameter order. A null read fails its non-null check.
            return new MilesStatementObject(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public MilesStatementObject[] newArray(int size) {
            return new MilesStatementObject[size];
        }
    }

    /**
     * The parameter order differs from the field declaration order and defines the parcel layout,
     * so reorder it only together with writeToParcel.
     */
    public MilesStatementObject(String tierPoints, String activityDate, String activity, String redeemedPoints, String definition, String expireDate, String operationType, String awardPoints) {
        Intrinsics.checkNotNullParameter(tierPoints, "tierPoints");
        Intrinsics.checkNotNullParameter(activityDate, "activityDate");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(redeemedPoints, "redeemedPoints");
        Intrinsics.checkNotNullParameter(definition, "definition");
        Intrinsics.checkNotNullParameter(expireDate, "expireDate");
        Intrinsics.checkNotNullParameter(operationType, "operationType");
        Intrinsics.checkNotNullParameter(awardPoints, "awardPoints");
        // Fields are assigned only after all eight checks pass, so a null argument leaves no
        // partly built object.
        this.tierPoints = tierPoints;
        this.activityDate = activityDate;
        this.activity = activity;
        this.redeemedPoints = redeemedPoints;
        this.definition = definition;
        this.expireDate = expireDate;
        this.operationType = operationType;
        this.awardPoints = awardPoints;
    }

    /**
     * The getters return the stored strings, which are never null because of the constructor and
     * setter checks.
     */
    public final String getActivity() {
        return this.activity;
    }

    public final String getActivityDate() {
        return this.activityDate;
    }

    public final String getAwardPoints() {
        return this.awardPoints;
    }

    public final String getDefinition() {
        return this.definition;
    }

    public final String getTierPoints() {
        return this.tierPoints;
    }

    public final void setActivity(String activity) {
        // Setters keep the non-null rule. Changing any field after the object is placed in a
        // hash-based set or map changes its hash, and the object stays under its old bucket.
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.activity = activity;
    }

    public final void setActivityDate(String activityDate) {
        Intrinsics.checkNotNullParameter(activityDate, "<set-?>");
        this.activityDate = activityDate;
    }

    public final void setAwardPoints(String awardPoints) {
        Intrinsics.checkNotNullParameter(awardPoints, "<set-?>");
        this.awardPoints = awardPoints;
    }

    public final void setDefinition(String definition) {
        Intrinsics.checkNotNullParameter(definition, "<set-?>");
        this.definition = definition;
    }

    /**
     * expireDate, operationType and redeemedPoints can be set but are read back only through
     * equals, hashCode, toString and the parcel.
     */
    public final void setExpireDate(String expireDate) {
        Intrinsics.checkNotNullParameter(expireDate, "<set-?>");
        this.expireDate = expireDate;
    }

    public final void setOperationType(String operationType) {
        Intrinsics.checkNotNullParameter(operationType, "<set-?>");
        this.operationType = operationType;
    }

    public final void setRedeemedPoints(String redeemedPoints) {
        Intrinsics.checkNotNullParameter(redeemedPoints, "<set-?>");
        this.redeemedPoints = redeemedPoints;
    }

    public final void setTierPoints(String tierPoints) {
        Intrinsics.checkNotNullParameter(tierPoints, "<set-?>");
        this.tierPoints = tierPoints;
    }

    // Each set bit in mask replaces the matching argument with an empty string.
    public MilesStatementObject(String tierPoints, String activityDate, String activity, String redeemedPoints, String definition, String expireDate, String operationType, String awardPoints, int mask, DefaultConstructorMarker marker) {
        // Bits map to the parameters in order, from 1 for tierPoints up to 128 for awardPoints.
        // Mask 5 (1 plus 4) blanks tierPoints and activity.
        this((mask & 1) != 0 ? "" : tierPoints, (mask & 2) != 0 ? "" : activityDate, (mask & 4) != 0 ? "" : activity, (mask & 8) != 0 ? "" : redeemedPoints,
                (mask & 16) != 0 ? "" : definition, (mask & 32) != 0 ? "" : expireDate, (mask & 64) != 0 ? "" : operationType,
                (mask & 128) != 0 ? "" : awardPoints);
    }

    public MilesStatementObject() {
        // Mask 255 sets all eight bits, so every field starts as an empty string and can be filled
        // later through the setters.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MilesStatementObject)) {
            return false;
        }
        MilesStatementObject milesStatementObject = (MilesStatementObject) obj;
        // Fields are compared in constructor order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.tierPoints, milesStatementObject.tierPoints)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activityDate, milesStatementObject.activityDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activity, milesStatementObject.activity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redeemedPoints, milesStatementObject.redeemedPoints)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.definition, milesStatementObject.definition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expireDate, milesStatementObject.expireDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operationType, milesStatementObject.operationType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.awardPoints, milesStatementObject.awardPoints)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the eight field hashes from left to right as h = h*31 + next, starting from
        // tierPoints. With every field "1" (hash 49), the first step gives 49*31+49 = 1568. Int
        // overflow wraps around.
        return (((((((((((((this.tierPoints.hashCode() * 31) + this.activityDate.hashCode()) * 31) + this.activity.hashCode()) * 31) + this.redeemedPoints.hashCode()) * 31) + this.definition.hashCode()) * 31) + this.expireDate.hashCode()) * 31) + this.operationType.hashCode()) * 31) + this.awardPoints.hashCode();
    }

    @Override
    public String toString() {
        // Lists all eight fields in constructor order.
        return "MilesStatementObject(tierPoints=" + this.tierPoints + ", activityDate=" + this.activityDate + ", activity=" + this.activity + ", redeemedPoints=" + this.redeemedPoints + ", definition=" + this.definition + ", expireDate=" + this.expireDate + ", operationType=" + this.operationType + ", awardPoints=" + this.awardPoints + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This order must match the reads in createFromParcel. Adding a field means adding a write
        // here and a read there at the same position.
        parcel.writeString(this.tierPoints);
        parcel.writeString(this.activityDate);
        parcel.writeString(this.activity);
        parcel.writeString(this.redeemedPoints);
        parcel.writeString(this.definition);
        parcel.writeString(this.expireDate);
        parcel.writeString(this.operationType);
        parcel.writeString(this.awardPoints);
    }
}
