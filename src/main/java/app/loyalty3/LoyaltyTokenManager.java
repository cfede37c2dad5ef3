/*
 * Gets OAuth2 access tokens for the loyalty service and turns them into request headers. The token
 * and two times are kept in shared preferences: "ACCESS_TOKEN_EXPIRY_IN" is the absolute expiry
 * and "ACCESS_TOKEN_EXPIRY_INTERVAL" is an earlier refresh point. requestToken writes all three,
 * and fetchAuthHeaders reads them to choose between reusing the token, refreshing it or asking the
 * session manager. Results go to callbacks as maps holding "Authorization" and "API_KEY".
 */
package app.loyalty3;

import android.content.Context;
import android.content.SharedPreferences;

import app.config2.AppConfig;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import app.ext.StringUtilsKt;

import kotlin.collections.MapsKt;

import java.util.Map;

import app.ui.util.JsonUtils;

import logging.Logger;

import app.network.RequestHelper;
import app.network.RequestListener;

import org.json.JSONObject;

import preferences.AppPreferences;

import kotlin.jvm.functions.Function1;

import session.SessionManager;

import kotlin.text.StringsKt;

public final class LoyaltyTokenManager {
    public static final LoyaltyTokenManager INSTANCE = new LoyaltyTokenManager();
    private static final String tokenUrl = AppConfig.instance.getParameter("loyaltyOauth2RefreshToken");

    private LoyaltyTokenManager() {}

    /**
     * Returns "" instead of null when the body can't be parsed or has no "access_token" key
     * (org.json getString throws on a missing key, which is caught and logged), so callers test
     * with isEmpty.
     */
    public final String parseAccessToken(String data) {
        String accessToken = null;
        try {
            accessToken = JsonUtils.toJSON(data, null, 1, null).getString("access_token");
        } catch (Exception e) {
            Logger.logError(e.toString());
        }
        return accessToken == null ? "" : accessToken;
    }

    /**
     * The branch depends on where now falls against the stored refresh point R and expiry E.
     * Before R, the stored token is reused. After R and before E, the token is refreshed. At R
     * exactly, or from E on, the session manager decides.
     */
    public final void fetchAuthHeaders(Context context, final Function1<Object, Unit> callback) {
        AppPreferences preferences = AppPreferences.instance;
        long expiryTime = preferences.getPreferences().getLong("ACCESS_TOKEN_EXPIRY_IN", 0L);
        long tokenInterval = preferences.getPreferences().getLong("ACCESS_TOKEN_EXPIRY_INTERVAL", 0L);
        final String accessToken = preferences.getPreferences().getString("access_token", "");
        long currentTime = System.currentTimeMillis();
        // On a device that has never stored a token, both times default to 0, so neither time
        // check passes and control reaches the session check.
        if (currentTime < tokenInterval) {
            // Stored token is still before its refresh point: reuse it.
            callback.invoke(MapsKt.hashMapOf(new Pair<>("Authorization", "Bearer " + accessToken),
                    new Pair<>("API_KEY", AppConfig.instance.getParameter("loyaltyOAuth2ApiKey"))));
        } else if (tokenInterval + 1L <= currentTime && currentTime < expiryTime) {
            // Inside the refresh window: request a new token.
            requestToken(context, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String token) {
                    // A failed refresh (null) or a response without a token ("") falls back to the
                    // token already stored.
                    String usedToken = (token == null || token.isEmpty()) ? accessToken : token;
                    callback.invoke(MapsKt.hashMapOf(new Pair<>("Authorization", "Bearer " + usedToken),
                            new Pair<>("API_KEY", AppConfig.instance.getParameter("loyaltyOAuth2ApiKey"))));
                    return Unit.INSTANCE;
                }
            });
        } else {
            // Otherwise the session manager decides whether the stored token may be used.
            SessionManager.Companion.getInstance().check(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean valid) {
                    // When the check reports false, the callback is not invoked at all.
                    if (valid) {
                        callback.invoke(MapsKt.hashMapOf(new Pair<>("Authorization", "Bearer " + accessToken),
                                new Pair<>("API_KEY", AppConfig.instance.getParameter("loyaltyOAuth2ApiKey"))));
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Reads the stored token without looking at expiry; an empty stored token gives "Bearer " with
     * nothing after it.
     */
    public final Object buildAuthHeaders(Context context) {
        String accessToken = AppPreferences.instance.getPreferences().getString("access_token", "");
        return MapsKt.hashMapOf(new Pair<>("Authorization", "Bearer " + accessToken),
                new Pair<>("API_KEY", AppConfig.instance.getParameter("loyaltyOAuth2ApiKey")));
    }

    /**
     * Posts an empty JSON body to the configured refresh URL, using the current stored token as
     * the header. The callback gets the parsed token on success and null on failure.
     */
    public final void requestToken(Context context, final Function1<? super String, Unit> callback) {
        JSONObject requestObject = new JSONObject();
        buildAuthHeaders(context);
        RequestHelper.helper.sendRequest(MapsKt.hashMapOf(TuplesKt.to(RequestHelper.ParamKey.URL, AppConfig.instance.getParameter("loyaltyOauth2RefreshToken")),
                TuplesKt.to(RequestHelper.ParamKey.METHOD, "POST"),
                TuplesKt.to(RequestHelper.ParamKey.TYPE, "JSON"),
                TuplesKt.to(RequestHelper.ParamKey.JSON_PARAM, requestObject),
                TuplesKt.to(RequestHelper.ParamKey.REQUEST_HEADERS, buildAuthHeaders(context)),
                TuplesKt.to(RequestHelper.ParamKey.REQ_TAG, "PROFILE_TOKEN_REQ")), new RequestListener() {
            @Override
            public void onRequestSuccess(String reqTag, String data, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
                AppPreferences preferences = AppPreferences.instance;
                SharedPreferences.Editor editor = preferences.getPreferences().edit();
                // Stored only when parsing yields a token, so a bad response keeps the saved token.
                String parsedToken = parseAccessToken(data);
                if (!parsedToken.isEmpty()) {
                    editor.putString("access_token", parsedToken);
                }
                editor.apply();
                // Example: "expires_in" of "3600" gives an expiry of now + 3,600,000 ms. If the
                // configured refresh interval is "300", the refresh point is 300,000 ms earlier.
                if (JsonUtils.toJSON(data, null, 1, null).has("expires_in")) {
                    long currentMilliseconds = System.currentTimeMillis();
                    String expirationTimeInSeconds = JsonUtils.toJSON(data, null, 1, null).optString("expires_in");
                    long expiresIn = StringUtilsKt.toLongOrZero(expirationTimeInSeconds);
                    long msPerSecond = 1000;
                    long expiryTime = expiresIn * msPerSecond + currentMilliseconds;
                    SharedPreferences.Editor expiryEditor = preferences.getPreferences().edit();
                    expiryEditor.putLong("ACCESS_TOKEN_EXPIRY_IN", expiryTime);
                    // Moving the refresh point ahead of expiry lets fetchAuthHeaders refresh while
                    // the old token is still valid.
                    expiryEditor.putLong("ACCESS_TOKEN_EXPIRY_INTERVAL",
                            expiryTime - StringUtilsKt.toLongOrZero(AppConfig.instance.getParameter("loyaltyOauth2RefreshTokenInterval")) * msPerSecond);
                    expiryEditor.apply();
                }
                // The body is parsed again, so the callback receives "" when the response had no
                // token, even though the stored token was kept.
                callback.invoke(parseAccessToken(data));
            }

            @Override
            public void onRequestFailure(String reqTag, String error, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
                // Null separates a network failure from an empty parse result, though
                // fetchAuthHeaders treats both the same way.
                callback.invoke(null);
                Logger.logError(error);
            }
        });
    }

    /**
     * Compares profileType with "OAUTH2" ignoring case, and both conditions must pass.
     */
    public final boolean isOauth2Enabled() {
        AppConfig.ConfigLoader config = AppConfig.instance;
        return StringsKt.equals(config.getParameter("profileType"), "OAUTH2", true)
                && StringUtilsKt.isTrue(config.getParameter("enableALMS"));
    }
}
