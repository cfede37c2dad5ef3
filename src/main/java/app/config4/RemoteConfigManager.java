package app.config4;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Triple;

import java.util.Map;
import java.util.Properties;

import app.network.RequestHelper;
import app.network.RequestListener;

import app.config3.AppConfigHelper;

import app.regex.AppConfig;

import preferences.AppPreferences;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the language code, last path and offline flag, and updates them from request responses.
 */
public final class RemoteConfigManager implements RequestListener {

    public static final RemoteConfigManager instance = new RemoteConfigManager();

    private RemoteConfigManager() {
    }

    /**
     * Stored preferences are read first; the bundled properties file is used only when either
     * string is empty.
     */
    public final void loadConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        String myAppLanguageCode = appPreferences.getSharedPreferences().getString("ENC", "");
        Intrinsics.checkNotNull(myAppLanguageCode);
        Intrinsics.checkNotNullExpressionValue(myAppLanguageCode, "appSharedPreferences.getString(ENC, \"\")!!");
        AppConfig.setLanguageCode(myAppLanguageCode);
        String myAppLastPath = appPreferences.getSharedPreferences().getString("ENCT", "");
        Intrinsics.checkNotNull(myAppLastPath);
        Intrinsics.checkNotNullExpressionValue(myAppLastPath, "appSharedPreferences.getString(ENCT, \"\")!!");
        AppConfig.setLastPath(myAppLastPath);
        AppConfig.setOfflineMode(appPreferences.getSharedPreferences().getBoolean("encryption", false));
        // Both strings must be non-empty for the stored values to be kept as they are.
        boolean needsDefaults = (AppConfig.getLanguageCode().length() == 0) || (AppConfig.getLastPath().length() == 0);
        // Missing stored values are taken from the bundled config file and stored again.
        if (needsDefaults) {
            // A file without these keys leaves both values empty, and those empty values are
            // stored.
            Properties properties = AppConfigHelper.INSTANCE.loadProperties(context, "www/config.properties");
            try {
                String languageCode = properties.getProperty("ENC");
                if (languageCode == null) {
                    languageCode = "";
                }
                AppConfig.setLanguageCode(languageCode);
                String lastPath = properties.getProperty("ENCT");
                if (lastPath == null) {
                    lastPath = "";
                }
                AppConfig.setLastPath(lastPath);
                // Offline mode is switched on only when both values came from the file; otherwise
                // the stored flag stays.
                if (AppConfig.getLanguageCode().length() > 0) {
                    if (AppConfig.getLastPath().length() > 0) {
                        AppConfig.setOfflineMode(true);
                    }
                }
                SharedPreferences.Editor editor = AppPreferences.INSTANCE.getSharedPreferences().edit();
                Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
                editor.putString("ENC", AppConfig.getLanguageCode());
                editor.putString("ENCT", AppConfig.getLastPath());
                editor.putBoolean("encryption", AppConfig.isOfflineMode());
                // apply writes in the background, so a read straight after can still see the old
                // values.
                editor.apply();
            } catch (Exception e) {
                Logger.logError(e.toString());
            }
        }
    }

    @Override
    public void onRequestSuccess(String reqTag, String data,
            Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
        Intrinsics.checkNotNullParameter(reqTag, "reqTag");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
        try {
            Triple<String, String, Boolean> response = ResponseParser.instance.parse(data);
            String myAppLastPath = response.component1();
            String myAppLanguageCode = response.component2();
            boolean myOfflineMode = response.component3().booleanValue();
            // A response is used only when both strings are non-empty, so a partial one never
            // replaces stored values.
            if (myAppLanguageCode.length() > 0) {
                if (myAppLastPath.length() > 0) {
                    // The offline flag is set before the editor reads it back for storing.
                    AppConfig.setOfflineMode(myOfflineMode);
                    AppConfig.setLanguageCode(myAppLanguageCode);
                    AppConfig.setLastPath(myAppLastPath);
                    SharedPreferences.Editor editor = AppPreferences.INSTANCE.getSharedPreferences().edit();
                    Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
                    editor.putString("ENC", myAppLanguageCode);
                    editor.putString("ENCT", myAppLastPath);
                    editor.putBoolean("encryption", AppConfig.isOfflineMode());
                    editor.apply();
                }
            }
        } catch (Exception e) {
            Logger.logError(e.toString());
        }
    }

    @Override
    public void onRequestFailure(String reqTag, String error, Map<RequestHelper.ParamKey,
            ? extends Object> originalRequest) {
        Intrinsics.checkNotNullParameter(reqTag, "reqTag");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
        Logger.logError(error);
    }
}
