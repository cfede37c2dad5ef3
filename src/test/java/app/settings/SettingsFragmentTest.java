/*
 * Opens MainActivity as a returning user and selects the settings tab through TabSelectionHandler
 * with a SETTINGS CustomButton. It waits for SettingsFragment to fill R.id.container, then binds
 * the fragment's view with PageFormBinding. The two version texts are compared with
 * RequestHelper.getAppVersion() and Build.VERSION.RELEASE.
 */
package app.settings;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import androidx.fragment.app.Fragment;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;
import com.dalrotia.mdesmdp.activities.TabSelectionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model2.CustomButton;
import app.network.RequestHelper;
import app.ui.binding.PageFormBinding;

/** Job 13: the settings page opened from the main window shows the app's and the system's versions. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void settingsPageShowsTheVersions() {
        StartDriver.returningUser();
        MainActivity main = (MainActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());

        new TabSelectionHandler(main).invoke(new CustomButton("Settings", 5, "-N", "SETTINGS", "", "SETTINGS", 0, ""));
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SettingsFragment);
        Fragment settings = main.getSupportFragmentManager().findFragmentById(R.id.container);
        // requireView throws IllegalStateException if no view exists, and the wait above makes
        // sure the fragment is in place before it is called.
        PageFormBinding page = PageFormBinding.bind(settings.requireView());

        assertEquals(RequestHelper.getAppVersion(), page.appVersionValue.getText().toString());
        // Build.VERSION.RELEASE comes from the SDK that Robolectric emulates, so the expected text
        // follows that SDK.
        assertEquals(Build.VERSION.RELEASE, page.osVersionValue.getText().toString());
    }
}
