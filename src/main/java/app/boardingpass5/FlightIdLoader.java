/*
 * Serves as the RecordStore read callback. A non-empty stored string is parsed by
 * FlightIdListFetcher on AsyncExecutor, with FlightIdListConsumer receiving the result. A null or
 * empty string immediately dispatches StoredBoardingPassesLoaded, so the load step still
 * completes.
 */
package app.boardingpass5;

import app.booking2.StoredBoardingPassesLoaded;

import kotlin.Unit;

import app.ui.util.AsyncExecutor;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class FlightIdLoader extends Lambda implements Function1 {

    public static final FlightIdLoader INSTANCE = new FlightIdLoader();

    FlightIdLoader() {
        super(1);
    }

    public final void loadFlightsById(String response) {
        if (response != null) {
            // An empty response has nothing to parse and posts only StoredBoardingPassesLoaded.
            if (response.length() > 0) {
                AsyncExecutor.executeAsync(
                        new FlightIdListFetcher(response),
                        FlightIdListConsumer.INSTANCE
                );
            } else {
                appstore.AppStoreHolder.getAppStore().dispatch(new StoredBoardingPassesLoaded());
            }
        } else {
            appstore.AppStoreHolder.getAppStore().dispatch(new StoredBoardingPassesLoaded());
        }
    }

    /**
     * Entry point for the Function1 callback; the argument is cast to String, so a non-null value
     * of another type fails with ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        loadFlightsById((String) p1);
        return Unit.INSTANCE;
    }
}
