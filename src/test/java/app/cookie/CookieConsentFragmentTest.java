package app.cookie;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import preferences.AppPreferences;

/** Without a stored answer the start asks for cookie consent; accepting stores it and opens the main window. */
@RunWith(RobolectricTestRunner.class)
public class CookieConsentFragmentTest {

    @Test
    public void acceptingConsentStoresItsReviewTimeAndOpensMainWindow() {
        StartDriver.returningUser();
        AppPreferences.INSTANCE.getPreferences().edit().remove("COOKIE_PREFERENCE_INTERVAL").commit();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        StartDriver.settle(() -> launch.getSupportFragmentManager().findFragmentById(R.id.containerLaunch) instanceof CookieConsentFragment);

        CookieConsentFragment consent = (CookieConsentFragment) launch.getSupportFragmentManager().findFragmentById(R.id.containerLaunch);
        consent.getActionButton().performClick();

        long reviewAt = AppPreferences.INSTANCE.getPreferences().getLong("COOKIE_PREFERENCE_INTERVAL", 0L);
        assertTrue(reviewAt > System.currentTimeMillis() + 364L * 86_400_000L);
        Activity next = StartDriver.next(launch);
        assertTrue(String.valueOf(next), next instanceof MainActivity);
    }

    /** A site that sets no review interval: accepting still stores the answer and opens the main window. */
    @Test
    public void acceptingWithoutAReviewIntervalStoresTheAnswer() {
        StartDriver.returningUser();
        AppPreferences.INSTANCE.getPreferences().edit().remove("COOKIE_PREFERENCE_INTERVAL").remove("COOKIE_SAVE_DATE").commit();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        StartDriver.settle(() -> launch.getSupportFragmentManager().findFragmentById(R.id.containerLaunch) instanceof CookieConsentFragment);
        StartDriver.addSettings("{\"enableCookiePreferenceReview\":\"\"}");

        ((CookieConsentFragment) launch.getSupportFragmentManager().findFragmentById(R.id.containerLaunch)).getActionButton().performClick();

        assertTrue(AppPreferences.INSTANCE.getPreferences().contains("COOKIE_SAVE_DATE"));
        Activity next = StartDriver.next(launch);
        assertTrue(String.valueOf(next), next instanceof MainActivity);
    }
}
