package com.dalrotia.mdesmdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config2.AppConfig;
import preferences.AppPreferences;
import store.DataStore;

/** A user who chose France and French starts on the French site's data (FR_appdata.json). */
@RunWith(RobolectricTestRunner.class)
public class FrenchSiteStartTest {

    /** As a new process has it: the French site's global lists (customButtons...) stay cached in DataStore otherwise. */
    @After
    public void forgetCachedGlobalLists() {
        DataStore.INSTANCE.clear();
    }

    @Test
    public void frenchChoiceLoadsTheFrenchSiteData() {
        StartDriver.returningUser();
        AppPreferences.INSTANCE.getPreferences().edit()
                .putString("LANGUAGE", "FR").putString("COUNTRY_SITE", "FR").commit();
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        Activity next = StartDriver.next(launch);

        assertTrue(String.valueOf(next), next instanceof MainActivity);
        assertEquals("FR", AppConfig.Companion.getParameter("defaultLanguage"));
        assertEquals("Bienvenue", AppConfig.Companion.getLocalization("tx_merciapps_welcome_text_1"));
    }
}
