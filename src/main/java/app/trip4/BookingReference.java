package app.trip4;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Booking references registered for trip push notifications, with the passenger's name. */
public final class BookingReference {
    private Map<String, PassengerName> bookingReferenceMap;

    public BookingReference(Map<String, PassengerName> bookingReferenceMap) {
        this.bookingReferenceMap = bookingReferenceMap;
    }

    /** Kotlin-style default constructor: bit 1 defaults the map to an empty one. */
    public BookingReference(Map<String, PassengerName> bookingReferenceMap, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new LinkedHashMap<>() : bookingReferenceMap);
    }

    public BookingReference() {
        this(new LinkedHashMap<>());
    }

    public Map<String, PassengerName> getBookingReferenceMap() { return bookingReferenceMap; }
    public void setBookingReferenceMap(Map<String, PassengerName> map) { this.bookingReferenceMap = map; }
}
