/*
 * Builds the request for retrieving a booking by record locator and last name, with two parameter
 * layouts chosen by comparing the app's package name with the JAL package name. The JAL layout
 * replaces the default URI with a DDS REFRESH URI and sends locator, name, site, device and
 * optional encryption fields. Any other package keeps the default URI tagged with the MBravaRen
 * transaction. UrlBuilder.buildRequestParams combines the chosen URI and map into the result.
 */
package app.booking;

import android.content.Context;

import app.errorcodes.CountryErrorCodes;
import preferences.AppPreferences;
import app.regex.AppConfig;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class BravaRenRequest {
    public static final Map<String, Object> buildBravaRenRequest(Context context, String dalsaBex, String lastName, String appVersionName) {
        String encryption;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dalsaBex, "dalsaBex");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(appVersionName, "appVersionName");
        UrlBuilder urlBuilder = UrlBuilder.instance;
        // This default URI is used only by the non-JAL branch, because the JAL branch overwrites
        // uri.
        String uri = urlBuilder.buildDefaultUri(context, AppConfig.getLanguage(), appVersionName).buildUpon().appendQueryParameter("UI_EMBEDDED_TRANSACTION", "MBravaRen").toString();
        Intrinsics.checkNotNullExpressionValue(uri, "urlForBravaRen.buildU…MBravaRen\").toString()");
        Map<String, String> hashMap = new HashMap<>();
        if (Intrinsics.areEqual(context.getPackageName(), AppConfig.getJalPackageName())) {
            uri = urlBuilder.buildDdsUri(context, "REFRESH").toString();
            Intrinsics.checkNotNullExpressionValue(uri, "makeBaseUriForJAL(context, REFRESH).toString()");
            hashMap.put("LASTNAME", lastName);
            hashMap.put("REC_LOC", dalsaBex);
            // The country site is sent after mapping it through CountryErrorCodes.getErrorKey, not
            // as the raw AppConfig value.
            hashMap.put("COUNTRY_SITE", CountryErrorCodes.getErrorKey(AppConfig.getCountrySite()));
            hashMap.put("DEVICE_TYPE", "MOBILE");
            hashMap.put("LANGUAGE", AppConfig.getLanguage());
            DxRequestClient dxRequestClient = DxRequestClient.instance;
            hashMap.put("SITE", dxRequestClient.getConfigProperty(context, "DDS_SITE_CODE"));
            // ENC and ENCT are added only when MC_DDS_ENC_TYPE is exactly "2". A missing stored
            // ENCRYPTION preference then falls back to "", so ENC is still present in that case.
            if (Intrinsics.areEqual(dxRequestClient.getConfigProperty(context, "MC_DDS_ENC_TYPE"), "2")) {
                AppPreferences appPreferences = AppPreferences.instance;
                String string = appPreferences.getPreferences().getString("ENCRYPTION", "");
                if (string == null) {
                    encryption = "";
                } else {
                    encryption = string;
                }
                hashMap.put("ENC", encryption);
                hashMap.put("ENCT", "2");
            }
        } else {
            // Other packages reuse the default URL built above with MBravaRen and retrieve
            // directly by locator and last name, also checking held bookings.
            hashMap.put("DIRECT_RETRIEVE", "TRUE");
            hashMap.put("REC_LOC", dalsaBex);
            hashMap.put("DIRECT_RETRIEVE_LASTNAME", lastName);
            hashMap.put("CHECK_ON_HOLD", "TRUE");
        }
        // The map holds only the keys from the branch that ran, since the two branches share just
        // REC_LOC.
        return urlBuilder.buildRequestParams(uri, hashMap);
    }
}
