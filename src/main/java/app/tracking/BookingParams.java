/*
 * Returns fixed strings from static getters: a version string, uppercase type codes, lowercase
 * parameter keys and a date pattern. No getter takes arguments or keeps state, so each call
 * returns the same literal.
 */
package app.tracking;

/**
 * Constant keys and values for booking parameters.
 */
public final class BookingParams {

    /**
     * Returns the literal 1.0 as a string, not a number.
     */
    public static final String getVersion() {
        return "1.0";
    }

    public static final String getBookingRef() {
        return "BOOKINGREF";
    }

    /**
     * Returns the same "FF" string as getFfCode, so the two are interchangeable for equality
     * checks.
     */
    public static final String getFrequentFlyer() {
        return "FF";
    }

    public static final String getTicket() {
        return "TICKET";
    }

    public static final String getMyTripsType() {
        return "type_my_trips";
    }

    public static final String getNativeCheckinType() {
        return "type_native_checkin";
    }

    public static final String getAirlineCode() {
        return "airlineCode";
    }

    public static final String getDepartureDateTime() {
        return "departureDateTime";
    }

    public static final String getFlightNumber() {
        return "flightNumber";
    }

    /**
     * Two-letter uppercase codes follow, distinct from the longer lowercase keys further down.
     */
    public static final String getETicketCode() {
        return "ET";
    }

    public static final String getFfCode() {
        return "FF";
    }

    public static final String getRlCode() {
        return "RL";
    }

    public static final String getBpCode() {
        return "BP";
    }

    public static final String getDdCode() {
        return "DD";
    }

    public static final String getFnCode() {
        return "FN";
    }

    public static final String getSnCode() {
        return "SN";
    }

    /**
     * Short lowercase keys follow; the string values are used as they stand, and they differ from
     * the getter names.
     */
    public static final String getFltCarrier() {
        return "fltcarrier";
    }

    public static final String getETicketLabel() {
        return "ETKT";
    }

    public static final String getPnrLabel() {
        return "PNR";
    }

    public static final String getBoardingPoint() {
        return "bpoint";
    }

    public static final String getDepartureCode() {
        return "depcode";
    }

    public static final String getDepartureDate() {
        return "depdate";
    }

    public static final String getFfNumber() {
        return "ffnum";
    }

    public static final String getFltNumber() {
        return "fltnum";
    }

    public static final String getFirstName() {
        return "fname";
    }

    public static final String getIdentification() {
        return "identification";
    }

    public static final String getLanguage() {
        return "language";
    }

    public static final String getLastName() {
        return "lname";
    }

    public static final String getPnr() {
        return "pnr";
    }

    public static final String getETicket() {
        return "eticket";
    }

    /**
     * Pattern with a two-digit day, a two-digit month and a four-digit year, separated by slashes.
     */
    public static final String getDateFormat() {
        return "dd/MM/yyyy";
    }

    /**
     * Returns a key name rather than a version value; the version string itself comes from
     * getVersion.
     */
    public static final String getPostMessagesApiVersion() {
        return "postMessagesAPIVersion";
    }
}
