/*
 * Helpers for request parameters. They put the shared country/language/version entries into a map,
 * split a URL's query string into a key/value map, and produce a device-information JSON string.
 * For that JSON, JsonBuilder runs the DeviceInfoBlock lambda.
 */
package app.booking;

import android.os.Build;

import app.regex.AppConfig;

import app.ui.util.AppIds;
import app.ui.util.JsonBuilder;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public final class RequestParamsKt {

    /**
     * Stateless receiver lambda that fills a JsonBuilder, so a single shared INSTANCE is enough.
     */
    static final class DeviceInfoBlock extends Lambda implements Function1 {
        public static final DeviceInfoBlock INSTANCE = new DeviceInfoBlock();

        DeviceInfoBlock() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // The generic Function1 entry point cannot throw checked exceptions, so a
            // JSONException from the typed overload is wrapped in IllegalStateException. Unit is
            // returned as a Kotlin function must.
            try {
                invoke((JsonBuilder) obj);
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            return Unit.INSTANCE;
        }

        /**
         * Writes ten fixed keys taken from app config, android.os.Build and AppIds; embeddedWeb
         * and deviceOSName are constants.
         */
        public final void invoke(JsonBuilder jsonBuilder) throws org.json.JSONException {
            Intrinsics.checkNotNullParameter(jsonBuilder, "$this$$receiver");
            jsonBuilder.putValue("appLanguage", AppConfig.getLanguage());
            jsonBuilder.putValue("appCountry", AppConfig.getCountrySite());
            jsonBuilder.putValue("appName", app.config2.AppConfig.instance.getLocalization("tx_merciapps_company"));
            jsonBuilder.putValue("appVersion", AppConfig.getAppVersion());
            jsonBuilder.putValue("deviceModel", Build.MODEL);
            jsonBuilder.putValue("deviceOSName", "Android");
            jsonBuilder.putValue("deviceOSVersion", Build.VERSION.RELEASE);
            jsonBuilder.putValue("embeddedWeb", "REFX");
            jsonBuilder.putValue("appInstallID", AppIds.getInstallId());
            jsonBuilder.putValue("appInstanceID", AppIds.getInstanceId());
        }
    }

    public static final void putCommonParams(Map<String, String> map, String countrySite, String langCode, String appVersion) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(countrySite, "countrySite");
        Intrinsics.checkNotNullParameter(langCode, "langCode");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        map.put("COUNTRY_SITE", countrySite);
        map.put("LANGUAGE", langCode);
        map.put("MRCVA", appVersion);
    }

    public static final HashMap<String, String> parseQueryParams(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        HashMap<String, String> params = new HashMap<>();
        try {
            // Takes the text between the first "?" and any second "?". A URL with no "?" makes
            // get(1) throw, which the catch below turns into a logged error and an empty map.
            String query = StringsKt.split(url, new String[]{"?"}, false, 0).get(1);
            if (query.length() > 0) {
                for (String pair : StringsKt.split(query, new String[]{"&"}, false, 0)) {
                    List<String> parts = StringsKt.split(pair, new String[]{"="}, false, 0);
                    // Only pairs with exactly one "=" are kept, and values are not URL-decoded.
                    // For example, "a?x=1&y&z=2=3" yields just {x=1}, "x=" yields x mapped to an
                    // empty string, and for a repeated key the last pair wins.
                    if (parts.size() == 2) {
                        params.put(parts.get(0), parts.get(1));
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
        return params;
    }

    /**
     * Serializes the builder after DeviceInfoBlock has filled it, returning the JSON text.
     */
    public static final String buildDeviceInfoJson() {
        String jsonBuilder = new JsonBuilder(DeviceInfoBlock.INSTANCE).toString();
        Intrinsics.checkNotNullExpressionValue(jsonBuilder, "jsonObject {\n        \"ap…stanceId\n    }.toString()");
        return jsonBuilder;
    }
}
