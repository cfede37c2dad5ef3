package settings;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dalrotia.mdesmdp.AppController;

import preferences.AppPreferences;

/**
 * The chosen language and country site (kept in AppPreferences under LANGUAGE and COUNTRY_SITE,
 * the keys the launch and selection screens write), the login flag and the installed version.
 * Languages are site codes such as "GB"; the same code names the site's appdata asset.
 */
public final class AppSettings {
    private static final String LANGUAGE_KEY = "LANGUAGE";
    private static final String COUNTRY_KEY = "COUNTRY_SITE";
    // The defaults the launch screen uses when nothing was chosen yet.
    private static final String DEFAULT_LANGUAGE = "GB";
    private static final String DEFAULT_COUNTRY = "IN";

    private AppSettings() {
    }

    public static String getLanguage() {
        String language = AppPreferences.INSTANCE.getPreferences().getString(LANGUAGE_KEY, DEFAULT_LANGUAGE);
        return language == null || language.isEmpty() ? DEFAULT_LANGUAGE : language;
    }

    public static String getLanguageCode() {
        return getLanguage();
    }

    public static String getDefaultLangCode() {
        return getLanguage();
    }

    public static String getLocale() {
        return getLanguage();
    }

    public static String getDateLocale() {
        return getLanguage();
    }

    public static String siteCode() {
        return getLanguage();
    }

    public static void setLanguage(String language) {
        AppPreferences.INSTANCE.getPreferences().edit().putString(LANGUAGE_KEY, language).apply();
    }

    public static String getCountry() {
        String country = AppPreferences.INSTANCE.getPreferences().getString(COUNTRY_KEY, DEFAULT_COUNTRY);
        return country == null || country.isEmpty() ? DEFAULT_COUNTRY : country;
    }

    public static void setCountry(String country) {
        AppPreferences.INSTANCE.getPreferences().edit().putString(COUNTRY_KEY, country).apply();
    }

    public static void setCountrySite(String country) {
        setCountry(country);
    }

    public static void updateCountrySite(String country) {
        setCountry(country);
    }

    public static boolean isLoggedIn() {
        return app.regex.AppConfig.isLoggedIn();
    }

    public static void setLoggedIn(boolean loggedIn) {
        app.regex.AppConfig.setLoggedIn(loggedIn);
    }

    public static String getAppPackage() {
        return app.regex.AppConfig.getAppPackage();
    }

    /** The installed build's version code, as text. */
    public static String getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? "0" : String.valueOf(info.versionCode);
    }

    public static String versionCode() {
        return getVersionCode();
    }

    public static String version() {
        return getVersionCode();
    }

    /** The installed build's version name. */
    public static String getAppVersion() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo() {
        Context context = AppController.Companion.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
