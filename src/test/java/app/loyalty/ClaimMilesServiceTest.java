package app.loyalty;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.dalrotia.mdesmdp.StartDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config2.AppConfig;
import kotlin.Unit;
import passenger.RetroClaimMiles;
import server.LocalServer;
import server.LoyaltyHandlers;
import settings.AppSettings;

/** A missing-miles claim reaches the loyalty server; one without a flight number is refused. */
@RunWith(RobolectricTestRunner.class)
public class ClaimMilesServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Boolean claim(String flightNumber) throws Exception {
        Boolean[] got = new Boolean[1];
        RetroClaimMiles claim = new RetroClaimMiles("100200300", "TX", "", "20260305", flightNumber, "2101234567890",
                "CDG", "PTP", "", "ABC123", "", "");
        new ClaimMilesService(context).claimMiles("anna@example.com", "4321", claim, ok -> { got[0] = ok; return Unit.INSTANCE; });
        StartDriver.settle(() -> got[0] != null);
        return got[0];
    }

    @Test
    public void aClaimNeedsItsFlightNumber() throws Exception {
        String base = LocalServer.start();
        LoyaltyHandlers.registerClaims();
        LoyaltyHandlers.claims.clear();
        LoyaltyHandlers.enrol("anna@example.com", "4321", "Anna", "Lind", "100200300", "12000", "Gold");
        AppConfig.Companion.parseParameters("{\"host\":\"" + base.substring("http://".length()) + "\"}");
        AppConfig.Companion.putBaseParams("{\"protocol\":\"http\"}");
        AppSettings.setLoggedIn(true);

        assertEquals(Boolean.TRUE, claim("TX540"));
        assertEquals(1, LoyaltyHandlers.claims.size());
        assertEquals("TX540", LoyaltyHandlers.claims.get(0).getString("flightNumber"));
        assertEquals("anna@example.com", LoyaltyHandlers.claims.get(0).getString("id"));

        assertEquals(Boolean.FALSE, claim(""));
        assertEquals(1, LoyaltyHandlers.claims.size());
    }
}
