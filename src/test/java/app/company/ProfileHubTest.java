package app.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import settings.AppSettings;

/** A logged-in member's profile button opens the profile hub with the member's name; log out ends the session, also after a detail page; the logout route forgets the stored profiles. */
@RunWith(RobolectricTestRunner.class)
public class ProfileHubTest {

    @Test
    public void theProfileShowsTheMemberAndLogOutEndsTheSession() {
        String base = LocalServer.start();
        LoyaltyHandlers.register("/profile/digitalProfile", "/loyalty/token", "key-7");
        LoyaltyHandlers.enrol("anna@example.com", "4321", "Anna", "Lind", "100200300", "12000", "Gold");
        LoyaltyHandlers.enrol("ben@example.com", "9999", "Ben", "Okafor", "100200400", "500", "Blue");
        StartDriver.returningUser();
        AppCompatActivity main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        AppConfig.Companion.parseParameters("{\"loginUrl\":\"" + base + "/profile/digitalProfile\",\"profileType\":\"ALMS\",\"enablePersonalDetail\":\"true\"}");

        Boolean[] loggedIn = new Boolean[1];
        AppInitializer.Companion.getInstance().login("anna@example.com", "4321", ok -> { loggedIn[0] = ok; return Unit.INSTANCE; });
        StartDriver.settle(() -> loggedIn[0] != null);
        assertEquals(Boolean.TRUE, loggedIn[0]);

        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "PROFILE_CLICK", new WeakReference<>(main), new Bundle()));
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ProfileFragment
                && ((ProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.container)).profileName.getText().length() > 0);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(shown), shown instanceof ProfileFragment);
        ProfileFragment profile = (ProfileFragment) shown;
        assertEquals("Anna Lind", profile.profileName.getText().toString());

        profile.logoutButton.performClick();
        StartDriver.settle(() -> !AppSettings.isLoggedIn());
        assertFalse(AppSettings.isLoggedIn());
    }

    @Test
    public void logOutEndsTheSessionAfterADetailPage() {
        LoyaltyHandlers.registerVouchers();
        AppCompatActivity main = StartDriver.loggedInProfileHub("enableALMSVouchers");
        ((ProfileFragment) StartDriver.shown(main)).vouchersTile.performClick();
        StartDriver.settle(() -> StartDriver.shown(main) instanceof VouchersFragment && StartDriver.shown(main).getView() != null);
        main.getOnBackPressedDispatcher().onBackPressed();
        // The hub's view is made again; it shows the member once it has read the stored profile.
        StartDriver.settle(() -> StartDriver.shown(main) instanceof ProfileFragment
                && ((ProfileFragment) StartDriver.shown(main)).profileName.getText().length() > 0);

        ((ProfileFragment) StartDriver.shown(main)).logoutButton.performClick();
        StartDriver.settle(() -> !AppSettings.isLoggedIn() && !(StartDriver.shown(main) instanceof ProfileFragment));
        assertFalse(AppSettings.isLoggedIn());
        assertFalse(String.valueOf(StartDriver.shown(main)), StartDriver.shown(main) instanceof ProfileFragment);
    }

    @Test
    public void theLogoutRouteForgetsTheStoredProfiles() {
        AppCompatActivity main = StartDriver.loggedInProfileHub();
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("MORE", "LOGOUT", new WeakReference<>(main), new Bundle()));
        StartDriver.settle(() -> !AppSettings.isLoggedIn() && StartDriver.stored("DB_USERPROFILES_RESPONSE") == null);
        assertFalse(AppSettings.isLoggedIn());
        assertNull(StartDriver.stored("DB_USERPROFILES"));
        assertNull(StartDriver.stored("DB_USERPROFILES_RESPONSE"));
    }
}
