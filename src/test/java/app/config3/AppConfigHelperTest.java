package app.config3;

import static org.junit.Assert.assertEquals;

import app.config2.AppConfig;
import app.config2.AppConfigTest;
import app.network.RequestManager;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.CoreServiceHandlers;
import server.LocalServer;

/** The launch data (rule of AppConfigHelper): the MAppLaunch overlay is fetched from the site's host named in baseParams. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigHelperTest {
    @Test
    public void launchActionFetchesTheOverlayOfTheConfiguredSite() throws Exception {
        LocalServer.reset();
        String base = LocalServer.start();
        CoreServiceHandlers.install();
        AppConfig.instance.putBaseParams("{\"host\":\"" + base.substring("http://".length()) + "\",\"protocol\":\"http\","
                + "\"urlPrefix\":\"/plnext\",\"siteName\":\"TXSITE\",\"siteCode\":\"TX\"}");
        RequestManager.INSTANCE.init(RuntimeEnvironment.getApplication());

        AtomicReference<String> overlay = new AtomicReference<>();
        AppConfigHelper.INSTANCE.launchAppAction(RuntimeEnvironment.getApplication(), data -> {
            overlay.set(data);
            return Unit.INSTANCE;
        });
        AppConfigTest.settle(() -> overlay.get() != null);

        LocalServer.Request sent = LocalServer.requests().get(LocalServer.requests().size() - 1);
        assertEquals("/plnext/TXSITE/Override.action", sent.path);
        assertEquals("TX", sent.param("SITE"));
        JSONObject siteParam = new JSONObject(overlay.get()).getJSONObject("data").getJSONObject("booking")
                .getJSONObject("applaunch").getJSONObject("siteParam");
        assertEquals("TX_" + sent.param("LANGUAGE"), siteParam.getString("dynamicResourceType"));
    }
}
