/*
 * Switches the app's display language, reloads the data that depends on it and then restarts the
 * current screen. changeLanguage stores the chosen code in shared preferences, copies it into
 * AppConfig, shows a loading dialog and requests the app-launch configuration.
 * FetchAppLaunchCallback then either refreshes the dynamic resources or reloads the app data.
 * StartBookingLaunchCallback or LoadAppDataCallback ends the chain, either by dispatching a
 * restart or by restoring the default language and calling the caller's failure callback.
 * changeLanguageAndRestart makes no requests: it flags a pending resource update, resets the
 * stored resource versions and restarts at once.
 */
package app.language;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import app.config3.AppConfigHelper;
import app.appdata.AppDataLoader;
import app.config2.AppConfig;
import app.ext.StringUtilsKt;
import app.launch.AppLaunchParams;
import app.launch.SiteParam;
import app.booking2.NavigationRequest;
import app.booking.AirportDataLoader;
import app.resources.DynamicResourceManager;
import app.resources.ResourceCodec;
import app.storage.bridge.RecordStore;
import app.ui2.LoadingDialog;
import app.ui.util.JsonUtils;

import appstore.AppStoreHolder;

import app.appstate.AppEvent;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import preferences.AppPreferences;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.rekotlin.Store;

import java.lang.ref.WeakReference;

public final class LanguageManager {
    /**
     * Read once when the class is initialised, so later setLanguageCode calls do not change it;
     * applyDefaultLanguage restores this value.
     */
    private static final String defaultLanguage = AppConfig.getLanguageCode();

    /**
     * Single shared instance; the callback classes route every next step back through it.
     */
    public static final LanguageManager INSTANCE = new LanguageManager();

    private LanguageManager() {
    }

    /**
     * Undoes a failed switch by storing the default code with IS_LANG_CHANGED set to false and
     * dispatching LANGUAGE_CHANGE, then copying the stored code back into AppConfig.
     */
    private final void applyDefaultLanguage() {
        AppPreferences instance = AppPreferences.instance;
        SharedPreferences.Editor edit = instance.getPreferences().edit();
        Intrinsics.checkExpressionValueIsNotNull(edit, "editor");
        edit.putString("LANGUAGE", defaultLanguage);
        edit.putBoolean("IS_LANG_CHANGED", false);
        // commit writes synchronously, so the stored default is in place before the dispatch and
        // the read-back below.
        edit.commit();
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("LANGUAGE_CHANGE", "LANGUAGE_CHANGE", null, null));
        // A missing value falls back to "GB", so AppConfig never receives null.
        String languageCode = instance.getPreferences().getString("LANGUAGE", "GB");
        AppConfig.setLanguageCode(languageCode != null ? languageCode : "GB");
    }

    /**
     * The callback receives the launch response as a string, together with the same activity,
     * dialog and failure callback, so later steps reuse them.
     */
    private final void fetchAppLaunch(AppCompatActivity safeActivity, LoadingDialog loadingDialog, Function0<Unit> failureCallBack) {
        AppConfigHelper.INSTANCE.launchAppAction(safeActivity, new FetchAppLaunchCallback(safeActivity, loadingDialog, failureCallBack));
    }

    private final void loadAppData(AppCompatActivity safeActivity, LoadingDialog loadingDialog, Function0<Unit> failureCallBack) {
        // Uses the code currently in AppConfig, which changeLanguage has already set to the new
        // language before this chain starts.
        AppDataLoader.INSTANCE.loadAppData(safeActivity, AppConfig.getLanguageCode(), new LoadAppDataCallback(safeActivity, loadingDialog, failureCallBack));
    }

    /**
     * Unlike the language writes, this flag is saved with apply, which does not wait for the disk
     * write.
     */
    private final void markResourceUpdatePending() {
        AppPreferences instance = AppPreferences.instance;
        SharedPreferences.Editor edit = instance.getPreferences().edit();
        Intrinsics.checkExpressionValueIsNotNull(edit, "editor");
        edit.putBoolean("RESOURCE_UPDATE_PENDING", true);
        edit.apply();
    }

    // Resets the stored versions of the dynamic resources.
    private final void resetResourceVersion() {
        // restartActivity also calls this, so every restart path resets the versions, and
        // changeLanguageAndRestart resets them twice.
        RecordStore.putValue("DB_DYNAMIC_RESOURCE_VERSION", "PARAMETER=-1|GLOBAL=-1|LABEL=-1");
    }

    /**
     * Stores the code and marks the language as changed, but does not update AppConfig;
     * changeLanguage reads the stored value back for that.
     */
    private final void saveLanguage(String selectedLanguageCode) {
        AppPreferences instance = AppPreferences.instance;
        SharedPreferences.Editor edit = instance.getPreferences().edit();
        Intrinsics.checkExpressionValueIsNotNull(edit, "editor");
        edit.putString("LANGUAGE", selectedLanguageCode);
        edit.putBoolean("IS_LANG_CHANGED", true);
        edit.commit();
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("LANGUAGE_CHANGE", "LANGUAGE_CHANGE", null, null));
    }

    private final void startBookingLaunch(AppCompatActivity safeActivity, AppLaunchParams appLaunchParams, LoadingDialog loadingDialog, Function0<Unit> failureCallBack) {
        // The refresh is driven by the parsed launch parameters, and its success flag goes to
        // StartBookingLaunchCallback.
        DynamicResourceManager.refreshResources$default(DynamicResourceManager.INSTANCE, appLaunchParams, false, new StartBookingLaunchCallback(safeActivity, loadingDialog, failureCallBack), 2, null);
    }

    /**
     * Order matters here: the preference is saved first, AppConfig is set from the stored value,
     * and only then is the dialog shown and the launch request sent. On success the dialog is not
     * dismissed here; the restart replaces the screen.
     */
    public final void changeLanguage(String selectedLanguageCode, WeakReference<AppCompatActivity> safeActivity, Function0<Unit> failureCallBack) {
        Intrinsics.checkNotNullParameter(selectedLanguageCode, "selectedLanguageCode");
        Intrinsics.checkNotNullParameter(safeActivity, "safeActivity");
        Intrinsics.checkNotNullParameter(failureCallBack, "failureCallBack");
        AppCompatActivity activity = safeActivity.get();
        // If the activity has already been collected, nothing is saved and the failure callback is
        // not called either.
        if (activity != null) {
            LoadingDialog loadingDialog = new LoadingDialog(activity);
            INSTANCE.saveLanguage(selectedLanguageCode);
            AppPreferences instance = AppPreferences.instance;
            String languageCode = instance.getPreferences().getString("LANGUAGE", "GB");
            AppConfig.setLanguageCode(languageCode != null ? languageCode : "GB");
            // The message is looked up after the language code changes, and it is shown with an
            // empty argument map.
            loadingDialog.show(AppConfig.instance.getLabel("tx_ssci_loading_processing"), MapsKt.emptyMap());
            INSTANCE.fetchAppLaunch(activity, loadingDialog, failureCallBack);
        }
    }

    /**
     * Has no dialog and no failure path, and sets only the stored preference, not AppConfig's
     * language code, before restarting.
     */
    public final void changeLanguageAndRestart(String selectedLanguageCode, AppCompatActivity safeActivity) {
        Intrinsics.checkNotNullParameter(selectedLanguageCode, "selectedLanguageCode");
        Intrinsics.checkNotNullParameter(safeActivity, "safeActivity");
        markResourceUpdatePending();
        resetResourceVersion();
        saveLanguage(selectedLanguageCode);
        restartActivity(safeActivity);
    }

    /**
     * Dispatches a RESTART request named after the activity's simple class name (for example
     * "MainActivity"). The activity is passed through a WeakReference, so the request does not
     * keep it strongly reachable.
     */
    public final void restartActivity(AppCompatActivity safeActivity) {
        Intrinsics.checkNotNullParameter(safeActivity, "safeActivity");
        resetResourceVersion();
        Store<AppEvent> appStore = AppStoreHolder.getAppStore();
        String simpleName = safeActivity.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "safeActivity.javaClass.simpleName");
        appStore.dispatch(new NavigationRequest(simpleName, "RESTART", new WeakReference(safeActivity), null));
    }

    // Reads the app-launch response: refreshes the dynamic resources when the site asks for it,
    // otherwise reloads the app data for the selected language.
    private static final class FetchAppLaunchCallback extends Lambda implements Function1 {
        final Function0<Unit> failureCallBack;
        final AppCompatActivity safeActivity;
        final LoadingDialog loadingDialog;

        FetchAppLaunchCallback(AppCompatActivity safeActivity, LoadingDialog loadingDialog, Function0<Unit> failureCallBack) {
            super(1);
            this.safeActivity = safeActivity;
            this.loadingDialog = loadingDialog;
            this.failureCallBack = failureCallBack;
        }

        @Override
        public Object invoke(Object obj) {
            invoke((String) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(String data) {
            Intrinsics.checkNotNullParameter(data, "data");
            boolean hasData = true;
            // An empty response skips parsing and goes straight to reloading the app data.
            if (data.length() == 0) {
                hasData = false;
            }
            if (!hasData) {
                LanguageManager.INSTANCE.loadAppData(this.safeActivity, this.loadingDialog, this.failureCallBack);
                return;
            }
            try {
                // Expects the path data.booking.applaunch; malformed JSON or a missing key throws,
                // and the catch below falls back to loadAppData.
                AppLaunchParams appLaunchParams = (AppLaunchParams) JsonUtils.getGson().fromJson(new JSONObject(data).getJSONObject("data").getJSONObject("booking").getJSONObject("applaunch").toString(), AppLaunchParams.class);
                SiteParam siteParam = appLaunchParams.getSiteParam();
                String updateConfig = null;
                String resourceType = siteParam != null ? siteParam.getResourceType() : null;
                MapsKt.emptyMap();
                if (resourceType != null) {
                    // The resource type is applied whenever present, even when no resource refresh
                    // follows.
                    ResourceCodec.INSTANCE.setResourceType(resourceType);
                }
                SiteParam updateSiteParam = appLaunchParams.getSiteParam();
                if (updateSiteParam != null) {
                    updateConfig = updateSiteParam.getUpdateConfig();
                }
                // A missing updateConfig is passed as the string "false". Example: updateConfig
                // "true" with resourceType "X" refreshes the resources, while "true" with an empty
                // resourceType reloads the app data instead.
                if (StringUtilsKt.toBoolean(updateConfig == null ? "false" : updateConfig) && !(resourceType == null || resourceType.length() == 0)) {
                    LanguageManager languageManager = LanguageManager.INSTANCE;
                    AppCompatActivity activity = this.safeActivity;
                    Intrinsics.checkNotNullExpressionValue(appLaunchParams, "appLaunchParams");
                    languageManager.startBookingLaunch(activity, appLaunchParams, this.loadingDialog, this.failureCallBack);
                    return;
                }
                LanguageManager.INSTANCE.loadAppData(this.safeActivity, this.loadingDialog, this.failureCallBack);
            } catch (Exception unused) {
                LanguageManager.INSTANCE.loadAppData(this.safeActivity, this.loadingDialog, this.failureCallBack);
            }
        }
    }

    // Restarts the activity once the resources are loaded, otherwise falls back to the default language.
    private static final class StartBookingLaunchCallback extends Lambda implements Function1 {
        final Function0<Unit> failureCallBack;
        final AppCompatActivity safeActivity;
        final LoadingDialog loadingDialog;

        StartBookingLaunchCallback(AppCompatActivity safeActivity, LoadingDialog loadingDialog, Function0<Unit> failureCallBack) {
            super(1);
            this.safeActivity = safeActivity;
            this.loadingDialog = loadingDialog;
            this.failureCallBack = failureCallBack;
        }

        @Override
        public Object invoke(Object obj) {
            // Unboxes the result, so a null argument throws NullPointerException.
            invoke(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
        }

        /**
         * On success the restart is dispatched while the dialog is still showing. On failure the
         * dialog is dismissed before the default language is restored and the caller is notified.
         */
        public final void invoke(boolean success) {
            if (success) {
                LanguageManager.INSTANCE.restartActivity(this.safeActivity);
                return;
            }
            this.loadingDialog.dismiss();
            LanguageManager.INSTANCE.applyDefaultLanguage();
            this.failureCallBack.invoke();
        }
    }

    // Applies the bundled app data of the selected language before restarting,
    // otherwise falls back to the default language.
    private static final class LoadAppDataCallback extends Lambda implements Function1 {
        final Function0<Unit> failureCallBack;
        final AppCompatActivity safeActivity;
        final LoadingDialog loadingDialog;

        LoadAppDataCallback(AppCompatActivity safeActivity, LoadingDialog loadingDialog, Function0<Unit> failureCallBack) {
            super(1);
            this.safeActivity = safeActivity;
            this.loadingDialog = loadingDialog;
            this.failureCallBack = failureCallBack;
        }

        @Override
        public Object invoke(Object obj) {
            invoke(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invoke(boolean success) {
            if (success) {
                AppCompatActivity activity = this.safeActivity;
                Intrinsics.checkNotNull(activity);
                // Builds the asset path from the current code; for "GB" it reads
                // www/custom/json/GB_appdata.json.
                String appData = JsonUtils.readAssetFile(activity, "www/custom/json/" + AppConfig.getLanguageCode() + "_appdata.json");
                // With an airport-data server configured, the app data is applied together with
                // the airport lists; otherwise the app data alone is applied.
                if (AirportDataLoader.isServerUrlConfigured(this.safeActivity)) {
                    // A null asset read throws NullPointerException here and in the other branch,
                    // before any data is applied.
                    Intrinsics.checkNotNull(appData);
                    // The completion lambda does nothing, and the restart below is dispatched
                    // without waiting for it.
                    AirportDataLoader.loadAirportData(appData, this.safeActivity, AppConfig.getLanguageCode(), () -> Unit.INSTANCE);
                } else {
                    Intrinsics.checkNotNull(appData);
                    // The result lambda ignores both of its arguments.
                    AppConfig.instance.loadAppData(appData, false, (routes, tolls) -> Unit.INSTANCE, null);
                }
                LanguageManager.INSTANCE.restartActivity(this.safeActivity);
                return;
            }
            // The failure path matches StartBookingLaunchCallback: dismiss the dialog, restore the
            // default language, then call the failure callback.
            this.loadingDialog.dismiss();
            LanguageManager.INSTANCE.applyDefaultLanguage();
            this.failureCallBack.invoke();
        }
    }
}
