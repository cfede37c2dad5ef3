package app.trip2;

import static app.triplist.TripFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrotia.mdesmdp.StartDriver;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.LocalServer;
import server.TripHandlers;

/**
 * From the program's start, on the site's own trip service: a member's stored profile (frequent flyer TX
 * 100200300) makes the main window ask the site for the member's bookings (MGetFFPNRsList); they join the stored
 * trips, linked to the member's number.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberTripsFromStartTest {
    /** The member's profile and trips stay in the app's store for the later test classes of this JVM otherwise. */
    @After
    public void forgetTheMember() {
        StartDriver.forget("DB_USERPROFILES", "DB_TRIPLIST");
    }

    @Test
    public void theMembersBookingsJoinTheStoredTrips() throws Exception {
        String host = StartDriver.startServer();
        TripHandlers.register("/booking", "app");
        long now = System.currentTimeMillis();
        TripHandlers.publishMemberTrips("100200300", "[" + trip("QRS456", now + 5 * DAY, "") + "]");
        store("DB_USERPROFILES", "[{\"firstName\":\"ANNE\",\"lastName\":\"MARTIN\",\"freqAirline\":\"TX\",\"freqNumber\":\"100200300\"}]");
        // No trip card refresh on the main window's resume (tripCardSync): its answer would re-save the list it read beside this merge.
        start("{\"tripCardSync\":\"false\"}", "{\"host\":\"" + host + "\"}", "{\"newList\":{\"ABC123\":" + trip("ABC123", now + DAY, "") + "}}");

        String trips = StartDriver.stored("DB_TRIPLIST", s -> s.contains("QRS456"));
        assertTrue(LocalServer.requests().stream().anyMatch(r -> "MGetFFPNRsList".equals(r.param("UI_EMBEDDED_TRANSACTION"))
                && "100200300".equals(r.param("ACCOUNT_NUMBER_0")) && "TX".equals(r.param("AIRLINE_CODE_0"))));
        JSONObject stored = new JSONObject(trips).getJSONObject("newList");
        assertTrue(stored.toString(), stored.has("ABC123"));
        assertEquals("100200300", stored.getJSONArray("QRS456").getJSONObject(0).getString("isFFLinked"));
    }
}
