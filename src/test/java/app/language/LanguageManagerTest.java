/*
 * Starts a returning user through the launcher into the main activity, changes the language, and
 * checks what the restart leaves behind. Around the call, a SecurityManager that refuses exit
 * turns a process exit into a SecurityException. Either path then reads the next started activity
 * from the shadow, and the previous manager is restored in finally.
 */
package app.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

import preferences.AppPreferences;

/** Job 12: a language change without the network step saves the language and restarts the program from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class LanguageManagerTest {

    @Test
    public void languageChangeSavesItAndRestartsFromTheLauncher() {
        StartDriver.returningUser();
        MainActivity main = (MainActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        Intent[] started = new Intent[1];
        SecurityManager before = System.getSecurityManager();
        // The restart ends the process after starting the launcher; here the exit is refused.
        System.setSecurityManager(new SecurityManager() {
            // An empty checkPermission lets every other check pass, so only exit is blocked.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            LanguageManager.INSTANCE.changeLanguageAndRestart("FR", main);
            // If no exit is attempted, the wait ends as soon as a started activity shows up on the
            // shadow.
            StartDriver.settle(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        } catch (SecurityException exitRefused) {
            started[0] = shadowOf(main).getNextStartedActivity();
        } finally {
            System.setSecurityManager(before);
        }

        assertNotNull(started[0]);
        assertEquals(LaunchActivity.class.getName(), started[0].getComponent().getClassName());
        SharedPreferences prefs = AppPreferences.INSTANCE.getPreferences();
        assertEquals("FR", prefs.getString("LANGUAGE", ""));
        // The change leaves storedAppVersion at -1; the default of 0 makes an unset value fail the
        // check.
        assertEquals(-1, prefs.getInt("storedAppVersion", 0));
    }
}
