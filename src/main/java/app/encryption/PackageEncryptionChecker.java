/*
 * Decides whether the encryption value for a package must be fetched. A POST is sent only when the
 * requested package equals AppConfig's current package; otherwise the callback gets TRUE at once.
 * The response JSON's ENC field is saved in SharedPreferences under ENCRYPTION, again only if the
 * requested package is still the current one when the reply arrives. Package and callback live in
 * static fields, so a second checkPackage before the reply replaces the callback the first caller
 * would have received.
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

    private final void sendEncryptionRequest(String str, Map<String, String> map) {
        // Uses the same ENCRYPTION_REQ tag as EncryptionLoader, with a fixed Referer header added.
        RequestHelper.helper.send(MapsKt.mapOf(TuplesKt.to(ParamKey.URL, str), TuplesKt.to(ParamKey.METHOD, "POST"), TuplesKt.to(ParamKey.REQUEST_HEADERS, MapsKt.mapOf(TuplesKt.to("Referer", "http://sp.airline.example"))), TuplesKt.to(ParamKey.TYPE, "JSON"), TuplesKt.to(ParamKey.JSON_PARAM, JsonUtils.toJson$default(map, null, 1, null)), TuplesKt.to(ParamKey.REQ_TAG, "ENCRYPTION_REQ")), this);
    }

    public final void checkPackage(String str, Function1<? super Boolean, Unit> function1) {
        requestedPackage = str;
        resultCallback = function1;
        // Built before the package check, so ResultParser is called even when no request is sent.
        Pair<String, Map<String, String>> hashStringRequest = ResultParser.INSTANCE.hashStringRequest();
        String str2 = hashStringRequest.getFirst();
        Map<String, String> map = hashStringRequest.getSecond();
        if (Intrinsics.areEqual((Object) str, (Object) AppConfig.getCurrentPackage())) {
            sendEncryptionRequest(str2, map);
            return;
        }
        Function1<? super Boolean, Unit> function12 = resultCallback;
        if (function12 != null) {
            function12.invoke(Boolean.TRUE);
        }
    }

    @Override
    public void onRequestStarted(String str, String str2, Map<RequestHelper.ParamKey, ? extends Object> map) {
        try {
            if (Intrinsics.areEqual((Object) requestedPackage, (Object) AppConfig.getCurrentPackage())) {
                JSONObject jsonObject = JsonUtils.parseJson$default(str2, null, 1, null);
                SharedPreferences.Editor edit = AppPreferences.INSTANCE.getSharedPreferences().edit();
                // optString yields an empty string when ENC is absent, so a reply without that
                // field overwrites any saved value with an empty one.
                edit.putString("ENCRYPTION", jsonObject.optString("ENC"));
                edit.apply();
            }
            Function1<? super Boolean, Unit> function1 = resultCallback;
            if (function1 != null) {
                function1.invoke(Boolean.TRUE);
            }
        } catch (Exception e) {
            // If parsing throws, only the error is logged and the callback is not invoked.
            Logger.error(e.toString());
        }
    }

    @Override
    public void onRequestFinished(String str, String str2, Map<RequestHelper.ParamKey, ? extends Object> map) {
        // Every callback call in this class passes TRUE, this path after the request ends
        // included.
        Function1<? super Boolean, Unit> function1 = resultCallback;
        if (function1 != null) {
            function1.invoke(Boolean.TRUE);
        }
        Logger.error(str2);
    }
}
