package app.search.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.app.aircaraibes.R;
import com.dalrotia.mdp.androidCommon.mdpstorage.database.AppDatabase;
import com.dalrotia.mdp.webview.WebViewActivity;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config2.AppConfigTest;
import app.storage.bridge.DatabaseHolder;
import app.storage.bridge.RecordStore;
import kotlin.Unit;
import preferences.AppPreferences;

/** Job 17: what the booking and check-in pages hand the web view's native side is stored. */
@RunWith(RobolectricTestRunner.class)
public class WebViewBridgeTest {
    private Object page;

    @Before
    public void openWebView() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences.INSTANCE.init(context);
        DatabaseHolder.setAppDatabase(AppDatabase.Companion.getDatabase(context));
        Intent intent = new Intent(context, WebViewActivity.class)
                .putExtra("WV_REQ_URL", "http://127.0.0.1:1/booking/app/Override.action")
                .putExtra("WV_SOURCE", "SEARCH");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webViewContent);
        page = shadowOf(webView).getJavascriptInterface("nativeBridge");
        for (String key : new String[]{"DB_TRIPLIST", "DB_SSCI_BOARDINGPASS"}) {
            AtomicReference<Long> row = new AtomicReference<>();
            RecordStore.save(key, "", id -> { row.set(id); return Unit.INSTANCE; });
            AppConfigTest.settle(() -> row.get() != null);
        }
    }

    private void call(String name, String... args) throws Exception {
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method method = page.getClass().getDeclaredMethod(name, types);
        method.setAccessible(true);
        method.invoke(page, (Object[]) args);
    }

    /** The record under KEY once it holds something other than BEFORE (waits up to 10 s). */
    private static String read(String key, String before) {
        AtomicReference<String> value = new AtomicReference<>();
        AppConfigTest.settle(() -> {
            AtomicReference<String> now = new AtomicReference<>("unread");
            RecordStore.read(key, v -> { now.set(v); return Unit.INSTANCE; });
            AppConfigTest.settle(() -> !"unread".equals(now.get()));
            value.set(now.get());
            return value.get() != null && !value.get().isEmpty() && !value.get().equals(before);
        });
        return value.get();
    }

    private static String trip(String ref) {
        return "[{\"bookingRef\":\"" + ref + "\",\"lastName\":\"Martin\",\"bloc\":\"PTP\",\"eloc\":\"ORY\",\"blocCode\":\"PTP\","
                + "\"elocCode\":\"ORY\",\"beginDateTime\":1923217200000,\"endDateTime\":1923247500000,\"beginDateTimeGMT\":1923217200000,"
                + "\"endDateTimeGMT\":1923247500000,\"watchData\":[{\"airlineCode\":\"TX\",\"flightNumber\":\"540\"}]}]";
    }

    /** A booking the page hands without watchData has nothing to show: it is dropped, the others stay. */
    @Test
    public void aBookingWithoutWatchDataIsDroppedFromTheStoredTrips() throws Exception {
        call("saveTripList", "{\"xk4p2q\":" + trip("XK4P2Q") + "}");
        String first = read("DB_TRIPLIST", null);
        call("saveTripList", "{\"AB12CD\":[{\"bookingRef\":\"AB12CD\",\"lastName\":\"Martin\",\"bloc\":\"PTP\",\"eloc\":\"ORY\"}]}");
        AppConfigTest.settle(() -> false);
        JSONObject stored = new JSONObject(read("DB_TRIPLIST", null)).getJSONObject("newList");

        assertTrue(first.contains("XK4P2Q"));
        assertTrue(stored.has("XK4P2Q"));
        assertFalse(stored.has("AB12CD"));
    }

    @Test
    public void tripsSavedOnTheSearchPageAreStoredPerBookingAndMerged() throws Exception {
        call("saveTripList", "{\"xk4p2q\":" + trip("XK4P2Q") + "}");
        String first = read("DB_TRIPLIST", null);
        call("saveTripList", "{\"AB12CD\":" + trip("AB12CD") + "}");
        String both = read("DB_TRIPLIST", first);
        call("saveTripList", "{}");
        JSONObject stored = new JSONObject(read("DB_TRIPLIST", null)).getJSONObject("newList");

        assertTrue(stored.has("XK4P2Q"));
        assertTrue(stored.has("AB12CD"));
        assertEquals(both, read("DB_TRIPLIST", null));
        assertEquals("PTP", new JSONArray(stored.get("AB12CD").toString()).getJSONObject(0).getString("bloc"));
    }

    @Test
    public void boardingPassesFromCheckInAreMergedByFlight() throws Exception {
        call("saveBoardingPass", "{\"TX540-20240305\":{\"P1\":{\"PaxID\":\"P1\",\"LastName\":\"Martin\",\"Seat\":\"12A\"}}}", "MAP");
        String first = read("DB_SSCI_BOARDINGPASS", null);
        call("saveBoardingPass", "{\"TX540-20240305\":{\"P2\":{\"PaxID\":\"P2\",\"LastName\":\"Martin\",\"Seat\":\"12B\"}}}", "MAP");
        JSONArray flights = new JSONArray(read("DB_SSCI_BOARDINGPASS", first));

        assertEquals(1, flights.length());
        assertEquals(2, flights.getJSONObject(0).getJSONArray("paxIDs").length());
        assertFalse(first.contains("12B"));
    }
}
