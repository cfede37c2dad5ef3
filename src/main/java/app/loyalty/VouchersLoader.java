/*
 * Loads the member's voucher list: onAction builds the URL and an optional credential map, then
 * asks LoyaltyTokenManager for auth headers before VouchersRequestAction sends the request.
 * Responses come back through the RequestListener methods, which act only on responses tagged with
 * serviceTag and report to the callback saved by the latest onAction. On success the caller
 * receives true and the raw response body; every failure path gives false with an empty string,
 * and most of them also show a toast. onAction must be called before any tagged response arrives.
 */
package app.loyalty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import app.booking.DxRequestClient;
import app.booking.UrlBuilder;
import app.config2.AppConfig;
import app.loyalty3.LoyaltyTokenManager;
import app.network.RequestHelper;
import app.network.RequestListener;
import app.screen.ActionCallbackHandler;
import app.ui.util.JsonUtils;

import kotlin.Pair;
import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

import settings.AppSettings;

import logging.Logger;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastFactory;

import kotlin.text.StringsKt;

public final class VouchersLoader implements RequestListener, ActionCallbackHandler {

    private final Context context;
    /**
     * Both listener methods act only on responses carrying this tag; responses with other tags get
     * no callback and no toast.
     */
    private final String serviceTag = "VOUCHERS_SERVICE_TAG";
    /**
     * Compared case-sensitively with the "status" field of the parsed response.
     */
    private final String okStatus = "OK";
    private final String nokStatus = "NOK";
    /**
     * Set on every onAction call, so only the latest caller hears about responses. A response that
     * arrives before any onAction call reaches the null check and is reported through Intrinsics.throwUninitializedPropertyAccessException rather
     * than a callback.
     */
    private Function2<? super Boolean, ? super String, Unit> vouchersCallback;

    public VouchersLoader(Context localContext) {
        Intrinsics.checkNotNullParameter(localContext, "localContext");
        this.context = localContext;
    }

    // Accessors used by the request callback class.
    public static final Context getContext(VouchersLoader loader) {
        return loader.context;
    }

    public static final String getServiceTag(VouchersLoader loader) {
        return loader.serviceTag;
    }

    /**
     * Used when OAuth2 is enabled. "LANGUAGE=" and the language are appended to the configured
     * base with no separator added, so any '?' or '&' must already end the configured value.
     */
    private String buildVoucherUrl() {
        String LoyaltyServiceVoucherUrl = AppConfig.INSTANCE.getProperty("loyaltyOauth2Voucher");
        String voucherUrl = LoyaltyServiceVoucherUrl + "LANGUAGE=" + AppSettings.getLanguage();
        Intrinsics.checkNotNullExpressionValue(voucherUrl, "baseUrl.toString()");
        return voucherUrl;
    }

    /**
     * Builds the voucher list endpoint with SITE and LANGUAGE, then ENV=UAT whenever ENV is not
     * exactly PROD after uppercasing.
     */
    private String buildVoucherListUrl() {
        boolean hasEnv;
        String host = AppConfig.INSTANCE.getParameter("host");
        String scheme = UrlBuilder.INSTANCE.resolveScheme();
        DxRequestClient instance = DxRequestClient.instance;
        String env = instance.getConfigProperty(context, "ENV").toUpperCase();
        Intrinsics.checkNotNullExpressionValue(env, "this as java.lang.String).toUpperCase()");
        String envParam = "";
        // An empty ENV differs from "PROD", so it also sets envParam to "UAT". Only ENV "prod" in
        // any case omits the parameter.
        if (!Intrinsics.areEqual(env, "PROD")) {
            envParam = "UAT";
        }
        String siteCode = instance.getConfigProperty(context,"SITE_CODE").toUpperCase();
        Intrinsics.checkNotNullExpressionValue(siteCode, "this as java.lang.String).toUpperCase()");
        String stringToParse = scheme + "://" + host + "/merciClientWS/api/mobile/alms" + "/voucherListByMember";
        Intrinsics.checkNotNullExpressionValue(stringToParse, "StringBuilder().apply(builderAction).toString()");
        Uri uri = Uri.parse(stringToParse);
        Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(this)");
        Uri.Builder builder = uri.buildUpon();
        builder = builder.appendQueryParameter("SITE", siteCode);
        builder = builder.appendQueryParameter("LANGUAGE", AppSettings.getLanguage());
        if (envParam.length() > 0) {
            hasEnv = true;
        } else {
            hasEnv = false;
        }
        if (hasEnv) {
             stringToParse = builder.appendQueryParameter("ENV", envParam).build().toString();
             Intrinsics.checkNotNullExpressionValue(stringToParse, "{\n            builder.ap\u2026ld().toString()\n        }");
        } else {
            stringToParse = builder.build().toString();
             Intrinsics.checkNotNullExpressionValue(stringToParse, "{\n            builder.build().toString()\n        }");
        }
        return stringToParse;
    }

    /**
     * Returns the endpoint and the body parameters as a pair. The map is empty unless both
     * credentials are non-empty and the profile is not OAUTH2.
     */
    private Pair<String, Map<String, String>> buildRequest(String userName, String password) {
        boolean hasUserName;
        boolean hasCredentials;
        // buildVoucherListUrl runs and reads config on every call, even when the OAuth2 URL then
        // replaces its result.
        String url = buildVoucherListUrl();
        if (LoyaltyTokenManager.INSTANCE.isOauth2Enabled()) {
            url = buildVoucherUrl();
        }
        // The LinkedHashMap keeps insertion order, so id always precedes pin in the map.
        Map params = new LinkedHashMap();
        if (userName.length() <= 0) {
            hasUserName = false;
        } else {
            hasUserName = true;
        }
        // hasCredentials already includes hasUserName. An empty password with a non-empty user
        // name therefore sends no credentials at all.
        if (hasUserName && password.length() > 0) {
            hasCredentials = true;
        } else {
            hasCredentials = false;
        }
        // Credentials go in the body only for non-OAuth2 profiles.
        if (hasUserName && hasCredentials && !StringsKt.equals(AppConfig.INSTANCE.getProperty("profileType"), "OAUTH2", true)) {
            params.put("id", userName);
            params.put("pin", password);
        }
        return new Pair<>(url, params);
    }

    @Override
    public void onAction(String userName, String password, Function2<? super Boolean, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.vouchersCallback = callBack;
        Pair<String, Map<String, String>> request = buildRequest(userName, password);
        String url = request.component1();
        Map<String, String> params = request.component2();
        LoyaltyTokenManager.INSTANCE.fetchAuthHeaders(context,new VouchersRequestAction(url, params, this, callBack));
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void onRequestSuccess(String reqTag, String data, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
        Intrinsics.checkNotNullParameter(reqTag, "reqTag");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
        boolean hasData;
        // An empty body counts as a failure only when the tag is ours. A non-empty body is also
        // only handled when the tag matches.
        if (data.length() <= 0) {
            hasData = false;
        } else {
            hasData = true;
        }
        if (hasData) {
            if (Intrinsics.areEqual(reqTag, this.serviceTag)) {
                try {
                    JSONObject response = JsonUtils.parseJson(data, null, 1, null);
                    // A status that is neither OK nor NOK, or a missing status, reports failure.
                    if (response.has("status") && Intrinsics.areEqual(response.getString("status"), this.okStatus)) {
                        Function2<? super Boolean, ? super String, Unit> callback = vouchersCallback;
                        if (callback == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vouchersCallback");
                        }
                        // On OK the caller gets the whole raw response body rather than the parsed
                        // object, so it must parse the voucher data itself.
                        callback.invoke(Boolean.TRUE, data);
                    } else if (response.has("status") && Intrinsics.areEqual(response.getString("status"), this.nokStatus)) {
                        // optString returns an empty string when processMessage is absent, so the
                        // NOK case then shows an empty toast before reporting false.
                        String processMessage = response.optString("processMessage");
                        ToastFactory.create(this.context, processMessage == null ? "" : processMessage).show();
                        Function2<? super Boolean, ? super String, Unit> callback = vouchersCallback;
                        if (callback == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vouchersCallback");
                        }
                        callback.invoke(Boolean.FALSE, "");
                    } else {
                        Function2<? super Boolean, ? super String, Unit> callback = vouchersCallback;
                        if (callback == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vouchersCallback");
                        }
                        callback.invoke(Boolean.FALSE, "");
                    }
                } catch (Exception exception) {
                    // Parse errors, a failing status read, and exceptions thrown by the callback
                    // all end here. They are logged, shown as the generic toast, and reported as
                    // false.
                    Logger.exception(exception);
                    ToastFactory.create(context, "Oops! Something went wrong. Please try again in sometime").show();
                    Function2<? super Boolean, ? super String, Unit> callback = vouchersCallback;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vouchersCallback");
                    }
                    callback.invoke(Boolean.FALSE, "");
                }
            }
        } else if (Intrinsics.areEqual(reqTag, this.serviceTag)) {
            Function2<? super Boolean, ? super String, Unit> callback = vouchersCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vouchersCallback");
            }
            callback.invoke(Boolean.FALSE, "");
        }
    }

    @Override
    public void onRequestFailure(String reqTag, String error, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
        Intrinsics.checkNotNullParameter(reqTag, "reqTag");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
        // Failures for other tags are ignored. Ours are logged, toasted and reported as false with
        // an empty payload.
        if (Intrinsics.areEqual(reqTag, this.serviceTag)) {
            // With the "%s%s" format this logs, for example, "VOUCHERS_SERVICE_TAG - " followed by
            // the error text.
            Logger.error("%s%s", reqTag + " - ", error);
            ToastFactory.create(this.context, "Oops! Something went wrong. Please try again in sometime").show();
            Function2<? super Boolean, ? super String, Unit> callback = vouchersCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vouchersCallback");
            }
            callback.invoke(Boolean.FALSE, "");
        }
    }
}
