package com.dalrotia.mdp.uikit.milesbox;

import static com.dalrotia.mdesmdp.StartDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdp.uikit.expiringMilesBox.ExpiringMilesBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.company.ProfileFragment;
import app.booking.search.SearchConfig;
import app.search.page.SearchPageFragment;
import app.state.SearchRequest;
import app.state.SearchStateHolder;

/** The profile hub's miles box shows the member's miles and tier; the expiring-miles box's redeem button opens the miles search. */
@RunWith(RobolectricTestRunner.class)
public class MilesBoxTest {

    @Test
    public void theHubShowsMilesAndTierAndRedeemOpensTheMilesSearch() {
        // Cash payment, as in a fresh process (a miles pick in an earlier class leaves the miles mode on).
        SearchConfig.setCabinClassEnabled(false);
        AppCompatActivity main = StartDriver.loggedInProfileHub("enableALMS", "enableALMSRedeemMiles");
        ProfileFragment hub = (ProfileFragment) shown(main);
        MilesBox miles = hub.getMilesBox();
        assertEquals(View.VISIBLE, miles.getVisibility());
        assertEquals("12000", miles.getMilesValue().getText().toString());
        assertEquals("Gold", miles.getTierValue().getText().toString());

        ExpiringMilesBox expiring = hub.getExpiringMilesBox();
        assertEquals(View.VISIBLE, expiring.getRedeemButton().getVisibility());
        expiring.getRedeemButton().performClick();
        StartDriver.settle(() -> shown(main) instanceof SearchPageFragment);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof SearchPageFragment);
        assertTrue(shown(main).requireArguments().containsKey("milesSearchData"));

        // Leaving it as a fresh process has it: a page left started stays subscribed to the store, and the miles
        // search left current keeps a later class's search page from showing its data.
        main.getSupportFragmentManager().beginTransaction().remove(shown(main)).commitNow();
        SearchConfig.setCabinClassEnabled(false);
        SearchStateHolder.setCurrentSearch(new SearchRequest.EmptySearch());
    }
}
