/*
 * Parses a JSON string into a list of flight ids using Gson and TripListTypeToken.
 * TripsSendCallback schedules it as the background step before TripsDispatchAction.
 */
package app.watch;

import app.boardingpass6.FlightID;

import app.ui.util.JsonUtils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TripsFetchLambda extends Lambda<ArrayList<FlightID>> implements Function0<ArrayList<FlightID>> {
    final String json;

    final ArrayList<FlightID> loadTrips() {
        Object obj = JsonUtils.getGson().fromJson(json, new TripListTypeToken().getType());
        return (ArrayList<FlightID>) obj;
    }

    @Override
    public ArrayList<FlightID> invoke() {
        return (ArrayList<FlightID>) loadTrips();
    }

    TripsFetchLambda(String str) {
        super(0);
        json = str;
    }
}
