/*
 * Applies a successful reply to the saved booking-reference map. It loads the stored JSON, or
 * keeps the holder it was given when nothing is stored. It then marks the booking ref as SUCCESS
 * for PUT, or removes it for any other type, and writes the whole map back as JSON under the same
 * key.
 */
package app.cem;

import com.google.gson.Gson;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.storage.bridge.RecordStore;

import app.trip4.BookingReferenceData;

final class Below15ReferenceCallback implements Function1<String, Unit> {
    private BookingReferenceData referenceHolder;
    /**
     * The split request tag: index 0 is the booking ref and index 1 the type, so fewer than two
     * elements would throw.
     */
    private final List<String> parts;

    Below15ReferenceCallback(BookingReferenceData referenceHolder, List<String> parts) {
        this.referenceHolder = referenceHolder;
        this.parts = parts;
    }

    @Override
    public Unit invoke(String bookingRefStr) {
        // With no stored record, the fresh holder created in onRequestStarted is changed and saved
        // instead.
        if (bookingRefStr != null && bookingRefStr.length() != 0) {
            referenceHolder = new Gson().fromJson(bookingRefStr, BookingReferenceData.class);
            if ("PUT".equals(parts.get(1))) {
                String tag = parts.get(0);
                referenceHolder.getBookingReferenceMap().put(tag, "SUCCESS");
            } else {
                referenceHolder.getBookingReferenceMap().remove(parts.get(0));
            }
        } else {
            if ("PUT".equals(parts.get(1))) {
                String tag = parts.get(0);
                referenceHolder.getBookingReferenceMap().put(tag, "SUCCESS");
            } else {
                referenceHolder.getBookingReferenceMap().remove(parts.get(0));
            }
        }
        RecordStore.Companion.putValue("BELOW15_BOOKING_REFERENCE_DATA", new Gson().toJson(referenceHolder));
        return Unit.INSTANCE;
    }
}
