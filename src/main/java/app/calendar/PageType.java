/*
 * Lists page kinds, each bound to a fixed code string that getCode returns unchanged.
 */
package app.calendar;

public enum PageType {
    FLIGHT_STATUS("FLIGHT-STATUS"),
    CHECK_IN("CHECK-IN"),
    SEARCH("SEARCH"),
    TRIP_DETAILS("TRIP-DETAILS"),
    ADD_SERVICES("ADD_SERVICES"),
    TIME_TABLE("TIMETABLE"),
    MY_TRIPS("MYTRIPS"),
    VIEW_PROFILE("VIEWPROFILE"),
    SELF_REACCOMODATION("SELF-REACCOMODATION");

    /**
     * Most codes use hyphens, but ADD_SERVICES keeps an underscore.
     */
    private final String code;

    PageType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
