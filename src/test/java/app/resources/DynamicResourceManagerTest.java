package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.dalrotia.mdp.dynamicResources.BackgroundWorker;

import app.config2.AppConfig;
import app.network.RequestManager;
import com.dalrotia.mdp.androidCommon.mdpstorage.database.GlobalListDatabase;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import preferences.AppPreferences;
import server.LocalServer;
import server.ResourceHandlers;
import store.DataStore;

import app.launch.AppLaunchParams;
import app.launch.SiteParam;
import app.storage.bridge.DatabaseHolder;
import com.dalrotia.mdp.androidCommon.mdpstorage.database.AppDatabase;
import app.storage.bridge.RecordStore;

import com.dalrotia.mdesmdp.StartDriver;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** At launch, resources whose versions are not newer than the stored ones are not fetched again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DynamicResourceManagerTest {

    private static AppLaunchParams launch(String versions) {
        return new AppLaunchParams(null, new SiteParam("", "", "", "true", "", "", versions, "", ""));
    }

    @Test
    public void upToDateResourcesFinishAtOnceAndKeepTheNormalisedVersion() {
        DatabaseHolder.setAppDatabase(AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()));
        boolean[] saved = new boolean[1];
        RecordStore.putValue("DB_DYNAMIC_RESOURCE_VERSION", "PARAMETER=2|GLOBAL=5|LABEL=3",
                id -> { saved[0] = true; return Unit.INSTANCE; });
        StartDriver.settle(() -> saved[0]);

        Boolean[] result = new Boolean[1];
        // Only GLOBAL decides a fetch (5 is not newer than 5). In the stored version an unknown key
        // is dropped and a missing one becomes 0.
        DynamicResourceManager.INSTANCE.refreshResources(launch("GLOBAL=5|X=9|LABEL=4"), false,
                ok -> { result[0] = ok; return Unit.INSTANCE; });
        StartDriver.settle(() -> result[0] != null);
        assertEquals(Boolean.TRUE, result[0]);

        String[] stored = new String[1];
        StartDriver.settle(() -> {
            RecordStore.getValue("DB_DYNAMIC_RESOURCE_VERSION", v -> { stored[0] = v; return Unit.INSTANCE; });
            return "PARAMETER=0|GLOBAL=5|LABEL=4".equals(stored[0]);
        });
        assertEquals("PARAMETER=0|GLOBAL=5|LABEL=4", stored[0]);
    }

    @Test
    public void aNewerGlobalVersionQueuesTheDownloadWhichStoresTheAirportListAndTheNewVersion() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        try {
            WorkManager.initialize(app, new androidx.work.Configuration.Builder()
                    .setExecutor(Executors.newSingleThreadExecutor()).build());
        } catch (IllegalStateException alreadyStartedByAnEarlierTest) {
            // WorkManager stays up for the whole test run.
        }
        String base = LocalServer.start();
        ResourceHandlers.install("res3");
        AppPreferences.INSTANCE.init(app);
        AppConfig.instance.putBaseParams("{\"host\":\"" + base.substring("http://".length())
                + "\",\"siteName\":\"res3\",\"siteCode\":\"TX\",\"protocol\":\"http\"}");
        RequestManager.INSTANCE.init(app);
        DatabaseHolder.setAppDatabase(AppDatabase.Companion.getDatabase(app));
        DatabaseHolder.setGlobalListDatabase(GlobalListDatabase.Companion.getDatabase(app));
        boolean[] saved = new boolean[1];
        RecordStore.putValue("DB_DYNAMIC_RESOURCE_VERSION", "PARAMETER=2|GLOBAL=5|LABEL=3",
                id -> { saved[0] = true; return Unit.INSTANCE; });
        StartDriver.settle(() -> saved[0]);

        DynamicResourceManager.INSTANCE.refreshResources(launch("PARAMETER=2|GLOBAL=6|LABEL=3"), false, ok -> Unit.INSTANCE);
        StartDriver.settle(() -> DynamicResourceManager.getWorkStatus() != null);
        List<WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork("DYNAMIC_RESOURCES_REQ_UNIQUE_WORK").get();
        assertEquals(1, queued.size());
        assertTrue(queued.get(0).getTags().contains("DYNAMIC_RESOURCES_REQ_WORK"));

        // The host's job scheduler does not run jobs here: the queued work's worker is run as
        // WorkManager would, with the input VersionCheckCallback gives it.
        Data input = new Data.Builder().putStringArray("RESOURCES_TO_BE_UPDATED", new String[]{"GLOBAL"})
                .putString("RESOURCES_VERSION_NEW", "PARAMETER=2|GLOBAL=6|LABEL=3").build();
        WorkManagerImpl impl = WorkManagerImpl.getInstance(app);
        BackgroundWorker worker = new BackgroundWorker(app, new WorkerParameters(queued.get(0).getId(), input,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 1, Executors.newSingleThreadExecutor(),
                impl.getWorkTaskExecutor(), impl.getConfiguration().getWorkerFactory(), null, null));
        Future<ListenableWorker.Result> run = Executors.newSingleThreadExecutor().submit(worker::doWork);
        StartDriver.settle(run::isDone);

        assertEquals(ListenableWorker.Result.success(), run.get());
        assertTrue(LocalServer.requests().stream().anyMatch(r -> "globalList".equals(r.param("resType"))
                && "SL_SITE_LANGUAGE_AIRPORT_DESCRIPTION".equals(r.param("listName"))));
        assertTrue(String.valueOf(DataStore.instance.get("airportList")).contains("{\"name\":\"Paris Orly\",\"code\":\"ORY\"}"));
        String[] stored = new String[1];
        StartDriver.settle(() -> {
            RecordStore.getValue("DB_DYNAMIC_RESOURCE_VERSION", v -> { stored[0] = v; return Unit.INSTANCE; });
            return "PARAMETER=2|GLOBAL=6|LABEL=3".equals(stored[0]);
        });
        assertEquals("PARAMETER=2|GLOBAL=6|LABEL=3", stored[0]);
    }
}
