package app.boardingpass5;

import app.booking2.BoardingPassList;
import app.booking2.BoardingPassListTwo;
import app.booking2.StoredBoardingPassesLoaded;
import app.boardingpass6.FlightID;

import en.Unit;

import java.util.ArrayList;

import rn.Lambda;

import qn.Function1;

/**
 * Receives the parsed list and publishes it. StoredBoardingPassesLoaded is sent last, after both
 * list actions.
 */
final class FlightIdListConsumer extends Lambda implements Function1 {

    public static final FlightIdListConsumer INSTANCE = new FlightIdListConsumer();
    FlightIdListConsumer() {
        super(1);
    }

    public final void publishFlightList(ArrayList<FlightID> list) {
        // A null parse result publishes nothing, including the loaded signal.
        if (list != null) {
            appstore.AppStoreHolder.getAppStore().c(new BoardingPassListTwo(list));
            appstore.AppStoreHolder.getAppStore().c(new BoardingPassList(list));
            appstore.AppStoreHolder.getAppStore().c(new StoredBoardingPassesLoaded());
        }
    }

    @Override
    public Object invoke(Object o) {
        publishFlightList((ArrayList<FlightID>) o);
        return Unit.INSTANCE;
    }
}
