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

import en.x_2;

import java.util.Map;

import locale.LocaleHelper;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import passenger.RetroClaimMiles;

import qn.l_2;

import rn.k_2;
import rn.q_2;

import toast.ToastFactory;

import zn.g_2;

/**
 * Submits a retroactive miles claim and reports success or failure to the callback from
 * claimMiles. It also shows a toast for each outcome.
 */
public final class ClaimMilesService implements RequestListener {

    private final String serviceTag = "CLAIM_MILES_TAG";
    private final String okStatus = "OK";
    private final String nokStatus = "NOK";
    /**
     * Replaced on every claimMiles call, so only the latest caller is notified.
     */
    private l_2<? super Boolean, x_2> claimMilesCallback;
    private Context context;

    public ClaimMilesService(Context context) {
        k_2.e(context, "context");
        this.context = context;
    }

    // Accessors used by the request callback class.
    public static final String getServiceTag(ClaimMilesService service) {
        return service.serviceTag;
    }

    public static final Context getContext(ClaimMilesService service) {
        return service.context;
    }

    private String buildRetroClaimUrl() {
        String LoyaltyServiceRetroClaimMilesUrl = AppConfig.INSTANCE.getProperty("loyaltyOauth2RetroClaim");
        // The config value must already end with a query separator, since LANGUAGE is appended
        // directly.
        String retroClaimMilesUrl = LoyaltyServiceRetroClaimMilesUrl + "LANGUAGE=" + LocaleHelper.getLanguage();
        k_2.d(retroClaimMilesUrl, "retroClaimMilesUrl.toString()");
        return retroClaimMilesUrl;
    }


    private String buildClaimUrl() {
        boolean z;
        String host = AppConfig.INSTANCE.getParameter("host");
        String scheme = UrlBuilder.INSTANCE.resolveScheme();
        DxRequestClient instance = DxRequestClient.INSTANCE;
        String env = instance.getConfigProperty(context, "ENV").toUpperCase();
        k_2.d(env, "this as java.lang.String).toUpperCase()");
        String str = "";
        // Unlike the voucher URL, an empty ENV gives no ENV parameter. Only a non-empty value
        // other than "PROD" adds ENV=UAT.
        if (env.length() > 0) {
            z = true;
        } else {
            z = false;
        }
        if (z && !k_2.a(env, "PROD")) {
            str = "UAT";
        }
        String env2 = str;
        String stringToParse = scheme + "://" + host + "/merciClientWS/api/mobile/alms" + "/claimRetroActivity";
        k_2.d(stringToParse, "StringBuilder().apply(builderAction).toString()");
        String siteCode = instance.getConfigProperty(context, "SITE_CODE").toUpperCase();
        k_2.d(siteCode, "this as java.lang.String).toUpperCase()");
        Uri uri = Uri.parse(stringToParse);
        k_2.b(uri, "Uri.parse(this)");
        Uri.Builder builder = uri.buildUpon();
        builder = builder.appendQueryParameter("SITE", siteCode);
        builder = builder.appendQueryParameter("LANGUAGE", LocaleHelper.getLanguage());
        // z is reused here: it becomes true only when ENV was non-empty and env2 was set to "UAT".
        if (env2.length() <= 0) {
            z = false;
        }
        if (z) {
             stringToParse = builder.appendQueryParameter("ENV", env2).build().toString();
             k_2.d(stringToParse, "{\n            builder.ap\u2026    .toString()\n        }");
        } else {
            stringToParse = builder.build().toString();
             k_2.d(stringToParse, "{\n            builder.build().toString()\n        }");
        }
        return stringToParse;
    }

    public void claimMiles(String userName, String password, RetroClaimMiles retroClaimMilesObject, l_2<? super Boolean, x_2> callBack) throws JSONException {
        k_2.e(userName, "userName");
        k_2.e(password, "password");
        k_2.e(retroClaimMilesObject, "retroClaimMilesObject");
        k_2.e(callBack, "callBack");
        this.claimMilesCallback = callBack;
        // The URL is held in a mutable reference because it is replaced when OAuth2 is enabled.
        // The action reads it later, at send time.
        q_2 url = new q_2();
        url.e = buildClaimUrl();
        if (LoyaltyTokenManager.INSTANCE.isOauth2Enabled()) {
            url.e = buildRetroClaimUrl();
        }
        JSONObject json = JsonUtils.toJsonObject(retroClaimMilesObject, RetroClaimMiles.class);
        // flyerId is stripped from the serialized claim before it is sent. It is removed whatever
        // the profile.
        json.remove("flyerId");
        // Credentials go in the body only for non-OAuth2 profiles.
        boolean isOAuth2Profile = g_2.n(AppConfig.INSTANCE.getProperty("profileType"), "OAUTH2", true);
        // Unlike the voucher flow, credentials are added even when empty, as long as the profile
        // is not OAUTH2.
        if (!isOAuth2Profile) {
            json.put("id", userName);
            json.put("pin", password);
        }
        LoyaltyTokenManager.INSTANCE.fetchAuthHeaders(context,new ClaimMilesRequestAction(url, json, this, callBack));
    }

    @Override
    public void onRequestStarted(String reqTag, String data, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
        k_2.e(reqTag, "reqTag");
        k_2.e(data, "data");
        k_2.e(originalRequest, "originalRequest");
        // Responses for other tags are ignored, and there is no empty-body check. An empty body
        // fails parsing and goes to the catch branch.
        if (k_2.a(reqTag, this.serviceTag)) {
            try {
                JSONObject response = JsonUtils.parseJson(data, null, 1, null);
                if (response.has("status") && k_2.a(response.getString("status"), this.okStatus)) {
                    l_2<? super Boolean, x_2> function1 = claimMilesCallback;
                    if (function1 == null) {
                        k_2.r("claimMilesCallback");
                    }
                    function1.l(Boolean.TRUE);
                    Logger.info("Request for claim retro miles successful");
                    // The callback runs before the toast, so a callback that throws also triggers
                    // the failure path and a second callback with false.
                    ToastFactory.create(context, AppConfig.INSTANCE.getLocalization("tx_merciapps_loyalty_claim_miles_success")).show();
                } else if (response.has("status") && k_2.a(response.getString("status"), this.nokStatus)) {
                    l_2<? super Boolean, x_2> function12 = claimMilesCallback;
                    if (function12 == null) {
                        k_2.r("claimMilesCallback");
                    }
                    function12.l(Boolean.FALSE);
                    Logger.info("Request for claim retro miles failed");
                    // getString throws if processMessage is absent. That sends control to the
                    // catch branch, which reports failure a second time.
                    ToastFactory.create(context, response.getString("processMessage")).show();
                } else {
                    l_2<? super Boolean, x_2> function13 = claimMilesCallback;
                    if (function13 == null) {
                        k_2.r("claimMilesCallback");
                    }
                    function13.l(Boolean.FALSE);
                    Logger.info("Request for claim retro miles failed");
                    ToastFactory.createError(context, AppConfig.INSTANCE.getLocalization("tx_merciapps_loyalty_claim_miles_failed")).show();
                }
            } catch (Exception extra) {
                l_2<? super Boolean, x_2> function14 = claimMilesCallback;
                if (function14 == null) {
                    k_2.r("claimMilesCallback");
                }
                function14.l(Boolean.FALSE);
                Logger.info("Request for claim retro miles failed");
                ToastFactory.create(context, AppConfig.INSTANCE.getLocalization("tx_merciapps_loyalty_claim_miles_failed")).show();
            }
        }
    }

    @Override
    public void onRequestFinished(String reqTag, String error, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
        k_2.e(reqTag, "reqTag");
        k_2.e(error, "error");
        k_2.e(originalRequest, "originalRequest");
        if (k_2.a(reqTag, this.serviceTag)) {
            ToastFactory.create(this.context, "Oops! Something went wrong. Please try again in sometime").show();
            l_2<? super Boolean, x_2> function1 = claimMilesCallback;
            if (function1 == null) {
                k_2.r("claimMilesCallback");
            }
            function1.l(Boolean.FALSE);
            Logger.info("Request for claim retro miles failed");
        }
    }
}
