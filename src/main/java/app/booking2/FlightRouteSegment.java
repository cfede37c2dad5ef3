/*
 * Immutable event describing one leg of a route by its position and its departure and arrival
 * codes. All three values are set once in the constructor and read back through getters.
 */
package app.booking2;

import app.events.Event;

import kotlin.jvm.internal.Intrinsics;

public final class FlightRouteSegment implements Event {


    /**
     * Nothing here fixes whether counting starts at zero or one.
     */
    private final int segmentIndex;

    public int getSegmentIndex() {
        return segmentIndex;
    }

    /**
     * The index is not range-checked. Both codes pass through Intrinsics.checkNotNullParameter and are stored unchanged.
     */
    public FlightRouteSegment(int segmentIndex, String departureCode, String arrivalCode) {

        Intrinsics.checkNotNullParameter(departureCode, "departureCode");
        Intrinsics.checkNotNullParameter(arrivalCode, "arrivalCode");
        this.segmentIndex = segmentIndex;
        this.departureCode = departureCode;
        this.arrivalCode = arrivalCode;
    }

    public String getArrivalCode() {
        return arrivalCode;
    }

    public String getDepartureCode() {
        return departureCode;
    }
    private final String departureCode;
    private final String arrivalCode;
}
