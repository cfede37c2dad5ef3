/*
 * Captures the generic type ArrayList<FlightID> so Gson can deserialize into a typed list.
 */
package app.watch;

import com.google.gson.reflect.TypeToken;

import app.boardingpass6.FlightID;

import java.util.ArrayList;

public final class FlightIdListTypeToken extends TypeToken<ArrayList<FlightID>> {
    FlightIdListTypeToken() {
        super();
    }
}
