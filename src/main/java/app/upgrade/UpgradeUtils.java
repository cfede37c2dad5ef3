/*
 * Decides whether to show an upgrade prompt and records when one was shown. checkForceUpgrade
 * reads the site parameters from the launch data and reports two flags through its callback:
 * whether to show the prompt and whether it is optional. saveOptionalUpgradeShownTime writes the
 * shown time to shared preferences. The rest are small config, time and comparison helpers.
 */
package app.upgrade;

import android.content.SharedPreferences;
import android.util.Log;

import app.config2.AppConfig;
import app.ext.StringUtilsKt;
import app.launch.AppLaunchParams;
import app.launch.SiteParam;
import preferences.AppPreferences;

import kotlin.Unit;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import timber.log.Timber;

public final class UpgradeUtils {

    /**
     * True if either config parameter converts to true through StringUtilsKt.toBoolean.
     */
    public static final boolean shouldShowSelection() {
        AppConfig.ConfigLoader configLoader = AppConfig.instance;
        return StringUtilsKt.toBoolean(configLoader.getParameter("showCountrySelection")) || StringUtilsKt.toBoolean(configLoader.getParameter("showlanguageSelection"));
    }

    /**
     * For example, startTime 1000 and duration 500 give true at 1400 (400 < 500) and false from
     * 1500 on.
     */
    public static final boolean isElapsedLessThan(long startTime, long duration) {
        return System.currentTimeMillis() - startTime < duration;
    }

    public static final boolean isGreaterThan(int value, int other) {
        return value > other;
    }


    /**
     * The check runs unless skipCheck is true and forceCheck is false. It needs siteParam and
     * labels to be non-null, and an unparsable remote version counts as 0. A force flag wins;
     * otherwise a non-empty expiry date makes the upgrade optional. Example: remote "120",
     * appVersion 118, no force flag, expiry set, shown 1 hour ago with a 24-hour interval gives
     * (false, true). Any exception is logged, the flags keep the values they had reached, and the
     * callback still runs once.
     */
    public static final void checkForceUpgrade(@NotNull AppLaunchParams appLaunchParams, int appVersion, long lastShownTime, long showInterval, boolean skipCheck, boolean forceCheck, @NotNull Function2<? super Boolean, ? super Boolean, Unit> callback) {
        boolean showUpgrade = false;
        boolean optionalUpgrade = false;
        Intrinsics.checkNotNullParameter(appLaunchParams, "appLaunchParams");
        Intrinsics.checkNotNullParameter(callback, "resultCallback");
        if (forceCheck || !skipCheck) {
            try {
                SiteParam siteParam = appLaunchParams.getSiteParam();
                if (siteParam != null) {
                    if (appLaunchParams.getLabels() != null) {
                        Integer androidAppVersion = StringsKt.toIntOrNull(siteParam.getAndroidAppVersion());
                        if (isGreaterThan(androidAppVersion == null ? 0 : androidAppVersion.intValue(), appVersion)) {
                            if (StringUtilsKt.toBoolean(siteParam.getEnableForceUpgradeAndroid())) {
                                showUpgrade = true;
                            } else if (siteParam.getAndroidAppExpiryDate().length() > 0) {
                                // optional upgrade: shown again only once the interval has passed
                                showUpgrade = !isElapsedLessThan(lastShownTime, showInterval);
                                optionalUpgrade = true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Timber.e("ForceUpgrade " + Log.getStackTraceString(e));
            }
        }
        callback.invoke(Boolean.valueOf(showUpgrade), Boolean.valueOf(optionalUpgrade));
    }

    /**
     * commit writes synchronously under the key optionalUpgradeDialogShownTime. If the preferences
     * were never initialised, the error is logged instead.
     */
    public static final void saveOptionalUpgradeShownTime(long shownTime) {
        try {
            SharedPreferences.Editor editor = AppPreferences.instance.getPreferences().edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            editor.putLong("optionalUpgradeDialogShownTime", shownTime);
            editor.commit();
        } catch (UninitializedPropertyAccessException e) {
            Timber.tag("SharedPreferencesError").e("Initialize shared preferences first");
        }
    }
}
