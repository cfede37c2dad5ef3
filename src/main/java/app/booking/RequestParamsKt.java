package app.booking;

import android.os.Build;

import app.regex.AppConfig;

import app.ui.util.AppIds;
import app.ui.util.JsonBuilder;

import en.Unit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jq.a_2;

import qn.Function1;

import rn.Intrinsics;
import rn.Lambda;

import zn.StringsKt;

public final class RequestParamsKt {

    /**
     * Fills the device-info JSON that ManageBookingRequest sends as deviceAppInfo.
     */
    static final class DeviceInfoBlock extends Lambda implements Function1 {
        public static final DeviceInfoBlock INSTANCE = new DeviceInfoBlock();

        DeviceInfoBlock() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((JsonBuilder) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(JsonBuilder jsonBuilder) {
            Intrinsics.e(jsonBuilder, "$this$$receiver");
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

    /**
     * Overwrites any existing COUNTRY_SITE, LANGUAGE and MRCVA entries in map.
     */
    public static final void putCommonParams(Map<String, String> map, String countrySite, String langCode, String appVersion) {
        Intrinsics.e(map, "<this>");
        Intrinsics.e(countrySite, "countrySite");
        Intrinsics.e(langCode, "langCode");
        Intrinsics.e(appVersion, "appVersion");
        map.put("COUNTRY_SITE", countrySite);
        map.put("LANGUAGE", langCode);
        map.put("MRCVA", appVersion);
    }

    public static final HashMap<String, String> parseQueryParams(String url) {
        Intrinsics.e(url, "url");
        HashMap<String, String> hashMap = new HashMap<>();
        try {
            // Text after the first "?" only; a URL without "?" makes get(1) throw, which is
            // logged, and an empty map is returned.
            String query = StringsKt.split$default(url, new String[]{"?"}, false, 0, 6, (Object) null).get(1);
            if (query.length() > 0) {
                for (String pair : StringsKt.split$default(query, new String[]{"&"}, false, 0, 6, (Object) null)) {
                    // Pairs that do not split into exactly two parts, such as "a" or "a=b=c", are
                    // dropped; values are not URL-decoded and repeated keys keep the last.
                    List<String> parts = StringsKt.split$default(pair, new String[]{"="}, false, 0, 6, (Object) null);
                    if (parts.size() == 2) {
                        hashMap.put(parts.get(0), parts.get(1));
                    }
                }
            }
        } catch (Exception e) {
            a_2.c(e.toString());
        }
        return hashMap;
    }

    public static final String buildDeviceInfoJson() {
        String jsonBuilder = new JsonBuilder(DeviceInfoBlock.INSTANCE).toString();
        Intrinsics.d(jsonBuilder, "jsonObject {\n        \"ap…stanceId\n    }.toString()");
        return jsonBuilder;
    }
}
