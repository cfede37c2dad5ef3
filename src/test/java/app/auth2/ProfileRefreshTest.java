package app.auth2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalrotia.mdesmdp.StartDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.init.AppInitializer;
import app.storage.bridge.RecordStore;
import kotlin.Unit;
import preferences.AppPreferences;
import server.LocalServer;
import server.LoyaltyHandlers;
import settings.AppSettings;

/**
 * From the program's start: each start of the program refreshes a logged-in member's profile with the stored
 * credentials and keeps the new one; a PIN changed elsewhere logs the member out.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileRefreshTest {

    private String storedProfile() {
        String[] got = new String[1];
        RecordStore.getValue("DB_USERPROFILES_RESPONSE", value -> { got[0] = value == null ? "" : value; return Unit.INSTANCE; });
        StartDriver.settle(() -> got[0] != null);
        return got[0];
    }

    @Test
    public void eachStartRefreshesTheProfileOrLogsOut() {
        String base = LocalServer.start();
        LoyaltyHandlers.register("/profile/digitalProfile", "/loyalty/token", "key-7");
        LoyaltyHandlers.enrol("anna@example.com", "4321", "Anna", "Lind", "100200300", "12000", "Gold");
        String login = "{\"loginUrl\":\"" + base + "/profile/digitalProfile\",\"profileType\":\"ALMS\"}";
        StartDriver.noMember();
        StartDriver.startWith(login);
        Boolean[] loggedIn = new Boolean[1];
        AppInitializer.Companion.getInstance().login("anna@example.com", "4321", ok -> { loggedIn[0] = ok; return Unit.INSTANCE; });
        StartDriver.settle(() -> loggedIn[0] != null && !AppPreferences.INSTANCE.getPreferences().getString("user_pwd", "").isEmpty());
        assertEquals(Boolean.TRUE, loggedIn[0]);
        assertTrue(storedProfile().contains("12000"));

        // Miles earned since: the next start of the program brings them in.
        LoyaltyHandlers.enrol("anna@example.com", "4321", "Anna", "Lind", "100200300", "15500", "Gold");
        StartDriver.startWith(login);
        StartDriver.settle(() -> storedProfile().contains("15500"));
        assertTrue(storedProfile().contains("15500"));
        assertTrue(AppSettings.isLoggedIn());

        // The PIN was changed on another device: the refresh at the next start is refused and the member is logged out.
        LoyaltyHandlers.enrol("anna@example.com", "9876", "Anna", "Lind", "100200300", "15500", "Gold");
        StartDriver.startWith(login);
        StartDriver.settle(() -> !AppSettings.isLoggedIn() && storedProfile().isEmpty());
        assertFalse(AppSettings.isLoggedIn());
        assertEquals("", storedProfile());
    }
}
