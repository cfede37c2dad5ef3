/*
 * Takes a parsed list of flight IDs, picks the trip's boarding passes that match them, spreads
 * those passes over the trip's segments and then hands the trip to the callback.
 */
package app.watch;

import app.boardingpass6.BoardingPassData;
import app.boardingpass6.FlightID;

import app.trip3.TripMappersKt;
import app.trip4.TripObject;
import app.trip4.TripSegment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BoardingPassAttachAction extends Lambda implements Function1 {
    final Function1<TripObject, Unit> callback;

    final TripObject trip;

    public final void attachBoardingPasses(ArrayList<FlightID> flightIds) {
        if (flightIds != null) {
            TripObject trip = this.trip;
            ArrayList<BoardingPassData> matchingPasses = TripMappersKt.filterMatchingFlights(trip, flightIds);

            // When no pass matches, the segments keep whatever mbp lists they already had;
            // otherwise every segment's list is replaced, with an empty list for a segment no pass
            // fits.
            if (matchingPasses.size() > 0) {
                Iterator iterator = trip.getSegments().iterator();
                while (iterator.hasNext()) {
                    TripSegment segment = (TripSegment) iterator.next();

                    ArrayList<BoardingPassData> bookingSegmentFlights
                            = WatchDataSync.filterSegmentPasses(WatchDataSync.instance, matchingPasses, segment);
                    segment.setMbpList(bookingSegmentFlights);
                }
            }
        }

        // Also reached for a null list, so the callback fires exactly once whatever the outcome.
        this.callback.invoke(this.trip);
    }

    @Override
    public Object invoke(Object p) {
        attachBoardingPasses((ArrayList<FlightID>) p);
        return Unit.INSTANCE;
    }

    BoardingPassAttachAction(Function1<? super TripObject, Unit> callback, TripObject trip) {
        super(1);
        this.callback = (Function1<TripObject, Unit>) callback;
        this.trip = trip;
    }
}
