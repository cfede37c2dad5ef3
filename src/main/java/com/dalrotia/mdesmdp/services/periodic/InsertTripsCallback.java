/*
 * Completes a periodic refresh once the fetched trips have been saved. On success it parses the
 * saved JSON, dispatches the trips to the app store and sets the worker's result to success. On
 * failure it reloads the stored list and sets failure. Either way it writes the result slot before
 * counting down the latch, so the worker's blocked doWork returns the value set here.
 */
package com.dalrotia.mdesmdp.services.periodic;

import app.booking2.TripObjectListTwo;

import appstore.AppStoreHolder;

import androidx.work.ListenableWorker;

import kotlin.Unit;

import logging.Logger;

import app.booking3.TripListStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InsertTripsCallback extends Lambda implements Function2 {
    final FirstTripPeriodicRefreshWorker refreshWorker;

    InsertTripsCallback(FirstTripPeriodicRefreshWorker worker) {
        super(2);
        this.refreshWorker = worker;
    }

    @Override // functions.Callback2
    public Object invoke(Object success, Object tripsJson) {
        // Arguments are cast in the order (success flag, saved JSON).
        insertTrips(((Boolean) success).booleanValue(), (String) tripsJson);
        return Unit.INSTANCE;
    }

    public final void insertTrips(boolean success, String tripsJson) {
        if (success) {
            TripListStore tripListStore = TripListStore.instance;
            // On success the saved JSON is expected to be present; a null here throws before
            // anything is dispatched.
            Intrinsics.checkNotNull(tripsJson);
            // Both flags are false, the store's default values.
            AppStoreHolder.getAppStore().dispatch(new TripObjectListTwo(tripListStore.parseTripList(tripsJson, false, false)));
            FirstTripPeriodicRefreshWorker.getResult(this.refreshWorker)[0] = ListenableWorker.Result.success();
            FirstTripPeriodicRefreshWorker.getNetworkLatch(this.refreshWorker).countDown();
            return;
        }
        // Reloads and dispatches the stored list through dismissWorkerLoader before the run is
        // marked failed.
        FirstTripPeriodicRefreshWorker.dismissWorkerLoader(this.refreshWorker);
        Logger.debug("Error in parsing and/or inserting data into DB");
        FirstTripPeriodicRefreshWorker.getResult(this.refreshWorker)[0] = ListenableWorker.Result.failure();
        FirstTripPeriodicRefreshWorker.getNetworkLatch(this.refreshWorker).countDown();
    }
}
