/*
 * Wraps one TimeTableData object; the reference passed to the constructor is the one its getter
 * returns.
 */
package app.booking2;

import eventbus.BusEvent;
import org.jetbrains.annotations.NotNull;
import app.timetable3.TimeTableData;

public final class TimeTableHolder implements BusEvent {

    private final TimeTableData timeTableData;

    public TimeTableHolder(@NotNull TimeTableData timeTableData) {
        this.timeTableData = timeTableData;
    }

    public final TimeTableData getTimeTableData() {
        return timeTableData;
    }
}
