/*
 * Fetches encryption settings (an encryption value, a token and an enabled flag) from a server and
 * pushes them into AppConfig, falling back to the values saved in shared preferences when the
 * request fails or its response cannot be handled. fetchEncryption stores the caller's weakly held
 * callback, then either sends a POST request or, once the static ready flag is true, applies the
 * saved values at once. The network response comes back through onRequestSuccess or
 * onRequestFailure. A usable response is written to AppConfig and to preferences under the same
 * keys applySavedEncryption later reads.
 */
package app.encryption;

import android.content.SharedPreferences;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import app.ui.util.JsonUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.network.RequestHelper;
import app.network.RequestHelper.ParamKey;
import app.network.RequestListener;

import app.loyalty3.ResultParser;

import app.regex.AppConfig;

import preferences.AppPreferences;

import logging.Logger;

import kotlin.jvm.functions.Function0;

public final class EncryptionLoader implements RequestListener {
    public static final EncryptionLoader instance = new EncryptionLoader();
    /**
     * Set after a handled response or through setEncryptionReady; while true, fetchEncryption
     * skips the network and restores from preferences instead.
     */
    private static boolean encryptionReady = false;
    /**
     * Held weakly so the singleton does not keep the caller alive, and a collected callback is
     * simply skipped; each fetchEncryption call replaces it, so only the latest caller is
     * notified.
     */
    private static WeakReference<Function0<Unit>> encryptionCallback;

    private EncryptionLoader() {
    }

    // Restores the encryption settings saved from an earlier response
    private final void applySavedEncryption() {
        String encryption = AppPreferences.INSTANCE.getSharedPreferences().getString("ENC", "");
        // getString can return null when null was stored, so the value is normalised to empty
        // before it reaches AppConfig.
        if (encryption == null) {
            encryption = "";
        }
        AppConfig.setEncryption(encryption);
        String token = AppPreferences.INSTANCE.getSharedPreferences().getString("ENCT", "");
        if (token == null) {
            token = "";
        }
        AppConfig.setEncryptionToken(token);
        // Defaults to disabled when nothing has been saved yet.
        AppConfig.setEncryptionEnabled(AppPreferences.INSTANCE.getSharedPreferences().getBoolean("encryption", false));
        WeakReference<Function0<Unit>> weakReference = encryptionCallback;
        Function0<Unit> callback = weakReference.get();
        if (callback != null) {
            callback.invoke();
        }
    }

    public final void fetchEncryption(String packageName, WeakReference<Function0<Unit>> weakReference) {
        // Stored before branching so both the network path and the saved-settings path notify this
        // caller.
        encryptionCallback = weakReference;
        if (!encryptionReady) {
            Pair<String, Map<String, String>> encryptRequest = ResultParser.INSTANCE.encryptRequest(packageName);
            String url = encryptRequest.getFirst();
            Map<String, String> map = encryptRequest.getSecond();
            // The request tag and this listener route the reply back to onRequestSuccess or
            // onRequestFailure below.
            RequestHelper.helper.send(MapsKt.mapOf(TuplesKt.to(ParamKey.URL, url), TuplesKt.to(ParamKey.METHOD, "POST"), TuplesKt.to(ParamKey.TYPE, "JSON"), TuplesKt.to(ParamKey.JSON_PARAM, JsonUtils.toJson$default(map, null, 1, null)), TuplesKt.to(ParamKey.REQ_TAG, "ENCRYPTION_REQ")), this);
            return;
        }
        applySavedEncryption();
    }

    public final void setEncryptionReady(boolean ready) {
        encryptionReady = ready;
    }

    @Override
    public void onRequestSuccess(String reqTag, String data, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
        try {
            Triple<String, String, Boolean> parseResult = ResultParser.INSTANCE.parseResult(data);
            String token = parseResult.component1();
            String encryption = parseResult.component2();
            boolean encryptionEnabled = parseResult.component3().booleanValue();
            // Both values must be non-empty to replace the current settings; otherwise AppConfig
            // and preferences keep what they had.
            if ((encryption.length() > 0) && (token.length() > 0)) {
                AppConfig.setEncryptionEnabled(encryptionEnabled);
                AppConfig.setEncryption(encryption);
                AppConfig.setEncryptionToken(token);
                SharedPreferences.Editor edit = AppPreferences.INSTANCE.getSharedPreferences().edit();
                edit.putString("ENC", encryption);
                edit.putString("ENCT", token);
                // Read back from AppConfig so the saved flag matches what was just applied.
                edit.putBoolean("encryption", AppConfig.isEncryptionEnabled());
                edit.apply();
            }
            // Set even when the response carried empty values, so later fetchEncryption calls go
            // straight to the saved settings.
            encryptionReady = true;
            WeakReference<Function0<Unit>> weakReference = encryptionCallback;
            Function0<Unit> callback = weakReference.get();
            if (callback != null) {
                callback.invoke();
            }
        } catch (Exception e) {
            Logger.error(e.toString());
            // If parsing threw before the ready flag was set, the saved settings are applied so
            // the callback still runs; if the flag was already true, for example because the
            // callback itself threw, nothing more happens.
            if (!encryptionReady) {
                applySavedEncryption();
            }
        }
    }

    @Override
    public void onRequestFailure(String reqTag, String error, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
        // The ready flag stays unchanged here, so while it is false the next fetchEncryption sends
        // the request again.
        applySavedEncryption();
        Logger.error(error);
    }
}
