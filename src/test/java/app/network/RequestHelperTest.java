package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import app.config2.AppConfig;
import app.config2.AppConfigTest;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.CoreServiceHandlers;
import server.LocalServer;
import server.TripHandlers;

/** RequestHelper sends through RequestManager (Volley over OkHttpStack) to the host from baseParams. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RequestHelperTest {
    private String base;
    private final AtomicReference<String> answer = new AtomicReference<>();
    private final AtomicReference<String> failure = new AtomicReference<>();
    private final RequestListener listener = new RequestListener() {
        @Override
        public void onRequestSuccess(String tag, String data, Map<RequestHelper.ParamKey, ?> request) {
            answer.set(data);
        }

        @Override
        public void onRequestFailure(String tag, String error, Map<RequestHelper.ParamKey, ?> request) {
            failure.set(error);
        }
    };

    @Before
    public void setUp() {
        LocalServer.reset();
        base = LocalServer.start();
        CoreServiceHandlers.install();
        AppConfig.instance.putBaseParams("{\"host\":\"" + base.substring("http://".length()) + "\",\"siteCode\":\"TX\"}");
        RequestManager.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    private Map<RequestHelper.ParamKey, Object> post(String path, JSONObject body) {
        Map<RequestHelper.ParamKey, Object> props = new HashMap<>();
        props.put(RequestHelper.ParamKey.URL, "http://" + AppConfig.instance.getBaseParam("host") + path);
        props.put(RequestHelper.ParamKey.METHOD, "POST");
        props.put(RequestHelper.ParamKey.TYPE, "JSON");
        props.put(RequestHelper.ParamKey.JSON_PARAM, body);
        props.put(RequestHelper.ParamKey.REQ_TAG, "REG");
        return props;
    }

    @Test
    public void requestCarriesChannelAndVerifierTokenAndDeliversTheAnswer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RequestManager.INSTANCE.initPrimaryClient(context, new URL(base));
        JSONObject body = new JSONObject().put("trackPNR", new org.json.JSONArray().put("ABC123"));
        RequestHelper.helper.send(post("/merciClientWS/api/mobile/registerCemUser", body), listener);
        AppConfigTest.settle(() -> answer.get() != null || failure.get() != null);

        assertNull(failure.get());
        JSONObject json = new JSONObject(answer.get());
        assertEquals("REGISTERED", json.getString("status"));
        assertEquals(1, json.getInt("tripCount"));
        LocalServer.Request sent = LocalServer.requests().get(LocalServer.requests().size() - 1);
        assertEquals("MRCVA", sent.header("CHANNEL"));
        String report = LocalServer.requests().get(0).body;
        assertEquals(CoreServiceHandlers.tokenFor(report), sent.header("X-D-Token"));
        assertEquals("REQ_FINISHED", RequestManager.INSTANCE.getStatusByTag().get("REG"));
    }

    @Test
    public void formPostSendsItsFieldsAsTheFormBody() throws Exception {
        TripHandlers.register("/plnext", "app");
        TripHandlers.publishBooking("ABC123", "MARTIN", "[{\"bookingRef\":\"ABC123\"}]");
        Map<String, String> fields = new HashMap<>();
        fields.put("REC_LOC", "ABC123");
        fields.put("DIRECT_RETRIEVE_LASTNAME", "Martin");
        Map<RequestHelper.ParamKey, Object> props = post("/plnext/app/Override.action?UI_EMBEDDED_TRANSACTION=MBravaRen", null);
        props.put(RequestHelper.ParamKey.TYPE, "FORM");
        props.put(RequestHelper.ParamKey.POST_PARAM, fields);
        RequestHelper.helper.request(props, listener);
        AppConfigTest.settle(() -> answer.get() != null || failure.get() != null);

        assertNull(failure.get());
        assertEquals("[{\"bookingRef\":\"ABC123\"}]", answer.get());
        LocalServer.Request sent = LocalServer.requests().get(LocalServer.requests().size() - 1);
        assertTrue(sent.header("Content-Type"), sent.header("Content-Type").startsWith("application/x-www-form-urlencoded"));
    }

    @Test
    public void serverErrorGoesToOnRequestFinished() throws Exception {
        RequestHelper.helper.sendRequest(post("/verifier/token", new JSONObject()), listener);
        AppConfigTest.settle(() -> answer.get() != null || failure.get() != null);
        assertNull(answer.get());
        assertTrue(failure.get(), failure.get().contains("ClientError"));
    }
}
