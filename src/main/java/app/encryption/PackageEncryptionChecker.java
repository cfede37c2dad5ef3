/*
 * Requests an encryption value from a server only when the given package name matches AppConfig's
 * current package, and saves the response's "ENC" field in preferences under "ENCRYPTION".
 * checkPackage records the package and callback in static fields, then either sends a POST request
 * with a fixed Referer header or reports true at once. The response handlers read those same
 * fields, so a second checkPackage call before the first reply arrives replaces both. The callback
 * receives true on success, on network failure and for a non-matching package, but is not invoked
 * when handling the response throws.
 */
package app.encryption;

import android.content.SharedPreferences;

import kotlin.TuplesKt;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import app.ui.util.JsonUtils;

import java.util.Map;

import org.json.JSONObject;

import app.network.RequestHelper;
import app.network.RequestHelper.ParamKey;
import app.network.RequestListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.loyalty3.ResultParser;

import app.regex.AppConfig;

import preferences.AppPreferences;

import logging.Logger;

public final class PackageEncryptionChecker implements RequestListener {
    public static final PackageEncryptionChecker instance = new PackageEncryptionChecker();
    private static String requestedPackage = "";
    private static Function1<? super Boolean, Unit> resultCallback;

    private PackageEncryptionChecker() {
    }

    private final void sendEncryptionRequest(String url, Map<String, String> map) {
        RequestHelper.helper.send(MapsKt.mapOf(TuplesKt.to(ParamKey.URL, url), TuplesKt.to(ParamKey.METHOD, "POST"), TuplesKt.to(ParamKey.REQUEST_HEADERS, MapsKt.mapOf(TuplesKt.to("Referer", "http://sp.airline.example"))), TuplesKt.to(ParamKey.TYPE, "JSON"), TuplesKt.to(ParamKey.JSON_PARAM, JsonUtils.toJson$default(map, null, 1, null)), TuplesKt.to(ParamKey.REQ_TAG, "ENCRYPTION_REQ")), this);
    }

    public final void checkPackage(String packageName, Function1<? super Boolean, Unit> callback) {
        requestedPackage = packageName;
        resultCallback = callback;
        // URL and body come from ResultParser and are built before the package check, though only
        // the matching branch uses them.
        Pair<String, Map<String, String>> hashStringRequest = ResultParser.INSTANCE.hashStringRequest();
        String url = hashStringRequest.getFirst();
        Map<String, String> map = hashStringRequest.getSecond();
        if (Intrinsics.areEqual(packageName, AppConfig.getCurrentPackage())) {
            sendEncryptionRequest(url, map);
            return;
        }
        // Reads the field just assigned, so this is the callback passed in.
        Function1<? super Boolean, Unit> storedCallback = resultCallback;
        if (storedCallback != null) {
            storedCallback.invoke(Boolean.TRUE);
        }
    }

    @Override
    public void onRequestSuccess(String reqTag, String data, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
        try {
            // Checked again at response time because the current package may have changed while
            // the request was in flight.
            if (Intrinsics.areEqual(requestedPackage, AppConfig.getCurrentPackage())) {
                JSONObject jsonObject = JsonUtils.parseJson$default(data, null, 1, null);
                SharedPreferences.Editor edit = AppPreferences.INSTANCE.getSharedPreferences().edit();
                // optString returns its default when the key is missing, and that default then
                // overwrites any previously saved value.
                edit.putString("ENCRYPTION", jsonObject.optString("ENC"));
                edit.apply();
            }
            Function1<? super Boolean, Unit> function1 = resultCallback;
            if (function1 != null) {
                function1.invoke(Boolean.TRUE);
            }
        } catch (Exception e) {
            // An exception here, such as unparseable JSON, skips the callback entirely.
            Logger.error(e.toString());
        }
    }

    @Override
    public void onRequestFailure(String reqTag, String error, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
        Function1<? super Boolean, Unit> function1 = resultCallback;
        if (function1 != null) {
            function1.invoke(Boolean.TRUE);
        }
        Logger.error(error);
    }
}
