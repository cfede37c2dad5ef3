package app.company;

import static com.dalrotia.mdesmdp.StartDriver.shown;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdp.uikit.profiletile.ProfileTile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Function;

/** Job 8: from the profile hub, the preferences, passport and travel companions tiles open their pages; back returns to the hub. */
@RunWith(RobolectricTestRunner.class)
public class MoreDetailPagesTest {

    private static void opens(AppCompatActivity main, Function<ProfileFragment, ProfileTile> tile, Class<? extends Fragment> page) {
        StartDriver.settle(() -> shown(main) instanceof ProfileFragment && ((ProfileFragment) shown(main)).profileName.getText().length() > 0);
        tile.apply((ProfileFragment) shown(main)).performClick();
        StartDriver.settle(() -> page.isInstance(shown(main)) && shown(main).getView() != null);
        assertTrue(page.getSimpleName() + " / " + shown(main), page.isInstance(shown(main)));
        main.getOnBackPressedDispatcher().onBackPressed();
        StartDriver.settle(() -> shown(main) instanceof ProfileFragment);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof ProfileFragment);
    }

    @Test
    public void theOtherDetailPagesOpenFromTheHub() {
        AppCompatActivity main = StartDriver.loggedInProfileHub("enableALMSPreferences", "appsShowPassportSection", "enableALMSCompanions");
        opens(main, hub -> hub.travelCompanionsTile, TravelCompanionsFragment.class);
        opens(main, hub -> hub.preferencesTile, LoyaltyPreferencesFragment.class);
        opens(main, hub -> hub.passportDetailsTile, PassportDetailsFragment.class);
    }
}
