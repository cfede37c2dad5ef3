package app.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

import app.countryselect.CountryLanguageFragmentTest;
import app.settings.SettingsFragment;
import app.settings.SettingsFragmentTest;
import app.ui.binding.PageFormBinding;
import preferences.AppPreferences;
import server.LocalServer;
import store.DataStore;

/** French chosen on the settings page (online: the site's launch data, then the French app data) is saved and the program restarts from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class LanguageManagerTest {

    /** As a new process has it: the French site's global lists (customButtons...) stay cached in DataStore otherwise. */
    @After
    public void forgetCachedGlobalLists() {
        DataStore.INSTANCE.clear();
    }

    @Test
    public void frenchChosenInSettingsIsSavedAndTheProgramRestartsFromTheLauncher() {
        String host = StartDriver.startServer();
        StartDriver.returningUser();
        MainActivity main = (MainActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        StartDriver.useHost(host);
        SettingsFragment settings = SettingsFragmentTest.openSettings(main);
        Intent[] started = new Intent[1];
        SecurityManager before = System.getSecurityManager();
        // The restart ends the process after starting the launcher; here the exit is refused.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            CountryLanguageFragmentTest.pick(main, PageFormBinding.bind(settings.requireView()).languageLayout, "SETTINGS_LANG_SELECTION", "Franc");
            StartDriver.settle(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        } catch (SecurityException exitRefused) {
            started[0] = shadowOf(main).getNextStartedActivity();
        } finally {
            System.setSecurityManager(before);
        }

        assertNotNull(started[0]);
        assertEquals(LaunchActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("FR", AppPreferences.INSTANCE.getPreferences().getString("LANGUAGE", ""));
        assertTrue(LocalServer.requests().stream().anyMatch(r -> "MAppLaunch".equals(r.param("UI_EMBEDDED_TRANSACTION"))));
    }
}
