/*
 * Receives the stored booking-reference JSON and decides whether Below15ProfileManager should send
 * this trip's PUT or DELETE request.
 */
package app.cem;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.trip4.BookingReferenceData;
import app.trip4.TripObject;

final class Below15BookingUpdateCallback implements Function1<String, Unit> {
    private BookingReferenceData referenceHolder;
    private final TripObject tripObject;
    private final String type;

    Below15BookingUpdateCallback(BookingReferenceData referenceHolder, TripObject tripObject, String type) {
        this.referenceHolder = referenceHolder;
        this.tripObject = tripObject;
        this.type = type;
    }

    @Override
    public Unit invoke(String bookingRefStr) {
        // A null or empty record means nothing is stored yet, so the request goes out whatever the
        // type.
        if (bookingRefStr != null && bookingRefStr.length() != 0) {
            referenceHolder = new Gson().fromJson(bookingRefStr, BookingReferenceData.class);
            // PUT is skipped when the booking ref is already a key in the stored map, which
            // Below15ReferenceCallback adds after a 201 or 204 reply; DELETE is sent in every
            // case.
            if (!referenceHolder.getBookingReferenceMap().containsKey(tripObject.getBookingRef()) && "PUT".equals(type)) {
                Below15ProfileManager.INSTANCE.sendRequest(tripObject, type);
            }
            if ("DELETE".equals(type)) {
                Below15ProfileManager.INSTANCE.sendRequest(tripObject, type);
            }
        } else {
            Below15ProfileManager.INSTANCE.sendRequest(tripObject, type);
        }
        return Unit.INSTANCE;
    }
}
