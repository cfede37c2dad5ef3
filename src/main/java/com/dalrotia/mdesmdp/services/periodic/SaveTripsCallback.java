/*
 * Stateless callback for trip-list reads: on success it parses the returned JSON and dispatches
 * the trips to the app store, and on failure it does nothing. It never touches a worker's result
 * or latch, so using it does not complete a refresh run.
 */
package com.dalrotia.mdesmdp.services.periodic;

import app.booking2.TripObjectListTwo;

import appstore.AppStoreHolder;

import kotlin.Unit;

import app.booking3.TripListStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SaveTripsCallback extends Lambda implements Function2 {
    /**
     * One shared instance is enough because the class keeps no state.
     */
    public static final SaveTripsCallback INSTANCE = new SaveTripsCallback();

    SaveTripsCallback() {
        super(2);
    }

    @Override // functions.Callback2
    public Object invoke(Object success, Object tripsJson) {
        saveTrips(((Boolean) success).booleanValue(), (String) tripsJson);
        return Unit.INSTANCE;
    }

    public final void saveTrips(boolean success, String tripsJson) {
        // A failed read is ignored; nothing is dispatched or logged.
        if (success) {
            TripListStore tripListStore = TripListStore.instance;
            Intrinsics.checkNotNull(tripsJson);
            // Both flags are false, the store's default values.
            AppStoreHolder.getAppStore().dispatch(new TripObjectListTwo(tripListStore.parseTripList(tripsJson, false, false)));
        }
    }
}
