/*
 * Holds one miles activity entry (its definition, activity, points and points type) as four
 * strings in a Parcelable value object compared field by field. MilesDataObject keeps lists of
 * these per date and writes each one through writeToParcel. Reading a parcel calls the constructor
 * with the four strings in the order they were written, so that order is the parcel format.
 */
package passenger;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MilesActivityObject implements Parcelable {

    private String activity;
    private String definition;
    private String milePoints;
    private String milePointsType;
    public static final Creator<MilesActivityObject> CREATOR = new MilesActivityCreator();

    private static final class MilesActivityCreator implements Creator<MilesActivityObject> {
        private MilesActivityCreator() {
        }

        @Override
        public MilesActivityObject createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads definition, activity, milePoints and milePointsType in that order, matching
            // the constructor's parameters. A null string fails its non-null check.
            return new MilesActivityObject(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public MilesActivityObject[] newArray(int size) {
            return new MilesActivityObject[size];
        }
    }

    /**
     * Every parameter is checked for null, so all fields are non-null after construction and
     * hashCode can call hashCode on each without a null test.
     */
    public MilesActivityObject(String definition, String activity, String milePoints, String milePointsType) {
        Intrinsics.checkNotNullParameter(definition, "definition");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(milePoints, "milePoints");
        Intrinsics.checkNotNullParameter(milePointsType, "milePointsType");
        this.definition = definition;
        this.activity = activity;
        this.milePoints = milePoints;
        this.milePointsType = milePointsType;
    }

    public final String getActivity() {
        return this.activity;
    }

    public final String getDefinition() {
        return this.definition;
    }

    public final String getMilePoints() {
        return this.milePoints;
    }

    public final String getMilePointsType() {
        return this.milePointsType;
    }

    // Each set bit in mask replaces the matching argument with an empty string.
    public MilesActivityObject(String definition, String activity, String milePoints, String milePointsType, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 map to definition, activity, milePoints and milePointsType. Mask 10
        // (2 plus 8) blanks only activity and milePointsType.
        this((mask & 1) != 0 ? "" : definition, (mask & 2) != 0 ? "" : activity, (mask & 4) != 0 ? "" : milePoints, (mask & 8) != 0 ? "" : milePointsType);
    }

    public MilesActivityObject() {
        // Mask 15 sets all four bits, giving an entry of four empty strings.
        this(null, null, null, null, 15, null);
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
        if (!(obj instanceof MilesActivityObject)) {
            return false;
        }
        MilesActivityObject milesActivityObject = (MilesActivityObject) obj;
        // Kotlin's areEqual handles null, though the constructor keeps these fields non-null.
        if (!Intrinsics.areEqual(this.definition, milesActivityObject.definition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activity, milesActivityObject.activity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.milePoints, milesActivityObject.milePoints)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.milePointsType, milesActivityObject.milePointsType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four field hashes as ((d*31+a)*31+p)*31+t over the same fields equals
        // compares. Int overflow wraps around.
        return (((((this.definition.hashCode() * 31) + this.activity.hashCode()) * 31) + this.milePoints.hashCode()) * 31) + this.milePointsType.hashCode();
    }

    @Override
    public String toString() {
        return "MilesActivityObject(definition=" + this.definition + ", activity=" + this.activity + ", milePoints=" + this.milePoints + ", milePointsType=" + this.milePointsType + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order must stay definition, activity, milePoints, milePointsType to match
        // createFromParcel.
        parcel.writeString(this.definition);
        parcel.writeString(this.activity);
        parcel.writeString(this.milePoints);
        parcel.writeString(this.milePointsType);
    }
}
