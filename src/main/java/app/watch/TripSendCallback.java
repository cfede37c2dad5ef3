/*
 * Sends a serialized trip string to one wearable node on the "/trip" path. TypedSendAction creates
 * one per node for TYPE_TRIP. It receives the trip JSON, or an empty string when no trip
 * qualifies, and sends that too.
 */
package app.watch;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TripSendCallback extends Lambda implements Function1 {
    final Context context;
    final String node;

    public final void sendTripToNode(String tripData) {
        Intrinsics.checkNotNullParameter(tripData, "it");
        WatchDataSync.sendData(WatchDataSync.instance, context, node, "/trip", tripData);
    }

    @Override
    public Object invoke(Object it) {
        sendTripToNode((String) it);
        return Unit.INSTANCE;
    }

    TripSendCallback(Context context, String node) {
        super(1);
        this.context = context;
        this.node = node;
    }
}
