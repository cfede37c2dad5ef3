package app.trip4;

import java.util.LinkedHashMap;
import java.util.Map;

/** Booking references registered for operational push notifications, each with its result. */
public final class BookingReferenceData {
    private Map<String, String> bookingReferenceMap = new LinkedHashMap<>();

    public Map<String, String> getBookingReferenceMap() { return bookingReferenceMap; }
}
