/*
 * Helpers for a hash and encryption exchange: one method splits a response's result field into two
 * values plus its encryption flag, and two others return an endpoint URL paired with an empty
 * parameter map.
 */
package app.loyalty3;

import android.net.Uri;

import app.booking.UrlBuilder;

import app.config2.AppConfig;

import kotlin.Pair;
import kotlin.Triple;

import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

import app.ui.util.JsonUtils;

import settings.AppSettings;

import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class ResultParser {
    public static final ResultParser INSTANCE = new ResultParser();

    private ResultParser() {}

    public final Triple<String, String, Boolean> parseResult(String data) {
        JSONObject decrypted = JsonUtils.toJSON(data, null, 1, null);
        String result = decrypted.optString("result");
        // A missing encryption key reads as false.
        boolean encrypted = decrypted.optBoolean("encryption");
        List delimiters = StringsKt.split(result, new String[]{"&"}, false, 0);
        // Example: result "t=abc&s=xyz" gives ("abc", "xyz", flag); a segment without "=" is kept
        // whole, and a result with no "&" has no second segment, so get(1) throws.
        String token = StringsKt.substringAfter((String) delimiters.get(0), "=", (String) delimiters.get(0));
        String string = StringsKt.substringAfter((String) delimiters.get(1), "=", (String) delimiters.get(1));
        return new Triple<>(token, string, encrypted);
    }

    public final Pair<String, Map<String, String>> hashStringRequest() {
        String url = "https://sp.airline.example/cgi-bin/app/common_rn/createHashString.cgi";
        return new Pair<>(url, MapsKt.emptyMap());
    }

    public final Pair<String, Map<String, String>> encryptRequest(String packageName) {
        AppConfig.ConfigLoader config = AppConfig.instance;
        String websiteDomain = config.getBaseParam("host");
        String siteCode = config.getBaseParam("siteCode");
        String endpoint = UrlBuilder.instance.resolveScheme() + "://" + websiteDomain + "/merciClientWS/api/mobile/Encrypt";
        // Uri.Builder encodes the site code and language as the SITE and LANGUAGE query parameters
        // on the Encrypt endpoint.
        String url = Uri.parse(endpoint).buildUpon().appendQueryParameter("SITE", siteCode)
                .appendQueryParameter("LANGUAGE", AppSettings.getLanguageCode()).build().toString();
        return new Pair<>(url, MapsKt.emptyMap());
    }
}
