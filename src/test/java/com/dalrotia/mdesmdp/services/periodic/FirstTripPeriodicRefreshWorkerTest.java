/*
 * Runs the start up to the main window and checks that exactly one work item under the unique name
 * FIRST_TRIP_PERIODIC_REFRESH is queued.
 */
package com.dalrotia.mdesmdp.services.periodic;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 10: once the home screen is up, one periodic refresh of the first trip stays queued. */
@RunWith(RobolectricTestRunner.class)
public class FirstTripPeriodicRefreshWorkerTest {

    @Test
    public void startQueuesOnePeriodicTripRefresh() throws Exception {
        StartDriver.returningUser();
        StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());

        // get() blocks until WorkManager answers the query.
        List<WorkInfo> work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork("FIRST_TRIP_PERIODIC_REFRESH").get();

        // One entry means the unique work was queued a single time.
        assertEquals(1, work.size());
        // ENQUEUED is the state expected for the queued refresh while it waits for its next run.
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }
}
