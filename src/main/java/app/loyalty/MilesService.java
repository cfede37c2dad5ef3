/*
 * Fetches a customer's loyalty activity and redemption data and hands the outcome to a
 * two-argument callback. onRequest stores the callback, builds a URL and a payload map through
 * buildRequest, and then asks LoyaltyTokenManager for auth headers, passing a MilesHeaderCallback
 * that carries the URL, payload, this service and the callback. Responses come back through the
 * RequestListener methods, which act only on the service's own tag and turn an "OK" status into
 * success with the raw JSON text and anything else into failure. The stored callback is shared
 * state between the request and its response.
 */
package app.loyalty;

import app.booking.DxRequestClient;
import app.booking.UrlBuilder;
import app.config2.AppConfig;
import app.loyalty3.LoyaltyTokenManager;
import app.network.RequestHelper;
import app.network.RequestListener;
import settings.AppSettings;
import app.screen.QuadArgCallbackHandler;
import app.ui.util.JsonUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import logging.Logger;

import org.json.JSONObject;

import toast.ToastFactory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Service to retrieve customer miles information through Loyalty
 */

public final class MilesService implements RequestListener, QuadArgCallbackHandler {
    private final String tag;
    private final String okStatus;
    private final String nokStatus;
    /**
     * Set by onRequest and read by the response handlers; it holds only the latest callback, so
     * each response goes to whichever callback was stored last. A response arriving before any
     * onRequest call throws UninitializedPropertyAccessException.
     */
    private Function2<? super Boolean, ? super String, Unit> milesCallback;
    private Context context;

    public MilesService(Context localContext) {
        Intrinsics.checkNotNullParameter(localContext, "localContext");
        tag = "ACTIVITIES_SERVICE_TAG";
        okStatus = "OK";
        nokStatus = "NOK";
        this.context = localContext;
    }

    public static final String getTag(MilesService service) {
        return service.tag;
    }

    public static final Context getContext(MilesService service) {
        return service.context;
    }

    /**
     * The configured base must already end in a query separator, because "LANGUAGE=code" is
     * appended directly with nothing added in between.
     */
    private final String buildActivitiesUrl() {
        StringBuilder baseurl = new StringBuilder();
        baseurl.append(AppConfig.instance.getParameter("loyaltyOauth2Activities"));
        baseurl.append("LANGUAGE=" + AppSettings.getLanguageCode());
        return baseurl.toString();
    }

    private final String buildUrl() {
        String apiHost = AppConfig.instance.getBaseParam("host");
        UrlBuilder urlBuilder = UrlBuilder.instance;
        String baseurl = urlBuilder.resolveScheme();
        DxRequestClient client = DxRequestClient.instance;
        // Any ENV value other than "PROD", after uppercasing, selects the "UAT" code; "prod"
        // becomes "PROD" and so gets an empty code.
        String env = client.getConfigProperty(context, "ENV").toUpperCase();
        Intrinsics.checkNotNullExpressionValue(env, "this as java.lang.String).toUpperCase()");
        String envCode;
        if (!Intrinsics.areEqual(env, "PROD")) {
            envCode = "UAT";
        } else {
            envCode = "";
        }

        StringBuilder partialUrlText = new StringBuilder();
        partialUrlText.append(baseurl);
        partialUrlText.append("://");
        partialUrlText.append(apiHost);
        partialUrlText.append("/merciClientWS/api/mobile/alms/retrieveActivityRedemption");
        String url = partialUrlText.toString();
        Intrinsics.checkNotNullExpressionValue(url, "StringBuilder().apply(builderAction).toString()");
        baseurl = url;
        String siteCode = client.getConfigProperty(context, "SITE_CODE").toUpperCase();
        Intrinsics.checkNotNullExpressionValue(siteCode, "this as java.lang.String).toUpperCase()");
        Uri uri = Uri.parse(baseurl);
        Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(this)");
        Uri.Builder partialUrl = uri.buildUpon().appendQueryParameter("SITE", siteCode);
        partialUrl = partialUrl.appendQueryParameter("LANGUAGE", AppSettings.getLanguageCode());
        String result;
        // The empty production code leaves the ENV parameter out entirely rather than sending it
        // with an empty value.
        if (envCode.length() > 0) {
            result = partialUrl.appendQueryParameter("ENV", envCode).build().toString();
        } else {
            result = partialUrl.build().toString();
        }
        return result;
    }

    private final Pair<String, Map<String, String>> buildRequest(String userName, String password, String startDate, String endDate) {
        // The host-based URL is always built first and is then replaced by the configured
        // activities URL when OAuth2 is enabled in the token manager.
        String url = buildUrl();
        LoyaltyTokenManager tokenManager = LoyaltyTokenManager.INSTANCE;
        if (tokenManager.isOauth2Enabled()) {
            url = buildActivitiesUrl();
        }
        // Put credentials and the required params to the request map
        Map<String, String> payload = new LinkedHashMap<>();
        // Credentials go into the payload only when both are non-empty and the profile type is not
        // OAUTH2, compared case-insensitively, so an OAuth2 profile never sends id and pin.
        if (userName.length() > 0 && password.length() > 0 && !StringsKt.equals(AppConfig.instance.getParameter("profileType"), "OAUTH2", true)) {
            payload.put("id", userName);
            payload.put("pin", password);
        }

        // Empty dates are left out of the map, not sent as empty strings; the LinkedHashMap keeps
        // keys in insertion order.
        if (startDate.length() > 0) {
            payload.put("startDate", startDate);
        }

        if (endDate.length() > 0) {
            payload.put("endDate", endDate);
        }

        return new Pair<>(url, payload);
    }

    @Override
    public void onRequest(String userName, String password, String startDate, String endDate, Function2<? super Boolean, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // The callback must be stored before the request starts, since the response handlers read
        // it from the field instead of receiving it.
        milesCallback = callBack;
        Pair<String, Map<String, String>> request = this.buildRequest(userName, password, startDate, endDate);
        final String url = request.component1();
        final Map<String, String> params = request.component2();
        LoyaltyTokenManager tokenManager = LoyaltyTokenManager.INSTANCE;

        // Nothing is sent here directly; the URL, payload, this service as listener and the
        // callback are handed to the auth-header fetch.
        tokenManager.fetchAuthHeaders(context, new MilesHeaderCallback(url, params, this, callBack));
    }

    @Override
    @SuppressLint("CheckResult")
    public void onRequestSuccess(String reqTag, String data, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
        Intrinsics.checkNotNullParameter(reqTag, "reqTag");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");

        // Empty response data is reported as failure only when the tag is ours.
        if (data.length() > 0) {
            if (Intrinsics.areEqual(reqTag, tag)) {
                try {
                    JSONObject response = JsonUtils.toJsonObject(data, null, 1, null);
                    // On status "OK" the whole response body, not a parsed object, is passed with
                    // true.
                    if (response.has("status") && Intrinsics.areEqual(response.getString("status"), okStatus)) {
                        Function2 callback = milesCallback;
                        if (callback == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("milesCallback");
                        }

                        callback.invoke(true, data);
                    } else if (response.has("status") && Intrinsics.areEqual(response.getString("status"), nokStatus)) {
                        // For "NOK" the server's processMessage is toasted; optString returns an
                        // empty string when the key is missing, so a blank toast can appear.
                        String processMessage = response.optString("processMessage");
                        ToastFactory.makeToast(context, processMessage == null ? "" : processMessage).show();
                        Function2 callback = milesCallback;
                        if (callback == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("milesCallback");
                        }

                        callback.invoke(false, "");
                    } else {
                        Function2 callback = milesCallback;
                        if (callback == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("milesCallback");
                        }

                        callback.invoke(false, "");
                    }
                } catch (Exception e) {
                    // A parse error or any other exception from the JSON handling shows a generic
                    // toast, is logged and ends as a failure.
                    ToastFactory.makeToast(context, "Oops! Something went wrong. Please try again in sometime").show();
                    Logger.logException(e);
                    Function2 callback = milesCallback;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("milesCallback");
                    }

                    callback.invoke(false, "");
                }
            }
        } else if (Intrinsics.areEqual(reqTag, tag)) {
            Function2 callback = milesCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("milesCallback");
            }

            callback.invoke(false, "");
        }
    }

    @Override
    public void onRequestFailure(String reqTag, String error, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
        Intrinsics.checkNotNullParameter(reqTag, "reqTag");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
        // Failures for other tags are ignored; for this tag a toast is shown, the error is logged
        // and the callback gets false.
        if (Intrinsics.areEqual(reqTag, tag)) {
            ToastFactory.makeToast(context, "Oops! Something went wrong. Please try again in sometime").show();
            Logger.logMessage("%s%s", reqTag + " - ", error);
            Function2 callback = milesCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("milesCallback");
            }

            callback.invoke(false, "");
        }
    }
}
