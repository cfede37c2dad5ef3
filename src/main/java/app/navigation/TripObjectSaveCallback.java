/*
 * Handles the order returned in the DC flow. On success it builds trip objects from the order,
 * serializes them to a JSON array string and saves it under the dalsaBex given at construction,
 * leaving BravaRenDbResetCallback to finish the refresh. On failure it reloads the stored trip
 * list, reports false to the caller's callback and switches the feature flag off.
 */
package app.navigation;

import app.booking3.TripBuilder;
import app.booking3.TripListStore;
import app.flags.FeatureFlags;
import app.ui.util.JsonUtils;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.trip4.TripObject;
import app.model3.OrderResponse;

/**
 * Converts a retrieved order into trips and saves them under the refreshed dalsaBex.
 */
final class TripObjectSaveCallback extends Lambda implements Function2 {

    final String dalsaBex;

    TripObjectSaveCallback(String dalsaBex) {
        super(2);
        this.dalsaBex = dalsaBex;
    }

    public final void handleTripObjects(OrderResponse orderValue, boolean success) {
        // The order must be non-null even on the failure path, or this check throws before the
        // caller is notified.
        Intrinsics.checkNotNullParameter(orderValue, "orderValue");
        if(success) {
                String dalsaBexValue = this.dalsaBex;
                List<TripObject> tripObjectForDB = TripBuilder.instance.buildTripsFromOrder(orderValue);
                TripListStore dbInstance = TripListStore.instance;
                String tripObject = JsonUtils.toJsonArray(tripObjectForDB, TripObject.class).toString();
                Intrinsics.checkNotNullExpressionValue(tripObject, "tripObjectForDB.toJSONAr…t::class.java).toString()");
                dbInstance.saveTrip(dalsaBexValue, tripObject , BravaRenDbResetCallback.INSTANCE);

        } else {
            BravaRenManager.lockRefresh(BravaRenManager.instance);
            Function1 callback = BravaRenManager.getRefreshCallback();
            callback.invoke(Boolean.FALSE);
            FeatureFlags.setEnabled(false);
        }
    }

    @Override
    public Object invoke(Object orderValue, Object success) {
        handleTripObjects((OrderResponse) orderValue, (Boolean) success);
        return Unit.INSTANCE;
    }
}
