/*
 * Runs the app's one-time startup from a single shared instance and is also the entry point for
 * login and session checks. initialize works through a fixed order. It first sets up logging,
 * preferences, networking, databases and the file cache. It then reads the language and country
 * site from preferences into AppConfig and loads theme colors and fonts from assets. After that it
 * sends analytics and push events, loads remote config, sets the locale, creates install and
 * instance IDs and preloads fonts. Login and session calls go through a LoginManager, which must
 * be supplied with setLoginService before either is used.
 */
package app.init;

import android.content.Context;

import app.config2.AppConfig;

import com.dalrotia.mdp.androidCommon.mdpstorage.database.AppDatabase;
import com.dalrotia.mdp.androidCommon.mdpstorage.database.GlobalListDatabase;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import app.ui.util.JsonUtils;

import java.io.IOException;
import java.util.HashMap;

import app.storage.bridge.DatabaseHolder;
import app.storage.bridge.FileCache;

import app.network.RequestManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.auth2.LoginManager;
import app.push.PushManager;
import analytics.AnalyticsWrapper;
import app.ext.ResourceUtils;
import app.style2.ThemeTokens;
import app.style.parse.FontCache;
import app.style.parse.StyleHelper;
import preferences.AppPreferences;
import app.config4.RemoteConfigManager;
import logging.Logger;

public final class AppInitializer {
    public static final Companion Companion = new Companion(null);
    /**
     * Created eagerly when the class loads; getInstance and Companion.getInstance both return this
     * same object.
     */
    private static final AppInitializer instance = new AppInitializer();
    /**
     * Stays null until setLoginService runs; read it through getLoginService, which throws instead
     * of returning null.
     */
    public LoginManager loginService;

    public static final class Companion {
        private Companion() {
        }

        public final AppInitializer getInstance() {
            return AppInitializer.getInstance();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final AppInitializer getInstance() {
        return instance;
    }

    public final LoginManager getLoginService() {
        LoginManager loginManager = this.loginService;
        if (loginManager != null) {
            return loginManager;
        }
        // Throws UninitializedPropertyAccessException naming loginService, so the null return
        // below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("loginService");
        return null;
    }

    public final void initialize(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        // All steps share one try block, so an exception in any step skips every later step and is
        // only printed to standard output, not rethrown.
        try {
            AppConfig.setDebug(false);
            // Must run before loadLocaleSettings, because it initializes AppPreferences, whose
            // stored values that step reads.
            initDatabases(applicationContext);
            loadLocaleSettings(applicationContext);
            loadThemeFonts(applicationContext);
            initServices(applicationContext);
            RemoteConfigManager.instance.loadConfig(applicationContext);
            ResourceUtils.setLocale2(applicationContext, AppConfig.getCountryCode());
            JsonUtils.initInstallId();
            JsonUtils.initInstanceId();
            FontCache.INSTANCE.preloadFonts(applicationContext);
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    private final void initDatabases(Context context) {
        // The logger is installed first, so detectDefaultLanguage, which logs on failure, runs
        // with it in place.
        Logger.setLogger(new Logger.DefaultLogger());
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        appPreferences.init(context);
        RequestManager.INSTANCE.init(context);
        DatabaseHolder.setAppDatabase(AppDatabase.Companion.getDatabase(context));
        DatabaseHolder.setGlobalListDatabase(GlobalListDatabase.Companion.getDatabase(context));
        FileCache.Companion.init(context);
    }

    private final void initServices(Context context) {
        // Sends one analytics event and one push token event, each with an empty string as its
        // text argument and an empty map.
        AnalyticsWrapper.instance.trackEvent(context, "", new HashMap<>());
        PushManager.instance.sendTokenEvent("", context, MapsKt.emptyMap());
    }

    private final void loadLocaleSettings(Context context) {
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        // The default is computed before getString is called, so the asset probe in
        // detectDefaultLanguage runs even when a language is already stored.
        String language = appPreferences.getPreferences().getString("LANGUAGE", detectDefaultLanguage(context));
        Intrinsics.checkNotNull(language);
        Intrinsics.checkNotNullExpressionValue(language, "appSharedPreferences.get…faultLanguage(context))!!");
        AppConfig.setLanguage(language);
        // With no stored country site the value falls back to "IN".
        String countrySite = appPreferences.getPreferences().getString("COUNTRY_SITE", "IN");
        Intrinsics.checkNotNull(countrySite);
        Intrinsics.checkNotNullExpressionValue(countrySite, "appSharedPreferences.get…g(\"COUNTRY_SITE\", \"IN\")!!");
        AppConfig.setCountrySite(countrySite);
    }

    private final void loadThemeFonts(Context context) {
        String colors = JsonUtils.readAssetAsString(context, "colors.json");
        // Looks first for a country-specific file, for example country code "FR" gives
        // "FR_fonts.json", and falls back to the generic fonts.json when that read returns null.
        String fonts = JsonUtils.readAssetAsString(context, AppConfig.getCountryCode() + "_fonts.json");
        if (fonts == null) {
            fonts = JsonUtils.readAssetAsString(context, "fonts.json");
        }
        // If either file is missing, the themes are not loaded and the text scale is not updated,
        // and no error is raised.
        if (colors != null && fonts != null) {
            ThemeTokens.INSTANCE.loadThemes(colors, fonts);
            StyleHelper.updateScale(context);
        }
    }

    private final String detectDefaultLanguage(Context context) {
        try {
            // Only checks that the asset can be opened; the stream is closed at once and nothing
            // is read.
            context.getAssets().open("www/custom/json/GB_appdata.json").close();
            return "GB";
        } catch (IOException e) {
            // Only an IOException leads to the "US" fallback; other exceptions propagate to the
            // caller.
            Logger.error(e, "Default languages not found");
            return "US";
        }
    }

    public final void login(String username, String password, Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        // 4 marks the skipped default argument
        getLoginService().login(username, password, "LOGIN_REQ", new LoginCallback(callback));
        AppConfig.Companion settingsStore = AppConfig.Companion;
        String bookingType = settingsStore.getParameter("bookingType").toUpperCase();
        Intrinsics.checkNotNullExpressionValue(bookingType, "this as java.lang.String).toUpperCase()");
        // The extra loginRefx call happens only for booking type REFX, matched in any letter case
        // after upper-casing, and when enableLoginRefxResponse parses as true, which
        // Boolean.parseBoolean gives only for "true" in any case.
        if (Intrinsics.areEqual(bookingType, "REFX") && Boolean.parseBoolean(settingsStore.getParameter("enableLoginRefxResponse"))) {
            getLoginService().loginRefx(username, password);
        }
    }

    public final void setLoginService(LoginManager loginManager) {
        Intrinsics.checkNotNullParameter(loginManager, "<set-?>");
        this.loginService = loginManager;
    }

    public final void checkSession(Function1<? super Boolean, Unit> callback) {
        // The caller's callback is wrapped in ServiceCallback, which unboxes the refresh result
        // and forwards it.
        getLoginService().refreshProfileWithCallback(new ServiceCallback(callback));
    }
}
