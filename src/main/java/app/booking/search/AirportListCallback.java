/*
 * Handles the airportList global list response: the text is kept as countryCodeMapJson, parsed
 * into the map from country code to name, and then counted as one loading step toward the ready
 * callback of loadAll.
 */
package app.booking.search;

import static app.booking.search.SearchConfig.INSTANCE;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class AirportListCallback extends Lambda implements Function1 {
    final Function0<Unit> callback;
    final boolean showCabinClass;

    public final void handleAirportList(Object data) {
        if (data != null) {
            INSTANCE.setCountryCodeMapJson(data.toString());
            // Parses the stored copy. A JSONException here propagates unchecked, so the step below
            // is not counted.
            INSTANCE.parseCountryCodes(INSTANCE.getCountryCodeMapJson());
            SearchConfig.onStepDoneFor(INSTANCE, showCabinClass, callback);
        }
    }

    @Override
    public Object invoke(Object p1) {
        handleAirportList(p1);
        return Unit.INSTANCE;
    }

    AirportListCallback(boolean showCabinClass, Function0<Unit> callback) {
        super(1);
        this.showCabinClass = showCabinClass;
        this.callback = callback;
    }
}
