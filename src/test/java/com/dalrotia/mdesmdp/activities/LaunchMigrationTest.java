package com.dalrotia.mdesmdp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.dalrotia.mdesmdp.StartDriver;

import preferences.AppPreferences;

/** Job 2: an older install's country and language are carried over and the migration is marked done. */
@RunWith(RobolectricTestRunner.class)
public class LaunchMigrationTest {

    @Test
    public void olderInstallsChoiceIsCarriedOverAndMigrationRunsOnce() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("LANGUAGE", "GB").putString("COUNTRY_SITE", "FR").commit(); // GB: the language whose appdata ships
        SharedPreferences prefs = AppPreferences.INSTANCE.getPreferences();

        Robolectric.buildActivity(LaunchActivity.class).setup();
        StartDriver.settle(() -> !prefs.getBoolean("migrationNeeded", true));

        assertEquals("GB", prefs.getString("LANGUAGE", null));
        assertEquals("FR", prefs.getString("COUNTRY_SITE", null));
        assertTrue(prefs.getBoolean("isSelectionScreenShown", false));
        assertFalse(prefs.getBoolean("migrationNeeded", true));
    }
}
