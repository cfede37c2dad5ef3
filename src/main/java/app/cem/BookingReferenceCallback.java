/*
 * Receives a stored booking-reference JSON string and turns it into a BookingReference. It hands
 * the trips plus that reference to PushTripHelper.addTripsToPayload, then forwards the resulting
 * trip array and added flag to the caller's callback. CemProfileManager.fetchBookingReferenceData
 * creates it for the BOOKING_REFERENCE_DATA record.
 */
package app.cem;

import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;

import app.push2.PushTripHelper;

import app.trip4.BookingReference;
import app.trip4.TripObject;

final class BookingReferenceCallback implements Function1<String, Unit> {
    private BookingReference referenceHolder;
    private final ArrayList<TripObject> trips;
    private final Function2<? super JSONArray, ? super Boolean, Unit> callback;

    BookingReferenceCallback(BookingReference referenceHolder, ArrayList<TripObject> trips,
                             Function2<? super JSONArray, ? super Boolean, Unit> callback) {
        this.referenceHolder = referenceHolder;
        this.trips = trips;
        this.callback = callback;
    }

    @Override
    public Unit invoke(String bookingRefStr) {
        // A null or empty record keeps the holder passed to the constructor, so the payload is
        // still built and the callback still runs, against that default reference.
        if (bookingRefStr != null && bookingRefStr.length() != 0) {
            // Malformed JSON makes Gson throw JsonSyntaxException out of invoke, and the callback
            // is then never called.
            referenceHolder = new Gson().fromJson(bookingRefStr, BookingReference.class);
            Pair<Boolean, JSONArray> result = PushTripHelper.INSTANCE.addTripsToPayload(trips, referenceHolder);
            boolean referencesAdded = result.component1();
            JSONArray tripListArray = result.component2();
            callback.invoke(tripListArray, referencesAdded);
        } else {
            Pair<Boolean, JSONArray> result = PushTripHelper.INSTANCE.addTripsToPayload(trips, referenceHolder);
            boolean referencesAdded = result.component1();
            JSONArray tripListArray = result.component2();
            callback.invoke(tripListArray, referencesAdded);
        }
        return Unit.INSTANCE;
    }
}
