/*
 * Groups miles activities by month and then by date in two levels of LinkedHashMap, and flattens
 * that tree into a Parcel and back. MonthObject keys lead to maps of DateObject keys, each holding
 * a list of MilesActivityObject entries, and insertion order is kept at both levels. writeToParcel
 * and the creator walk the tree in the same nested order and write a count before each collection,
 * so the two must change together. The whole map may be null; a leading flag carries that case.
 */
package passenger;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MilesDataObject implements Parcelable {

    private LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>> milesActivitiesPerMonth;
    public static final Creator<MilesDataObject> CREATOR = new MilesDataCreator();

    private static final class MilesDataCreator implements Creator<MilesDataObject> {
        private MilesDataCreator() {
        }

        @Override
        public MilesDataObject createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The result stays null when the leading flag is 0, matching the null case in
            // writeToParcel.
            LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>> activitiesPerMonth = null;
            if (parcel.readInt() != 0) {
                int monthCount = parcel.readInt();
                // Presizes with the count that writeToParcel wrote. Inserting in read order
                // rebuilds the iteration order the writer used.
                activitiesPerMonth = new LinkedHashMap<>(monthCount);
                for (int i = 0; i != monthCount; i++) {
                    MonthObject monthObject = MonthObject.CREATOR.createFromParcel(parcel);
                    int dateCount = parcel.readInt();
                    LinkedHashMap<DateObject, ArrayList<MilesActivityObject>> activitiesPerDate = new LinkedHashMap<>(dateCount);
                    for (int j = 0; j != dateCount; j++) {
                        DateObject dateObject = DateObject.CREATOR.createFromParcel(parcel);
                        int activityCount = parcel.readInt();
                        ArrayList<MilesActivityObject> activities = new ArrayList<>(activityCount);
                        for (int k = 0; k != activityCount; k++) {
                            activities.add(MilesActivityObject.CREATOR.createFromParcel(parcel));
                        }
                        // Each date's list is complete before it is stored, because the parcel
                        // holds all of one date's activities right after its key.
                        activitiesPerDate.put(dateObject, activities);
                    }
                    activitiesPerMonth.put(monthObject, activitiesPerDate);
                }
            }
            return new MilesDataObject(activitiesPerMonth);
        }

        @Override
        public MilesDataObject[] newArray(int size) {
            return new MilesDataObject[size];
        }
    }

    public MilesDataObject(LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>> milesActivitiesPerMonth) {
        this.milesActivitiesPerMonth = milesActivitiesPerMonth;
    }

    public final LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>> getMilesActivitiesPerMonth() {
        return this.milesActivitiesPerMonth;
    }

    /**
     * Replaces the reference without copying. Passing null makes writeToParcel emit only the 0
     * flag.
     */
    public final void setMilesActivitiesPerMonth(LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>> milesActivitiesPerMonth) {
        this.milesActivitiesPerMonth = milesActivitiesPerMonth;
    }

    // Bit 1 in mask replaces the map argument with null.
    public MilesDataObject(LinkedHashMap milesActivitiesPerMonth, int mask, DefaultConstructorMarker marker) {
        // Unlike the other passenger classes, the default here is null rather than an empty value.
        this((mask & 1) != 0 ? null : milesActivitiesPerMonth);
    }

    public MilesDataObject() {
        this(null, 1, null);
    }

    // Bit 1 in mask keeps the map of the given object.
    public static MilesDataObject copy$default(MilesDataObject milesDataObject, LinkedHashMap milesActivitiesPerMonth, int mask, Object marker) {
        if ((mask & 1) != 0) {
            milesActivitiesPerMonth = milesDataObject.milesActivitiesPerMonth;
        }
        return milesDataObject.copy(milesActivitiesPerMonth);
    }

    public final MilesDataObject copy(LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>> milesActivitiesPerMonth) {
        return new MilesDataObject(milesActivitiesPerMonth);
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
        if (!(obj instanceof MilesDataObject)) {
            return false;
        }
        // Map equality compares nested maps and lists entry by entry, using the value equality of
        // the key and activity classes.
        if (!Intrinsics.areEqual(this.milesActivitiesPerMonth, ((MilesDataObject) obj).milesActivitiesPerMonth)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>> activitiesPerMonth = this.milesActivitiesPerMonth;
        // A null map hashes to 0. Otherwise the map's hash is built from its entries, so mutating
        // nested objects changes it.
        return activitiesPerMonth == null ? 0 : activitiesPerMonth.hashCode();
    }

    @Override
    public String toString() {
        return "MilesDataObject(milesActivitiesPerMonth=" + this.milesActivitiesPerMonth + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>> activitiesPerMonth = this.milesActivitiesPerMonth;
        // A 0 flag on its own marks a null map, and the creator then reads nothing more for this
        // object.
        if (activitiesPerMonth == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // Layout example: one month holding two dates, the first with three activities and the
        // second with none, writes 1, 1, the month, 2, the first date, 3, three activities, the
        // second date, 0.
        parcel.writeInt(activitiesPerMonth.size());
        for (Map.Entry<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>> entry : activitiesPerMonth.entrySet()) {
            entry.getKey().writeToParcel(parcel, flags);
            LinkedHashMap<DateObject, ArrayList<MilesActivityObject>> activitiesPerDate = entry.getValue();
            parcel.writeInt(activitiesPerDate.size());
            for (Map.Entry<DateObject, ArrayList<MilesActivityObject>> dateEntry : activitiesPerDate.entrySet()) {
                dateEntry.getKey().writeToParcel(parcel, flags);
                ArrayList<MilesActivityObject> activities = dateEntry.getValue();
                parcel.writeInt(activities.size());
                for (MilesActivityObject activity : activities) {
                    activity.writeToParcel(parcel, flags);
                }
            }
        }
    }
}
