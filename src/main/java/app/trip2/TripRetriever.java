/*
 * Builds a trip-lookup request and hands it to a caller's three-argument callback, either from a
 * cached trip configuration or after downloading a fresh one. A public entry point sets the mode,
 * creates a new retriever over the same weak context and runs checkPackageThenFetch. That step may
 * pass through an encryption check before fetchTrip reads the configuration stored under
 * DB_GETTRIP_DX. ConfigCallback compares the stored version with one read from app parameters,
 * which happens in debuggable builds only. It then either builds the request at once or downloads
 * the configuration, stamps it with the parameter version and stores it. The mode in currentKey
 * picks which ReservationRequestBuilder method produces the request.
 */
package app.trip2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.booking.UrlBuilder;
import kotlin.collections.MapsKt;
import app.config2.AppConfig;
import app.config3.AppConfigHelper;
import app.encryption.PackageEncryptionChecker;
import app.error.ErrorObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import logging.Logger;

import app.network.RequestHelper;
import app.network.RequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import preferences.AppPreferences;
import app.reservation.ReservationRequestBuilder;
import app.storage.bridge.RecordStore;

public final class TripRetriever {
    /**
     * Held weakly; each use checks get() for null, and without a context the step is skipped or no
     * request is built.
     */
    private final WeakReference<Context> contextRef;
    private final String payNowKey;
    private final String retrieveKey;
    /**
     * Selects the request builder: equal to retrieveKey means a retrieve by booking reference,
     * anything else a modify request.
     */
    private String currentKey;

    public TripRetriever(WeakReference<Context> contextRef) {
        Intrinsics.checkNotNullParameter(contextRef, "contextRef");
        this.contextRef = contextRef;
        this.retrieveKey = "TRIP_RETRIEVE";
        this.payNowKey = "PAY_NOW";
        this.currentKey = "TRIP_RETRIEVE";
    }

    /**
     * Returns null when the context is gone, otherwise the pair built from the trip configuration;
     * only the retrieve path passes key on, the modify path ignores it.
     */
    private final Pair<String, Map<String, String>> requestTripFromService(String dalsaBex, String lastName, String key, JSONObject tripJson) {
        Context context = this.contextRef.get();
        if (context == null) {
            return null;
        }
        if (Intrinsics.areEqual(this.currentKey, this.retrieveKey)) {
            return (Pair<String, Map<String, String>>) (Pair) ReservationRequestBuilder.instance.buildRetrieveByBookingRef(dalsaBex, lastName, key, context, tripJson);
        }
        return (Pair<String, Map<String, String>>) (Pair) ReservationRequestBuilder.instance.buildModifyRequest(dalsaBex, lastName, context, tripJson);
    }

    private final void fetchTrip(String dalsaBex, String lastName, String key, Function3<? super String, ? super Map<String, String>, ? super String, Unit> callback) {
        // These holders are shared with ConfigCallback, which writes into them; -1 for both
        // versions means none found yet, and the empty JSONObject is what gets used when nothing
        // is stored or the stored text fails to parse.
        IntRef responseVersion = new IntRef();
        responseVersion.element = -1;
        IntRef requestVersion = new IntRef();
        requestVersion.element = -1;
        ObjectRef<JSONObject> tripJson = new ObjectRef<>();
        tripJson.element = new JSONObject();
        // The stored configuration text is passed to ConfigCallback.invoke, which carries the rest
        // of the flow.
        RecordStore.companion.getValue("DB_GETTRIP_DX", new ConfigCallback(this, tripJson, responseVersion, requestVersion, dalsaBex, lastName, key, callback));
    }

    private final void checkPackageThenFetch(String dalsaBex, String lastName, String key, Function3<? super String, ? super Map<String, String>, ? super String, Unit> callback) {
        Context context = this.contextRef.get();
        // With no context nothing runs and the callback is never called.
        if (context != null) {
            // Only when the running package matches the configured current package does the
            // encryption check run first; any other package goes straight to fetchTrip.
            if (Intrinsics.areEqual(context.getPackageName(), app.regex.AppConfig.getCurrentPackage())) {
                PackageEncryptionChecker packageEncryptionChecker = PackageEncryptionChecker.instance;
                String packageName = context.getPackageName();
                // Falls back to a fixed package name if none is reported.
                if (packageName == null) {
                    packageName = "com.dalrotia.mdp";
                }
                // PackageCallback continues to fetchTrip whatever the check reports.
                packageEncryptionChecker.checkPackage(packageName, new PackageCallback(this, dalsaBex, lastName, key, callback));
            } else {
                fetchTrip(dalsaBex, lastName, key, callback);
            }
        }
    }

    public final void retrieveTrip(String dalsaBex, String lastName, String key, Function3<? super String, ? super Map<String, String>, ? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(dalsaBex, "dalsaBex");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Set before the asynchronous work; the work runs on its own instance, so a later call
        // does not change which builder the pending one uses.
        this.currentKey = this.retrieveKey;
        new TripRetriever(this.contextRef).checkPackageThenFetch(dalsaBex, lastName, key, callback);
    }

    /**
     * Uses the modify builder and passes an empty key, which that builder does not take.
     */
    public final void retrieveTripPayNow(String dalsaBex, String lastName, Function3<? super String, ? super Map<String, String>, ? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(dalsaBex, "dalsaBex");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // This instance's mode is updated too, but the request below reads the new instance's
        // mode.
        this.currentKey = this.payNowKey;
        TripRetriever payNowRetriever = new TripRetriever(this.contextRef);
        payNowRetriever.currentKey = payNowRetriever.payNowKey;
        payNowRetriever.checkPackageThenFetch(dalsaBex, lastName, "", callback);
    }

    /**
     * These static bridges let the nested callback classes reach private members of a given
     * retriever.
     */
    public static final WeakReference getContextRef(TripRetriever tripRetriever) {
        return tripRetriever.contextRef;
    }

    public static final Pair requestTripData(TripRetriever tripRetriever, String dalsaBex, String lastName, String key, JSONObject tripJson) {
        return tripRetriever.requestTripFromService(dalsaBex, lastName, key, tripJson);
    }

    public static final void fetchTripAndNotify(TripRetriever tripRetriever, String dalsaBex, String lastName, String key, Function3 callback) {
        tripRetriever.fetchTrip(dalsaBex, lastName, key, callback);
    }

    /**
     * Receives the stored configuration text and chooses between the cached configuration and a
     * fresh download; its fields are the values captured in fetchTrip.
     */
    static final class ConfigCallback extends Lambda<Unit> implements Function1<String, Unit> {
        final Function3<String, Map<String, String>, String, Unit> $callback;
        final String $key;
        final String $lastName;
        final ObjectRef<JSONObject> $tripJson;
        final String $dalsaBex;
        final IntRef $requestVersion;
        final IntRef $responseVersion;
        final TripRetriever retriever;

        public final void onConfigLoaded(final String storedJson) {
            // Null or empty text leaves the empty JSONObject and a response version of -1;
            // malformed JSON is logged and ends the same way, and a configuration without a
            // version field also reads as -1.
            if (storedJson != null && storedJson.length() != 0) {
                try {
                    this.$tripJson.element = new JSONObject(storedJson);
                    this.$responseVersion.element = this.$tripJson.element.optInt("version", -1);
                } catch (JSONException e) {
                    Logger.error(e.toString());
                }
            }
            Context context = (Context) TripRetriever.getContextRef(this.retriever).get();
            if (context != null) {
                IntRef intRef = this.$requestVersion;
                PackageManager packageManager = context.getPackageManager();
                try {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
                    Intrinsics.checkNotNullExpressionValue(applicationInfo, "packageManager.getApplic\u2026Info(this.packageName, 0)");
                    // flag 2 is FLAG_DEBUGGABLE: only debug builds use the configured version
                    if ((applicationInfo.flags & 2) != 0) {
                        // parseIntParameter reads the dxJsonVersion parameter for GETTRIP; the
                        // result becomes the version the cache must match.
                        intRef.element = AppConfigHelper.INSTANCE.parseIntParameter(AppConfig.instance.getParameterValue("dxJsonVersion"), "GETTRIP");
                    } else {
                        Logger.debug("App is not running in Debug Mode");
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    Logger.error(e.getLocalizedMessage());
                }
            }
            // Still -1 (release build, no context, package lookup failure or a parsed value of -1)
            // means no version check: the request is built from whatever configuration was loaded,
            // even the empty one.
            if (this.$requestVersion.element == -1) {
                Pair<String, Map<String, String>> tripRequest = TripRetriever.requestTripData(this.retriever, this.$dalsaBex, this.$lastName, this.$key, this.$tripJson.element);
                // A null pair means the context went away; the callback is then never called.
                if (tripRequest != null) {
                    this.$callback.invoke(tripRequest.getFirst(), tripRequest.getSecond(), null);
                    return;
                }
                return;
            }
            int requestVersion = this.$requestVersion.element;
            // The cache is reused only when the versions match and are not 0: stored 3 with
            // configured 3 reuses it, while stored 3 with configured 4, or any configured 0, falls
            // through to a download.
            if (requestVersion != 0 && this.$responseVersion.element == requestVersion) {
                Pair<String, Map<String, String>> tripRequest = TripRetriever.requestTripData(this.retriever, this.$dalsaBex, this.$lastName, this.$key, this.$tripJson.element);
                if (tripRequest != null) {
                    this.$callback.invoke(tripRequest.getFirst(), tripRequest.getSecond(), null);
                    return;
                }
                return;
            }
            RequestHelper.helper requestHelper = RequestHelper.helper;
            // A JSON GET to the URL built from the PARAM_STATIC_SKIN preference (empty when unset)
            // and gettrip, tagged DX_TRIP_CONFIG_REQ.
            Map requestParams = MapsKt.mapOf(new Pair<>(RequestHelper.ParamKey.TYPE, "JSON"), new Pair<>(RequestHelper.ParamKey.METHOD, "GET"), new Pair<>(RequestHelper.ParamKey.URL, UrlBuilder.instance.buildCssUrl(AppPreferences.instance.getPreferences().getString("PARAM_STATIC_SKIN", ""), "gettrip")), new Pair<>(RequestHelper.ParamKey.REQ_TAG, "DX_TRIP_CONFIG_REQ"));
            // Copied to final locals so the anonymous listener can capture them.
            final Function3<String, Map<String, String>, String, Unit> callback = this.$callback;
            final TripRetriever tripRetriever = this.retriever;
            final String dalsaBex = this.$dalsaBex;
            final String lastName = this.$lastName;
            final String key = this.$key;
            // Both listener methods call the callback; a success response goes to onRequestSuccess
            // with the body.
            requestHelper.request(requestParams, new RequestListener() {

                @Override
                public void onRequestSuccess(String reqTag, String data, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
                    Intrinsics.checkNotNullParameter(reqTag, "reqTag");
                    Intrinsics.checkNotNullParameter(data, "data");
                    Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
                    try {
                        JSONObject tripJson = new JSONObject(data);
                        // Stamping the parameter version into the downloaded configuration lets a
                        // later call with the same version reuse the stored copy.
                        int parameterValue = AppConfigHelper.INSTANCE.parseIntParameter(AppConfig.instance.getParameterValue("dxJsonVersion"), "GETTRIP");
                        tripJson.put("version", parameterValue);
                        Pair<String, Map<String, String>> tripRequest = TripRetriever.requestTripData(tripRetriever, dalsaBex, lastName, key, tripJson);
                        if (tripRequest != null) {
                            // The caller is notified before the configuration is written to the
                            // store; the write still happens when the pair is null.
                            callback.invoke(tripRequest.getFirst(), tripRequest.getSecond(), null);
                        }
                        RecordStore.Companion recordStore = RecordStore.companion;
                        String tripJsonString = tripJson.toString();
                        Intrinsics.checkNotNullExpressionValue(tripJsonString, "getTripJson.toString()");
                        // Saved under the same key that fetchTrip reads.
                        RecordStore.Companion.putValue$default(recordStore, "DB_GETTRIP_DX", tripJsonString, null, 4, null);
                    } catch (JSONException e) {
                        // Parse or stamping failures report the message of error code 7072 with
                        // null request parts; if no error object exists for that code,
                        // String.valueOf turns the null into the text null.
                        Logger.exception(e);
                        ErrorObject errorByCode = AppConfig.instance.getErrorByCode("7072");
                        callback.invoke(null, null, String.valueOf(errorByCode == null ? null : errorByCode.getLocalizedMessage()));
                    }
                }

                @Override
                public void onRequestFailure(String reqTag, String error, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
                    Intrinsics.checkNotNullParameter(reqTag, "reqTag");
                    Intrinsics.checkNotNullParameter(error, "error");
                    Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
                    // Network failures report the same error as a parse failure, so the caller
                    // sees one message for both.
                    Logger.error(error);
                    ErrorObject errorByCode = AppConfig.instance.getErrorByCode("7072");
                    callback.invoke(null, null, String.valueOf(errorByCode == null ? null : errorByCode.getLocalizedMessage()));
                }
            });
        }

        @Override
        public Unit invoke(String storedJson) {
            onConfigLoaded(storedJson);
            return Unit.INSTANCE;
        }

        ConfigCallback(TripRetriever tripRetriever, ObjectRef<JSONObject> tripJson, IntRef responseVersion, IntRef requestVersion, String dalsaBex, String lastName, String key, Function3<? super String, ? super Map<String, String>, ? super String, Unit> callback) {
            super(1);
            this.retriever = tripRetriever;
            this.$tripJson = tripJson;
            this.$responseVersion = responseVersion;
            this.$requestVersion = requestVersion;
            this.$dalsaBex = dalsaBex;
            this.$lastName = lastName;
            this.$key = key;
            this.$callback = (Function3<String, Map<String, String>, String, Unit>) (Function3) callback;
        }
    }

    /**
     * Bridges the encryption check's Boolean result back into fetchTrip with the captured
     * arguments.
     */
    private static final class PackageCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
        final Function3<String, Map<String, String>, String, Unit> $callback;
        final String $key;
        final String $lastName;
        final String $dalsaBex;
        final TripRetriever retriever;

        public final void onPackageChecked(boolean checked) {
            // checked is not consulted, so the trip fetch proceeds after any outcome.
            TripRetriever.fetchTripAndNotify(this.retriever, this.$dalsaBex, this.$lastName, this.$key, this.$callback);
        }

        @Override
        public Unit invoke(Boolean checked) {
            onPackageChecked(checked.booleanValue());
            return Unit.INSTANCE;
        }

        PackageCallback(TripRetriever tripRetriever, String dalsaBex, String lastName, String key, Function3<? super String, ? super Map<String, String>, ? super String, Unit> callback) {
            super(1);
            this.retriever = tripRetriever;
            this.$dalsaBex = dalsaBex;
            this.$lastName = lastName;
            this.$key = key;
            this.$callback = (Function3<String, Map<String, String>, String, Unit>) (Function3) callback;
        }
    }
}
