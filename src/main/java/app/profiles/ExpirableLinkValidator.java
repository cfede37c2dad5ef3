/*
 * Checks an expirable link's hash with the server and reports the outcome to a caller as a
 * boolean. validate saves the hash to preferences, stores the callback, and sends a JSON POST
 * built by buildRequest (which calls buildUrl) through RequestHelper, with this object as the
 * listener. onRequestSuccess and onRequestFailure act only on responses tagged with validateTag,
 * and they call the stored callback with true only when the response status is OK. The callback
 * lives in a single field, so a second validate call before the first response arrives sends both
 * responses to the newer callback.
 */
package app.profiles;

import android.content.Context;
import android.net.Uri;

import app.booking.DxRequestClient;
import app.booking.UrlBuilder;
import app.config2.AppConfig;
import settings.AppSettings;
import app.network.RequestHelper;
import app.network.RequestListener;
import app.ui.util.JsonUtils;
import app.view.Validator;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import toast.ToastFactory;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import logging.Logger;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ExpirableLinkValidator implements Validator, RequestListener {
    /**
     * Strong reference used only for the toasts shown from the listener methods.
     */
    private final Context context;
    /**
     * Weak reference read by validate; once it is cleared, validate sends nothing and the callback
     * is never called.
     */
    private final WeakReference context$delegate;
    private final String endpointBase;
    private final String hashKey;
    private final String okValue;
    private final String statusKey;
    /**
     * Set by validate and read by both listener methods; a response that arrives before any
     * validate call ends in an uninitialized-property exception instead of a callback.
     */
    private Function1 validateLinkCallBack;
    private final String validateEndpoint;
    /**
     * Sent with each request and compared against reqTag, so responses carrying other tags pass
     * through both listener methods untouched.
     */
    private final String validateTag;

    public ExpirableLinkValidator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.context$delegate = new WeakReference(context);
        this.endpointBase = "merciClientWS/api/mobile/alms/";
        this.validateEndpoint = "validateExpirableLink";
        this.validateTag = "VALIDATE_LINK_TAG";
        this.hashKey = "hash";
        this.statusKey = "status";
        this.okValue = "OK";
    }

    @Override
    public void validate(String hash, Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Stored before the request goes out so that a listener method can reach it however soon
        // the response comes back.
        this.validateLinkCallBack = callback;
        // The link's hash is kept for the password change that follows (PasswordChanger reads and then clears it).
        preferences.AppPreferences.instance.getPreferences().edit().putString("EXPIRABLE_LINK_HASH", hash).apply();
        Context context = (Context) this.context$delegate.get();
        // The hash is saved even when the context is gone and no request is made.
        if (context != null) {
            Pair<String, Map<String, String>> request = buildRequest(context, hash, this.validateEndpoint);
            String url = request.component1();
            Map<String, String> body = request.component2();
            // The request is a JSON POST whose body is the map from buildRequest serialized to
            // JSON, for example a single hash entry, and it is tagged so the response can be
            // matched.
            RequestHelper.INSTANCE.sendRequest(MapsKt.hashMapOf(new Pair[]{TuplesKt.to(RequestHelper.ParamKey.URL, url), TuplesKt.to(RequestHelper.ParamKey.METHOD, "POST"), TuplesKt.to(RequestHelper.ParamKey.TYPE, "JSON"), TuplesKt.to(RequestHelper.ParamKey.JSON_PARAM, JsonUtils.toJson(body, null, 1, null)), TuplesKt.to(RequestHelper.ParamKey.REQ_TAG, this.validateTag)}), this);
        }
    }

    public final String buildUrl(Context context, String endPoint) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(endPoint, "endPoint");
        String host = AppConfig.instance.getParameter("host");
        String scheme = UrlBuilder.instance.resolveScheme();
        DxRequestClient instance = DxRequestClient.instance;
        String env = instance.getConfigProperty(context, "ENV").toUpperCase();
        Intrinsics.checkNotNullExpressionValue(env, "this as java.lang.String).toUpperCase()");
        // Any non-empty ENV other than PROD becomes UAT, so values such as qa and uat both give
        // UAT, while an empty ENV and PROD both give an empty string.
        if (!(env.length() > 0)) {
            env = "";
        } else if (Intrinsics.areEqual(env, "PROD")) {
            env = "";
        } else {
            env = "UAT";
        }
        String site = instance.getConfigProperty(context, "SITE_CODE").toUpperCase();
        Intrinsics.checkNotNullExpressionValue(site, "this as java.lang.String).toUpperCase()");
        final StringBuilder sb = new StringBuilder();
        // The path is the fixed base path followed by endPoint, joined to the host with a slash.
        sb.append(scheme + "://" + host + '/' + this.endpointBase + endPoint);
        String url = sb.toString();
        Intrinsics.checkNotNullExpressionValue(url, "StringBuilder().apply(builderAction).toString()");
        // Only non-production environments carry ENV, SITE and LANGUAGE query parameters
        if (!(env.length() > 0)) {
            Uri parse = Uri.parse(url);
            Intrinsics.checkExpressionValueIsNotNull(parse, "Uri.parse(this)");
            // Rebuilding from the parsed Uri without changes returns the plain URL in Uri's string
            // form.
            String uri = parse.buildUpon().build().toString();
            Intrinsics.checkNotNullExpressionValue(uri, "{\n            url.toUri(\u2026    .toString()\n        }");
            return uri;
        }
        Uri parse2 = Uri.parse(url);
        Intrinsics.checkExpressionValueIsNotNull(parse2, "Uri.parse(this)");
        // For a non-production build the query carries ENV=UAT, the upper-cased site code and the
        // current app language, in that order.
        String uri2 = parse2.buildUpon().appendQueryParameter("ENV", env).appendQueryParameter("SITE", site).appendQueryParameter("LANGUAGE", AppSettings.getLanguage()).build().toString();
        Intrinsics.checkNotNullExpressionValue(uri2, "{\n            url.toUri(\u2026    .toString()\n        }");
        return uri2;
    }

    /**
     * Returns the URL and a body map. An empty hash gives an empty body rather than an empty hash
     * entry, and LinkedHashMap keeps the key order stable when the map is serialized.
     */
    public final Pair<String, Map<String, String>> buildRequest(Context context, String hash, String endPoint) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(endPoint, "endPoint");
        String urlString = buildUrl(context, endPoint);
        Map<String, String> body = new LinkedHashMap<>();
        if (hash.length() > 0) {
            body.put(this.hashKey, hash);
        }
        return new Pair<>(urlString, body);
    }

    @Override
    public void onRequestSuccess(String reqTag, String data, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
        Intrinsics.checkNotNullParameter(reqTag, "reqTag");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
        // Parsing errors, and a response without the status key (JSONObject.get throws for a
        // missing key), fall through to the catch block, which reports false.
        try {
            JSONObject jsonResponse = JsonUtils.toJson(data, null, 1, null);
            if (Intrinsics.areEqual(reqTag, this.validateTag)) {
                // The status must equal the string OK exactly; areEqual uses equals, so any other
                // value or type counts as a failure.
                if (Intrinsics.areEqual(jsonResponse.get(this.statusKey), this.okValue)) {
                    Function1 callback = this.validateLinkCallBack;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("validateLinkCallBack");
                    }
                    callback.invoke(true);
                } else {
                    // A non-OK status shows the localized failure message before reporting false.
                    ToastFactory.makeToast(this.context, AppConfig.instance.getLocalization("tx_merciapps_loyalty_request_failed")).show();
                    Function1 callback = this.validateLinkCallBack;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("validateLinkCallBack");
                    }
                    callback.invoke(false);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
            ToastFactory.makeToast(this.context, AppConfig.instance.getLocalization("tx_merciapps_loyalty_request_failed")).show();
            Function1 callback = this.validateLinkCallBack;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("validateLinkCallBack");
            }
            callback.invoke(false);
        }
    }

    @Override
    public void onRequestFailure(String reqTag, String error, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
        Intrinsics.checkNotNullParameter(reqTag, "reqTag");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
        // Failures for other tags are ignored; for this tag the toast text is fixed English rather
        // than a localized key.
        if (Intrinsics.areEqual(reqTag, this.validateTag)) {
            Logger.log("Unable to validate expirable link");
            ToastFactory.makeToast(this.context, "Oops! Something went wrong. Please try again in sometime").show();
            Function1 callback = this.validateLinkCallBack;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("validateLinkCallBack");
            }
            callback.invoke(false);
        }
    }
}
