package app.company;

import static com.dalrotia.mdesmdp.StartDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalrotia.mdesmdp.StartDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.LocalServer;
import server.LoyaltyHandlers;

/** The profile hub asks the loyalty server for the member's miles about to expire; it shows them, or no box when none are. */
@RunWith(RobolectricTestRunner.class)
public class ExpiringMilesTest {

    private static ProfileFragment hub() {
        return (ProfileFragment) shown(StartDriver.loggedInProfileHub("enableALMS"));
    }

    @Test
    public void theHubShowsTheMilesAboutToExpireAndNoBoxWithoutThem() {
        LoyaltyHandlers.registerExpiringMiles();
        LoyaltyHandlers.expiring.clear();
        ProfileFragment none = hub();
        StartDriver.settle(() -> none.getExpiringMilesBox().getVisibility() == View.GONE);
        assertEquals(View.GONE, none.getExpiringMilesBox().getVisibility());

        LoyaltyHandlers.expiring.put("anna@example.com", "1500@20271231");
        ProfileFragment some = hub();
        StartDriver.settle(() -> some.getExpiringMilesBox().getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, some.getExpiringMilesBox().getVisibility());
        assertTrue(LocalServer.requests().stream().anyMatch(r -> r.path.equals("/merciClientWS/retrieveExpiringTierPoints")
                && r.body.contains("anna@example.com")));
    }
}
