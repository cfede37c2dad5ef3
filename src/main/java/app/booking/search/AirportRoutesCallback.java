/*
 * Handles the airportRoutesMap global list response. Its text is only null-checked and not kept,
 * so the response serves just as one counted loading step.
 */
package app.booking.search;

import static app.booking.search.SearchConfig.INSTANCE;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class AirportRoutesCallback extends Lambda implements Function1 {
    final Function0<Unit> callback;
    final boolean showCabinClass;

    public final void handleAirportRoutes(Object data) {
        // A null response returns without counting, which keeps the ready callback of loadAll from
        // firing.
        if (data != null) {
            INSTANCE.setIgnoredSecond(data.toString());
            SearchConfig.onStepDoneFor(INSTANCE, showCabinClass, callback);
        }
    }

    @Override
    public Object invoke(Object p1) {
        handleAirportRoutes(p1);
        return Unit.INSTANCE;
    }

    AirportRoutesCallback(boolean showCabinClass, Function0<Unit> callback) {
        super(1);
        this.showCabinClass = showCabinClass;
        this.callback = callback;
    }
}
