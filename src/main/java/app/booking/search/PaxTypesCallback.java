/*
 * Parses the paxType global list into passenger-type objects, stores them as the paxTypes of
 * SearchConfig, and counts one loading step toward the ready callback of loadAll.
 */
package app.booking.search;

import static app.booking.search.SearchConfig.INSTANCE;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.customcard.parse.FlightDataParser;

final class PaxTypesCallback extends Lambda implements Function1 {
    final Function0<Unit> callback;
    final boolean showCabinClass;

    public final void handlePaxTypes(Object data) {
        if (data != null) {
            // The new list replaces the old one whole. With a null response nothing changes and
            // the step is not counted.
            INSTANCE.setPaxTypes(FlightDataParser.instance.parsePassengers(data.toString()));
            SearchConfig.onStepDoneFor(INSTANCE, showCabinClass, callback);
        }
    }

    @Override
    public Object invoke(Object p1) {
        handlePaxTypes(p1);
        return Unit.INSTANCE;
    }

    PaxTypesCallback(boolean showCabinClass, Function0<Unit> callback) {
        super(1);
        this.showCabinClass = showCabinClass;
        this.callback = callback;
    }
}
