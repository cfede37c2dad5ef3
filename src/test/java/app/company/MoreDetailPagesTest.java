package app.company;

import static com.dalrotia.mdesmdp.StartDriver.shown;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdp.uikit.profiletile.ProfileTile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.function.Function;

import app.booking2.NavigationRequest;
import appstore.AppStoreHolder;
import server.LoyaltyHandlers;
import settings.AppSettings;

/** From the profile hub, the preferences, passport and travel companions tiles open their pages; back returns to the hub; the passport page shows the member's passport. */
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

    @Test
    public void thePassportPageShowsTheMembersPassport() {
        AppCompatActivity main = StartDriver.loginPage("{\"appsShowPassportSection\":\"true\"}");
        LoyaltyHandlers.passport("ben@example.com", "P7788", "FR");
        app.login.LoginFragment login = (app.login.LoginFragment) shown(main);
        login.emailTextInput.getTextInputEditText().setText("ben@example.com");
        login.passwordTextInput.getTextInputEditText().setText("9999");
        login.loginButton.performClick();
        StartDriver.settle(AppSettings::isLoggedIn);
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "PROFILE_CLICK", new WeakReference<>(main), new Bundle()));
        StartDriver.settle(() -> shown(main) instanceof ProfileFragment && ((ProfileFragment) shown(main)).profileName.getText().length() > 0);

        ((ProfileFragment) shown(main)).passportDetailsTile.performClick();
        StartDriver.settle(() -> shown(main) instanceof PassportDetailsFragment && shown(main).getView() != null);
        List<String> texts = StartDriver.texts(shown(main).getView());
        // The issuing country is named from the site's country code list.
        assertTrue(texts.toString(), texts.contains("France"));
        assertTrue(texts.toString(), texts.contains("P7788"));
    }
}
