/*
 * Claims retroactive loyalty miles: claimMiles picks an endpoint, builds a JSON body from the
 * RetroClaimMiles object, and hands both to LoyaltyTokenManager to obtain auth headers before the
 * request is sent through ClaimMilesRequestAction. The outcome returns through the RequestListener
 * methods, which handle only responses tagged with serviceTag. They then report true or false to
 * the callback saved by the latest claimMiles call and show a toast. claimMiles must run before
 * any response arrives, because the listener methods read the stored callback.
 */
package app.loyalty;

import android.content.Context;
import android.net.Uri;

import app.booking.DxRequestClient;
import app.booking.UrlBuilder;
import app.config2.AppConfig;
import app.loyalty3.LoyaltyTokenManager;
import app.network.RequestHelper;
import app.network.RequestListener;
import app.ui.util.JsonUtils;

import kotlin.Unit;

import java.util.Map;

import settings.AppSettings;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import passenger.RetroClaimMiles;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import toast.ToastFactory;

import kotlin.text.StringsKt;

public final class ClaimMilesService implements RequestListener {

    /**
     * The listener methods handle only responses whose reqTag equals this value and ignore all
     * others without a callback.
     */
    private final String serviceTag = "CLAIM_MILES_TAG";
    /**
     * Compared case-sensitively with the response "status" field, so a status of "ok" falls
     * through to the generic failure branch.
     */
    private final String okStatus = "OK";
    private final String nokStatus = "NOK";
    /**
     * Replaced on every claimMiles call, so only the latest caller hears the outcome. It stays
     * null until the first call.
     */
    private Function1<? super Boolean, Unit> claimMilesCallback;
    private Context context;

    public ClaimMilesService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // Accessors used by the request callback class.
    public static final String getServiceTag(ClaimMilesService service) {
        return service.serviceTag;
    }

    public static final Context getContext(ClaimMilesService service) {
        return service.context;
    }

    /**
     * Used when OAuth2 is enabled. "LANGUAGE=" and the language follow the configured base
     * directly with no separator added, so any '?' or '&' has to be part of the configured value.
     */
    private String buildRetroClaimUrl() {
        String LoyaltyServiceRetroClaimMilesUrl = AppConfig.INSTANCE.getProperty("loyaltyOauth2RetroClaim");
        String retroClaimMilesUrl = LoyaltyServiceRetroClaimMilesUrl + "LANGUAGE=" + AppSettings.getLanguage();
        Intrinsics.checkNotNullExpressionValue(retroClaimMilesUrl, "retroClaimMilesUrl.toString()");
        return retroClaimMilesUrl;
    }


    /**
     * Builds the claim endpoint from the configured scheme and host and adds SITE and LANGUAGE. An
     * ENV=UAT parameter is added only when ENV is non-empty and is not PROD in any letter case.
     */
    private String buildClaimUrl() {
        boolean useEnv;
        String host = AppConfig.INSTANCE.getParameter("host");
        String scheme = UrlBuilder.INSTANCE.resolveScheme();
        DxRequestClient instance = DxRequestClient.instance;
        String env = instance.getConfigProperty(context, "ENV").toUpperCase();
        Intrinsics.checkNotNullExpressionValue(env, "this as java.lang.String).toUpperCase()");
        String envParam = "";
        // For example, ENV "uat" becomes "UAT", so useEnv is true and envParam is "UAT". ENV
        // "prod" becomes "PROD" and leaves envParam empty. An empty ENV leaves useEnv false.
        if (env.length() > 0) {
            useEnv = true;
        } else {
            useEnv = false;
        }
        if (useEnv && !Intrinsics.areEqual(env, "PROD")) {
            envParam = "UAT";
        }
        String stringToParse = scheme + "://" + host + "/merciClientWS/api/mobile/alms" + "/claimRetroActivity";
        Intrinsics.checkNotNullExpressionValue(stringToParse, "StringBuilder().apply(builderAction).toString()");
        String siteCode = instance.getConfigProperty(context, "SITE_CODE").toUpperCase();
        Intrinsics.checkNotNullExpressionValue(siteCode, "this as java.lang.String).toUpperCase()");
        Uri uri = Uri.parse(stringToParse);
        Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(this)");
        Uri.Builder builder = uri.buildUpon();
        builder = builder.appendQueryParameter("SITE", siteCode);
        builder = builder.appendQueryParameter("LANGUAGE", AppSettings.getLanguage());
        // useEnv is reused here: it becomes true only when ENV was non-empty and envParam was set to "UAT".
        if (envParam.length() <= 0) {
            useEnv = false;
        }
        if (useEnv) {
             stringToParse = builder.appendQueryParameter("ENV", envParam).build().toString();
             Intrinsics.checkNotNullExpressionValue(stringToParse, "{\n            builder.ap\u2026    .toString()\n        }");
        } else {
            stringToParse = builder.build().toString();
             Intrinsics.checkNotNullExpressionValue(stringToParse, "{\n            builder.build().toString()\n        }");
        }
        return stringToParse;
    }

    /**
     * Sends one claim and stores callBack for the listener methods. The same callback also goes to
     * the request action. Throws JSONException if putting the credentials into the body fails.
     */
    public void claimMiles(String userName, String password, RetroClaimMiles retroClaimMilesObject, Function1<? super Boolean, Unit> callBack) throws JSONException {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(retroClaimMilesObject, "retroClaimMilesObject");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.claimMilesCallback = callBack;
        ObjectRef url = new ObjectRef();
        // buildClaimUrl always runs and reads its config, even when its result is then replaced by
        // the OAuth2 URL.
        url.element = buildClaimUrl();
        if (LoyaltyTokenManager.INSTANCE.isOauth2Enabled()) {
            url.element = buildRetroClaimUrl();
        }
        // The claim object is serialized with its declared class, and the "flyerId" key is dropped
        // from the body before sending.
        JSONObject json = JsonUtils.toJsonObject(retroClaimMilesObject, RetroClaimMiles.class);
        json.remove("flyerId");
        // Credentials go in the body only for non-OAuth2 profiles.
        boolean isOAuth2Profile = StringsKt.equals(AppConfig.INSTANCE.getProperty("profileType"), "OAUTH2", true);
        // This test reads the profileType property, not isOauth2Enabled, so the URL choice and the
        // credential choice are made independently.
        if (!isOAuth2Profile) {
            json.put("id", userName);
            json.put("pin", password);
        }
        // The request starts only once fetchAuthHeaders hands control to the action, which
        // receives the URL holder, the body, this listener and the callback.
        LoyaltyTokenManager.INSTANCE.fetchAuthHeaders(context,new ClaimMilesRequestAction(url, json, this, callBack));
    }

    @Override
    public void onRequestSuccess(String reqTag, String data, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
        Intrinsics.checkNotNullParameter(reqTag, "reqTag");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
        // Responses for other tags pass through without touching the callback or showing a toast.
        if (Intrinsics.areEqual(reqTag, this.serviceTag)) {
            try {
                JSONObject response = JsonUtils.parseJson(data, null, 1, null);
                // The callback runs before the log line and the success toast, so a caller
                // reacting to true sees the toast afterwards.
                if (response.has("status") && Intrinsics.areEqual(response.getString("status"), this.okStatus)) {
                    Function1<? super Boolean, Unit> callback = claimMilesCallback;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("claimMilesCallback");
                    }
                    callback.invoke(Boolean.TRUE);
                    Logger.info("Request for claim retro miles successful");
                    ToastFactory.create(context, AppConfig.INSTANCE.getLocalization("tx_merciapps_loyalty_claim_miles_success")).show();
                } else if (response.has("status") && Intrinsics.areEqual(response.getString("status"), this.nokStatus)) {
                    Function1<? super Boolean, Unit> callback = claimMilesCallback;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("claimMilesCallback");
                    }
                    callback.invoke(Boolean.FALSE);
                    Logger.info("Request for claim retro miles failed");
                    // If processMessage is absent, the localized failure message is shown instead.
                    ToastFactory.create(context, response.optString("processMessage", AppConfig.INSTANCE.getLocalization("tx_merciapps_loyalty_claim_miles_failed"))).show();
                } else {
                    // A missing status or any value other than OK or NOK ends here. This branch
                    // alone uses the error-style toast.
                    Function1<? super Boolean, Unit> callback = claimMilesCallback;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("claimMilesCallback");
                    }
                    callback.invoke(Boolean.FALSE);
                    Logger.info("Request for claim retro miles failed");
                    ToastFactory.createError(context, AppConfig.INSTANCE.getLocalization("tx_merciapps_loyalty_claim_miles_failed")).show();
                }
            } catch (Exception extra) {
                // Any exception from parsing, reading the status, the callback or a toast lands
                // here and reports false with the localized failure toast.
                Function1<? super Boolean, Unit> callback = claimMilesCallback;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("claimMilesCallback");
                }
                callback.invoke(Boolean.FALSE);
                Logger.info("Request for claim retro miles failed");
                ToastFactory.create(context, AppConfig.INSTANCE.getLocalization("tx_merciapps_loyalty_claim_miles_failed")).show();
            }
        }
    }

    @Override
    public void onRequestFailure(String reqTag, String error, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
        Intrinsics.checkNotNullParameter(reqTag, "reqTag");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
        // Unlike the success path, the toast is shown before the callback runs, and its text is a
        // fixed English string rather than a localization key.
        if (Intrinsics.areEqual(reqTag, this.serviceTag)) {
            ToastFactory.create(this.context, "Oops! Something went wrong. Please try again in sometime").show();
            Function1<? super Boolean, Unit> callback = claimMilesCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("claimMilesCallback");
            }
            callback.invoke(Boolean.FALSE);
            Logger.info("Request for claim retro miles failed");
        }
    }
}
