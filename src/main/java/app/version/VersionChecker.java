package app.version;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;

import app.config3.AppConfigHelper;
import app.launch.AppLaunchParams;
import app.launch.Labels;
import app.launch.SiteParam;
import app.ui.util.JsonUtils;
import app.upgrade.UpgradeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;
import preferences.AppPreferences;
import settings.AppSettings;

/**
 * Asks the app-launch service (MAppLaunch) for the site's version data, keeps its upgrade texts and
 * store link, and reports whether an upgrade must be shown together with the site's dynamic home
 * card (null when the launch call gave nothing usable).
 */
public final class VersionChecker {
    public static final VersionChecker INSTANCE = new VersionChecker();

    /** An optional upgrade is offered again only after this much time since it was last shown. */
    private static final long OPTIONAL_UPGRADE_INTERVAL = 24L * 60 * 60 * 1000;

    private boolean checkInProgress;

    private VersionChecker() {
    }

    public boolean isCheckInProgress() {
        return checkInProgress;
    }

    public void setCheckInProgress(boolean checkInProgress) {
        this.checkInProgress = checkInProgress;
    }

    public void checkVersion(WeakReference<Context> contextRef, Function2<? super Boolean, ? super String, Unit> callback) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        boolean skipCheck = checkInProgress;
        checkInProgress = true;
        AppConfigHelper.INSTANCE.launchAppAction(context, response -> {
            AppLaunchParams params = parse(response);
            if (params == null) {
                callback.invoke(Boolean.FALSE, null);
                return Unit.INSTANCE;
            }
            saveLaunchTexts(params);
            SiteParam siteParam = params.getSiteParam();
            String homeCard = siteParam == null ? null : siteParam.getDynamicHomeCard();
            long lastShown = AppPreferences.INSTANCE.getPreferences().getLong("optionalUpgradeDialogShownTime", 0L);
            UpgradeUtils.checkForceUpgrade(params, versionCode(), lastShown,
                    OPTIONAL_UPGRADE_INTERVAL, skipCheck, false, (show, optional) -> {
                        if (show && optional) {
                            // Starts the interval after which an optional upgrade is offered again.
                            UpgradeUtils.saveOptionalUpgradeShownTime(System.currentTimeMillis());
                        }
                        callback.invoke(show, homeCard);
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        });
    }

    private static int versionCode() {
        try {
            return Integer.parseInt(AppSettings.getVersionCode());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static AppLaunchParams parse(String response) {
        if (response == null || response.isEmpty()) {
            return null;
        }
        try {
            String launch = new JSONObject(response).getJSONObject("data").getJSONObject("booking")
                    .getJSONObject("applaunch").toString();
            return JsonUtils.getGson().fromJson(launch, AppLaunchParams.class);
        } catch (Exception e) {
            return null;
        }
    }

    private static void saveLaunchTexts(AppLaunchParams params) {
        SharedPreferences.Editor editor = AppPreferences.INSTANCE.getPreferences().edit();
        Labels labels = params.getLabels();
        if (labels != null) {
            editor.putString("FORCE_UPGRADE_TEXT", labels.getTxMerciappsUpgradeForced());
            editor.putString("FORCE_UPGRADE_REQUIRED_TEXT", labels.getTxMerciappsUpgradeRequired());
        }
        SiteParam siteParam = params.getSiteParam();
        if (siteParam != null) {
            editor.putString("SITE_ANDROID_STORE_LINK", siteParam.getSiteAndroidStoreLink());
        }
        editor.apply();
    }
}
