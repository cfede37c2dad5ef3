package com.dalrotia.mdesmdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.app.aircaraibes.R;
import com.dalrotia.mdp.appguidance.AppGuidanceActivityNew;

import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.time.Duration;

import app.config2.AppConfig;
import app.cookie.CookieConsentFragment;
import app.countryselect.CountryLanguageFragment;
import app.countryselect.CountryLanguageFragmentTest;
import onboarding.OnboardingFragment;
import preferences.AppPreferences;

/**
 * The launcher start loads the site data and ends in the main window, unless the device is rooted; a new
 * user goes through country and language, the walkthrough and the cookie consent first.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartLoadsSiteDataAndOpensMainWindow() {
        StartDriver.returningUser();
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        Activity next = StartDriver.next(launch);

        assertTrue(String.valueOf(next), next instanceof MainActivity);
        assertEquals("GB", AppConfig.Companion.getParameter("defaultLanguage"));
        assertEquals("Air App", AppConfig.Companion.getLocalization("tx_merciapps_company"));
        assertTrue(AppPreferences.INSTANCE.getPreferences().getBoolean("DB_DATA_IS_PRESENT", false));
    }

    @Test
    public void rootedDeviceGetsTheClosingDialogAndNoMainWindow() {
        ShadowBuild.setTags("test-keys");
        StartDriver.returningUser();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        StartDriver.settle(() -> launch.getSupportFragmentManager().findFragmentByTag("alert_dialog") != null);

        assertNotNull(launch.getSupportFragmentManager().findFragmentByTag("alert_dialog"));
        assertNull(shadowOf(launch).getNextStartedActivity());
    }

    @Test
    public void newUserChoosesCountryAndLanguageThenWalkthroughThenCookieConsentThenMainWindow() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        StartDriver.settle(() -> launch.getSupportFragmentManager().findFragmentById(R.id.containerLaunch) instanceof CountryLanguageFragment);
        CountryLanguageFragment choice = (CountryLanguageFragment) launch.getSupportFragmentManager().findFragmentById(R.id.containerLaunch);
        CountryLanguageFragmentTest.pick(launch, choice.getLaunchPage().getFieldSelectorLanguage(), "LanguageAutoComplete", "Engl");
        CountryLanguageFragmentTest.pick(launch, choice.getLaunchPage().getFieldSelectorCountry(), "CountryAutoComplete", "India");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the language's site data loads 300 ms after the pick
        StartDriver.settle(() -> "GB".equals(AppConfig.Companion.getParameter("defaultLanguage")));
        choice.getLaunchPage().getConfirmButton().performClick();

        AppGuidanceActivityNew guidance = (AppGuidanceActivityNew) StartDriver.next(launch);
        Fragment[] shown = new Fragment[1];
        for (boolean last : new boolean[]{false, true}) { // each slide's own button: next, then the last slide's
            StartDriver.settle(() -> (shown[0] = guidance.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OnboardingFragment
                    && f.isResumed() && f.requireArguments().getBoolean("last_slide") == last).findFirst().orElse(null)) != null);
            shown[0].requireView().findViewById(res.IdRes.guidedCardAction).performClick();
        }
        StartDriver.settle(() -> guidance.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof CookieConsentFragment);
        assertNull(shadowOf(guidance).getNextStartedActivity());
        ((CookieConsentFragment) guidance.getSupportFragmentManager().findFragmentById(android.R.id.content)).getActionButton().performClick();

        assertEquals("IN", AppPreferences.INSTANCE.getPreferences().getString("COUNTRY_SITE", ""));
        assertTrue(AppPreferences.INSTANCE.getPreferences().getLong("COOKIE_PREFERENCE_INTERVAL", 0L) > System.currentTimeMillis());
        assertTrue(StartDriver.next(guidance) instanceof MainActivity);
    }
}
