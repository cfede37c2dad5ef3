package app.auth2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.dalrotia.mdesmdp.StartDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config2.AppConfig;
import kotlin.Unit;
import preferences.AppPreferences;
import server.LocalServer;
import server.LoyaltyHandlers;
import settings.AppSettings;

/** Log in against the profile server; the PIN is kept only encrypted. */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        String base = LocalServer.start();
        LoyaltyHandlers.register("/profile/digitalProfile", "/loyalty/token", "key-7");
        LoyaltyHandlers.enrol("anna@example.com", "4321", "Anna", "Lind", "100200300", "12000", "Gold");
        LoyaltyHandlers.enrol("ben@example.com", "9999", "Ben", "Okafor", "100200400", "500", "Blue");
        AppConfig.Companion.parseParameters("{\"loginUrl\":\"" + base + "/profile/digitalProfile\",\"profileType\":\"ALMS\"}");
    }

    private Boolean login(String id, String pin) {
        Boolean[] result = new Boolean[1];
        new LoginManager(context, "").login(id, pin, "LOGIN_REQ", ok -> { result[0] = ok; return Unit.INSTANCE; });
        StartDriver.settle(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void loginKeepsTheProfileAndAnEncryptedPin() {
        assertEquals(Boolean.TRUE, login("anna@example.com", "4321"));
        assertTrue(AppSettings.isLoggedIn());
        SharedPreferences prefs = AppPreferences.INSTANCE.getPreferences();
        assertEquals("anna@example.com", prefs.getString("user_name", ""));
        String stored = prefs.getString("user_pwd", "");
        assertFalse(stored.isEmpty());
        assertNotEquals("4321", stored);

        String[] pin = new String[1];
        new LoginManager(context, "").decryptCredentialsCallback((user, password) -> { pin[0] = password; return Unit.INSTANCE; });
        StartDriver.settle(() -> pin[0] != null);
        assertEquals("4321", pin[0]);
    }

    @Test
    public void aWrongPinIsRefused() {
        assertEquals(Boolean.FALSE, login("ben@example.com", "1111"));
        assertFalse(AppSettings.isLoggedIn());
        assertEquals("", AppPreferences.INSTANCE.getPreferences().getString("user_name", ""));
    }
}
