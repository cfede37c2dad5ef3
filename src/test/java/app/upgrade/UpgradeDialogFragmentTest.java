package app.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.version.VersionChecker;
import preferences.AppPreferences;
import server.LaunchHandlers;
import server.LocalServer;

/** On connectivity the app fetches its encryption token and the site's release; a newer forced release shows the upgrade dialog. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeDialogFragmentTest {

    /** A fresh process: no version check in progress (an earlier test's main window was never destroyed). */
    @Before
    public void freshProcess() {
        VersionChecker.INSTANCE.setCheckInProgress(false);
        // nor an encryption token fetched (an earlier test's connectivity broadcast fetches one)
        app.encryption.EncryptionLoader.instance.setEncryptionReady(false);
    }

    /** Later tests find no newer release published. */
    @After
    public void noNewerRelease() {
        LaunchHandlers.publish("SITE", 0, false, "");
    }

    @Test
    public void newerForcedReleaseShowsTheUpgradeDialog() {
        String host = StartDriver.startServer();
        LaunchHandlers.publish("SITE", 1000, true, "");
        StartDriver.returningUser();
        MainActivity main = (MainActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        StartDriver.useHost(host);

        main.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentByTag("forceUpgrade") != null);

        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("forceUpgrade"));
        assertTrue(LocalServer.requests().stream().anyMatch(r -> r.path.endsWith("/Encrypt")));
        assertTrue(!AppPreferences.INSTANCE.getPreferences().getString("ENCT", "").isEmpty());
    }

    /** An optional release (not forced, with an expiry date) is offered once; a start later that day does not offer it again. */
    @Test
    public void optionalReleaseIsOfferedOncePerDay() {
        String host = StartDriver.startServer();
        LaunchHandlers.publish("SITE", 1000, false, "31/12/2099");
        StartDriver.returningUser();
        MainActivity main = (MainActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        StartDriver.useHost(host);
        main.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentByTag("forceUpgrade") != null);
        UpgradeDialogFragment offer = (UpgradeDialogFragment) main.getSupportFragmentManager().findFragmentByTag("forceUpgrade");
        assertNotNull(offer);
        long shownAt = AppPreferences.INSTANCE.getPreferences().getLong("optionalUpgradeDialogShownTime", 0L);
        assertTrue(System.currentTimeMillis() - shownAt < 60_000L);

        StartDriver.settle(() -> offer.getDialog() != null);
        offer.getDialog().onBackPressed(); // the user goes back: the dialog closes the main window
        assertTrue(main.isFinishing());
        MainActivity again = (MainActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        StartDriver.useHost(host);
        long launches = LocalServer.requests().stream().filter(r -> r.path.endsWith("/Override.action")).count();
        again.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        StartDriver.settle(() -> LocalServer.requests().stream().filter(r -> r.path.endsWith("/Override.action")).count() > launches);
        StartDriver.settle(() -> again.getSupportFragmentManager().findFragmentByTag("forceUpgrade") != null);

        assertNull(again.getSupportFragmentManager().findFragmentByTag("forceUpgrade"));
        assertEquals(shownAt, AppPreferences.INSTANCE.getPreferences().getLong("optionalUpgradeDialogShownTime", 0L));
    }

    /** The device is turned while the forced upgrade is shown: the new main window comes up and offers the upgrade again. */
    @Test
    public void theUpgradeDialogIsOfferedAgainAfterTheDeviceIsTurned() {
        String host = StartDriver.startServer();
        LaunchHandlers.publish("SITE", 1000, true, "");
        StartDriver.returningUser();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent[] started = new Intent[1];
        StartDriver.settle(() -> (started[0] = shadowOf(launch).getNextStartedActivity()) != null);
        ActivityController<MainActivity> window = Robolectric.buildActivity(MainActivity.class, started[0]).setup();
        StartDriver.useHost(host);
        window.get().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        StartDriver.settle(() -> window.get().getSupportFragmentManager().findFragmentByTag("forceUpgrade") != null);

        window.recreate();
        MainActivity turned = window.get();
        turned.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        StartDriver.settle(() -> turned.getSupportFragmentManager().findFragmentByTag("forceUpgrade") instanceof UpgradeDialogFragment
                && ((UpgradeDialogFragment) turned.getSupportFragmentManager().findFragmentByTag("forceUpgrade")).getDialog() != null);

        UpgradeDialogFragment offer = (UpgradeDialogFragment) turned.getSupportFragmentManager().findFragmentByTag("forceUpgrade");
        assertTrue(offer.getDialog().isShowing());
        offer.getDialog().onBackPressed();
        assertTrue(turned.isFinishing());
    }
}
