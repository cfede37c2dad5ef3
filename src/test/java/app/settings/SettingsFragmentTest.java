package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cookie.CookieConsentFragment;
import app.morepage.MorePageFragment;
import app.ui.binding.ListScreenBinding;
import app.network.RequestHelper;
import app.ui.binding.PageFormBinding;
import preferences.AppPreferences;

/** The settings page opened from the main window's More tab shows the app's and the system's versions; its rows set reminders and open the cookie preferences. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void settingsPageShowsTheVersions() {
        StartDriver.returningUser();
        MainActivity main = (MainActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());

        Fragment settings = openSettings(main);
        PageFormBinding page = PageFormBinding.bind(settings.requireView());

        assertEquals(RequestHelper.getAppVersion(), page.appVersionValue.getText().toString());
        assertEquals(Build.VERSION.RELEASE, page.osVersionValue.getText().toString());

        // The reminders row turns the check-in reminders off; the cookie row opens the cookie preferences.
        assertTrue(page.remindersSwitch.isChecked());
        page.remindersSwitch.performClick();
        assertFalse(AppPreferences.INSTANCE.getPreferences().getBoolean("pref_local_notification", true));
        page.cookieContainer.performClick();
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CookieConsentFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CookieConsentFragment);
    }

    /** Opens the settings page as a user does: the fifth tab (More page, the buttons beyond four), then its Settings row. */
    public static SettingsFragment openSettings(MainActivity main) {
        // The fifth tab gathers the buttons beyond four (More page); Settings is one of them.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigationId)).getChildAt(0);
        tabs.getChildAt(4).performClick();
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MorePageFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the page binds its rows 50 ms later
        RecyclerView rows = ListScreenBinding.bind(main.getSupportFragmentManager().findFragmentById(R.id.container).requireView()).list;
        View settingsRow = null;
        StartDriver.settle(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            return rows.getChildCount() > 0;
        });
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i)).contains("Settings")) {
                settingsRow = rows.getChildAt(i);
            }
        }
        assertNotNull(settingsRow);
        settingsRow.performClick();
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SettingsFragment);
        return (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i))).append('|');
            }
        }
        return all.toString();
    }
}
