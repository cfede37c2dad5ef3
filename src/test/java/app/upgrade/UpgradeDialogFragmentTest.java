/*
 * Runs the app from LaunchActivity against a local server and checks what a connectivity broadcast
 * sets off. MainActivity requests the encryption token, stores it and ends up showing the
 * forceUpgrade fragment. No @Config names an application, so Robolectric uses the one from the
 * manifest.
 */
package app.upgrade;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import preferences.AppPreferences;
import server.LocalServer;
import server.Part1Handlers;

/** Job 11: on connectivity the app fetches its encryption token and the site's release; a newer forced release shows the upgrade dialog. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeDialogFragmentTest {

    @Test
    public void newerForcedReleaseShowsTheUpgradeDialog() {
        String host = StartDriver.startServer();
        // The release must be on the server before the broadcast below sets off the fetch.
        Part1Handlers.publish("SITE", 1000, true, "");
        StartDriver.returningUser();
        // StartDriver.next returns the activity the launch moves on to, cast here to MainActivity.
        MainActivity main = (MainActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        StartDriver.useHost(host);

        main.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        // The work after the broadcast is asynchronous; settle waits for the fragment instead of
        // checking at once.
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentByTag("forceUpgrade") != null);

        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("forceUpgrade"));
        assertTrue(LocalServer.requests().stream().anyMatch(r -> r.path.endsWith("/Encrypt")));
        // The token is stored in preferences under ENCT, so that entry must be non-empty
        // afterwards.
        assertTrue(!AppPreferences.INSTANCE.getPreferences().getString("ENCT", "").isEmpty());
    }
}
