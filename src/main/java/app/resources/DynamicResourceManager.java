/*
 * Decides at launch whether downloadable resources need refreshing and reports the result through
 * a Boolean callback. refreshResources saves the launch version and callback in static fields.
 * When the site's update flag is set and a version is present, it reads the stored version record
 * and hands it to VersionCheckCallback. That callback either saves the new version at once or
 * enqueues background work, whose LiveData is watched by workStatusObserver. onWorkStatusChanged
 * then stores the new version on success or writes back the old one on failure, invokes the
 * callback and detaches the observer. All state is static, so a second refresh started before the
 * first completes overwrites the first one's callback and versions.
 */
package app.resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import app.config2.AppConfig;
import app.ext.StringUtilsKt;
import app.launch.AppLaunchParams;
import app.launch.SiteParam;
import app.storage.bridge.RecordStore;

import kotlin.Unit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicResourceManager {
    public static final DynamicResourceManager INSTANCE = new DynamicResourceManager();
    /**
     * Set on every refreshResources call. It is invoked with true or false only along the
     * version-check path. When the update flag is off or the launch version is empty, nothing
     * invokes it.
     */
    private static Function1<? super Boolean, Unit> completionCallback;
    /**
     * The stored version string as read before the refresh. It is written back if the background
     * work fails.
     */
    private static String currentVersionCopy;
    private static String launchVersion;
    /**
     * The launch version in normalized three-key form. It is persisted when no work is needed or
     * when the work succeeds.
     */
    private static String newVersionCopy;
    private static LiveData<WorkInfo> workStatus;
    /**
     * Kept as a single instance because removeObserver must receive the same object that was
     * passed to observeForever.
     */
    private static final Observer<WorkInfo> workStatusObserver = workInfo -> notifyWorkStatus(workInfo);

    private DynamicResourceManager() {
    }

    // Accessors used by VersionCheckCallback.
    public static final Function1 getCompletionCallback() {
        return completionCallback;
    }

    /**
     * Bridge that lets VersionCheckCallback reach the private buildVersionString.
     */
    public static final String formatVersionString(DynamicResourceManager manager, Map map) {
        return manager.buildVersionString(map);
    }

    public static final String getNewVersionCopy() {
        return newVersionCopy;
    }

    public static final Observer getWorkStatusObserver() {
        return workStatusObserver;
    }

    public static final String getLaunchVersion() {
        return launchVersion;
    }

    public static final LiveData getWorkStatus() {
        return workStatus;
    }

    /**
     * Bridge that lets VersionCheckCallback reach the private persistVersion.
     */
    public static final void saveVersionCopy(DynamicResourceManager manager, String version) {
        manager.persistVersion(version);
    }

    public static final void setCurrentVersionCopy(String currentVersionCopy) {
        DynamicResourceManager.currentVersionCopy = currentVersionCopy;
    }

    public static final void setNewVersionCopy(String newVersionCopy) {
        DynamicResourceManager.newVersionCopy = newVersionCopy;
    }

    public static final void setWorkStatus(LiveData workStatus) {
        DynamicResourceManager.workStatus = workStatus;
    }

    /**
     * The alternate refresh site counts only when both config parameters are non-empty. For
     * example, a site name with an empty site value gives false. The stored version record under
     * DB_DYNAMIC_RESOURCE_VERSION is then passed to a VersionCheckCallback that carries both
     * flags.
     */
    private final void updateVersionCache(boolean refreshImagesConfig) {
        AppConfig.Companion aConfigCompanion = AppConfig.Companion;
        CharSequence altRefreshSiteName = aConfigCompanion.getParameter("refreshGlobalListAltSiteName");
        CharSequence altRefreshSite = aConfigCompanion.getParameter("refreshGlobalListAltSite");
        boolean useAltRefreshSite = (altRefreshSiteName.length() > 0) && (altRefreshSite.length() > 0);
        RecordStore.Companion.getValue("DB_DYNAMIC_RESOURCE_VERSION", new VersionCheckCallback(refreshImagesConfig, useAltRefreshSite));
    }

    /**
     * Normalizes a version map to the fixed PARAMETER|GLOBAL|LABEL string. The key set and zero
     * defaults come from parsing an all-zero version string. Only keys in that set, and only
     * positive values, replace the defaults. If the codec yields the three keys at 0, then
     * {GLOBAL=5, LABEL=-1, EXTRA=3} becomes PARAMETER=0|GLOBAL=5|LABEL=0.
     */
    private final String buildVersionString(Map<String, Integer> map) {
        HashMap finalResourceMap = new HashMap();
        ResourceCodec resourceCodec = ResourceCodec.INSTANCE;
        String pattern = "PARAMETER=%d|GLOBAL=%d|LABEL=%d";
        Object[] args = {0, 0, 0};
        String initialGlobalMapString = String.format(pattern, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(initialGlobalMapString, "format(format, *args)");
        finalResourceMap.putAll(resourceCodec.parseParameterMap(initialGlobalMapString));
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            String key = entry.getKey();
            if (finalResourceMap.containsKey(key)) {
                Integer version = map.get(key);
                // Null, zero and negative versions keep the zero default rather than being copied.
                if ((version != null ? version.intValue() : 0) > 0) {
                    Integer positiveVersion = map.get(key);
                    finalResourceMap.put(key, Integer.valueOf(positiveVersion != null ? positiveVersion.intValue() : 0));
                }
            }
        }
        String pattern2 = "PARAMETER=%d|GLOBAL=%d|LABEL=%d";
        // A key missing from the parsed base map would print as null in the result.
        Object[] argArray = {finalResourceMap.get("PARAMETER"), finalResourceMap.get("GLOBAL"), finalResourceMap.get("LABEL")};
        String format = String.format(pattern2, Arrays.copyOf(argArray, argArray.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    /**
     * Kotlin default-argument bridge. Bit 2 of the mask marks refreshImagesConfig as omitted, so
     * it defaults to false.
     */
    public static void refreshResources$default(DynamicResourceManager dynamicResourceManager, AppLaunchParams appLaunchParams, boolean refreshImagesConfig, Function1 callback, int mask, Object unused) {
        if ((mask & 2) != 0) {
            refreshImagesConfig = false;
        }
        dynamicResourceManager.refreshResources(appLaunchParams, refreshImagesConfig, callback);
    }

    /**
     * Only the SUCCEEDED and FAILED states are handled. A null WorkInfo and any other state,
     * including ENQUEUED, RUNNING, BLOCKED and CANCELLED, change nothing, and the observer stays
     * attached.
     */
    private final void onWorkStatusChanged(WorkInfo workInfo) {
        LiveData liveData = null;
        if ((workInfo == null ? null : workInfo.getState()) == WorkInfo.State.SUCCEEDED) {
            String newVersion = newVersionCopy;
            if (newVersion == null) {
                // This throws if no version check ran first, so the assignment after it is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("newVersionCopy");
                newVersion = null;
            }
            // Saving the new version means the next launch compares against it and does not
            // download again.
            persistVersion(newVersion);
            Function1<? super Boolean, Unit> callback = completionCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("completionCallback");
                callback = null;
            }
            callback.invoke(Boolean.TRUE);
            LiveData<WorkInfo> status = workStatus;
            if (status == null) {
                Intrinsics.throwUninitializedPropertyAccessException("workStatus");
            } else {
                liveData = status;
            }
            // Detaching after a terminal state keeps the callback to one call for this work
            // request.
            liveData.removeObserver(workStatusObserver);
            return;
        }
        if ((workInfo == null ? null : workInfo.getState()) == WorkInfo.State.FAILED) {
            String currentVersion = currentVersionCopy;
            if (currentVersion == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentVersionCopy");
                currentVersion = null;
            }
            // Writing back the pre-refresh version means a later launch still sees the launch
            // version as newer and tries again.
            persistVersion(currentVersion);
            Function1<? super Boolean, Unit> callback = completionCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("completionCallback");
                callback = null;
            }
            callback.invoke(Boolean.FALSE);
            LiveData<WorkInfo> status = workStatus;
            if (status == null) {
                Intrinsics.throwUninitializedPropertyAccessException("workStatus");
            } else {
                liveData = status;
            }
            liveData.removeObserver(workStatusObserver);
        }
    }

    private static final void notifyWorkStatus(WorkInfo workInfo) {
        INSTANCE.onWorkStatusChanged(workInfo);
    }

    /**
     * Kotlin default-argument bridge. Mask 4 leaves RecordStore's third parameter at its default
     * value.
     */
    private final void persistVersion(String version) {
        RecordStore.Companion.putValue$default(RecordStore.Companion, "DB_DYNAMIC_RESOURCE_VERSION", version, null, 4, null);
    }

    /**
     * Both arguments must be non-null. The launch version and callback are stored before any
     * check, so they replace earlier values even when no refresh follows.
     */
    public final void refreshResources(AppLaunchParams appLaunchParams, boolean refreshImagesConfig, Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(appLaunchParams, "appLaunchParams");
        Intrinsics.checkNotNullParameter(callback, "callback");
        SiteParam siteParam = appLaunchParams.getSiteParam();
        String updateConfig = siteParam == null ? null : siteParam.getUpdateConfig();
        SiteParam siteParam2 = appLaunchParams.getSiteParam();
        launchVersion = siteParam2 == null ? null : siteParam2.getResourceType();
        completionCallback = callback;
        // The check runs only when toBoolean accepts the site's update flag and resourceType is
        // non-empty. For example, a null flag or an empty resourceType returns at once without
        // reading the store.
        if (updateConfig != null && StringUtilsKt.toBoolean(updateConfig)) {
            CharSequence versionComparison = launchVersion;
            if (!(versionComparison == null || versionComparison.length() == 0)) {
                INSTANCE.updateVersionCache(refreshImagesConfig);
            }
        }
    }
}
