package app.cem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrotia.mdesmdp.StartDriver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.booking3.TripListStore;
import app.config2.AppConfig;
import preferences.AppPreferences;
import server.CoreServiceHandlers;
import server.LocalServer;

/** From the program's start: when the trip list is saved, the member's upcoming trips are registered for push and the profile id the server gives is kept. */
@RunWith(RobolectricTestRunner.class)
public class CemProfileManagerTest {

    private static LocalServer.Request registration() {
        for (LocalServer.Request r : LocalServer.requests()) {
            if (r.path.endsWith("/registerCemUser")) return r;
        }
        return null;
    }

    /** A stored booking: a one-way Paris - Pointe-a-Pitre flight TX540 leaving in DAYS days (negative: flown). */
    private static String trip(String ref, int days) {
        long dep = System.currentTimeMillis() + days * 86_400_000L;
        long arr = dep + 30_600_000L;
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyyMMddHHmm");
        String b = f.format(new java.util.Date(dep));
        String e = f.format(new java.util.Date(arr));
        return "[{\"dalsaBex\":\"" + ref + "\",\"lastName\":\"LIND\",\"firstName\":\"ANNA\",\"tripType\":\"O\",\"blocCode\":\"ORY\",\"elocCode\":\"PTP\","
                + "\"bloc\":\"Paris\",\"eloc\":\"Pointe-a-Pitre\",\"blocCityCode\":\"PAR\",\"elocCityCode\":\"PTP\",\"bdate\":\"" + b.substring(0, 8)
                + "\",\"edate\":\"" + e.substring(0, 8) + "\",\"localbdatetime\":" + b + ",\"localedatetime\":" + e + ",\"bdatetimeGMT\":" + dep
                + ",\"edatetimeGMT\":" + arr + ",\"watchData\":[{\"airlineCode\":\"TX\",\"flightNumber\":\"540\",\"departureAirportCode\":\"ORY\","
                + "\"arrivalAirportCode\":\"PTP\",\"departureCityName\":\"Paris\",\"arrivalCityName\":\"Pointe-a-Pitre\",\"departureDateTimeGMT\":" + dep
                + ",\"arrivalDateTimeGMT\":" + arr + "}]}]";
    }

    @Test
    public void savedTripsAreRegisteredForPushAndTheProfileIdIsKept() throws Exception {
        String host = StartDriver.startServer();
        CoreServiceHandlers.install();
        AppPreferences.INSTANCE.getPreferences().edit().putString("FCM_TOKEN", "token-7").remove("CEM_PUSH_NOTIFICATION_PROFILE_ID").commit();
        AppCompatActivity main = StartDriver.startWith("{\"enableAppsNotification\":\"true\"}");
        AppConfig.Companion.putBaseParams("{\"host\":\"" + host + "\",\"siteCode\":\"TX\",\"protocol\":\"http\"}");

        // The trip service saves the member's trips: two to come, one flown.
        TripListStore.INSTANCE.saveTripList("{\"newList\":{\"ABC123\":" + trip("ABC123", 1) + ",\"XYZ789\":" + trip("XYZ789", 2)
                + ",\"OLD111\":" + trip("OLD111", -1) + "}}");
        StartDriver.settle(() -> registration() != null
                && !AppPreferences.INSTANCE.getPreferences().getString("CEM_PUSH_NOTIFICATION_PROFILE_ID", "").isEmpty());

        LocalServer.Request sent = registration();
        assertTrue(String.valueOf(LocalServer.requests().size()), sent != null);
        assertEquals(2, new JSONObject(sent.body).getJSONArray("trackPNR").length());
        assertTrue(AppPreferences.INSTANCE.getPreferences().getString("CEM_PUSH_NOTIFICATION_PROFILE_ID", "").startsWith("CEM-"));
    }
}
