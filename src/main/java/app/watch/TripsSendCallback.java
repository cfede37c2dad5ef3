/*
 * Receives the stored boarding pass JSON for one trip and either hands the trip on unchanged or
 * starts the parse-and-attach step.
 */
package app.watch;

import app.trip4.TripObject;

import app.ui.util.AsyncExecutor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TripsSendCallback extends Lambda implements Function1 {
    final Function1<TripObject, Unit> callback;

    final TripObject trip;

    public final void onJsonLoaded(String json) {
        // With no stored record there are no passes to attach, so the trip goes out at once.
        if (json == null || json.length() == 0) {
            callback.invoke(trip);
            return;
        }

        // BoardingPassAttachAction gets the same callback and trip, so on this path the callback
        // is called from there.
        AsyncExecutor.executeAsync(
                new FlightIdsFetchLambda(json),
                new BoardingPassAttachAction(callback, trip));
    }

    @Override
    public Object invoke(Object p) {
        onJsonLoaded((String) p);
        return Unit.INSTANCE;
    }

    TripsSendCallback(Function1<? super TripObject, Unit> callback, TripObject trip) {
        super(1);
        this.callback = (Function1<TripObject, Unit>) callback;
        this.trip = trip;
    }
}
