package app.customcard.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.json.JSONObject;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dhp.DhpCustomCardObject;
import app.network.RequestHelper;
import app.network.RequestListener;
import app.network.RequestManager;
import server.HomeHandlers;
import server.LocalServer;

/** The deal cards the custom card service answers for the base facts become search deals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DealCardParserTest {

    @Test
    public void dealsForTheLastSearchedCityComeFirstAndPrefillTheSearch() throws Exception {
        RequestManager.INSTANCE.init(RuntimeEnvironment.getApplication());
        LocalServer.reset();
        String base = LocalServer.start();
        HomeHandlers.register("app", "default");
        String[] answer = new String[1];
        Map<RequestHelper.ParamKey, Object> request = new HashMap<>();
        request.put(RequestHelper.ParamKey.URL, base + "/dhp/customcard");
        request.put(RequestHelper.ParamKey.METHOD, "POST");
        request.put(RequestHelper.ParamKey.TYPE, "JSON");
        request.put(RequestHelper.ParamKey.JSON_PARAM, new JSONObject().put("recentSearchDest", "CAY"));
        request.put(RequestHelper.ParamKey.REQ_TAG, "custom");
        RequestHelper.helper.send(request, new RequestListener() {
            @Override
            public void onRequestSuccess(String tag, String data, Map<RequestHelper.ParamKey, ?> original) {
                answer[0] = data;
            }

            @Override
            public void onRequestFailure(String tag, String error, Map<RequestHelper.ParamKey, ?> original) {
                answer[0] = "";
            }
        });
        settle(() -> answer[0] != null);

        List<DhpCustomCardObject> deals = DealCardParser.INSTANCE.parseDeals(answer[0], "custom");
        assertEquals(4, deals.size());
        assertEquals("bookaflight", deals.get(0).getDealAction());
        assertEquals("CAY", deals.get(0).getDealObject().getDestinationLocationCode());
        assertEquals("custom", deals.get(0).getCardType());
    }

    @Test
    public void aDealWithoutActionIsDisplayOnly() throws Exception {
        JSONObject display = new JSONObject().put("title", "Sale").put("cardId", "7").put("banner", "b.png")
                .put("priority", "1").put("primaryMessage", "Now");
        DhpCustomCardObject card = DealCardParser.INSTANCE.parseDeal(new JSONObject().put("display", display), "custom");
        assertNull(card.getDealAction());
        assertNull(card.getDealObject());
    }

    @Test
    public void aDealWhoseRequestParamsHoldANumberStillPrefillsTheSearch() throws Exception {
        JSONObject display = new JSONObject().put("title", "Sale").put("cardId", "8").put("banner", "b.png")
                .put("priority", "1").put("primaryMessage", "Now");
        org.json.JSONArray params = new org.json.JSONArray()
                .put(new JSONObject().put("key", "destinationLocationCode").put("value", "CAY"))
                .put(new JSONObject().put("key", "requestParams").put("value", "{\"adults\":2}"));
        JSONObject action = new JSONObject().put("pageId", "bookaflight").put("params", params);
        DhpCustomCardObject card = DealCardParser.INSTANCE.parseDeal(new JSONObject().put("display", display).put("action", action), "custom");
        assertEquals("CAY", card.getDealObject().getDestinationLocationCode());
    }

    /** Runs the main looper until DONE holds or 10 s pass. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
