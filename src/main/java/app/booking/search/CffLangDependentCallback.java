/*
 * Requested by loadAll only when showCabinClass is false. Parses the cffLangDependent list with
 * the cabin parser, makes it the favAirports list and counts one loading step.
 */
package app.booking.search;

import static app.booking.search.SearchConfig.INSTANCE;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.customcard.parse.FlightDataParser;

final class CffLangDependentCallback extends Lambda implements Function1 {
    final Function0<Unit> callback;
    final boolean showCabinClass;

    public final void handleCffLangDependent(Object data) {
        if (data != null) {
            // Replaces the list reference rather than its contents, so anyone still holding the
            // old list keeps the old entries.
            INSTANCE.setFavAirports(FlightDataParser.instance.parseCabins(data.toString()));
            SearchConfig.onStepDoneFor(INSTANCE, showCabinClass, callback);
        }
    }

    @Override
    public Object invoke(Object p1) {
        handleCffLangDependent(p1);
        return Unit.INSTANCE;
    }

    CffLangDependentCallback(boolean showCabinClass, Function0<Unit> callback) {
        super(1);
        this.showCabinClass = showCabinClass;
        this.callback = callback;
    }
}
