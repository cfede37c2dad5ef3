package app.navigation;

import android.content.Context;
import android.content.SharedPreferences;

import app.booking.DxApiController;
import app.booking.BravaRenRequest;
import app.booking3.TripListStore;
import app.config2.AppConfig;
import app.flags.FeatureFlags;
import logging.Logger;
import app.network.RequestHelper;
import app.network.RequestListener;
import preferences.AppPreferences;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Objects;

/**
 * Manages background refresh of trips.
 * Handles request orchestration, DB result persistence, and notifies the caller via a callback.
 * Implements RequestListener to handle responses from the network layer.
 *
 */
public final class BravaRenManager implements RequestListener {


    /**
     * Request state is static, so a new refresh replaces the dalsaBex and callback of any one still
     * in flight.
     */
    private static String dalsaBex;
    private static Function1<? super Boolean, Unit> refreshCallback;
    public static final BravaRenManager instance = new BravaRenManager();

    private BravaRenManager() { }

    public static final Function1<? super Boolean, Unit> getRefreshCallback() {
        return refreshCallback;
    }

    /**
     * Despite the name, this reloads the stored trip list and posts it, giving the UI the saved
     * trips.
     */
    public static final void lockRefresh(BravaRenManager manager) {
        manager.applyRefreshLock();
    }

    /**
     * 1. Starts trip refresh process based on config ("DC" or a form request).
     * 2. Builds the appropriate request and sends it to the backend.
     *
     * @param context      App context used for requests and resources
     * @param dalsaBex       The dalsaBex of the trip being refreshed
     * @param lastName     The passenger's last name
     * @param callback     Callback to be triggered on success or failure
     */
    public final void startBravaRen(final Context context, final String dalsaBex, String lastName, final Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dalsaBex, "dalsaBex");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Both must be set before any request goes out, because the result callbacks read them
        // back from these fields.
        BravaRenManager.refreshCallback = callback;
        BravaRenManager.dalsaBex = dalsaBex;

        lockRefresh(this);
        // Timestamp when the refresh started
        SharedPreferences.Editor editor = AppPreferences.INSTANCE.getPreferences().edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        editor.putLong("TRIP_REFRESH_START_TIME", System.currentTimeMillis());
        editor.apply();

        // The config value is compared case-insensitively; "dc" or "DC" selects the
        // order-retrieval flow, anything else the form POST.
        String flow = AppConfig.instance.getValue("bravaRenFlow").toUpperCase();
        Intrinsics.checkNotNullExpressionValue(flow, "this as java.lang.String).toUpperCase()");
        if(Intrinsics.areEqual(flow, "DC")) {
            fetchDcTrips(context, lastName, dalsaBex);
            return;
        }

        // Build the trip refresh request
        Map<String, Object> requestMap = BravaRenRequest.buildBravaRenRequest(context, dalsaBex, lastName, RequestHelper.helper.getVersion());
        // Send the request
        Object reqUrl = requestMap.get("REQ_URL");
        // Fails fast if the built request has no URL.
        Intrinsics.checkNotNull(reqUrl);
        Logger.log(reqUrl.toString());
        RequestHelper.helper.request(kotlin.collections.MapsKt.hashMapOf(new Pair[]{new Pair<>(RequestHelper.ParamKey.TYPE, "FORM"), new Pair<>(RequestHelper.ParamKey.METHOD, "POST"), new Pair<>(RequestHelper.ParamKey.URL, Objects.requireNonNull(requestMap.get("REQ_URL"))), new Pair<>(RequestHelper.ParamKey.POST_PARAM, Objects.requireNonNull(requestMap.get("REQ_PARAMS"))), new Pair<>(RequestHelper.ParamKey.REQ_TAG, "TRIP_REFRESH_REQ")})

                , this);
    }

    /**
     * Retrieves the order through DxApiController and stores the resulting trips.
     */
    private final void fetchDcTrips(Context context, String lastName, String dalsaBex) {
        DxApiController.INSTANCE.retrieveOrder(context, lastName, dalsaBex, new TripObjectSaveCallback(dalsaBex));
    }

    private final void applyRefreshLock() {
        TripListStore.instance.fetchTripList(true, RefreshEventCallback.INSTANCE);
    }

    @Override
    public void onRequestSuccess(final String reqTag, final String data, final Map<RequestHelper.ParamKey, ?> originalRequest) {
        Intrinsics.checkNotNullParameter(reqTag, "reqTag");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
        // This is the success path: the response body is saved under the current dalsaBex and the
        // result callback completes the refresh.
        FeatureFlags.setEnabled(false);
        String savedDalsaBex = BravaRenManager.dalsaBex;
        if (savedDalsaBex != null) {
            TripListStore.instance.saveTrip(savedDalsaBex, data, BravaRenResultCallback.INSTANCE);
        }
    }

    @Override
    public void onRequestFailure(String reqTag, String error, Map<RequestHelper.ParamKey, ?> originalRequest) {
        Intrinsics.checkNotNullParameter(reqTag, "reqTag");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
        // On failure the stored trips are reposted before the caller is told the refresh failed.
        applyRefreshLock();
        Function1 refreshCallback = BravaRenManager.refreshCallback;
        // Throws if no refresh was started first, since the callback is only set by
        // startBravaRen.
        refreshCallback.invoke(Boolean.FALSE);
        FeatureFlags.setEnabled(false);
    }
}
