package app.booking2;

import app.events.Event;

import rn.k_2;

public final class RouteCodes implements Event {

    public String getDepartureCode() {
        return departureCode;
    }

    public String getArrivalCode() {
        return arrivalCode;
    }

    private final String departureCode;
    private final String arrivalCode;

    /**
     * Both codes pass through k_2.e and are stored in the given order: departure, then arrival.
     */
    public RouteCodes(String departureCode, String arrivalCode) {

        k_2.e(departureCode, "departureCode");
        k_2.e(arrivalCode, "arrivalCode");


        this.departureCode = departureCode;
        this.arrivalCode = arrivalCode;
    }
}
