/*
 * Background task that turns stored boarding pass text into a list of flight IDs. FlightIdLoader
 * creates one per non-empty read and runs it through AsyncExecutor, and FlightIdListConsumer
 * receives the result.
 */
package app.boardingpass5;

import app.boardingpass4.BoardingPassUtilsKt;
import app.boardingpass6.FlightID;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class FlightIdListFetcher extends Lambda<ArrayList<FlightID>> implements Function0<ArrayList<FlightID>> {
    /**
     * Raw record text handed over by FlightIdLoader, parsed as a whole.
     */
    final String flightId;

    FlightIdListFetcher(String flightId) {
        super(0);
        this.flightId = flightId;
    }

    @Override
    public final ArrayList<FlightID> invoke() {
        try {
            return BoardingPassUtilsKt.parseBoardingPasses(flightId);
        } catch (org.json.JSONException e) {
            // Unreadable record text fails the task, as the parse error did unchecked.
            throw new IllegalArgumentException(e);
        }
    }
}
