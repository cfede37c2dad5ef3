package app.push2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import app.config2.AppConfig;
import app.config2.AppConfigTest;
import app.network.RequestHelper;
import app.network.RequestListener;
import app.network.RequestManager;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppPreferences;
import server.CoreServiceHandlers;
import server.LocalServer;

/** The push registration payload for the device's trips goes to the registration service of the configured host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushTripHelperTest {
    @Test
    public void registrationCarriesTheTrackedTripsAndDeviceTokenAndGetsAProfileId() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String base = LocalServer.start();
        CoreServiceHandlers.install();
        AppPreferences.INSTANCE.init(context);
        AppPreferences.INSTANCE.getPreferences().edit().putString("FCM_TOKEN", "fcm-token-1").commit();
        AppConfig.instance.putBaseParams("{\"host\":\"" + base.substring("http://".length()) + "\",\"siteCode\":\"TX\",\"protocol\":\"http\"}");
        RequestManager.INSTANCE.init(context);

        PushTripHelper helper = PushTripHelper.INSTANCE;
        JSONArray trips = helper.appendTrip("ABC123", "DOE", "JOHN", new JSONArray());
        Map<RequestHelper.ParamKey, Object> request = new HashMap<>();
        request.put(RequestHelper.ParamKey.URL, helper.buildEndpointUrl("REGISTRATION"));
        request.put(RequestHelper.ParamKey.METHOD, "POST");
        request.put(RequestHelper.ParamKey.TYPE, "JSON");
        request.put(RequestHelper.ParamKey.JSON_PARAM, new JSONObject(helper.buildPushPayload("REGISTRATION", trips, "com.app.pkg")));
        request.put(RequestHelper.ParamKey.REQ_TAG, "CEM_PROFILE_ID_REQ");
        AtomicReference<String> answer = new AtomicReference<>();
        RequestHelper.helper.send(request, new RequestListener() {
            @Override
            public void onRequestSuccess(String tag, String data, Map<RequestHelper.ParamKey, ?> sent) {
                answer.set(data);
            }

            @Override
            public void onRequestFailure(String tag, String error, Map<RequestHelper.ParamKey, ?> sent) {
                answer.set("failed: " + error);
            }
        });
        AppConfigTest.settle(() -> answer.get() != null);

        // earlier classes' background work may still reach the server: pick this request by its path
        LocalServer.Request sent = LocalServer.requests().stream()
                .filter(r -> r.path.equals("/merciClientWS/api/mobile/registerCemUser")).findFirst().get();
        assertEquals("TX", sent.param("SITE"));
        JSONObject body = new JSONObject(sent.body);
        assertEquals("fcm-token-1", body.getString("deviceID"));
        assertEquals("ABC123", body.getJSONArray("trackPNR").getJSONObject(0).getString("id"));
        assertEquals("CEM-" + CoreServiceHandlers.tokenFor("fcm-token-1").substring(0, 12), new JSONObject(answer.get()).getString("profileID"));
    }
}
