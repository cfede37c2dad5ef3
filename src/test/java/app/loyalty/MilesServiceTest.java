package app.loyalty;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.dalrotia.mdesmdp.StartDriver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config2.AppConfig;
import kotlin.Unit;
import server.LocalServer;
import server.LoyaltyHandlers;
import settings.AppSettings;

/** The miles statement of a date range; loading more (a wider range) brings older activities. */
@RunWith(RobolectricTestRunner.class)
public class MilesServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Object[] statement(String pin, String from, String to) {
        Object[] got = new Object[2];
        new MilesService(context).onRequest("anna@example.com", pin, from, to, (ok, data) -> { got[1] = data; got[0] = ok; return Unit.INSTANCE; });
        StartDriver.settle(() -> got[0] != null);
        return got;
    }

    @Test
    public void aWiderRangeLoadsMoreActivities() throws Exception {
        String base = LocalServer.start();
        LoyaltyHandlers.registerActivities();
        LoyaltyHandlers.enrol("anna@example.com", "4321", "Anna", "Lind", "100200300", "12000", "Gold");
        LoyaltyHandlers.addActivity("anna@example.com", "20260110", "Flight PTP-CDG", "Miles earned", "3000");
        LoyaltyHandlers.addActivity("anna@example.com", "20260305", "Flight CDG-PTP", "Miles earned", "3100");
        AppConfig.Companion.putBaseParams("{\"protocol\":\"http\",\"host\":\"" + base.substring("http://".length()) + "\"}");
        AppSettings.setLoggedIn(true);

        Object[] march = statement("4321", "202603010000", "202603310000");
        assertEquals(Boolean.TRUE, march[0]);
        assertEquals(1, new JSONObject((String) march[1]).getJSONArray("activities").length());
        Object[] more = statement("4321", "202601010000", "202603310000");
        assertEquals(2, new JSONObject((String) more[1]).getJSONArray("activities").length());

        // An empty PIN sends no credentials: the statement is refused.
        assertEquals(Boolean.FALSE, statement("", "202601010000", "202603310000")[0]);
    }
}
