/*
 * Holds a flight status record made of an initialized flag, a flight number, an airline code and a
 * CalendarData, and gives it value-based equality, hashing and a string form. The four-argument
 * constructor, copy and setCalendarData all reject null for the three object fields, so those
 * fields stay non-null once an instance exists. The no-argument constructor and copy$default both
 * use a bit mask in which bits 1, 2, 4 and 8 stand for the four fields in declaration order. The
 * masked constructor puts defaults in place of the masked fields, while copy$default puts in this
 * instance's current values.
 */
package app.flight.status;

import app.booking.model.CalendarData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FlightStatusData {

    private boolean isInitialized;
    private String flightNumber;
    private String airlineCode;
    private CalendarData calendarData;

    /**
     * A null flight number, airline code or calendar is rejected before any field is set, which
     * hashCode relies on when it calls hashCode on each field.
     */
    public FlightStatusData(boolean isInitialized, String flightNumber, String airlineCode, CalendarData calendarData) {
        Intrinsics.checkNotNullParameter(flightNumber, "flightNumber");
        Intrinsics.checkNotNullParameter(airlineCode, "airlineCode");
        Intrinsics.checkNotNullParameter(calendarData, "calendarData");
        this.isInitialized = isInitialized;
        this.flightNumber = flightNumber;
        this.airlineCode = airlineCode;
        this.calendarData = calendarData;
    }

    public FlightStatusData() {
        // Mask 15 sets all four bits (1+2+4+8), so this yields false, two empty strings and a new
        // CalendarData; the trailing null fills the marker parameter.
        this(false, null, null, null, 15, null);
    }

    public final boolean isInitialized() {
        return isInitialized;
    }

    public final void setInitialized(boolean initialized) {
        isInitialized = initialized;
    }

    // Each set bit of the mask selects the default value for the matching argument
    public FlightStatusData(boolean isInitialized, String flightNumber, String airlineCode, CalendarData calendarData, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isInitialized, (mask & 2) != 0 ? "" : flightNumber, (mask & 4) != 0 ? "" : airlineCode, (mask & 8) != 0 ? new CalendarData() : calendarData);
    }

    /**
     * Each set bit keeps the current value from flightStatusData instead of the passed argument;
     * e.g. mask 13 (1+4+8) keeps the flag, airline code and calendar and takes only the new flight
     * number, and the result still passes through copy's null checks.
     */
    public static FlightStatusData copy$default(FlightStatusData flightStatusData, boolean value, String flightNumber, String airlineCode, CalendarData calendarData, int mask, Object obj) {
        if ((mask & 1) != 0) {
            value = flightStatusData.isInitialized;
        }
        if ((mask & 2) != 0) {
            flightNumber = flightStatusData.flightNumber;
        }
        if ((mask & 4) != 0) {
            airlineCode = flightStatusData.airlineCode;
        }
        if ((mask & 8) != 0) {
            calendarData = flightStatusData.calendarData;
        }
        return flightStatusData.copy(value, flightNumber, airlineCode, calendarData);
    }

    /**
     * Builds a new instance rather than changing this one; the CalendarData reference passed in is
     * stored as is.
     */
    public final FlightStatusData copy(boolean value, String flightNumber, String airlineCode, CalendarData calendarData) {
        Intrinsics.checkNotNullParameter(flightNumber, "flightNumber");
        Intrinsics.checkNotNullParameter(airlineCode, "airlineCode");
        Intrinsics.checkNotNullParameter(calendarData, "calendarData");
        return new FlightStatusData(value, flightNumber, airlineCode, calendarData);
    }

    @Override
    public String toString() {
        return "FlightStatusData(isInitialized=" + isInitialized + ", flightNumber=" + flightNumber + ", airlineCode=" + airlineCode + ", calendarData=" + calendarData + ")";
    }

    @Override
    public int hashCode() {
        boolean initialized = isInitialized;
        if (initialized) {
            initialized = true;
        }
        // Combines the four fields in declaration order with multiplier 31, counting the flag as 1
        // or 0; e.g. a default-built object (false, "", "") hashes to exactly
        // calendarData.hashCode(), since an empty string hashes to 0.
        return (((((initialized ? 1 : 0) * 31) + this.flightNumber.hashCode()) * 31) + this.airlineCode.hashCode()) * 31 + this.calendarData.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlightStatusData)) {
            return false;
        }
        FlightStatusData flightStatusData = (FlightStatusData) obj;
        // The cheap boolean check comes first, then null-tolerant comparisons of the same fields
        // that hashCode combines.
        if (this.isInitialized != flightStatusData.isInitialized) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flightNumber, flightStatusData.flightNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.airlineCode, flightStatusData.airlineCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.calendarData, flightStatusData.calendarData);
    }

    public final CalendarData getCalendarData() {
        return this.calendarData;
    }

    public final void setCalendarData(CalendarData calendarData) {
        // Null is rejected here just as in the constructor, so calendarData stays non-null for
        // hashCode and equals.
        Intrinsics.checkNotNullParameter(calendarData, "<set-?>");
        this.calendarData = calendarData;
    }
}
