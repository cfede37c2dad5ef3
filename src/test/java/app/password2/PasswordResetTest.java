package app.password2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrotia.mdesmdp.StartDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config2.AppConfig;
import app.forgotpassword3.ForgotPasswordFragment;
import app.login.LoginFragment;
import app.ui.confirmpassword.ConfirmPasswordFragment;
import server.LocalServer;
import server.LoyaltyHandlers;

/**
 * From the program's start: the login page's forgot-password link asks for a reset link (an empty ID
 * is refused on the page); the mailed link opens the program on the new-password
 * page, which sets the new PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    private static int requests(String call) {
        int n = 0;
        for (LocalServer.Request r : LocalServer.requests()) {
            if (r.path.endsWith("/" + call)) n++;
        }
        return n;
    }

    private static void ask(ForgotPasswordFragment page, String id) {
        page.getTextInput().getTextInputEditText().setText(id);
        // The request button is the page's cancelButton (its label is the request-password text).
        page.getCancelButton().performClick();
    }

    @Test
    public void forgotThenResetWithTheMailedLink() {
        LoyaltyHandlers.registerPassword();
        LoyaltyHandlers.sentLinks.clear();
        AppCompatActivity main = StartDriver.loginPage("{}");
        ((LoginFragment) StartDriver.shown(main)).forgotPasswordText.performClick();
        StartDriver.settle(() -> StartDriver.shown(main) instanceof ForgotPasswordFragment);
        ForgotPasswordFragment page = (ForgotPasswordFragment) StartDriver.shown(main);

        int before = requests("forgotPassword");
        ask(page, "");
        StartDriver.settle(() -> false);
        assertEquals(before, requests("forgotPassword"));
        ask(page, "anna@example.com");
        StartDriver.settle(() -> LoyaltyHandlers.sentLinks.size() == 1);
        assertEquals(1, LoyaltyHandlers.sentLinks.size());

        // The member opens the mailed link: the program starts with it and shows the new-password page.
        String hash = LoyaltyHandlers.sentLinks.keySet().iterator().next();
        AppCompatActivity again = StartDriver.startWith("{\"host\":\"" + LocalServer.start().substring("http://".length()) + "\"}",
                new Intent(Intent.ACTION_VIEW, Uri.parse(LocalServer.start() + "/resetPassword?hash=" + hash)));
        StartDriver.settle(() -> StartDriver.shown(again) instanceof ConfirmPasswordFragment);
        // The password service is reached through the baseParams host (the launcher read them afresh).
        AppConfig.Companion.putBaseParams("{\"protocol\":\"http\",\"host\":\"" + LocalServer.start().substring("http://".length()) + "\"}");
        assertTrue(String.valueOf(StartDriver.shown(again)), StartDriver.shown(again) instanceof ConfirmPasswordFragment);
        ConfirmPasswordFragment confirm = (ConfirmPasswordFragment) StartDriver.shown(again);
        confirm.getPasswordInput().getTextInputEditText().setText("246810");
        confirm.getRepeatPasswordInput().getTextInputEditText().setText("246810");
        confirm.getSubmitButton().performClick();
        StartDriver.settle(() -> LoyaltyHandlers.sentLinks.isEmpty());
        assertTrue(LoyaltyHandlers.sentLinks.isEmpty());
        assertEquals(1, requests("changePassword"));
    }
}
