package com.dalrotia.mdesmdp.services.periodic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.triplist.TripFragmentTest;
import server.LocalServer;
import server.TripHandlers;

/** Once the home screen is up, one periodic refresh of the first trip stays queued; its run stores the site's answer. */
@RunWith(RobolectricTestRunner.class)
public class FirstTripPeriodicRefreshWorkerTest {

    @Test
    public void startQueuesOnePeriodicTripRefresh() throws Exception {
        StartDriver.returningUser();
        StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());

        List<WorkInfo> work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork("FIRST_TRIP_PERIODIC_REFRESH").get();

        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }

    @Test
    public void queuedRefreshStoresTheSitesAnswerForTheFirstTrip() throws Exception {
        String host = LocalServer.start().substring("http://".length());
        TripHandlers.register("/booking", "app");
        long dep = System.currentTimeMillis() + 3 * TripFragmentTest.DAY;
        String stored = TripFragmentTest.trip("WQ7XZE", dep, "").replace("MARTIN", "MBEKI");
        TripFragmentTest.start("{}", "{\"protocol\":\"http\",\"host\":\"" + host + "\"}", "{\"newList\":{\"WQ7XZE\":" + stored + "}}");
        // The site now has the booking landing in Nice.
        TripHandlers.publishBooking("WQ7XZE", "MBEKI", stored.replace("\"eloc\":\"Paris\"", "\"eloc\":\"Nice\""));

        Future<ListenableWorker.Result> run = runQueuedRefresh();

        assertEquals(ListenableWorker.Result.success(), run.get());
        assertEquals("Nice", new JSONObject(TripFragmentTest.storedTrips(s -> s.contains("Nice")))
                .getJSONObject("newList").getJSONArray("WQ7XZE").getJSONObject(0).getString("eloc"));
    }

    @Test
    public void withNoStoredTripsTheQueuedRefreshEndsAsFailed() throws Exception {
        TripFragmentTest.start("{}", null);

        Future<ListenableWorker.Result> run = runQueuedRefresh();

        assertTrue("the refresh still waits", run.isDone());
        assertEquals(ListenableWorker.Result.failure(), run.get());
    }

    /**
     * The host's job scheduler does not run jobs here: the queued work's worker is run as WorkManager would, on a
     * thread of its own, until it ends or 10 s pass.
     */
    private static Future<ListenableWorker.Result> runQueuedRefresh() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        WorkInfo queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork("FIRST_TRIP_PERIODIC_REFRESH").get().get(0);
        WorkManagerImpl impl = WorkManagerImpl.getInstance(app);
        FirstTripPeriodicRefreshWorker worker = new FirstTripPeriodicRefreshWorker(app, new WorkerParameters(queued.getId(), Data.EMPTY,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 1, Executors.newSingleThreadExecutor(),
                impl.getWorkTaskExecutor(), impl.getConfiguration().getWorkerFactory(), null, null));
        Future<ListenableWorker.Result> run = Executors.newSingleThreadExecutor().submit(worker::doWork);
        StartDriver.settle(run::isDone);
        return run;
    }
}
