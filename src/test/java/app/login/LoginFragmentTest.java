package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrotia.mdesmdp.StartDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.LocalServer;
import settings.AppSettings;

/** From the program's start: the profile button opens the login page; an empty field is refused on the page, a member's ID and PIN log in. */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    private int loginRequests() {
        int n = 0;
        for (LocalServer.Request r : LocalServer.requests()) {
            if (r.path.startsWith("/profile/digitalProfile")) n++;
        }
        return n;
    }

    @Test
    public void anEmptyPasswordIsRefusedThenTheMemberLogsIn() {
        AppCompatActivity main = StartDriver.loginPage("{}");
        LoginFragment page = (LoginFragment) StartDriver.shown(main);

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

    @Test
    public void theLoginPageShowsTheSiteTexts() {
        LoginFragment page = (LoginFragment) StartDriver.shown(StartDriver.loginPage("{}"));
        assertEquals("Enter your email or membership number", page.emailTextInput.getTextInputEditText().getHint().toString());
        assertEquals("Enter your password", page.passwordTextInput.getTextInputEditText().getHint().toString());
        // Logging in with both fields empty marks both.
        page.loginButton.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(java.util.List.of("Continue as guest", "Email or membership number", "", "Enter your email or membership number.", "Forgot password?",
                "Log in", "Password", "", "Enter your password.", "Join now", ""), StartDriver.texts(page.requireView()));
    }
}
