package app.network;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import app.encryption.EncryptionLoader;
import app.version.VersionChecker;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.CoreServiceHandlers;
import server.LocalServer;

/** From the program's start: with the site's enableDistil on, the start sets up the verifier and the program's requests carry its token. */
@RunWith(RobolectricTestRunner.class)
public class VerifierTokenFromStartTest {

    private static LocalServer.Request sent(String path) {
        return LocalServer.requests().stream().filter(r -> r.path.endsWith(path)).findFirst().orElse(null);
    }

    /** As a new process has it: no encryption token fetched yet (the broadcast fetched one). */
    @After
    public void freshProcess() {
        EncryptionLoader.instance.setEncryptionReady(false);
    }

    @Test
    public void requestsAfterTheStartCarryTheVerifiersToken() throws Exception {
        VersionChecker.INSTANCE.setCheckInProgress(false);
        String host = StartDriver.startServer();
        CoreServiceHandlers.install();
        StartDriver.returningUser();
        StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        // The site's data as an earlier start stored it, with the bot protection on and the server's host.
        StartDriver.change("siteParams", "enableDistil", "true");
        StartDriver.change("baseParams", "host", host);

        StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get())
                .sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        StartDriver.settle(() -> sent("/Override.action") != null);

        // The verifier got the program's report on the app and the device, and the request carries its token for it.
        String report = sent("/verifier/token").body;
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), new JSONArray(report).getJSONArray(0).getString(3));
        assertEquals(CoreServiceHandlers.tokenFor(report), sent("/Override.action").header("X-D-Token"));
    }
}
