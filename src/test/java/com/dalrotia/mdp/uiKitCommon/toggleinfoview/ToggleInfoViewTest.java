package com.dalrotia.mdp.uiKitCommon.toggleinfoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.alert.AlertDialogFragment;
import app.cookie.CookieConsentFragment;
import preferences.AppPreferences;

/**
 * The cookie question's preference rows: the required first one (GB site: ESSENTIAL|REQUIRED) stays on and
 * dimmed, an optional one turned off is stored off on accept, and a row's info icon opens its explanation.
 */
@RunWith(RobolectricTestRunner.class)
public class ToggleInfoViewTest {

    @Test
    public void theRowsShowTheSitesPreferencesAndStoreTheChoice() {
        StartDriver.returningUser();
        AppPreferences.INSTANCE.getPreferences().edit().remove("COOKIE_PREFERENCE_INTERVAL").commit();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        StartDriver.settle(() -> launch.getSupportFragmentManager().findFragmentById(R.id.containerLaunch) instanceof CookieConsentFragment);
        CookieConsentFragment consent = (CookieConsentFragment) launch.getSupportFragmentManager().findFragmentById(R.id.containerLaunch);
        ToggleInfoView fares = consent.getFareToggleInfo();
        ToggleInfoView prices = consent.getPriceToggleInfo();

        assertEquals("Fares", fares.getToggleText().getText().toString());
        assertTrue(fares.getToggleSwitch().isChecked());
        assertFalse(fares.getToggleSwitch().isClickable());
        assertEquals(0.5f, fares.getAlpha(), 0f);
        fares.getInfoImage().performClick();
        StartDriver.settle(() -> launch.getSupportFragmentManager().findFragmentByTag("alert_dialog") != null);
        Fragment info = launch.getSupportFragmentManager().findFragmentByTag("alert_dialog");
        assertTrue(String.valueOf(info), info instanceof AlertDialogFragment);

        assertTrue(prices.getToggleSwitch().isChecked());
        prices.getToggleSwitch().performClick();
        consent.getActionButton().performClick();
        assertFalse(AppPreferences.INSTANCE.getPreferences().getBoolean("COOKIE_TWO_TOGGLE_STATE", true));
        assertTrue(AppPreferences.INSTANCE.getPreferences().getBoolean("COOKIE_ONE_TOGGLE_STATE", false));
    }
}
