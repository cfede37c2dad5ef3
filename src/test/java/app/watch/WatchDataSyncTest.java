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

/** From the program's start: opening My Trips sends the next trip to the paired watch (the wearable stand-in). */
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

    @Test
    public void theNextTripGoesWithItsBoardingPasses() throws Exception {
        Wearable.connect("watch-1");
        // KLM4Q2, flight VR77 London - Paris tomorrow, and the two passes checked in for it (the flight as the pass prints it).
        String trip = trip("KLM4Q2", System.currentTimeMillis() + DAY, "")
                .replace("\"airlineCode\":\"TX\",\"flightNumber\":\"540\"", "\"airlineCode\":\"VR\",\"flightNumber\":\"77\",\"departureCityCode\":\"LON\"");
        StringBuilder pax = new StringBuilder();
        for (String first : new String[]{"ANNE", "LEO"}) {
            pax.append(pax.length() > 0 ? "," : "").append("{\"firstName\":\"").append(first).append("\",\"lastName\":\"MARTIN\",\"pnr\":\"KLM4Q2\",\"flight\":\"VR77\",")
                    .append("\"seat\":\"3C\",\"sourceCityCode\":\"LON\",\"destinationCityCode\":\"PAR\"}");
        }
        AppCompatActivity main = start("{\"isWatchEnabled\":\"true\"}", null, "{\"newList\":{\"KLM4Q2\":" + trip + "}}",
                "DB_SSCI_BOARDINGPASS", "[{\"flightID\":\"VR77\",\"pnr\":\"KLM4Q2\",\"paxIDs\":[" + pax + "]}]");
        openMyTrips(main);

        String[] sent = new String[1];
        StartDriver.settle(() -> {
            for (String[] m : Wearable.received("watch-1")) if (m[0].equals("/trip") && m[1].contains("KLM4Q2")) sent[0] = m[1];
            return sent[0] != null;
        });
        JSONObject segment = new JSONObject(sent[0]).getJSONArray("segments").getJSONObject(0);
        assertEquals(sent[0], 2, segment.getJSONArray("mbpList").length());
        assertEquals("LEO", segment.getJSONArray("mbpList").getJSONObject(1).getString("firstName"));
    }
}
