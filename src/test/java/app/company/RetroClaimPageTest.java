package app.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

import app.booking2.NavigationRequest;
import app.config2.AppConfig;
import app.init.AppInitializer;
import appstore.AppStoreHolder;
import kotlin.Unit;
import server.LocalServer;
import server.LoyaltyHandlers;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;

/** Job 10: from the profile hub, a missing-miles claim without a flight number is refused; with it, the claim is filed. */
@RunWith(RobolectricTestRunner.class)
public class RetroClaimPageTest {

    private Fragment shown(AppCompatActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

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
        String base = LocalServer.start();
        String host = base.substring("http://".length());
        LoyaltyHandlers.register("/profile/digitalProfile", "/loyalty/token", "key-7");
        LoyaltyHandlers.registerClaims();
        LoyaltyHandlers.enrol("anna@example.com", "4321", "Anna", "Lind", "100200300", "12000", "Gold");
        LoyaltyHandlers.claims.clear();
        StartDriver.returningUser();
        AppCompatActivity main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        AppConfig.Companion.parseParameters("{\"loginUrl\":\"" + base + "/profile/digitalProfile\",\"profileType\":\"ALMS\","
                + "\"host\":\"" + host + "\",\"enableALMSClaimMiles\":\"true\"}");
        AppConfig.Companion.putBaseParams("{\"protocol\":\"http\",\"host\":\"" + host + "\"}");

        Boolean[] loggedIn = new Boolean[1];
        AppInitializer.Companion.getInstance().login("anna@example.com", "4321", ok -> { loggedIn[0] = ok; return Unit.INSTANCE; });
        StartDriver.settle(() -> loggedIn[0] != null);
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "PROFILE_CLICK", new WeakReference<>(main), new Bundle()));
        StartDriver.settle(() -> shown(main) instanceof ProfileFragment && ((ProfileFragment) shown(main)).profileName.getText().length() > 0);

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
