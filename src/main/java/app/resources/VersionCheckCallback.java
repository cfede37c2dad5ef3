/*
 * Receives the stored resource version record and decides which resource groups to refresh, and
 * the only group it can select is GLOBAL. It parses the stored and launch versions, then records
 * the normalized new version and the raw stored version in DynamicResourceManager for later
 * persistence. With nothing to update, it saves the new version and reports success directly.
 * Otherwise it enqueues a unique, network-constrained background job and observes that job's
 * status until DynamicResourceManager detaches the observer.
 */
package app.resources;

import androidx.lifecycle.LiveData;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;

import logging.Logger;

import com.dalrotia.mdp.dynamicResources.BackgroundWorker;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.work.Constraints;
import androidx.work.WorkManager;

/**
 * The two flags are captured from updateVersionCache when the version check is started.
 */
final class VersionCheckCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    final boolean $refreshImagesConfig;
    final boolean $useAltRefreshSite;

    VersionCheckCallback(boolean $refreshImagesConfig, boolean $useAltRefreshSite) {
        super(1);
        this.$refreshImagesConfig = $refreshImagesConfig;
        this.$useAltRefreshSite = $useAltRefreshSite;
    }

    public final void invoke(String version) {
        if (version == null) {
            // With no stored record, every stored version counts as -1, so any launch GLOBAL of 0
            // or more is treated as newer.
            version = "PARAMETER=-1|GLOBAL=-1|LABEL=-1";
        }
        Map<String, Integer> dbResourcesVersionMap = ResourceCodec.INSTANCE.parseParameterMap(version);
        String launchVersion = DynamicResourceManager.getLaunchVersion();
        // refreshResources only starts this check when launchVersion is non-empty. checkNotNull
        // throws if it has since been cleared.
        Intrinsics.checkNotNull(launchVersion);
        Map<String, Integer> newResourcesVersionMap = ResourceCodec.INSTANCE.parseParameterMap(launchVersion);
        DynamicResourceManager dynamicResourceManager = DynamicResourceManager.INSTANCE;
        // The normalized form is what gets saved on success. The raw stored string is kept so a
        // failed job can restore it.
        DynamicResourceManager.setNewVersionCopy(DynamicResourceManager.formatVersionString(dynamicResourceManager, newResourcesVersionMap));
        DynamicResourceManager.setCurrentVersionCopy(version);
        ArrayList resourcesToBeUpdated = new ArrayList();
        // Example: stored GLOBAL=3 with launch GLOBAL=4 is added as newer. Launch GLOBAL=3 is
        // added only when refreshImagesConfig is set, through the equality check. Launch GLOBAL=2
        // is not added. The greater-than and equality tests exclude each other, so this block adds
        // GLOBAL at most once.
        if (newResourcesVersionMap.containsKey("GLOBAL")) {
            if (dbResourcesVersionMap.containsKey("GLOBAL")) {
                Integer newGlobal = newResourcesVersionMap.get("GLOBAL");
                int storedGlobalVersion = -1;
                int newGlobalVersion = newGlobal == null ? -1 : newGlobal.intValue();
                Integer storedGlobal = dbResourcesVersionMap.get("GLOBAL");
                if (newGlobalVersion > (storedGlobal == null ? -1 : storedGlobal.intValue())) {
                    resourcesToBeUpdated.add("GLOBAL");
                }
                if (this.$refreshImagesConfig) {
                    Integer launchGlobal = newResourcesVersionMap.get("GLOBAL");
                    int launchGlobalVersion = launchGlobal == null ? -1 : launchGlobal.intValue();
                    Integer savedGlobal = dbResourcesVersionMap.get("GLOBAL");
                    if (savedGlobal != null) {
                        storedGlobalVersion = savedGlobal.intValue();
                    }
                    if (launchGlobalVersion == storedGlobalVersion) {
                        resourcesToBeUpdated.add("GLOBAL");
                    }
                }
            } else {
                // A stored record without GLOBAL forces a refresh whenever the launch version has
                // one.
                resourcesToBeUpdated.add("GLOBAL");
            }
        }
        // The alternate refresh site always forces GLOBAL. The contains check keeps the entry from
        // being added twice.
        if (this.$useAltRefreshSite && !resourcesToBeUpdated.contains("GLOBAL")) {
            resourcesToBeUpdated.add("GLOBAL");
        }
        LiveData workStatus = null;
        // Nothing is outdated, so the new version is saved and success is reported without
        // scheduling work.
        if (resourcesToBeUpdated.size() == 0) {
            DynamicResourceManager dynamicResourceManager2 = DynamicResourceManager.INSTANCE;
            String newVersionCopy = DynamicResourceManager.getNewVersionCopy();
            if (newVersionCopy == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newVersionCopy");
                newVersionCopy = null;
            }
            DynamicResourceManager.saveVersionCopy(dynamicResourceManager2, newVersionCopy);
            kotlin.jvm.functions.Function1 completionCallback = DynamicResourceManager.getCompletionCallback();
            if (completionCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("completionCallback");
                completionCallback = null;
            }
            completionCallback.invoke(Boolean.TRUE);
        } else {
            Object[] array = resourcesToBeUpdated.toArray(new String[0]);
            Intrinsics.checkNotNullExpressionValue(array, "resourcesToBeUpdated.toArray(stringArray)");
            String[] resourcesToBeUpdatedArray = (String[]) array;
            // The worker receives the group list and the raw launch version string, not the
            // normalized copy.
            Data dynamicResourcesWorkData = new Data.Builder().putStringArray("RESOURCES_TO_BE_UPDATED", resourcesToBeUpdatedArray).putString("RESOURCES_VERSION_NEW", DynamicResourceManager.getLaunchVersion()).build();
            Intrinsics.checkNotNullExpressionValue(dynamicResourcesWorkData, "Builder().putStringArray\u2026                ).build()");
            // The job runs only while a network connection is available.
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            Intrinsics.checkNotNullExpressionValue(constraints, "Builder().setRequiredNet\u2026rkType.CONNECTED).build()");
            WorkRequest builtRequest = new OneTimeWorkRequest.Builder(BackgroundWorker.class).setInputData(dynamicResourcesWorkData).setConstraints(constraints).addTag("DYNAMIC_RESOURCES_REQ_WORK").build();
            Intrinsics.checkNotNullExpressionValue(builtRequest, "Builder(BackgroundWorker\u2026SOURCES_REQ_WORK).build()");
            OneTimeWorkRequest dynamicResourcesWorkBuilder = (OneTimeWorkRequest) builtRequest;
            // REPLACE cancels any pending job under the same unique name, so only the latest
            // request runs.
            WorkManager.getInstance().beginUniqueWork("DYNAMIC_RESOURCES_REQ_UNIQUE_WORK", ExistingWorkPolicy.REPLACE, dynamicResourcesWorkBuilder).enqueue();
            Logger.logMessage("Initiating work with id " + dynamicResourcesWorkBuilder.getId());
            // The LiveData is looked up by this request's id. observeForever has no lifecycle
            // owner, so the observer stays attached until onWorkStatusChanged removes it after a
            // terminal state.
            LiveData<WorkInfo> value = WorkManager.getInstance().getWorkInfoByIdLiveData(dynamicResourcesWorkBuilder.getId());
            Intrinsics.checkNotNullExpressionValue(value, "getInstance().getWorkInf\u2026cResourcesWorkBuilder.id)");
            DynamicResourceManager.setWorkStatus(value);
            LiveData currentWorkStatus = DynamicResourceManager.getWorkStatus();
            if (currentWorkStatus == null) {
                Intrinsics.throwUninitializedPropertyAccessException("workStatus");
            } else {
                workStatus = currentWorkStatus;
            }
            workStatus.observeForever(DynamicResourceManager.getWorkStatusObserver());
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }
}
