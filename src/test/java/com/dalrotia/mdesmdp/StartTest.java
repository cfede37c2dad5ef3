/*
 * Checks the launcher start on two paths: a returning user's start should end in MainActivity with
 * site parameters, texts and the stored-data flag in place, and a device reporting test-keys
 * should get the alert dialog with no next screen started.
 */
package com.dalrotia.mdesmdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import app.config2.AppConfig;
import preferences.AppPreferences;

/** Job 1: the launcher start loads the site data and ends in the main window, unless the device is rooted. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartLoadsSiteDataAndOpensMainWindow() {
        // The returning-user preferences skip the country and language choice and the cookie
        // question, so the next screen should be the main window.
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
        // Build tags are set to test-keys, the value this test expects the launch to treat as a
        // rooted device.
        ShadowBuild.setTags("test-keys");
        StartDriver.returningUser();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        // The wait ends once the dialog fragment is added, or after 10 s.
        StartDriver.settle(() -> launch.getSupportFragmentManager().findFragmentByTag("alert_dialog") != null);

        assertNotNull(launch.getSupportFragmentManager().findFragmentByTag("alert_dialog"));
        // No activity should have been started once the dialog is shown.
        assertNull(shadowOf(launch).getNextStartedActivity());
    }
}
