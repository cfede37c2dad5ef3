/*
 * Fetches a customer's expiring tier points and hands the outcome to a two-argument callback.
 * onResult stores the callback, builds a URL and payload through buildRequest, and asks
 * LoyaltyTokenManager for auth headers; the local HeaderCallback then sends the request through
 * RequestHelper with this service as the listener and the service's tag attached. The
 * RequestListener methods act only on that tag, turning an "OK" status into success with the raw
 * JSON text and every other outcome into false with an empty string. The stored callback is the
 * state shared between sending and receiving.
 */
package app.loyalty;

import app.booking.DxRequestClient;
import app.booking.UrlBuilder;
import app.config2.AppConfig;
import app.ext.ResourceUtils;
import app.loyalty3.LoyaltyTokenManager;
import app.network.RequestHelper;
import app.network.RequestListener;
import settings.AppSettings;
import app.screen.AsyncResultCallbackHandler;
import app.ui.util.JsonUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import logging.Logger;

import org.json.JSONObject;

import toast.ToastFactory;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class PointsService implements RequestListener, AsyncResultCallbackHandler {
    private final String tag;
    private final String okStatus;
    private final String nokStatus;
    /**
     * Written by onResult and read by the response handlers; a later onResult replaces it, and a
     * response arriving before any onResult throws UninitializedPropertyAccessException.
     */
    private Function2<? super Boolean, ? super String, Unit> pointsCallback;
    private Context context;

    public PointsService(Context localContext) {
        Intrinsics.checkNotNullParameter(localContext, "localContext");
        tag = "POINTS_SERVICE_TAG";
        okStatus = "OK";
        nokStatus = "NOK";
        this.context = localContext;
    }

    public static final String getTag(PointsService service) {
        return service.tag;
    }

    public static final Context getContext(PointsService service) {
        return service.context;
    }

    /**
     * The configured expiry base must already end in a query separator, because "LANGUAGE=code" is
     * appended with nothing in between.
     */
    private final String buildExpiryUrl() {
        StringBuilder baseUrl = new StringBuilder();
        baseUrl.append(AppConfig.instance.getParameter("loyaltyOauth2PointsExpiry"));
        baseUrl.append("LANGUAGE=" + AppSettings.getLanguageCode());
        return baseUrl.toString();
    }

    private final String buildRetrieveUrl() {
        AppConfig.ConfigLoader config = AppConfig.instance;
        String apiHost = config.getBaseParam("host");
        UrlBuilder urlBuilder = UrlBuilder.instance;
        String scheme = urlBuilder.resolveScheme();
        DxRequestClient client = DxRequestClient.instance;
        // ENV other than "PROD" after uppercasing maps to "UAT"; production maps to an empty code,
        // which leaves the ENV query parameter out.
        String env = client.getConfigProperty(context, "ENV").toUpperCase();
        Intrinsics.checkNotNullExpressionValue(env, "this as java.lang.String).toUpperCase()");
        String envCode;
        if (!Intrinsics.areEqual(env, "PROD")) {
            envCode = "UAT";
        } else {
            envCode = "";
        }

        String siteCode = client.getConfigProperty(context, "SITE_CODE").toUpperCase();
        Intrinsics.checkNotNullExpressionValue(siteCode, "this as java.lang.String).toUpperCase()");
        StringBuilder partialUrl = new StringBuilder();
        partialUrl.append(scheme);
        partialUrl.append("://");
        partialUrl.append(apiHost);
        partialUrl.append("/merciClientWS/");
        // The configured request path is inserted between "/merciClientWS/" and the endpoint name,
        // so it needs its own trailing slash: path "api/x/" gives
        // ".../merciClientWS/api/x/retrieveExpiringTierPoints".
        partialUrl.append(config.getParameter("almsRequestPath"));
        partialUrl.append("retrieveExpiringTierPoints");
        String url = partialUrl.toString();
        Intrinsics.checkNotNullExpressionValue(url, "StringBuilder().apply(builderAction).toString()");
        Uri uri = Uri.parse(url);
        Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(this)");
        Uri.Builder builder = uri.buildUpon().appendQueryParameter("SITE", siteCode);
        builder = builder.appendQueryParameter("LANGUAGE", AppSettings.getLanguageCode());
        return envCode.length() > 0 ? builder.appendQueryParameter("ENV", envCode).build().toString() : builder.build().toString();
    }

    private final Pair<String, Map<String, String>> buildRequest(String userName, String password) {
        // The host-based URL is always built, then replaced by the configured expiry URL when the
        // token manager reports OAuth2 as enabled.
        String url = buildRetrieveUrl();
        LoyaltyTokenManager tokenManager = LoyaltyTokenManager.INSTANCE;
        if (tokenManager.isOauth2Enabled()) {
            url = buildExpiryUrl();
        }

        Map<String, String> payload = new LinkedHashMap<>();
        if (userName.length() > 0 && password.length() > 0) {
            String profileType = AppConfig.instance.getParameter("profileType");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            // The profile type is uppercased with the default locale before comparing, so "oauth2"
            // also counts as OAUTH2 and keeps id and pin out of the payload; both credentials must
            // be non-empty to be added at all.
            String profile = profileType.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(profile, "this as java.lang.String).toUpperCase(locale)");
            if (!Intrinsics.areEqual(profile, "OAUTH2")) {
                payload.put("id", userName);
                payload.put("pin", password);
            }
        }

        return new Pair<>(url, payload);
    }

    @Override
    public void onResult(String userId, String pin, Function2<? super Boolean, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // Stored before sending because the response handlers read the callback from this field,
        // while the no-network path below uses the parameter directly.
        pointsCallback = callBack;
        Pair<String, Map<String, String>> request = this.buildRequest(userId, pin);
        final String url = request.component1();
        final Map<String, String> params = request.component2();

        // Sends the points request once the authentication headers are available
        final class HeaderCallback extends Lambda implements Function1 {
            /**
             * Receives whatever the token manager supplies as headers; with no network connection
             * the callback gets false at once and no request is made.
             */
            public final void sendRequest(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (ResourceUtils.isNetworkConnected(context)) {
                    // The method depends on the profile type, not on the OAuth2 flag used for the
                    // URL: an OAUTH2 profile sends a GET with the fetched headers, any other
                    // profile a POST without them. Both send the payload as JSON and carry the tag
                    // that the listener methods check.
                    Map reqmap = StringsKt.equals(AppConfig.instance.getParameter("profileType"), "OAUTH2", true) ?
                            MapsKt.mapOf(
                                    TuplesKt.to(RequestHelper.ParamKey.URL, url),
                                    TuplesKt.to(RequestHelper.ParamKey.METHOD, "GET"),
                                    TuplesKt.to(RequestHelper.ParamKey.TYPE, "JSON"),
                                    TuplesKt.to(RequestHelper.ParamKey.REQUEST_HEADERS, it),
                                    TuplesKt.to(RequestHelper.ParamKey.JSON_PARAM, JsonUtils.toJson(params, null, 1, null)),
                                    TuplesKt.to(RequestHelper.ParamKey.REQ_TAG, tag)
                            )
                            :
                            MapsKt.mapOf(
                                    TuplesKt.to(RequestHelper.ParamKey.URL, url),
                                    TuplesKt.to(RequestHelper.ParamKey.METHOD, "POST"),
                                    TuplesKt.to(RequestHelper.ParamKey.TYPE, "JSON"),
                                    TuplesKt.to(RequestHelper.ParamKey.JSON_PARAM, JsonUtils.toJson(params, null, 1, null)),
                                    TuplesKt.to(RequestHelper.ParamKey.REQ_TAG, tag)
                            );
                    // This service is the listener, so the reply arrives in onRequestSuccess or
                    // onRequestFailure below.
                    RequestHelper.Companion.executeRequest(reqmap, PointsService.this);
                } else {
                    callBack.invoke(Boolean.FALSE, "");
                }
            }

            @Override
            public Object invoke(Object o) {
                sendRequest(o);
                return Unit.INSTANCE;
            }

            HeaderCallback() {
                // The arity passed to Lambda is 1, matching the single headers argument.
                super(1);
            }
        }

        LoyaltyTokenManager tokenManager = LoyaltyTokenManager.INSTANCE;
        // Sending is deferred until the header fetch calls the callback with its result.
        tokenManager.fetchAuthHeaders(context, new HeaderCallback());
    }

    @Override
    @SuppressLint("CheckResult")
    public void onRequestSuccess(String reqTag, String data, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
        Intrinsics.checkNotNullParameter(reqTag, "reqTag");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
        // Empty response data counts as failure only when the tag is ours.
        if (data.length() > 0) {
            if (Intrinsics.areEqual(reqTag, tag)) {
                try {
                    JSONObject response = JsonUtils.toJsonObject(data, null, 1, null);
                    // Only status "OK" yields true, and the raw response text is passed on
                    // unparsed.
                    if (response.has("status") && Intrinsics.areEqual(response.getString("status"), okStatus)) {
                        Function2 callback = pointsCallback;
                        if (callback == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pointsCallback");
                        }

                        callback.invoke(true, data);
                    } else if (response.has("status") && Intrinsics.areEqual(response.getString("status"), nokStatus)) {
                        String message = response.optString("processMessage");
                        // optString gives an empty string for a missing key, so "NOK" without a
                        // message shows no toast and only reports failure.
                        boolean isEmpty = message == null || message.length() == 0;

                        if (!isEmpty) {
                            String processMessage = response.optString("processMessage");
                            ToastFactory.makeToast(context, processMessage == null ? "" : processMessage).show();
                        }
                        invokeFailure();
                    } else {
                        // A missing status or any unknown value counts as a failure with no toast.
                        invokeFailure();
                    }
                } catch (Exception e) {
                    // Any exception while parsing or reading the JSON shows a generic toast, is
                    // logged and reports false.
                    ToastFactory.makeToast(context, "Oops! Something went wrong. Please try again in sometime").show();
                    Logger.logException(e);
                    Function2 callback = pointsCallback;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pointsCallback");
                    }

                    callback.invoke(false, "");
                }
            }
        } else if (Intrinsics.areEqual(reqTag, tag)) {
            Function2 callback = pointsCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pointsCallback");
            }

            callback.invoke(false, "");
        }

    }

    /**
     * Reports false with an empty string to the stored callback and throws if none has been
     * stored.
     */
    private void invokeFailure() {
        Function2 callback = pointsCallback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pointsCallback");
        }

        callback.invoke(false, "");
    }

    @Override
    public void onRequestFailure(String reqTag, String error, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
        Intrinsics.checkNotNullParameter(reqTag, "reqTag");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
        // Errors for other tags are ignored; for this tag the error is logged and false is
        // reported, with no toast.
        if (Intrinsics.areEqual(reqTag, tag)) {
            Logger.logMessage(reqTag + " - " + error);
            Function2 callback = pointsCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pointsCallback");
            }

            callback.invoke(false, "");
        }

    }
}
