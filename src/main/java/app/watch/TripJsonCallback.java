/*
 * Turns a trip into JSON with the shared Gson and passes the string to the wrapped callback; it is
 * the last step before the trip reaches the sender.
 */
package app.watch;

import app.ui.util.JsonUtils;

import app.trip4.TripObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TripJsonCallback extends Lambda implements Function1 {
    final Function1<String, Unit> callback;

    public final void serializeTrip(TripObject trip) {
        // A null trip throws here instead of being serialized.
        Intrinsics.checkNotNullParameter(trip, "it");
        callback.invoke(JsonUtils.getGson().toJson(trip));
    }

    @Override
    public Object invoke(Object p) {
        serializeTrip((TripObject) p);
        return Unit.INSTANCE;
    }

    TripJsonCallback(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }
}
