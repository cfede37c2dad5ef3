package app.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config2.AppConfig;
import kotlin.Pair;
import preferences.AppPreferences;

/** The requests other screens hand to the booking web view: flight status and manage booking. */
@RunWith(RobolectricTestRunner.class)
public class RequestBuildersTest {

    /** The builders read the chosen language and country from the app's preferences file. */
    @org.junit.Before
    public void openPreferences() {
        AppPreferences.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void flightStatusGoesToTheConfiguredHostWithTheFlightAndDay() {
        Context context = RuntimeEnvironment.getApplication();
        AppConfig.Companion.putBaseParams("{\"host\":\"127.0.0.1:8123\",\"protocol\":\"http\"}");
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.MARCH, 5, 12, 0);

        Pair<String, HashMap<String, String>> request =
                FlightStatusRequest.buildFlightStatusRequest(context, "TX540", day.getTimeInMillis(), "TX");

        assertTrue(request.getFirst(), request.getFirst().startsWith("http://127.0.0.1:8123/"));
        assertTrue(request.getFirst().endsWith("Override.action?UI_EMBEDDED_TRANSACTION=FlightStatusPopUp"));
        assertEquals("TX540", request.getSecond().get("FLIGHT_NUMBER"));
        assertEquals("TX", request.getSecond().get("AIRLINE_CODE"));
        assertEquals("202403050000", request.getSecond().get("B_DATE"));
        assertEquals("YES", request.getSecond().get("TRIP_FLOW"));
    }

    @Test
    public void manageBookingCarriesNameAndBookingReference() {
        Pair<String, HashMap<String, String>> request = ManageBookingRequest.buildManageBookingRequest("Martin", "XK4P2Q");

        assertEquals("Martin", request.getSecond().get("lastName"));
        assertEquals("XK4P2Q", request.getSecond().get("dalsaBex"));
        assertEquals("true", request.getSecond().get("embedded"));
    }

    @Test
    public void storedOverrideParamsWithATrailingSeparatorStillParse() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(AppPreferences.FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString("SITE_OVERRIDE_PARAMS", "EXTERNAL_ID=K77&SO_GL=x&").commit();

        Map<String, String> params = UrlBuilder.instance.getOverrideParams(context);

        assertEquals(2, params.size());
        assertEquals("K77", params.get("EXTERNAL_ID"));
        assertFalse(params.containsKey(""));
    }
}
