/*
 * Wraps a required TimeTableData as store state, with equality and hashing delegated to it.
 */
package app.state;

import org.rekotlin.StateType;
import app.timetable3.TimeTableData;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimeTableState implements StateType {
    private final TimeTableData timeTableData;
    public TimeTableState() {
        // Mask 1 drops the null argument in favour of a default TimeTableData, built by its own
        // mask constructor with false, six nulls and mask 127.
        this(null, 1, null);
    }

    public TimeTableState(TimeTableData timeTableData) {
        Intrinsics.checkNotNullParameter(timeTableData, "timeTableData");
        // Non-null from here on, which lets hashCode call timeTableData.hashCode() without a
        // guard.
        this.timeTableData = timeTableData;
    }

    public final TimeTableState copy(TimeTableData timeTableData) {
        Intrinsics.checkNotNullParameter(timeTableData, "timeTableData");
        return new TimeTableState(timeTableData);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeTableState)) {
            return false;
        }
        return Intrinsics.areEqual(this.timeTableData, ((TimeTableState) obj).timeTableData);
    }

    public final TimeTableData getTimeTableData() {
        return this.timeTableData;
    }

    @Override
    public int hashCode() {
        return this.timeTableData.hashCode();
    }

    @Override
    public String toString() {
        return "TimeTableState(timeTableData=" + this.timeTableData + ")";
    }

    public TimeTableState(TimeTableData timeTableData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? new TimeTableData(false, null, null, null, null, null, null, 127, null) : timeTableData);
    }
}
