package com.dalrotia.mdp.appguidance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import preferences.AppPreferences;

/** On a fresh install the walkthrough of MHAppGuidance.json is shown, then the main window. */
@RunWith(RobolectricTestRunner.class)
public class AppGuidanceActivityNewTest {

    @Test
    public void freshInstallShowsTheWalkthroughThenTheMainWindow() {
        StartDriver.returningUser();
        AppPreferences.INSTANCE.getPreferences().edit().remove("appGuidanceVersion").commit();
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        Activity guidance = StartDriver.next(launch);
        assertTrue(String.valueOf(guidance), guidance instanceof AppGuidanceActivityNew);
        assertEquals(2, guidance.getIntent().getParcelableArrayListExtra("APP_GUIDANCE_LIST").size());

        ((AppGuidanceActivityNew) guidance).completeOnboarding();
        assertTrue(StartDriver.next(guidance) instanceof MainActivity);
    }

    @Test
    public void theWalkthroughShowsTheSiteTexts() {
        StartDriver.returningUser();
        AppPreferences.INSTANCE.getPreferences().edit().remove("appGuidanceVersion").commit();
        Activity guidance = StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        // Both slides, their buttons and the skip button, in the site's texts that MHAppGuidance.json names.
        assertEquals(java.util.List.of("Next", "Welcome", "Book flights and keep your trips in one place.", "Let's start",
                "Boarding passes", "Your boarding passes are with you, even offline.", "Skip"), StartDriver.texts(guidance.getWindow().getDecorView()));
    }
}
