/*
 * Logs a member in against the local loyalty server, gets an access token, then checks the loyalty
 * token refresh. Before each refresh, the test writes the token to preferences. The first refresh
 * must return a new token, store it, and set an expiry window matching the configured interval. A
 * second refresh that starts again from the old token must give null.
 */
package app.loyalty3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.dalrotia.mdesmdp.StartDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.auth2.LoginManager;
import app.config2.AppConfig;
import kotlin.Unit;
import preferences.AppPreferences;
import server.LocalServer;
import server.LoyaltyHandlers;

/** Job 13: the loyalty OAuth2 token is refreshed with the stored one, which is then spent. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyTokenManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private String refresh() {
        // The pending sentinel is used instead of null because a null token is a valid result, and
        // it must still end the wait.
        String[] got = {"pending"};
        LoyaltyTokenManager.INSTANCE.requestToken(context, token -> { got[0] = token; return Unit.INSTANCE; });
        StartDriver.settle(() -> !"pending".equals(got[0]));
        return got[0];
    }

    @Test
    public void theStoredTokenIsExchangedOnceForANewOne() {
        String base = LocalServer.start();
        LoyaltyHandlers.register("/profile/digitalProfile", "/loyalty/token", "key-7");
        LoyaltyHandlers.enrol("anna@example.com", "4321", "Anna", "Lind", "100200300", "12000", "Gold");
        // The login and refresh URLs point at the paths registered on the server, with the same
        // API key and a 300-second interval.
        AppConfig.Companion.parseParameters("{\"loginUrl\":\"" + base + "/profile/digitalProfile\",\"profileType\":\"ALMS\","
                + "\"loyaltyOauth2RefreshToken\":\"" + base + "/loyalty/token\",\"loyaltyOAuth2ApiKey\":\"key-7\","
                + "\"loyaltyOauth2RefreshTokenInterval\":\"300\"}");
        Boolean[] loggedIn = new Boolean[1];
        new LoginManager(context, "").login("anna@example.com", "4321", "LOGIN_REQ", ok -> { loggedIn[0] = ok; return Unit.INSTANCE; });
        StartDriver.settle(() -> loggedIn[0] != null);
        String[] first = new String[1];
        new LoginManager(context, "").getAccessToken((token, error) -> { first[0] = token; return Unit.INSTANCE; });
        StartDriver.settle(() -> first[0] != null);

        SharedPreferences prefs = AppPreferences.INSTANCE.getPreferences();
        // The token obtained after login is written as the stored token that requestToken starts
        // from.
        prefs.edit().putString("access_token", first[0]).commit();
        String second = refresh();
        assertFalse(second.isEmpty());
        assertNotEquals(first[0], second);
        assertEquals(second, prefs.getString("access_token", ""));
        // The configured 300 s interval gives 300 × 1000 = 300 000 ms between the two stored
        // values.
        assertEquals(300_000L, prefs.getLong("ACCESS_TOKEN_EXPIRY_IN", 0) - prefs.getLong("ACCESS_TOKEN_EXPIRY_INTERVAL", 0));

        // The replaced token is spent: the server refuses it and the caller gets null.
        prefs.edit().putString("access_token", first[0]).commit();
        // Rewriting the first token as the stored one and refreshing again gives null.
        assertEquals(null, refresh());
    }
}
