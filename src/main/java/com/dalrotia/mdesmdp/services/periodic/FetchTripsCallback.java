/*
 * Handles the result of an order fetch for the periodic first-trip refresh. On success it builds
 * trips from the order, serialises them to a JSON array and saves them under the booking
 * reference, leaving completion to InsertTripsCallback. On failure it completes the worker itself
 * by writing the worker's shared result slot and counting down its latch, which releases the
 * blocked doWork.
 */
package com.dalrotia.mdesmdp.services.periodic;

import androidx.work.ListenableWorker;

import kotlin.Unit;

import app.ui.util.JsonUtils;

import java.util.List;

import app.booking3.TripBuilder;
import app.booking3.TripListStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model3.OrderResponse;

import app.trip4.TripObject;

final class FetchTripsCallback extends Lambda implements Function2 {
    final String bookingRef;
    final FirstTripPeriodicRefreshWorker refreshWorker;

    FetchTripsCallback(String bookingRef, FirstTripPeriodicRefreshWorker worker) {
        super(2);
        this.bookingRef = bookingRef;
        this.refreshWorker = worker;
    }

    @Override // functions.Callback2
    public Object invoke(Object orderValue, Object success) {
        // Arguments arrive untyped through Function2; the casts fix their order as (order, success
        // flag).
        saveOrderTrips((OrderResponse) orderValue, ((Boolean) success).booleanValue());
        return Unit.INSTANCE;
    }

    public final void saveOrderTrips(OrderResponse orderValue, boolean success) {
        Intrinsics.checkNotNullParameter(orderValue, "orderValue");

        if (success) {
            String ref = this.bookingRef;
            FirstTripPeriodicRefreshWorker worker = this.refreshWorker;
            List<TripObject> orderTrips = TripBuilder.instance.buildTripsFromOrder(orderValue);
            TripListStore tripListStore = TripListStore.instance;
            String tripsJson = JsonUtils.toJsonArray(orderTrips, TripObject.class).toString();
            Intrinsics.checkNotNullExpressionValue(tripsJson, "tripObjectForDB.toJSONAr\u2026t::class.java).toString()");
            // Result and latch are left alone here; InsertTripsCallback sets them once the save
            // reports back, so doWork stays blocked until then.
            tripListStore.saveTrip(ref, tripsJson, new InsertTripsCallback(worker));
            return;
        }
        // The order matters: the result is written before countDown, because doWork reads
        // result[0] as soon as the latch opens.
        FirstTripPeriodicRefreshWorker.dismissWorkerLoader(this.refreshWorker);
        FirstTripPeriodicRefreshWorker.getResult(this.refreshWorker)[0] = ListenableWorker.Result.failure();
        FirstTripPeriodicRefreshWorker.getNetworkLatch(this.refreshWorker).countDown();
    }
}
