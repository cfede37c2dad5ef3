/*
 * Receives the flight ID list produced by the asynchronous fetch and, when it is non-null,
 * dispatches it as both the upcoming and the past list, followed by StoredBoardingPassesLoaded. A
 * null list dispatches nothing at all.
 */
package app.boardingpass5;

import app.booking2.PastBoardingPassList;
import app.booking2.UpcomingBoardingPassList;
import app.booking2.StoredBoardingPassesLoaded;
import app.boardingpass6.FlightID;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class FlightIdListConsumer extends Lambda implements Function1 {

    public static final FlightIdListConsumer INSTANCE = new FlightIdListConsumer();
    FlightIdListConsumer() {
        super(1);
    }

    public final void publishFlightList(ArrayList<FlightID> list) {
        if (list != null) {
            appstore.AppStoreHolder.getAppStore().dispatch(new UpcomingBoardingPassList(list));
            appstore.AppStoreHolder.getAppStore().dispatch(new PastBoardingPassList(list));
            appstore.AppStoreHolder.getAppStore().dispatch(new StoredBoardingPassesLoaded());
        }
    }

    /**
     * Adapts the Kotlin Function1 call to publishFlightList, casting the argument unchecked to an
     * ArrayList of FlightID and returning Unit.
     */
    @Override
    public Object invoke(Object o) {
        publishFlightList((ArrayList<FlightID>) o);
        return Unit.INSTANCE;
    }
}
