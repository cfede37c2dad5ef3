/*
 * Sends trip lists to a push-profile endpoint and reports whether the update succeeded.
 * sendTripList keeps the future trips from a trip-list string and loads the stored booking
 * references through BookingReferenceCallback, which feeds the built payload to TripListCallback.
 * sendCemRequest saves the caller's callback and posts the request with this object as listener.
 * The outcome lives in two static fields, so a second request made before the first is answered
 * replaces the callback, and both replies reach the newer one.
 */
package app.cem;

import android.content.SharedPreferences;

import com.google.gson.JsonSyntaxException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import app.ui.util.JsonUtils;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import logging.Logger;

import app.network.RequestHelper;
import app.network.RequestListener;

import org.json.JSONArray;

import app.trip.UpcomingTripStore;

import preferences.AppPreferences;

import app.push2.PushTripHelper;

import app.storage.bridge.RecordStore;

import app.trip4.BookingReference;
import app.trip4.TripObject;

public final class CemProfileManager implements RequestListener {
    private static boolean profileUpdated;
    /**
     * Held weakly, so a callback the caller no longer references may be collected and its result
     * dropped. postCemRequest is reached only through sendCemRequest, which sets this field first.
     */
    private static WeakReference<Function1<? super Boolean, Unit>> localCallback;
    public static final CemProfileManager INSTANCE = new CemProfileManager();

    private CemProfileManager() {}

    /**
     * The endpoint URL and the JSON payload both come from PushTripHelper for the given request
     * type; the fixed tag CEM_PROFILE_ID_REQ only appears in the success log.
     */
    private final void postCemRequest(String cemRequestString, JSONArray tripListArray, String accountPackageId) {
        PushTripHelper pushTripHelper = PushTripHelper.INSTANCE;
        RequestHelper.helper.request(
                MapsKt.<RequestHelper.ParamKey, Object>mapOf(
                        TuplesKt.to(RequestHelper.ParamKey.URL, pushTripHelper.buildEndpointUrl(cemRequestString)),
                        TuplesKt.to(RequestHelper.ParamKey.METHOD, "POST"),
                        TuplesKt.to(RequestHelper.ParamKey.TYPE, "JSON"),
                        TuplesKt.to(RequestHelper.ParamKey.JSON_PARAM, new org.json.JSONObject(pushTripHelper.buildPushPayload(cemRequestString, tripListArray, accountPackageId))),
                        TuplesKt.to(RequestHelper.ParamKey.REQ_TAG, "CEM_PROFILE_ID_REQ")
                ), this
        );
    }

    public final void fetchBookingReferenceData(ArrayList<TripObject> trips, Function2<? super JSONArray, ? super Boolean, Unit> callback) {
        RecordStore.Companion.getValue("BOOKING_REFERENCE_DATA", new BookingReferenceCallback(new BookingReference(), trips, callback));
    }

    public final void sendTripList(String tripList, String packageId) {
        fetchBookingReferenceData(UpcomingTripStore.filterFutureTrips(tripList), new TripListCallback(packageId));
    }

    public final void sendCemRequest(String cemRequestType, JSONArray pnrArray, String packageId, Function1<? super Boolean, Unit> callback) {
        localCallback = new WeakReference<>(callback);
        postCemRequest(cemRequestType, pnrArray, packageId);
    }

    @Override
    public void onRequestSuccess(String reqTag, String data, Map<RequestHelper.ParamKey, ?> originalRequest) {
        // A profile ID is saved only when none, or an empty one, is stored, so later replies do
        // not replace it. A reply without profileID stores an empty string, which the next success
        // overwrites. The callback then gets true. If parsing throws, the error is logged and the
        // callback is not called.
        try {
            // Set before parsing; cleared again when a request fails.
            profileUpdated = true;
            AppPreferences preferences = AppPreferences.INSTANCE;
            String profileId = preferences.getPreferences().getString("CEM_PUSH_NOTIFICATION_PROFILE_ID", "");
            if (profileId == null || profileId.length() == 0) {
                SharedPreferences.Editor editor = preferences.getPreferences().edit();
                editor.putString("CEM_PUSH_NOTIFICATION_PROFILE_ID", JsonUtils.parseJsonObject(data, null, 1, null).optString("profileID"));
                editor.apply();
            }
            Logger.debug(reqTag + " -> " + data);
            Function1<? super Boolean, Unit> callback = localCallback.get();
            if (callback != null) {
                callback.invoke(profileUpdated);
            }
        } catch (JsonSyntaxException | org.json.JSONException e) {
            Logger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onRequestFailure(String reqTag, String error, Map<RequestHelper.ParamKey, ?> originalRequest) {
        // Called on failure; the flag is cleared so the callback is told the update failed.
        Logger.error(error);
        // The stored profile ID is left as it was; only the caller learns of the failure, through
        // false.
        profileUpdated = false;
        Function1<? super Boolean, Unit> callback = localCallback.get();
        if (callback != null) {
            callback.invoke(profileUpdated);
        }
    }
}
