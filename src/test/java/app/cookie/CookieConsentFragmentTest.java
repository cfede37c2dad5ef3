package app.cookie;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;

import androidx.fragment.app.Fragment;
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
        LaunchActivity launch = openConsent();

        consent(launch).getActionButton().performClick();

        long reviewAt = AppPreferences.INSTANCE.getPreferences().getLong("COOKIE_PREFERENCE_INTERVAL", 0L);
        assertTrue(reviewAt > System.currentTimeMillis() + 364L * 86_400_000L);
        Activity next = StartDriver.next(launch);
        assertTrue(String.valueOf(next), next instanceof MainActivity);
    }

    /** A site that sets no review interval: accepting still stores the answer and opens the main window. */
    @Test
    public void acceptingWithoutAReviewIntervalStoresTheAnswer() {
        LaunchActivity launch = openConsent();
        AppPreferences.INSTANCE.getPreferences().edit().remove("COOKIE_SAVE_DATE").commit();
        StartDriver.addSettings("{\"enableCookiePreferenceReview\":\"\"}");

        consent(launch).getActionButton().performClick();

        assertTrue(AppPreferences.INSTANCE.getPreferences().contains("COOKIE_SAVE_DATE"));
        Activity next = StartDriver.next(launch);
        assertTrue(String.valueOf(next), next instanceof MainActivity);
    }

    /** A returning user whose consent has no review time yet starts the app: the consent screen is up. */
    private static LaunchActivity openConsent() {
        StartDriver.returningUser();
        AppPreferences.INSTANCE.getPreferences().edit().remove("COOKIE_PREFERENCE_INTERVAL").commit();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        StartDriver.settle(() -> consent(launch) != null);
        return launch;
    }

    private static CookieConsentFragment consent(LaunchActivity launch) {
        Fragment shown = launch.getSupportFragmentManager().findFragmentById(R.id.containerLaunch);
        return shown instanceof CookieConsentFragment ? (CookieConsentFragment) shown : null;
    }
}
