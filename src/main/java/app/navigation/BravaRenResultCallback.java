/*
 * Finishes the form-flow refresh after BravaRenManager.onRequestStarted saves the response body;
 * that method has already switched the feature flag off. On success it records the refresh time,
 * parses the saved trips, dispatches them plus a refreshed event to the app store and reports true
 * to the caller's callback. On failure it reloads the stored trip list, logs, and reports false.
 */
package app.navigation;

import android.content.SharedPreferences;

import app.booking2.TripObjectListTwo;
import app.booking2.TripsRefreshedEvent;
import app.booking3.TripListStore;
import logging.Logger;
import preferences.AppPreferences;

import appstore.AppStoreHolder;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BravaRenResultCallback extends Lambda implements Function2 {

    public static final BravaRenResultCallback INSTANCE = new BravaRenResultCallback();

    BravaRenResultCallback() {
        super(2);
    }

    public final void handleRefreshResult(boolean success, String orderData) {

        if(success) {
            SharedPreferences.Editor editor = AppPreferences.INSTANCE.getPreferences().edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            editor.putLong(RefreshKeys.getRefreshTimeKey(), System.currentTimeMillis());
            editor.apply();
            // On success the saved trip JSON must be present; a null value throws here before the
            // list is parsed or the caller is notified.
            Intrinsics.checkNotNull(orderData);
            ArrayList tripList = TripListStore.instance.parseTripList(orderData, false, false);
            AppStoreHolder.getAppStore().dispatch(new TripObjectListTwo( tripList));
            AppStoreHolder.getAppStore().dispatch(new TripsRefreshedEvent());
            Function1 callback = BravaRenManager.getRefreshCallback();
            callback.invoke(Boolean.TRUE);

        } else {
            BravaRenManager.lockRefresh(BravaRenManager.instance);

            Logger.log("Error in parsing and/or inserting data into DB");
            Function1 callback = BravaRenManager.getRefreshCallback();
            callback.invoke(Boolean.FALSE);

        }

    }

    @Override
    public Object invoke(Object success, Object data) {
        // A null success argument would throw while unboxing.
        this.handleRefreshResult((Boolean) success, (String) data);
        return Unit.INSTANCE;
    }
}
