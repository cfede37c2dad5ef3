/*
 * Bundles a title string, a type string and a TimeTableWebViewData object. All three are final and
 * stored exactly as passed, so readers get the same references back from the getters; nothing here
 * interprets the type string.
 */
package app.booking2;

import eventbus.BusEvent;
import org.jetbrains.annotations.NotNull;
import app.timetable3.TimeTableWebViewData;

public final class TimeTableWebViewHolder implements BusEvent {

    private final String title;
    private final String type;
    private final TimeTableWebViewData timeTableWebViewData;

    public TimeTableWebViewHolder(@NotNull String title, @NotNull String type, @NotNull TimeTableWebViewData timeTableWebViewData) {
        this.title = title;
        this.type = type;
        this.timeTableWebViewData = timeTableWebViewData;
    }

    public final TimeTableWebViewData getTimeTableWebViewData() {
        return timeTableWebViewData;
    }

    public final String getTitle() {
        return title;
    }

    public final String getType() {
        return type;
    }
}
