package app.auth2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.dalrotia.mdesmdp.StartDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config2.AppConfig;
import app.storage.bridge.RecordStore;
import kotlin.Unit;
import preferences.AppPreferences;
import server.LocalServer;
import server.LoyaltyHandlers;
import settings.AppSettings;

/** Job 2: a profile refresh signs in again with the stored credentials and keeps the new profile; a PIN changed elsewhere logs out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileRefreshTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private String storedProfile() {
        String[] got = new String[1];
        RecordStore.getValue("DB_USERPROFILES_RESPONSE", value -> { got[0] = value == null ? "" : value; return Unit.INSTANCE; });
        StartDriver.settle(() -> got[0] != null);
        return got[0];
    }

    @Test
    public void theRefreshKeepsTheNewMilesOrLogsOut() {
        String base = LocalServer.start();
        LoyaltyHandlers.register("/profile/digitalProfile", "/loyalty/token", "key-7");
        LoyaltyHandlers.enrol("anna@example.com", "4321", "Anna", "Lind", "100200300", "12000", "Gold");
        AppConfig.Companion.parseParameters("{\"loginUrl\":\"" + base + "/profile/digitalProfile\",\"profileType\":\"ALMS\"}");
        Boolean[] loggedIn = new Boolean[1];
        new LoginManager(context).login("anna@example.com", "4321", "LOGIN_REQ", ok -> { loggedIn[0] = ok; return Unit.INSTANCE; });
        StartDriver.settle(() -> loggedIn[0] != null);
        assertEquals(Boolean.TRUE, loggedIn[0]);
        StartDriver.settle(() -> !AppPreferences.INSTANCE.getPreferences().getString("user_pwd", "").isEmpty());

        // Miles earned since: the forced refresh brings them in.
        LoyaltyHandlers.enrol("anna@example.com", "4321", "Anna", "Lind", "100200300", "15500", "Gold");
        Boolean[] refreshed = new Boolean[1];
        new LoginManager(context).refreshProfileWithCallback(ok -> { refreshed[0] = ok; return Unit.INSTANCE; });
        StartDriver.settle(() -> refreshed[0] != null);
        assertEquals(Boolean.TRUE, refreshed[0]);
        assertTrue(storedProfile().contains("15500"));

        // The PIN was changed on another device: the refresh is refused and the member is logged out.
        LoyaltyHandlers.enrol("anna@example.com", "9876", "Anna", "Lind", "100200300", "15500", "Gold");
        new LoginManager(context).refreshProfile(true);
        StartDriver.settle(() -> !AppSettings.isLoggedIn() && storedProfile().isEmpty());
        assertFalse(AppSettings.isLoggedIn());
        assertEquals("", storedProfile());
    }
}
