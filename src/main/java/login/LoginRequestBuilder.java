package login;

import android.content.Context;
import android.net.Uri;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import app.config2.AppConfig;

import app.ext.StringUtilsKt;

import settings.AppSettings;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class LoginRequestBuilder {

    public static final LoginRequestBuilder INSTANCE = new LoginRequestBuilder();

    private LoginRequestBuilder() {
    }

    /**
     * Builds a login request based on
     * username, password, site code, and language
     *
     * @param context  The context of where the method is being called
     * @param username The text entered from the username field in view
     * @param password The text entered from the password field in view
     * @return A Pair instance of the loginUrl and preparedBody
     */

    public final Pair<String, Map<String, String>> buildLoginRequest(Context context, String username, String password) {
        Map preparedBody;
        String resultUrl;
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");

        String loginUrl = AppConfig.Companion.getParameter("loginUrl");

        // Without enableALMS the credentials go in upper-case keys with LANGUAGE in the body and
        // the URL is used unchanged.
        if (!StringUtilsKt.toBoolean(AppConfig.Companion.getParameter("enableALMS"))) {
            preparedBody = MapsKt.mapOf(
                    TuplesKt.to("ID", username),
                    TuplesKt.to("PIN", password),
                    TuplesKt.to("LANGUAGE", AppSettings.getLanguage()));

            return new Pair<>(loginUrl, preparedBody);
        }

        // With enableALMS the keys are lower-case and the language moves from the body to a query
        // parameter.
        preparedBody = MapsKt.mapOf(
                TuplesKt.to("id", username),
                TuplesKt.to("pin", password));

        String siteCode = AppConfig.Companion.getBaseParam("siteCode");

        if (StringsKt.equals(AppConfig.Companion.getParameter("profileType"), "OAUTH2", true)) {
            resultUrl = Uri.parse(loginUrl).buildUpon()
                    .appendQueryParameter("LANGUAGE", AppSettings.getLanguage())
                    .build().toString();

        } else {
            resultUrl = Uri.parse(loginUrl).buildUpon()
                    .appendQueryParameter("SITE", siteCode)
                    .appendQueryParameter("LANGUAGE", AppSettings.getLanguage())
                    .build().toString();
        }

        return new Pair<>(resultUrl, preparedBody);
    }

    /**
     * Builds a login request for the profile token URL based on
     * username, password, and language
     *
     * @param username The text entered from the username field in view
     * @param password The text entered from the password field in view
     * @return A Pair instance of the loginUrl and preparedBody
     */
    public final Pair<String, Map<String, String>> buildDigitalProfileRequest(String username, String password) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");

        // Every "digitalProfile" occurrence in the login URL is replaced; if none is present the
        // URL is used unchanged.
        String url1 = StringsKt.replace(AppConfig.Companion.getParameter("loginUrl"), "digitalProfile", "profileToken", false);
        Map<String, String> preparedBody = MapsKt.mapOf(
                TuplesKt.to("ID", username),
                TuplesKt.to("PIN", password),
                TuplesKt.to("LANGUAGE", AppSettings.getLanguage()));

        return new Pair<>(url1, preparedBody);
    }

}
