/*
 * Builds the URLs and POST parameter maps for requests to a booking web site. Host and protocol
 * come from app.config2.AppConfig base params. Site name and site code come from a properties file
 * that is read once and cached. Language, country and encryption values come from
 * app.regex.AppConfig. The static sitePath is shared by every caller: it is inserted into each
 * Preload and Override URL, and is also sent as a parameter when it differs from the default.
 */
package app.booking;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.config3.AppConfigHelper;
import app.network.RequestHelper;
import preferences.AppPreferences;
import app.regex.AppConfig;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import timber.log.Timber;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public final class DxRequestClient {
    public static final DxRequestClient instance = new DxRequestClient();
    /**
     * Filled lazily by getConfigProperty on first lookup; if the load returns null, the next
     * lookup tries to load it again.
     */
    private static Properties cachedProperties;
    /**
     * Path segment placed between host and site name in both URL builders; addSitePathParam
     * compares against this default value.
     */
    private static String sitePath = "plnext";

    private DxRequestClient() {
    }

    public final String getSitePath() {
        return sitePath;
    }

    public final void setSitePath(String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        sitePath = path;
    }

    public final String buildOverrideUrl(String host, String siteName, String protocol) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(siteName, "siteName");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        return protocol + "://" + host + "/" + sitePath + "/" + siteName + "/" + "Override.action?";
    }

    /**
     * Uses the same host/path/site-name shape as buildOverrideUrl but ends in Preload.action and
     * adds the common query parameters. When encryption is enabled it also adds ENC and ENCT, read
     * from stored preferences rather than from the AppConfig getters that addEncryptionParams
     * uses.
     */
    public final String getPreloadUrl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        app.config2.AppConfig.Companion appConfig = app.config2.AppConfig.instance;
        String baseParam = appConfig.getBaseParam("host");
        String configProperty = getConfigProperty(context, "DX_SITE_NAME");
        StringBuilder sb = new StringBuilder();
        sb.append(appConfig.getBaseParam("protocol"));
        sb.append("://");
        sb.append(baseParam);
        sb.append("/");
        sb.append(sitePath);
        sb.append("/");
        sb.append(configProperty);
        sb.append("/Preload.action?");
        Uri.Builder buildBaseUriBuilder = buildBaseUriBuilder(sb.toString(), context);
        if (AppConfig.isEncryptionEnabled()) {
            String encryption = AppPreferences.instance.getPreferences().getString("ENC", "");
            // Null or missing preference values become empty strings, so both encryption
            // parameters are always appended once encryption is enabled, even if empty.
            buildBaseUriBuilder.appendQueryParameter("ENC", encryption == null ? "" : encryption);
            String encryptionType = AppPreferences.instance.getPreferences().getString("ENCT", "");
            buildBaseUriBuilder.appendQueryParameter("ENCT", encryptionType == null ? "" : encryptionType);
        }
        String uri = buildBaseUriBuilder.build().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "preloadBuilder.build().toString()");
        return uri;
    }

    public final Uri getOverrideUri(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        app.config2.AppConfig.Companion appConfig = app.config2.AppConfig.instance;
        // Unlike the preload URL, the override URI carries no query parameters.
        Uri parse = Uri.parse(buildOverrideUrl(appConfig.getBaseParam("host"), getConfigProperty(context, "DX_SITE_NAME"), appConfig.getBaseParam("protocol")));
        Intrinsics.checkExpressionValueIsNotNull(parse, "Uri.parse(this)");
        return parse;
    }

    /**
     * Appends LANGUAGE, COUNTRY_SITE, SITE and MRCVA in that order. SITE is the DX_SITE_CODE
     * property, or an empty string when it is not configured.
     */
    private final Uri.Builder buildBaseUriBuilder(String url, Context context) {
        Uri parse = Uri.parse(url);
        Intrinsics.checkExpressionValueIsNotNull(parse, "Uri.parse(this)");
        Uri.Builder buildUpon = parse.buildUpon();
        Uri.Builder withLanguage = buildUpon.appendQueryParameter("LANGUAGE", AppConfig.getLanguage());
        Uri.Builder withCountrySite = withLanguage.appendQueryParameter("COUNTRY_SITE", AppConfig.getCountrySite());
        Uri.Builder withSite = withCountrySite.appendQueryParameter("SITE", getConfigProperty(context, "DX_SITE_CODE"));
        Uri.Builder withAppVersion = withSite.appendQueryParameter("MRCVA", RequestHelper.helper.getAppVersionName());
        Intrinsics.checkNotNullExpressionValue(withAppVersion, "parse(url).buildUpon()\n \u2026er(MRCVA, appVersionName)");
        return withAppVersion;
    }

    /**
     * The map is left untouched while sitePath is still "plnext"; for example, a sitePath of "abc"
     * adds SO_SITE_DX_URL_PATH = "/abc".
     */
    public final void addSitePathParam(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        if (!Intrinsics.areEqual(sitePath, "plnext")) {
            map.put("SO_SITE_DX_URL_PATH", Intrinsics.stringPlus("/", sitePath));
        }
    }

    /**
     * POST-body counterpart of buildBaseUriBuilder. It also adds EXTERNAL_ID from the override
     * params and, when needed, the site path parameter. Map.put overwrites any earlier values
     * under these keys.
     */
    public final void addCommonParams(Context context, Map<String, String> postParamMap) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(postParamMap, "postParamMap");
        postParamMap.put("COUNTRY_SITE", AppConfig.getCountrySite());
        DxRequestClient dxRequestClient = instance;
        postParamMap.put("SITE", dxRequestClient.getConfigProperty(context, "DX_SITE_CODE"));
        postParamMap.put("LANGUAGE", AppConfig.getLanguage());
        String overrideParams = UrlBuilder.instance.getOverrideParams(context).get("EXTERNAL_ID");
        // A missing EXTERNAL_ID is stored as an empty string, so the key is always present.
        if (overrideParams == null) {
            overrideParams = "";
        }
        postParamMap.put("EXTERNAL_ID", overrideParams);
        postParamMap.put("MRCVA", RequestHelper.helper.getAppVersionName());
        dxRequestClient.addSitePathParam(postParamMap);
    }

    /**
     * Reads the string stored under jsonKey, parses it with Gson as a string-to-string object, and
     * copies its entries into paramMap, overwriting any equal keys. For example, the value
     * {"A":"1"} adds A=1. A null object, a missing key or an empty value returns paramMap
     * unchanged. Malformed JSON is logged and also leaves the map unchanged, because putAll runs
     * only after parsing succeeds.
     */
    public final Map<String, String> mergeJsonParams(Map<String, String> paramMap, JSONObject object, String jsonKey) throws JSONException {
        Intrinsics.checkNotNullParameter(paramMap, "paramMap");
        Intrinsics.checkNotNullParameter(jsonKey, "jsonKey");
        // getString in this condition runs outside the try, so its JSONException reaches the
        // caller; this is why the method declares throws.
        if (object != null && object.has(jsonKey) && !TextUtils.isEmpty(object.getString(jsonKey))) {
            try {
                Object map = new Gson().fromJson(object.getString(jsonKey), new MapTypeToken().getType());
                Intrinsics.checkNotNullExpressionValue(map, "map");
                paramMap.putAll((Map) map);
            } catch (JSONException e) {
                Timber.e(e);
            } catch (JsonSyntaxException e) {
                Timber.e(e);
            }
        }
        return paramMap;
    }

    /**
     * A concrete subclass keeps the HashMap<String, String> generic type available at runtime, so
     * Gson knows what to build.
     */
    private static final class MapTypeToken extends TypeToken<HashMap<String, String>> {
    }

    /**
     * ENC and ENCT are added together only when both configured values are non-empty and
     * encryption is enabled; otherwise the map is not touched.
     */
    public final void addEncryptionParams(Map<String, String> postParamMap) {
        Intrinsics.checkNotNullParameter(postParamMap, "postParamMap");
        boolean hasEncryptionType = false;
        if (AppConfig.getEncryption().length() > 0) {
            if (AppConfig.getEncryptionType().length() > 0) {
                hasEncryptionType = true;
            }
            if (hasEncryptionType && AppConfig.isEncryptionEnabled()) {
                postParamMap.put("ENC", AppConfig.getEncryption());
                postParamMap.put("ENCT", AppConfig.getEncryptionType());
            }
        }
    }

    /**
     * Returns the value for configKey from the cached properties, or an empty string when the file
     * could not be loaded or the key is absent.
     */
    public final String getConfigProperty(Context context, String configKey) {
        String property;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configKey, "configKey");
        if (cachedProperties == null) {
            cachedProperties = AppConfigHelper.INSTANCE.loadProperties(context, "www/config.properties");
        }
        Properties properties = cachedProperties;
        if (!(properties == null || (property = properties.getProperty(configKey)) == null)) {
            return property;
        }
        return "";
    }
}
