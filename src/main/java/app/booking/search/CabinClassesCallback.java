/*
 * Parses the cabinClasses global list into the airports list of SearchConfig, copies the same
 * entries into favAirports, and counts one loading step.
 */
package app.booking.search;

import static app.booking.search.SearchConfig.INSTANCE;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.customcard.parse.FlightDataParser;

final class CabinClassesCallback extends Lambda implements Function1 {
    final Function0<Unit> callback;
    final boolean showCabinClass;

    public final void handleCabinClasses(Object data) {
        if (data != null) {
            INSTANCE.setAirports(FlightDataParser.instance.parseCabins(data.toString()));
            // Clearing and refilling the existing favAirports list means that, when the
            // cffLangDependent list is also requested, whichever of the two handlers runs last
            // decides what favAirports holds.
            INSTANCE.getFavAirports().clear();
            INSTANCE.getFavAirports().addAll(INSTANCE.getAirports());
            SearchConfig.onStepDoneFor(INSTANCE, showCabinClass, callback);
        }
    }

    @Override
    public Object invoke(Object p1) {
        handleCabinClasses(p1);
        return Unit.INSTANCE;
    }

    CabinClassesCallback(boolean showCabinClass, Function0<Unit> callback) {
        super(1);
        this.showCabinClass = showCabinClass;
        this.callback = callback;
    }
}
