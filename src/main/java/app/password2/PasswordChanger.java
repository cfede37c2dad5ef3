/*
 * Submits a password change for an expirable link to a loyalty web service and reports the outcome
 * as a Boolean callback. requestAsync saves the callback, builds the endpoint URL and a JSON body
 * through buildRequestWithDefaults, buildRequest and buildUrl, then sends it tagged with
 * confirmTag, with this object as listener. onRequestSuccess treats a "status" of "OK" as success
 * and clears the stored link hash. Any other status, a parse error or a request failure shows a
 * toast and reports false. The callback field is shared between the request and response methods,
 * so requestAsync must run before responses arrive.
 */
package app.password2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import appstore.AppStoreHolder;

import app.booking.DxRequestClient;
import app.booking.UrlBuilder;

import app.ui.contact.ContextRequestCallback;

import app.config2.AppConfig;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import app.booking2.PasswordSubmitStarted;

import kotlin.collections.MapsKt;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.util.JsonUtils;

import settings.AppSettings;

import logging.Logger;

import app.network.RequestHelper;
import app.network.RequestListener;

import org.json.JSONObject;

import preferences.AppPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastFactory;

public final class PasswordChanger implements ContextRequestCallback, RequestListener {
    /**
     * Replaced on each requestAsync call, so if a second call comes before the first response,
     * both responses go to the newer callback.
     */
    private Function1<? super Boolean, Unit> changePasswordCallBack;
    private final String confirmTag;
    /**
     * Toasts use this constructor context, not the one passed to requestAsync.
     */
    private WeakReference<Context> contextRef;

    public PasswordChanger(Context context) {
        this.confirmTag = "CONFIRM_PASSWORD_TAG";
        this.contextRef = new WeakReference<>(context);
    }

    // Applies default arguments: every bit set in mask replaces the matching argument with an empty string.
    public static Pair<String, Map<String, String>> buildRequestWithDefaults(PasswordChanger passwordChanger, Context context,
            String hash, String password, String link, String endPoint, int mask, Object marker) {
        // Example: mask 8 has only bit 8 set, so link becomes "" while hash, password and endPoint
        // pass through. This also keeps buildRequest from calling length() on a null link.
        return passwordChanger.buildRequest(context, (mask & 2) != 0 ? "" : hash, (mask & 4) != 0 ? "" : password,
                (mask & 8) != 0 ? "" : link, (mask & 16) != 0 ? "" : endPoint);
    }

    @Override
    public void requestAsync(
            final String password,
            final WeakReference<Context> context,
            Function1<? super Boolean, Unit> callback
    ) {
        this.changePasswordCallBack = callback;
        // Dispatched before the context check, so it happens even when no request is sent.
        AppStoreHolder.getAppStore().dispatch(new PasswordSubmitStarted());
        String expLink = AppPreferences.instance.getPreferences().getString("EXPIRABLE_LINK_HASH", "");
        // Guards against a null stored value so that buildRequest can call length() on it.
        if (expLink == null) expLink = "";
        Context contextObject = context.get();
        // If the context has been cleared, nothing is sent and the callback is never invoked.
        if (contextObject != null) {
            // The stored hash goes out as "hash" and the password as "pin". The link is masked
            // out, so "EXPIRABLE_LINK" is never sent from here.
            Pair<String, Map<String, String>> request = buildRequestWithDefaults(this, contextObject, expLink, password, null, "changePassword", 8, null);
            String endPointUrl = request.component1();
            Map<String, String> parameters = request.component2();
            // The confirmTag tag lets onRequestSuccess and onRequestFailure recognise this
            // response and ignore others.
            RequestHelper.helper.sendRequest(MapsKt.hashMapOf(TuplesKt.to(RequestHelper.ParamKey.URL, endPointUrl),
                    TuplesKt.to(RequestHelper.ParamKey.METHOD, "POST"),
                    TuplesKt.to(RequestHelper.ParamKey.TYPE, "JSON"),
                    TuplesKt.to(RequestHelper.ParamKey.JSON_PARAM, JsonUtils.toJSON(parameters, null, 1, null)),
                    TuplesKt.to(RequestHelper.ParamKey.REQ_TAG, this.confirmTag)), this);
        }
    }

    public final String buildUrl(Context context, final String endPoint) {
        String host = AppConfig.instance.getBaseParam("host");
        String scheme = UrlBuilder.instance.resolveScheme();
        DxRequestClient client = DxRequestClient.instance;
        CharSequence platform = client.getConfigProperty(context, "ENV").toUpperCase();
        String environment;
        // The ENV value is uppercased first. "dev" becomes "DEV" and selects "UAT", while "prod"
        // or an empty value leaves the environment empty.
        if (platform.length() > 0 && !Intrinsics.areEqual(platform, "PROD")) {
            environment = "UAT";
        } else {
            environment = "";
        }
        String url = scheme + "://" + host + "/merciClientWS/api/mobile/alms/" + endPoint;
        String siteCode = client.getConfigProperty(context, "SITE_CODE").toUpperCase();
        Uri.Builder builder = Uri.parse(url).buildUpon().appendQueryParameter("SITE", siteCode)
                .appendQueryParameter("LANGUAGE", AppSettings.getLanguageCode());
        String result;
        if (environment.length() > 0) {
            result = builder.appendQueryParameter("ENV", environment).build().toString();
        } else {
            result = builder.build().toString();
        }
        return result;
    }

    public final Pair<String, Map<String, String>> buildRequest(
            final Context context,
            final String hash,
            final String password,
            final String link,
            final String endPoint
    ) {
        String url = buildUrl(context, endPoint);
        Map<String, String> map = new LinkedHashMap<>();
        // Each argument must be non-null, and empty values are left out of the body. LinkedHashMap
        // keeps the order hash, pin, EXPIRABLE_LINK.
        if (hash.length() > 0) {
            map.put("hash", hash);
        }
        if (password.length() > 0) {
            map.put("pin", password);
        }
        if (link.length() > 0) {
            map.put("EXPIRABLE_LINK", link);
        }
        return new Pair<>(url, map);
    }

    @Override
    public void onRequestSuccess(
            String reqTag,
            String data,
            Map<RequestHelper.ParamKey, ? extends Object> originalRequest
    ) {
        try {
            final JSONObject jsonObject = JsonUtils.toJSON(data, null, 1, null);
            if (Intrinsics.areEqual(reqTag, this.confirmTag)) {
                // get throws when "status" is missing, which sends control to the catch block and
                // reports false.
                if (Intrinsics.areEqual(jsonObject.get("status"), "OK")) {
                    SharedPreferences.Editor editor = AppPreferences.instance.getPreferences().edit();
                    // Clearing the hash means a later submit sends no "hash" field.
                    editor.putString("EXPIRABLE_LINK_HASH", "");
                    editor.apply();
                    this.changePasswordCallBack.invoke(Boolean.TRUE);
                } else {
                    Context context = this.contextRef.get();
                    if (context != null) {
                        // The server's "processMessage" is shown as it is. If that key is missing,
                        // the catch block shows the generic message instead.
                        ToastFactory.create(context, jsonObject.getString("processMessage")).show();
                    }
                    this.changePasswordCallBack.invoke(Boolean.FALSE);
                }
            }
        } catch (Exception e) {
            // Any parse or lookup error ends here, showing a generic toast and reporting false.
            Context context = this.contextRef.get();
            if (context != null) {
                ToastFactory.create(context, "Oops! Something went wrong. Please try again in sometime").show();
            }
            Logger.logException(e);
            this.changePasswordCallBack.invoke(Boolean.FALSE);
        }
    }

    @Override
    public void onRequestFailure(
            String reqTag,
            String error,
            Map<RequestHelper.ParamKey, ? extends Object> originalRequest
    ) {
        // Failures for other tags are ignored and do not invoke the callback.
        if (Intrinsics.areEqual(reqTag, this.confirmTag)) {
            Logger.log("Unable to update password");
            Context context = this.contextRef.get();
            if (context != null) {
                ToastFactory.create(context, "Oops! Something went wrong. Please try again in sometime").show();
            }
            this.changePasswordCallBack.invoke(Boolean.FALSE);
        }
    }
}
