/*
 * Parses a JSON string into a list of flight IDs with the app's shared Gson, as the loading half
 * of the boarding pass attach step.
 */
package app.watch;

import app.boardingpass6.FlightID;

import app.ui.util.JsonUtils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FlightIdsFetchLambda extends Lambda<ArrayList<FlightID>> implements Function0<ArrayList<FlightID>> {
    final String json;

    final ArrayList<FlightID> loadFlightIds() {
        // A JSON null yields null, which BoardingPassAttachAction accepts.
        return (ArrayList<FlightID>) JsonUtils.getGson().fromJson(json, new FlightIdListTypeToken().getType());
    }

    @Override
    public ArrayList<FlightID> invoke() {
        return loadFlightIds();
    }

    FlightIdsFetchLambda(String json) {
        super(0);
        this.json = json;
    }
}
