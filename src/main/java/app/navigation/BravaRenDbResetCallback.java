/*
 * Finishes the DC refresh once the retrieved trips have been saved, and switches the feature flag
 * off before anything else. On success it stamps the refresh time, parses the saved trip JSON,
 * dispatches the trip list and a refreshed event to the app store, and reports true through
 * BravaRenManager's stored callback. On failure it reloads the stored trip list and reports false.
 */
package app.navigation;

import android.content.SharedPreferences;

import app.booking2.TripObjectListTwo;
import app.booking2.TripsRefreshedEvent;
import app.booking3.TripListStore;
import app.flags.FeatureFlags;
import logging.Logger;
import preferences.AppPreferences;

import appstore.AppStoreHolder;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Completes a DC-flow refresh; it matches BravaRenResultCallback but always resets the feature
 * flag first.
 */
final class BravaRenDbResetCallback extends Lambda implements Function2 {

    public static final BravaRenDbResetCallback INSTANCE = new BravaRenDbResetCallback();

    BravaRenDbResetCallback() {
        super(2);
    }

    public final void handleRefreshResultWithReset(boolean success, String tripData) {

        FeatureFlags.setEnabled(false);

        if(success) {
            SharedPreferences.Editor editor = AppPreferences.INSTANCE.getPreferences().edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            // Written only on success, so this key holds the last completed refresh, unlike the
            // start time BravaRenManager writes when a refresh begins.
            editor.putLong(RefreshKeys.getRefreshTimeKey(), System.currentTimeMillis());
            editor.apply();
            Intrinsics.checkNotNull(tripData);
            ArrayList tripObjects = TripListStore.instance.parseTripList(tripData, false, false);
            AppStoreHolder.getAppStore().dispatch(new TripObjectListTwo( tripObjects));
            AppStoreHolder.getAppStore().dispatch(new TripsRefreshedEvent());
            Function1 callback = BravaRenManager.getRefreshCallback();
            callback.invoke(Boolean.TRUE);
        } else {
            // Reloads the stored trip list through RefreshEventCallback, so the app store gets the
            // previously saved trips back.
            BravaRenManager.lockRefresh(BravaRenManager.instance);

            Logger.log("Error in parsing and/or inserting data into DB");
            Function1 callback = BravaRenManager.getRefreshCallback();
            callback.invoke(Boolean.FALSE);


        }

    }


    @Override
    public Object invoke(Object success, Object data) {
        this.handleRefreshResultWithReset((Boolean) success, (String) data);
        return Unit.INSTANCE;
    }
}
