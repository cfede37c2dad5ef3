package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config2.AppConfig;
import server.LocalServer;
import server.LoyaltyHandlers;
import settings.AppSettings;

/** Job 1 from the login page: an empty field is refused on the page, a member's ID and PIN log in. */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    private LoginFragment page;

    @Before
    public void setUp() {
        String base = LocalServer.start();
        LoyaltyHandlers.register("/profile/digitalProfile", "/loyalty/token", "key-7");
        LoyaltyHandlers.enrol("anna@example.com", "4321", "Anna", "Lind", "100200300", "12000", "Gold");
        // The program starts as the launcher starts it; the login page opens in its main window.
        StartDriver.returningUser();
        AppCompatActivity main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        AppConfig.Companion.parseParameters("{\"loginUrl\":\"" + base + "/profile/digitalProfile\",\"profileType\":\"ALMS\"}");
        // Nobody is logged in (a session left in the process by an earlier test is ended).
        AppSettings.setLoggedIn(false);
        page = LoginFragment.Factory.newInstance(null);
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, page, "LOGIN").commitNow();
    }

    private int loginRequests() {
        int n = 0;
        for (LocalServer.Request r : LocalServer.requests()) {
            if (r.path.startsWith("/profile/digitalProfile")) n++;
        }
        return n;
    }

    @Test
    public void anEmptyPasswordIsRefusedThenTheMemberLogsIn() {
        int before = loginRequests();
        page.emailTextInput.getTextInputEditText().setText("anna@example.com");
        page.loginButton.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before, loginRequests());
        assertEquals(android.view.View.VISIBLE, page.passwordTextInput.getErrorText().getVisibility());
        assertFalse(AppSettings.isLoggedIn());

        page.passwordTextInput.getTextInputEditText().setText("4321");
        page.loginButton.performClick();
        StartDriver.settle(AppSettings::isLoggedIn);
        assertTrue(AppSettings.isLoggedIn());
        assertEquals(before + 1, loginRequests());
    }
}
