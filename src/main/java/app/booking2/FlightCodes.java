package app.booking2;

import app.events.Event;

import kotlin.jvm.internal.Intrinsics;

public final class FlightCodes implements Event {

    public String getDepartureCode() {
        return departureCode;
    }

    public String getArrivalCode() {
        return arrivalCode;
    }

    private final String departureCode;
    private final String arrivalCode;

    /**
     * Both codes pass through Intrinsics.checkNotNullParameter and are stored in the given order: departure, then arrival.
     */
    public FlightCodes(String departureCode, String arrivalCode) {

        Intrinsics.checkNotNullParameter(departureCode, "departureCode");
        Intrinsics.checkNotNullParameter(arrivalCode, "arrivalCode");
        this.departureCode = departureCode;
        this.arrivalCode = arrivalCode;
    }
}
