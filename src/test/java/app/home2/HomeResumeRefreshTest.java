package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.storage.bridge.RecordStore;
import server.LocalServer;

/** Coming back to the home screen (HomeActivity.onResume, tripCardSync) refreshes the first stored trip from the booking server. */
@RunWith(RobolectricTestRunner.class)
public class HomeResumeRefreshTest {

    /** Back on the home screen after the refresh interval, the first stored trip is refreshed from the booking server (MBravaRen). */
    @Test
    public void resumeRefreshesTheFirstStoredTrip() {
        String host = StartDriver.startServer();
        StartDriver.returningUser();
        long dep = System.currentTimeMillis() + 86_400_000L;
        RecordStore.putValue("DB_TRIPLIST", "{\"newList\":{\"ABC123\":[{\"dalsaBex\":\"ABC123\",\"lastName\":\"MARTIN\",\"blocCode\":\"LHR\","
                + "\"elocCode\":\"CDG\",\"bloc\":\"London\",\"eloc\":\"Paris\",\"beginDateTime\":" + dep + ",\"beginDateTimeGMT\":" + dep
                + ",\"endDateTime\":" + (dep + 7_200_000L) + ",\"endDateTimeGMT\":" + (dep + 7_200_000L)
                + ",\"watchData\":[{\"airlineCode\":\"TX\",\"flightNumber\":\"540\"}]}]}}");
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent[] opened = new Intent[1];
        StartDriver.settle(() -> (opened[0] = shadowOf(launch).getNextStartedActivity()) != null);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, opened[0]).setup();
        StartDriver.useHost(host);

        home.pause().resume(); // the user comes back to the home screen
        StartDriver.settle(() -> refreshRequest() != null);

        LocalServer.Request refresh = refreshRequest();
        assertNotNull(refresh);
        assertEquals("ABC123", refresh.param("REC_LOC"));
        assertEquals("MARTIN", refresh.param("DIRECT_RETRIEVE_LASTNAME"));
    }

    private static LocalServer.Request refreshRequest() {
        return LocalServer.requests().stream().filter(r -> "MBravaRen".equals(r.param("UI_EMBEDDED_TRANSACTION"))).findFirst().orElse(null);
    }
}
