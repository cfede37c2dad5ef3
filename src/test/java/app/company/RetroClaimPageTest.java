package app.company;

import static com.dalrotia.mdesmdp.StartDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrotia.mdesmdp.StartDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.LocalServer;
import server.LoyaltyHandlers;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;

/** From the profile hub, a missing-miles claim without a flight number is refused; with it, the claim is filed. */
@RunWith(RobolectricTestRunner.class)
public class RetroClaimPageTest {

    private RetroClaimMilesFragment openClaimPage(AppCompatActivity main) {
        StartDriver.settle(() -> shown(main) instanceof ProfileFragment && ((ProfileFragment) shown(main)).profileName.getText().length() > 0);
        ((ProfileFragment) shown(main)).claimMissingMilesTile.performClick();
        StartDriver.settle(() -> shown(main) instanceof RetroClaimMilesFragment
                && ((RetroClaimMilesFragment) shown(main)).getButtonBar().getChildCount() >= 7);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof RetroClaimMilesFragment);
        return (RetroClaimMilesFragment) shown(main);
    }

    /** The form's fields in order: company, flightNumber, flightDate, origin, destination, ticketNumber, pnr. */
    private void fill(RetroClaimMilesFragment page, String company, String flightNumber, String flightDate) {
        android.widget.LinearLayout form = page.getButtonBar();
        int first = form.getChildCount() - 7;
        ((TextInput) form.getChildAt(first)).getTextInputEditText().setText(company);
        ((TextInput) form.getChildAt(first + 1)).getTextInputEditText().setText(flightNumber);
        ((TextInput) form.getChildAt(first + 2)).getTextInputEditText().setText(flightDate);
    }

    private int claimRequests() {
        int n = 0;
        for (LocalServer.Request r : LocalServer.requests()) {
            if (r.path.endsWith("/claimRetroActivity")) n++;
        }
        return n;
    }

    @Test
    public void aClaimNeedsItsFlightNumber() {
        LoyaltyHandlers.registerClaims();
        LoyaltyHandlers.claims.clear();
        AppCompatActivity main = StartDriver.loggedInProfileHub("enableALMSClaimMiles");

        // Without a flight number the server refuses the claim; the page goes back to the profile either way.
        int before = claimRequests();
        RetroClaimMilesFragment page = openClaimPage(main);
        fill(page, "TX", "", "20261201");
        page.getActionButton().performClick();
        StartDriver.settle(() -> claimRequests() == before + 1 && shown(main) instanceof ProfileFragment);
        assertEquals(before + 1, claimRequests());
        assertEquals(0, LoyaltyHandlers.claims.size());

        RetroClaimMilesFragment again = openClaimPage(main);
        fill(again, "TX", "TX541", "20261201");
        again.getActionButton().performClick();
        StartDriver.settle(() -> LoyaltyHandlers.claims.size() == 1);
        assertEquals(1, LoyaltyHandlers.claims.size());
        assertEquals("TX541", LoyaltyHandlers.claims.get(0).optString("flightNumber"));
    }
}
