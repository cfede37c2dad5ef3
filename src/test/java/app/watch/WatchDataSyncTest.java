package app.watch;

import static app.triplist.TripFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import com.dalrotia.mdesmdp.StartDriver;
import com.google.android.gms.wearable.Wearable;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 12 from the program's start: opening My Trips sends the next trip to the paired watch (the wearable stand-in). */
@RunWith(RobolectricTestRunner.class)
public class WatchDataSyncTest {
    @Test
    public void theNextTripGoesToThePairedWatch() throws Exception {
        Wearable.connect("watch-1");
        AppCompatActivity main = start("{\"isWatchEnabled\":\"true\"}", threeTrips(""));
        openMyTrips(main);

        String[] trip = new String[1];
        StartDriver.settle(() -> {
            for (String[] m : Wearable.received("watch-1")) if (m[0].equals("/trip")) trip[0] = m[1];
            return trip[0] != null;
        });
        // Of the two trips to come and the flown one, only the next (ABC123, tomorrow) is sent.
        JSONObject sent = new JSONObject(trip[0]);
        assertEquals("ABC123", sent.getString("bookingRef"));
        assertFalse(trip[0], trip[0].contains("XYZ789") || trip[0].contains("OLD111"));
        assertTrue(trip[0], trip[0].contains("\"flightNumber\":\"540\""));
    }
}
