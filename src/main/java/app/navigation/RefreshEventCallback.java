/*
 * Handles the stored trip list that applyRefreshLock asks TripListStore for. On success it parses
 * the trip JSON and dispatches only the trip list to the app store, with no refreshed event,
 * timestamp or caller callback; on failure it does nothing.
 */
package app.navigation;

import app.booking2.TripObjectListTwo;
import app.booking3.TripListStore;

import appstore.AppStoreHolder;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RefreshEventCallback extends Lambda implements Function2 {

    public static final RefreshEventCallback INSTANCE = new RefreshEventCallback();

    RefreshEventCallback() {
        super(2);
    }

    public final void handleStoredTrips(boolean success, String orderData) {

        if(success) {
            // Throws if a success arrives without trip data.
            Intrinsics.checkNotNull(orderData);
            ArrayList tripList = TripListStore.instance.parseTripList(orderData, false, false);
            AppStoreHolder.getAppStore().dispatch(new TripObjectListTwo( tripList));
        }
    }

    @Override
    public Object invoke(Object success, Object data) {
        this.handleStoredTrips((Boolean) success, (String) data);
        return Unit.INSTANCE;
    }
}
