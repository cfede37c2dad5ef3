/*
 * Handles the favAirportsList global list response. The text passes through setIgnoredFirst, which
 * keeps nothing, so the response only counts as one loading step and does not touch the
 * favAirports list of SearchConfig.
 */
package app.booking.search;

import static app.booking.search.SearchConfig.INSTANCE;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class FavAirportsCallback extends Lambda implements Function1 {
    final Function0<Unit> callback;
    final boolean showCabinClass;

    public final void handleFavAirports(Object data) {
        // A null response skips the count, so the target in loadAll is never reached.
        if (data != null) {
            INSTANCE.setIgnoredFirst(data.toString());
            SearchConfig.onStepDoneFor(INSTANCE, showCabinClass, callback);
        }
    }

    @Override
    public Object invoke(Object p1) {
        handleFavAirports(p1);
        return Unit.INSTANCE;
    }

    FavAirportsCallback(boolean showCabinClass, Function0<Unit> callback) {
        super(1);
        this.showCabinClass = showCabinClass;
        this.callback = callback;
    }
}
