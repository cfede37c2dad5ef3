package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preferences.AppPreferences;

/** The main window shows the rating prompt (first time, then after appFeedbackLaterChk days); it sends a positive answer through the router to the store page. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogFragmentTest {

    @Test
    public void positiveAnswerOpensTheStorePage() {
        StartDriver.returningUser();
        MainActivity main = (MainActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentByTag("rating_dialog") != null);
        RatingDialogFragment dialog = (RatingDialogFragment) main.getSupportFragmentManager().findFragmentByTag("rating_dialog");
        StartDriver.settle(() -> dialog.getView() != null);

        dialog.getPositiveButton().performClick();
        Intent[] started = new Intent[1];
        StartDriver.settle(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);

        assertNotNull(started[0]);
        assertEquals(Intent.ACTION_VIEW, started[0].getAction());
        String siteLink = AppPreferences.INSTANCE.getPreferences().getString("SITE_ANDROID_STORE_LINK", "");
        assertEquals(siteLink.isEmpty() ? "https://play.google.com/store/apps/details?id=" + main.getPackageName() : siteLink,
                started[0].getDataString());
    }
}
