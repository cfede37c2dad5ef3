/*
 * Runs a registration call end to end against a local HTTP server. The server is reset, started
 * and given the Part2Handlers. A push token is stored, the server's host goes into AppConfig base
 * params, and RequestManager is initialised after that. Two trips are built with
 * PushTripHelper.appendTrip, then sendCemRequest reports success through its callback. The test
 * waits on settle before reading the recorded request and the stored profile id.
 */
package app.cem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import app.config2.AppConfig;
import app.config2.AppConfigTest;
import app.network.RequestManager;
import app.push2.PushTripHelper;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppPreferences;
import server.Part2Handlers;
import server.LocalServer;

/** Job 8: the member's trips are registered for push and the profile id the server gives is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CemProfileManagerTest {
    @Test
    public void registrationSendsTheTripsAndKeepsTheProfileId() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LocalServer.reset();
        String base = LocalServer.start();
        Part2Handlers.install();
        AppPreferences.INSTANCE.init(context);
        AppPreferences.INSTANCE.getPreferences().edit().putString("FCM_TOKEN", "token-7").commit();
        AppConfig.instance.putBaseParams("{\"host\":\"" + base.substring("http://".length()) + "\",\"siteCode\":\"TX\",\"protocol\":\"http\"}");
        RequestManager.INSTANCE.init(context);

        JSONArray trips = PushTripHelper.INSTANCE.appendTrip("ABC123", "DOE", "JOHN", new JSONArray());
        // appendTrip returns the array to use next, so its result is fed back in for the second
        // trip.
        trips = PushTripHelper.INSTANCE.appendTrip("XYZ789", "DOE", "JANE", trips);
        AtomicReference<Boolean> done = new AtomicReference<>();
        CemProfileManager.INSTANCE.sendCemRequest("REGISTRATION", trips, "com.app.pkg", ok -> {
            done.set(ok);
            return Unit.INSTANCE;
        });
        // settle idles the main looper until the callback has fired or ten seconds pass.
        AppConfigTest.settle(() -> done.get() != null);

        assertTrue(done.get());
        LocalServer.Request sent = LocalServer.requests().get(0);
        assertEquals("/merciClientWS/api/mobile/registerCemUser", sent.path);
        // Both trips appear in the trackPNR array of the request body.
        assertEquals(2, new JSONObject(sent.body).getJSONArray("trackPNR").length());
        // The profile id from the server reply is kept in preferences; only its prefix is checked.
        assertTrue(AppPreferences.INSTANCE.getPreferences().getString("CEM_PUSH_NOTIFICATION_PROFILE_ID", "").startsWith("CEM-"));
    }
}
