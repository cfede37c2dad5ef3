package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.MainActivity;
import com.dalrotia.mdp.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

import app.booking.model.SearchData;
import app.login.LoginFragment;
import app.search.page.SearchPageFragment;
import app.booking2.NavigationRequest;
import appstore.AppStoreHolder;
import server.LocalServer;

/** From the program's start: the chat page in the web view hands a flight search to the app, which opens the search page with it; it saves its login and reads it back on preload, with a logged-in member's name and e-mail. */
@RunWith(RobolectricTestRunner.class)
public class ChatSearchTest {

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theChatsFlightSearchOpensTheSearchPage() throws Exception {
        AppCompatActivity main = StartDriver.startWith("{\"searchDateLimit\":\"330\"}");
        Bundle chat = new Bundle();
        chat.putString("WV_TITLE", "Chat");
        chat.putString("WV_REQ_URL", LocalServer.start() + "/chat");
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "WEB_VIEW", new WeakReference<>(main), chat));
        WebViewActivity page = (WebViewActivity) StartDriver.next(main);
        Object bridge = shadowOf(webView(page.getWindow().getDecorView())).getJavascriptInterface("nativeBridge");

        String search = "{\"origin\":\"PTP\",\"destination\":\"ORY\",\"departure_date\":\"2027-02-10\",\"return_date\":\"2027-02-20\","
                + "\"trip_type\":\"R\",\"adults\":\"2\",\"children\":\"1\",\"infants\":\"0\",\"commercial_fare_family\":\"ECONOMY\"}";
        java.lang.reflect.Method chatAction = bridge.getClass().getMethod("chatAction", String.class, String.class, String.class);
        chatAction.setAccessible(true); // the page's bridge object is a private inner class
        chatAction.invoke(bridge, "ABSearchFlight", search, "{\"type\":\"ABSearchFlight\"}");
        // The web view closes and hands the search to the main window (SINGLE_TOP: the running one gets it).
        android.content.Intent[] handed = new android.content.Intent[1];
        StartDriver.settle(() -> page.isFinishing() && (handed[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertTrue(page.isFinishing());
        assertEquals(MainActivity.class.getName(), handed[0].getComponent().getClassName());
        SearchData data = handed[0].getParcelableExtra("chatSearchData");
        assertEquals("PTP", data.getAirportData().getDepCode());
        assertEquals("ORY", data.getAirportData().getArrCode());
        java.lang.reflect.Method newIntent = android.app.Activity.class.getDeclaredMethod("onNewIntent", android.content.Intent.class);
        newIntent.setAccessible(true);
        newIntent.invoke(main, handed[0]);
        StartDriver.settle(() -> StartDriver.shown(main) instanceof SearchPageFragment
                && "PTP".equals(((SearchPageFragment) StartDriver.shown(main)).getOptionsModel().getLocalCopyOfSearchState().getSearchData().getAirportData().getDepCode()));
        assertTrue(String.valueOf(StartDriver.shown(main)), StartDriver.shown(main) instanceof SearchPageFragment);
        SearchData shown = ((SearchPageFragment) StartDriver.shown(main)).getOptionsModel().getLocalCopyOfSearchState().getSearchData();
        assertEquals("PTP", shown.getAirportData().getDepCode());
        assertEquals("ORY", shown.getAirportData().getArrCode());
    }

    /** A chat departure date that the app cannot read still hands the search on, dated from now. */
    @Test
    public void aChatSearchWithAnUnreadableDateStartsFromNow() throws Exception {
        AppCompatActivity main = StartDriver.startWith("{\"searchDateLimit\":\"330\"}");
        Bundle chat = new Bundle();
        chat.putString("WV_REQ_URL", LocalServer.start() + "/chat");
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "WEB_VIEW", new WeakReference<>(main), chat));
        WebViewActivity page = (WebViewActivity) StartDriver.next(main);
        Object bridge = shadowOf(webView(page.getWindow().getDecorView())).getJavascriptInterface("nativeBridge");
        long before = System.currentTimeMillis();
        chatAction(bridge, "ABSearchFlight", "{\"origin\":\"PTP\",\"destination\":\"ORY\",\"departure_date\":\"10/02/2027\","
                + "\"trip_type\":\"O\",\"adults\":\"1\",\"children\":\"0\",\"infants\":\"0\",\"commercial_fare_family\":\"ECONOMY\"}");

        android.content.Intent[] handed = new android.content.Intent[1];
        StartDriver.settle(() -> (handed[0] = shadowOf(page).getNextStartedActivity()) != null);
        SearchData data = handed[0].getParcelableExtra("chatSearchData");
        assertEquals("ORY", data.getAirportData().getArrCode());
        assertTrue(data.getCalendarData().getDepTime() >= before);
    }

    /** Opens the chat page from MAIN; returns the page's bridge (nativeBridge). */
    private static Object openChat(AppCompatActivity main) {
        Bundle chat = new Bundle();
        chat.putString("WV_REQ_URL", LocalServer.start() + "/chat");
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "WEB_VIEW", new WeakReference<>(main), chat));
        WebViewActivity page = (WebViewActivity) StartDriver.next(main);
        return shadowOf(webView(page.getWindow().getDecorView())).getJavascriptInterface("nativeBridge");
    }

    /** What the page's call chatAction(TYPE, DATA, "{}") on BRIDGE gets back. */
    private static Object chatAction(Object bridge, String type, String data) throws Exception {
        java.lang.reflect.Method chatAction = bridge.getClass().getMethod("chatAction", String.class, String.class, String.class);
        chatAction.setAccessible(true); // the page's bridge object is a private inner class
        return chatAction.invoke(bridge, type, data, "{}");
    }

    @Test
    public void theChatsSavedLoginComesBackOnPreload() throws Exception {
        settings.AppSettings.setLoggedIn(false); // as a fresh process: an earlier class may have logged in
        AppCompatActivity main = StartDriver.startWith("{}");
        Object bridge = openChat(main);
        // A save without its login source is dropped (logged), then a whole one is kept.
        chatAction(bridge, "ABSaveData", "{\"rId\":\"R1\"}");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(preferences.AppPreferences.INSTANCE.getPreferences().contains("rId"));
        chatAction(bridge, "ABSaveData", "{\"rId\":\"R42\",\"loginSource\":\"webChat\"}");
        // What the page's call gets back is the answer that the handlers filled in.
        org.json.JSONObject answer = new org.json.JSONObject(String.valueOf(chatAction(bridge, "ABPreload", "")));
        assertEquals("ABPreload", answer.getString("type"));
        assertEquals("R42", answer.getJSONObject("chat_data_map").getString("rId"));
        assertEquals("false", answer.getJSONObject("chat_data_map").getString("loggedInUsingApp"));
    }

    @Test
    public void theLoggedInMembersNameAndEmailGoWithThePreload() throws Exception {
        AppCompatActivity main = StartDriver.loginPage("{}");
        LoginFragment login = (LoginFragment) StartDriver.shown(main);
        login.emailTextInput.getTextInputEditText().setText("ben@example.com");
        login.passwordTextInput.getTextInputEditText().setText("9999");
        login.loginButton.performClick();
        StartDriver.settle(() -> settings.AppSettings.isLoggedIn()
                && "Okafor".equals(preferences.AppPreferences.INSTANCE.getPreferences().getString("lastName", "")));

        org.json.JSONObject user = new org.json.JSONObject(String.valueOf(chatAction(openChat(main), "ABPreload", "")))
                .getJSONObject("chat_data_map");
        assertEquals("true", user.getString("loggedInUsingApp"));
        assertEquals("Ben", user.getString("firstName"));
        assertEquals("Okafor", user.getString("lastName"));
        assertEquals("ben@example.com", user.getString("emailId"));
    }
}
