/*
 * Static helpers that parse navigation and link JSON, build a cookie-preference JSON object, and
 * check whether an auth record is complete. getLinks and parseNavigationData catch every
 * exception, log it, and return an empty or partial result instead of throwing.
 * buildCookiePreferences reads cookie keys from app configuration and reads toggle states from
 * stored preferences. addArrayToSet is the shared step that copies a JSON array of strings into a
 * set.
 */
package app.calendar;

import android.os.Bundle;

import app.config2.AppConfig;
import logging.Logger;
import preferences.AppPreferences;
import settings.AppSettings;

import kotlin.Pair;

import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class NavigationHelper {
    /**
     * Returns an empty set for null or blank input. Otherwise it returns the union of the "COMMON"
     * array and the array keyed by the uppercased app language. For example
     * {"COMMON":["a"],"EN":["a","b"]} with language "en" gives {"a","b"}.
     */
    public static final HashSet<String> getLinks(String json) {
        boolean isBlank = true;
        HashSet<String> links = new HashSet<>();
        if (json != null) {
            if (!StringsKt.isBlank(json)) {
                isBlank = false;
            }
        }
        if (isBlank) {
            return links;
        }
        try {
            JSONObject root = new JSONObject(json);
            JSONArray common = root.optJSONArray("COMMON");
            String langKey = AppSettings.getLanguage().toUpperCase();
            Intrinsics.checkNotNullExpressionValue(langKey, "this as java.lang.String).toUpperCase()");
            JSONArray langLinks = root.optJSONArray(langKey);
            if (common != null) {
                Intrinsics.checkNotNullExpressionValue(common, "linksCommon");
                // addArrayToSet adds to the same set it returns, so entries copied before a
                // failure stay in the result the catch block lets through.
                links = addArrayToSet(common, links);
            }
            if (langLinks != null) {
                Intrinsics.checkNotNullExpressionValue(langLinks, "linksLang");
                links = addArrayToSet(langLinks, links);
            }
        } catch (Exception e) {
            Logger.logError(e.toString());
        }
        return links;
    }

    /**
     * Returns ("", null) when the JSON cannot be parsed or has no "pageId". The bundle exists only
     * when "message" is present. Because the message is read first, a failure when reading
     * "pageId" returns an empty page id together with that bundle.
     */
    public static final Pair<String, Bundle> parseNavigationData(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        String pageId = "";
        Bundle bundle = null;
        try {
            JSONObject navigationData = new JSONObject(data);
            if (navigationData.has("pageId")) {
                if (navigationData.has("message")) {
                    bundle = new Bundle();
                    bundle.putString("NAVIGATION_KEY_MESSAGE", navigationData.getString("message"));
                }
                String pageIdValue = navigationData.getString("pageId");
                Intrinsics.checkNotNullExpressionValue(pageIdValue, "navigationData.getString(\"pageId\")");
                pageId = pageIdValue;
            }
        } catch (Exception e) {
            Logger.logError(e.toString());
        }
        return new Pair<>(pageId, bundle);
    }

    /**
     * Fills the given set in place and returns it. Duplicate strings collapse, and a
     * non-convertible element stops the loop with a JSONException.
     */
    private static final HashSet<String> addArrayToSet(JSONArray array, HashSet<String> set) throws JSONException {
        int length = array.length();
        for (int i = 0; i < length; i++) {
            set.add(array.getString(i));
        }
        return set;
    }

    public static final JSONObject buildCookiePreferences() throws JSONException {
        JSONObject prefs = new JSONObject();
        AppConfig.ConfigLoader config = AppConfig.instance;
        // Each configuration value is split on "|", and only the first segment is used as the JSON
        // key. For example "analytics|x" gives the key "analytics".
        List cookie1 = StringsKt.split(config.getParameter("enableCookiePreference1"), new String[]{"|"}, false, 0);
        List cookie2 = StringsKt.split(config.getParameter("enableCookiePreference2"), new String[]{"|"}, false, 0);
        List cookie3 = StringsKt.split(config.getParameter("enableCookiePreference3"), new String[]{"|"}, false, 0);
        List cookie4 = StringsKt.split(config.getParameter("enableCookiePreference4"), new String[]{"|"}, false, 0);
        List cookie5 = StringsKt.split(config.getParameter("enableCookiePreference5"), new String[]{"|"}, false, 0);
        // The first preference is always written as true. Preferences two to five are added only
        // when their localized title is non-empty, and each uses its stored toggle state, which
        // defaults to false.
        prefs.put((String) cookie1.get(0), true);
        if (config.getLocalization("tx_merciapps_cookie_pref_title_2").length() > 0) {
            prefs.put((String) cookie2.get(0), AppPreferences.instance.getPreferences().getBoolean("COOKIE_TWO_TOGGLE_STATE", false));
        }
        if (config.getLocalization("tx_merciapps_cookie_pref_title_3").length() > 0) {
            prefs.put((String) cookie3.get(0), AppPreferences.instance.getPreferences().getBoolean("COOKIE_THREE_TOGGLE_STATE", false));
        }
        if (config.getLocalization("tx_merciapps_cookie_pref_title_4").length() > 0) {
            prefs.put((String) cookie4.get(0), AppPreferences.instance.getPreferences().getBoolean("COOKIE_FOUR_TOGGLE_STATE", false));
        }
        if (config.getLocalization("tx_merciapps_cookie_pref_title_5").length() > 0) {
            prefs.put((String) cookie5.get(0), AppPreferences.instance.getPreferences().getBoolean("COOKIE_FIVE_TOGGLE_STATE", false));
        }
        return prefs;
    }

    /**
     * Returns true only when both tokens are non-null and non-empty and both the refresh-token
     * expiry and expiresOn are non-null.
     */
    public static final boolean isAuthDataValid(AuthData authData) {
        Intrinsics.checkNotNullParameter(authData, "authData");
        CharSequence accessToken = authData.getAccessToken();
        if (!(accessToken == null || accessToken.length() == 0)) {
            CharSequence refreshToken = authData.getRefreshToken();
            if (!(refreshToken == null || refreshToken.length() == 0) && authData.getRefreshTokenExpiresIn() != null) {
                if (authData.getExpiresOn() != null) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }
}
