package app.search.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.app.aircaraibes.R;
import com.dalrotia.mdp.androidCommon.mdpstorage.database.AppDatabase;
import com.dalrotia.mdp.webview.WebViewActivity;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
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
import com.dalrotia.mdesmdp.StartDriver;
import app.storage.bridge.DatabaseHolder;
import app.storage.bridge.RecordStore;
import kotlin.Unit;
import preferences.AppPreferences;
import server.LocalServer;

/**
 * What the booking and check-in pages hand the web view's native side is stored. The
 * first booking request is posted natively with the user's cookie choices, which the web view then keeps;
 * a trip the page adds to the calendar becomes an event in the account's device calendar.
 */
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
        // The merged list and the list without the booking are written side by side and either may land
        // last: the list's next read (My Trips) drops the booking again.
        app.booking3.TripListStore.INSTANCE.parseTripList(read("DB_TRIPLIST", null), false, false);
        AppConfigTest.settle(() -> !read("DB_TRIPLIST", null).contains("AB12CD"));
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

    @Test
    public void theFirstBookingRequestIsPostedWithTheCookieChoicesTheWebViewThenKeeps() throws Exception {
        String url = LocalServer.start() + "/booking/app/Override.action";
        LocalServer.route("POST", "/booking/app/Override.action", r -> LocalServer.Response.text(200, "<html>flights</html>"));
        StartDriver.siteTexts();
        StartDriver.addSettings("{\"cookieDomain\":\"example.com|127.0.0.1\",\"cookieName\":\"consent\"}");
        AppPreferences.instance.getPreferences().edit().putBoolean("COOKIE_TWO_TOGGLE_STATE", true).putBoolean("COOKIE_THREE_TOGGLE_STATE", false)
                .putBoolean("COOKIE_FOUR_TOGGLE_STATE", false).putBoolean("COOKIE_FIVE_TOGGLE_STATE", false).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("WV_REQ_URL", url).putExtra("WV_REQ_PARAMS", "TRIP_TYPE=R&PROMOCODE=A+B");
        WebView webView = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get().findViewById(R.id.webViewContent);
        WebResourceRequest post = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "POST"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        WebResourceResponse page = shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, post);

        assertEquals("<html>flights</html>", new String(page.getData().readAllBytes(), StandardCharsets.UTF_8));
        LocalServer.Request sent = LocalServer.requests().get(0);
        assertEquals("TRIP_TYPE=R&PROMOCODE=A%2BB", sent.body);
        String consent = "consent=" + java.net.URLEncoder.encode("{\"ESSENTIAL\":true,\"PERFORMANCE\":true,\"FUNCTIONAL\":false,\"TARGETING\":false,\"SOCIAL\":false}", "utf-8");
        assertEquals(consent + "; domain=127.0.0.1; path=/", sent.header("Cookie"));
        assertTrue(CookieManager.getInstance().getCookie(url), CookieManager.getInstance().getCookie(url).contains(consent));
    }

    /** A token answer that is an error page, not JSON: the request is reported as not processed and the page goes home. */
    @Test
    public void aTokenAnswerThatIsNotJsonIsRefusedAndThePageGoesHome() throws Exception {
        call("handleAccessToken", "<html>Service unavailable</html>");

        assertTrue(AppPreferences.instance.getPreferences().getBoolean("NAVIGATED_FROM_WEBVIEW", false));
    }

    /** The device calendar (a host): one calendar of the account, no events yet; it keeps the event inserted. */
    public static class DeviceCalendar extends ContentProvider {
        static volatile ContentValues inserted;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(projection);
            if (uri.getPath().startsWith("/calendars") && "ana@example.com".equals(args[0])) rows.addRow(new Object[]{7, args[0]});
            return rows;
        }
        @Override public Uri insert(Uri uri, ContentValues values) { inserted = values; return ContentUris.withAppendedId(uri, 1); }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aTripAddedToTheCalendarBecomesAnEventInTheAccountsCalendar() throws Exception {
        DeviceCalendar.inserted = null;
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        AppPreferences.instance.getPreferences().edit().putString("EMAIL_ID", "ana@example.com").commit();
        call("addToCalendar", "{\"XK4P2Q\":[{\"bookingRef\":\"XK4P2Q\",\"watchData\":[{\"airlineCode\":\"TX\",\"flightNumber\":\"540\","
                + "\"departureDateTime\":1923217200000,\"arrivalDateTime\":1923247500000,\"departureDateTimeGMT\":1923231600000,"
                + "\"arrivalDateTimeGMT\":1923240300000,\"departureCityName\":\"Pointe-a-Pitre\",\"departureAirportCode\":\"ptp\","
                + "\"arrivalCityName\":\"Paris\",\"arrivalAirportCode\":\"ory\"}]}]}");
        AppConfigTest.settle(() -> DeviceCalendar.inserted != null);

        ContentValues event = DeviceCalendar.inserted;
        assertEquals(7, (int) event.getAsInteger(CalendarContract.Events.CALENDAR_ID));
        assertEquals(1923231600000L, (long) event.getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(1923240300000L, (long) event.getAsLong(CalendarContract.Events.DTEND));
        assertTrue(event.getAsString(CalendarContract.Events.TITLE), event.getAsString(CalendarContract.Events.TITLE).startsWith("TX540 - Pointe-a-Pitre (PTP)"));
        assertTrue(event.getAsString(CalendarContract.Events.TITLE).contains("Paris (ORY)"));
    }
}
