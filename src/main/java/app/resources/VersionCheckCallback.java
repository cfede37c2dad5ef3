package app.resources;

import androidx.lifecycle.LiveData;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;

import app.logging.Logger;

import com.dalrotia.mdp.dynamicResources.BackgroundWorker;

import en.x_2;

import java.util.ArrayList;
import java.util.Map;

import rn.k_2;
import rn.l_2;

import t1.a_2;
import t1.o_2;

/**
 * Receives the stored version string and decides which resources need downloading. It either
 * completes immediately or enqueues background work.
 */
final class VersionCheckCallback extends l_2 implements qn.l_2 {
    final boolean $refreshImagesConfig;
    final boolean $useAltRefreshSite;

    VersionCheckCallback(boolean $refreshImagesConfig, boolean $useAltRefreshSite) {
        super(1);
        this.$refreshImagesConfig = $refreshImagesConfig;
        this.$useAltRefreshSite = $useAltRefreshSite;
    }

    public final void invoke(String version) {
        if (version == null) {
            // The first run has no stored version, so every value is -1 and any launch version of
            // 0 or higher counts as newer.
            version = "PARAMETER=-1|GLOBAL=-1|LABEL=-1";
        }
        Map<String, Integer> dbResourcesVersionMap = ResourceCodec.INSTANCE.parseVersion(version);
        String launchVersion = DynamicResourceManager.getLaunchVersion();
        // refreshResources only reaches this point with a non-empty launch version, so this check
        // holds.
        k_2.c(launchVersion);
        Map<String, Integer> newResourcesVersionMap = ResourceCodec.INSTANCE.parseVersion(launchVersion);
        DynamicResourceManager dynamicResourceManager = DynamicResourceManager.INSTANCE;
        // The normalised launch version is saved on success, and the raw stored value is kept for
        // rollback on failure.
        DynamicResourceManager.setNewVersionCopy(DynamicResourceManager.formatVersionString(dynamicResourceManager, newResourcesVersionMap));
        DynamicResourceManager.setCurrentVersionCopy(version);
        ArrayList resourcesToBeUpdated = new ArrayList();
        if (newResourcesVersionMap.containsKey("GLOBAL")) {
            if (dbResourcesVersionMap.containsKey("GLOBAL")) {
                Integer num = newResourcesVersionMap.get("GLOBAL");
                int i = -1;
                int intValue = num == null ? -1 : num.intValue();
                Integer num2 = dbResourcesVersionMap.get("GLOBAL");
                // For example, a launch GLOBAL of 4 against a stored 3 queues GLOBAL. A value of 3
                // against a stored 3 does not queue it unless refreshImagesConfig is set.
                if (intValue > (num2 == null ? -1 : num2.intValue())) {
                    resourcesToBeUpdated.add("GLOBAL");
                }
                if (this.$refreshImagesConfig) {
                    Integer num3 = newResourcesVersionMap.get("GLOBAL");
                    int intValue2 = num3 == null ? -1 : num3.intValue();
                    Integer num4 = dbResourcesVersionMap.get("GLOBAL");
                    if (num4 != null) {
                        i = num4.intValue();
                    }
                    // Equal versions are re-fetched only when an image refresh is requested. A
                    // lower launch version never triggers a refresh.
                    if (intValue2 == i) {
                        resourcesToBeUpdated.add("GLOBAL");
                    }
                }
            } else {
                resourcesToBeUpdated.add("GLOBAL");
            }
        }
        // The contains check stops GLOBAL from being added to the list twice.
        if (this.$useAltRefreshSite && !resourcesToBeUpdated.contains("GLOBAL")) {
            resourcesToBeUpdated.add("GLOBAL");
        }
        LiveData workStatus = null;
        // With nothing to update, the new version is saved at once and success is reported without
        // any background work.
        if (resourcesToBeUpdated.size() == 0) {
            DynamicResourceManager dynamicResourceManager2 = DynamicResourceManager.INSTANCE;
            String newVersionCopy = DynamicResourceManager.getNewVersionCopy();
            if (newVersionCopy == null) {
                k_2.r("newVersionCopy");
                newVersionCopy = null;
            }
            DynamicResourceManager.saveVersionCopy(dynamicResourceManager2, newVersionCopy);
            qn.l_2 completionCallback = DynamicResourceManager.getCompletionCallback();
            if (completionCallback == null) {
                k_2.r("completionCallback");
                completionCallback = null;
            }
            completionCallback.l(Boolean.TRUE);
        } else {
            Object[] array = resourcesToBeUpdated.toArray(new String[0]);
            k_2.d(array, "resourcesToBeUpdated.toArray(stringArray)");
            String[] resourcesToBeUpdatedArray = (String[]) array;
            Data dynamicResourcesWorkData = new Data.Builder().putStringArray("RESOURCES_TO_BE_UPDATED", resourcesToBeUpdatedArray).putString("RESOURCES_VERSION_NEW", DynamicResourceManager.getLaunchVersion()).build();
            k_2.d(dynamicResourcesWorkData, "Builder().putStringArray\u2026                ).build()");
            a_2 constraints = new a_2.a_3().b(NetworkType.CONNECTED).a();
            k_2.d(constraints, "Builder().setRequiredNet\u2026rkType.CONNECTED).build()");
            WorkRequest builtRequest = new OneTimeWorkRequest.Builder(BackgroundWorker.class).setInputData(dynamicResourcesWorkData).setConstraints(constraints).addTag("DYNAMIC_RESOURCES_REQ_WORK").build();
            k_2.d(builtRequest, "Builder(BackgroundWorker\u2026SOURCES_REQ_WORK).build()");
            OneTimeWorkRequest dynamicResourcesWorkBuilder = (OneTimeWorkRequest) builtRequest;
            // REPLACE cancels any pending refresh that is still under the same unique name, so
            // only the latest request runs.
            o_2.g().a("DYNAMIC_RESOURCES_REQ_UNIQUE_WORK", ExistingWorkPolicy.REPLACE, dynamicResourcesWorkBuilder).a();
            Logger.logMessage("Initiating work with id " + dynamicResourcesWorkBuilder.getId());
            LiveData<WorkInfo> value = o_2.g().i(dynamicResourcesWorkBuilder.getId());
            k_2.d(value, "getInstance().getWorkInf\u2026cResourcesWorkBuilder.id)");
            DynamicResourceManager.setWorkStatus(value);
            LiveData currentWorkStatus = DynamicResourceManager.getWorkStatus();
            if (currentWorkStatus == null) {
                k_2.r("workStatus");
            } else {
                workStatus = currentWorkStatus;
            }
            // The observer persists the version and reports the result when the work succeeds or
            // fails.
            workStatus.i(DynamicResourceManager.getWorkStatusObserver());
        }
    }

    @Override
    public Object l(Object o) {
        invoke((String) o);
        return x_2.a;
    }
}
