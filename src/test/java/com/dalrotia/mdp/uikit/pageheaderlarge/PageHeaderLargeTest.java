package com.dalrotia.mdp.uikit.pageheaderlarge;

import static com.dalrotia.mdesmdp.StartDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrotia.mdesmdp.StartDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.forgotpassword3.ForgotPasswordFragment;
import app.login.LoginFragment;

/** The large header's back arrow: hidden on the login page opened from the tab bar, shown on the forgot-password page, where a tap goes back. */
@RunWith(RobolectricTestRunner.class)
public class PageHeaderLargeTest {

    @Test
    public void theForgotPasswordHeaderGoesBackToTheLoginPage() {
        AppCompatActivity main = StartDriver.loginPage("{}");
        LoginFragment login = (LoginFragment) shown(main);
        assertEquals(View.GONE, login.loginHeader.getPageBack().getVisibility());

        login.forgotPasswordText.performClick();
        StartDriver.settle(() -> shown(main) instanceof ForgotPasswordFragment);
        PageHeaderLarge header = ((ForgotPasswordFragment) shown(main)).getPageHeader();
        assertEquals(View.VISIBLE, header.getPageBack().getVisibility());
        header.getPageBack().performClick();
        StartDriver.settle(() -> shown(main) instanceof LoginFragment);

        assertTrue(String.valueOf(shown(main)), shown(main) instanceof LoginFragment);
    }
}
