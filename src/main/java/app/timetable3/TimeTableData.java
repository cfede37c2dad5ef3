/*
 * Bundles a flag, two strings and four booking model parts (trip, airport, airport list and
 * calendar) into one value that is mostly changed by building new instances. Construction either
 * takes every part explicitly with null checks, or goes through the masked constructor, which
 * builds default parts for masked positions; the no-argument constructor masks all seven. Only
 * airportListData can be replaced in place; copy, copy$default and withRefreshedData each return a
 * new instance. equals, hashCode and toString cover all seven fields and delegate to the parts'
 * own implementations.
 */
package app.timetable3;

import app.booking.model.AirportData;
import app.booking.model.AirportListData;
import app.booking.model.CalendarData;
import app.booking.model.TripData;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimeTableData {

    /**
     * The class stores, copies and compares this flag but sets no rule on it.
     */
    private boolean isInitialized;
    /**
     * No getter exposes headerTitle; it is read only by the copies, equals, hashCode and toString.
     */
    private String headerTitle;
    private AirportData airportData;
    private AirportListData airportListData;
    private CalendarData calendarData;
    private TripData tripData;
    private String timeTableActionText;

    public TimeTableData() {
        // Mask 127 sets all seven bits (1 through 64), so every argument is replaced: false, two
        // empty strings, and newly built TripData, AirportData, AirportListData and CalendarData
        // objects, giving each call its own part objects.
        this(false, null, null, null, null, null, null, 127, null);
    }

    /**
     * Every reference argument is checked by Intrinsics.checkNotNullParameter before any field is set, so a null never gets
     * stored and the getters can promise non-null.
     */
    public TimeTableData(boolean isInitialized, @NotNull String headerTitle, @NotNull TripData tripData, @NotNull AirportData airportData, @NotNull AirportListData airportListData, @NotNull CalendarData calendarData, @NotNull String timeTableActionText) {
        Intrinsics.checkNotNullParameter(headerTitle, "headerTitle");
        Intrinsics.checkNotNullParameter(tripData, "tripData");
        Intrinsics.checkNotNullParameter(airportData, "airportData");
        Intrinsics.checkNotNullParameter(airportListData, "airportListData");
        Intrinsics.checkNotNullParameter(calendarData, "calendarData");
        Intrinsics.checkNotNullParameter(timeTableActionText, "timeTableActionText");
        this.isInitialized = isInitialized;
        this.headerTitle = headerTitle;
        this.tripData = tripData;
        this.airportData = airportData;
        this.airportListData = airportListData;
        this.calendarData = calendarData;
        this.timeTableActionText = timeTableActionText;
    }

    // Each bit set in the mask replaces the matching argument with its default value.
    public TimeTableData(boolean isInitialized, String headerTitle, TripData tripData, AirportData airportData, AirportListData airportListData, CalendarData calendarData, String timeTableActionText, int mask, DefaultConstructorMarker marker) {
        // Default parts are built only when their bit is set, and arguments whose bit is clear
        // pass unchanged to the null-checking constructor; for example, mask 6 (2+4) gives an
        // empty title and a new TripData and keeps the other five arguments.
        this((mask & 1) != 0 ? false : isInitialized, (mask & 2) != 0 ? "" : headerTitle, (mask & 4) != 0 ? new TripData(null, 1, null) : tripData, (mask & 8) != 0 ? new AirportData(null, null, null, null, 15, null) : airportData, (mask & 16) != 0 ? new AirportListData(null, null, null, null, null, false, false, false, false, null, null, 2047, null) : airportListData, (mask & 32) != 0 ? new CalendarData() : calendarData, (mask & 64) != 0 ? "" : timeTableActionText);
    }

    public final boolean isInitialized() {
        return this.isInitialized;
    }

    @NotNull
    public final AirportData getAirportData() {
        return this.airportData;
    }

    @NotNull
    public final AirportListData getAirportListData() {
        return this.airportListData;
    }

    @NotNull
    public final CalendarData getCalendarData() {
        return this.calendarData;
    }

    @NotNull
    public final TripData getTripData() {
        return this.tripData;
    }

    public final void setAirportListData(@NotNull AirportListData airportListData) {
        // This setter is the only in-place change; because airportListData feeds equals and
        // hashCode, an instance must not be changed this way while it sits in a hash-based
        // collection.
        Intrinsics.checkNotNullParameter(airportListData, "<set-?>");
        this.airportListData = airportListData;
    }

    @NotNull
    public final String getTimeTableActionText() {
        return this.timeTableActionText;
    }

    @NotNull
    public final TimeTableData withRefreshedData() {
        // Keeps the flag and both strings, and replaces each of the four parts with what its own
        // copy or withAirportLists$default call returns; what those calls change is decided in the
        // part classes. The result passes through the null-checking constructor, so a null from
        // any of those calls throws.
        return new TimeTableData(this.isInitialized, this.headerTitle, this.tripData.copy(), AirportData.copy$default(this.airportData, null, null, null, null, 15, null), AirportListData.withAirportLists$default(this.airportListData, null, null, 3, null), this.calendarData.copy(), this.timeTableActionText);
    }

    // Each bit set in the mask keeps the current value of the matching field.
    public static TimeTableData copy$default(TimeTableData timeTableData, boolean isInitialized, String headerTitle, TripData tripData, AirportData airportData, AirportListData airportListData, CalendarData calendarData, String timeTableActionText, int mask, Object marker) {
        // Positions whose bit is clear take the passed argument; to replace only calendarData a
        // caller passes mask 127 - 32 = 95 with the new CalendarData. The marker is ignored, and
        // all values then pass through copy and its null checks.
        return timeTableData.copy((mask & 1) != 0 ? timeTableData.isInitialized : isInitialized, (mask & 2) != 0 ? timeTableData.headerTitle : headerTitle, (mask & 4) != 0 ? timeTableData.tripData : tripData, (mask & 8) != 0 ? timeTableData.airportData : airportData, (mask & 16) != 0 ? timeTableData.airportListData : airportListData, (mask & 32) != 0 ? timeTableData.calendarData : calendarData, (mask & 64) != 0 ? timeTableData.timeTableActionText : timeTableActionText);
    }

    @NotNull
    public final TimeTableData copy(boolean isInitialized, @NotNull String headerTitle, @NotNull TripData tripData, @NotNull AirportData airportData, @NotNull AirportListData airportListData, @NotNull CalendarData calendarData, @NotNull String timeTableActionText) {
        // These checks match the constructor's; the receiver is never modified, and a new instance
        // is returned even when every argument equals the current field.
        Intrinsics.checkNotNullParameter(headerTitle, "headerTitle");
        Intrinsics.checkNotNullParameter(tripData, "tripData");
        Intrinsics.checkNotNullParameter(airportData, "airportData");
        Intrinsics.checkNotNullParameter(airportListData, "airportListData");
        Intrinsics.checkNotNullParameter(calendarData, "calendarData");
        Intrinsics.checkNotNullParameter(timeTableActionText, "timeTableActionText");
        return new TimeTableData(isInitialized, headerTitle, tripData, airportData, airportListData, calendarData, timeTableActionText);
    }

    @Override
    public boolean equals(Object other) {
        // Compares the flag directly, then the six references with Intrinsics.areEqual, which
        // hands off to each part's equals, in the same order hashCode folds them.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeTableData)) {
            return false;
        }
        TimeTableData that = (TimeTableData) other;
        if (this.isInitialized != that.isInitialized) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerTitle, that.headerTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tripData, that.tripData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.airportData, that.airportData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.airportListData, that.airportListData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calendarData, that.calendarData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeTableActionText, that.timeTableActionText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The flag seeds the result with 1 or 0, then each field is folded in with multiplier 31;
        // two instances differing only in the flag start 31^6 = 887503681 apart before int
        // overflow wraps the result.
        int result = this.isInitialized ? 1 : 0;
        result = result * 31 + this.headerTitle.hashCode();
        result = result * 31 + this.tripData.hashCode();
        result = result * 31 + this.airportData.hashCode();
        result = result * 31 + this.airportListData.hashCode();
        result = result * 31 + this.calendarData.hashCode();
        return result * 31 + this.timeTableActionText.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // Embeds each part's own toString, so the output grows with the nested objects.
        return "TimeTableData(isInitialized=" + this.isInitialized + ", headerTitle=" + this.headerTitle + ", tripData=" + this.tripData + ", airportData=" + this.airportData + ", airportListData=" + this.airportListData + ", calendarData=" + this.calendarData + ", timeTableActionText=" + this.timeTableActionText + ")";
    }
}
