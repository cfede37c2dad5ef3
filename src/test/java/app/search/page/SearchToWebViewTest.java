package app.search.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdp.webview.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.booking.model.AirportData;
import app.booking.model.SelectedTripStore;
import app.booking.model.TabViewObject;
import app.booking2.NavigationRequest;
import app.payments.PaymentsDialogFragment;
import app.state.SearchRequest;
import app.state.SearchStateHolder;
import appstore.AppStoreHolder;
import server.LocalServer;

/**
 * From the program's start: the book tab's form, two airports picked from the lists, Search
 * opens the booking web view with the availability request built from them; Search with only a
 * departure (a mistake the form checks) opens nothing. A promo code the form refuses (a space in it) opens
 * nothing; a valid one and the card type picked go with the request; so do a corporate code and the route's
 * currency when chosen, and flexible dates (a 3-day range) when the site shows the option and it is switched on.
 * A flight search that the chat hands over fills the form with its route and date, and Search runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchToWebViewTest {

    private AppCompatActivity main;
    private SearchPageFragment page;

    /**
     * The searches run here are forgotten: the app database outlives a test in this JVM (RecentSearchFromStartTest starts with none);
     * so do the process-wide current search and selected trip type (the chat's one-way search sets them), as on a new start.
     */
    @After
    public void forgetTheSearches() {
        StartDriver.forgetSearches();
        SearchStateHolder.setCurrentSearch(new SearchRequest.EmptySearch());
        SelectedTripStore.setSelectedTripCopy(new TabViewObject(null, null, 3, null));
    }

    /** The program started with the site's settings and SETTINGS (a JSON object of setting names and values). */
    private void openSearchForm(String settings) {
        main = StartDriver.startWith(settings);
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "SEARCH_PAGE", new WeakReference<>(main), new Bundle()));
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchPageFragment);
        page = (SearchPageFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        while (shadowOf(main).getNextStartedActivity() != null) { }
    }

    /** The airport lists hand back "code#description" (request 4 departure, 5 arrival). */
    private void pick(int requestCode, String airport) {
        page.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra("airport", airport));
        String code = airport.split("#")[0];
        StartDriver.settle(() -> {
            AirportData a = page.getOptionsModel().getLocalCopyOfSearchState().getSearchData().getAirportData();
            return code.equals(requestCode == 4 ? a.getDepCode() : a.getArrCode());
        });
    }

    @Test
    public void aReturnSearchOpensTheBookingWebViewWithTheRoute() {
        openSearchForm("{}");
        pick(4, "PTP#Pointe-a-Pitre");
        pick(5, "ORY#Paris Orly");
        AirportData airports = page.getOptionsModel().getLocalCopyOfSearchState().getSearchData().getAirportData();
        assertEquals("PTP", airports.getDepCode());
        assertEquals("ORY", airports.getArrCode());

        page.getActionButton().performClick();
        Intent[] web = new Intent[1];
        StartDriver.settle(() -> (web[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertNotNull(web[0]);
        assertEquals(WebViewActivity.class.getName(), web[0].getComponent().getClassName());
        assertTrue(web[0].getStringExtra("WV_REQ_URL"), web[0].getStringExtra("WV_REQ_URL").endsWith("/Override.action?"));
        String params = web[0].getStringExtra("WV_REQ_PARAMS");
        assertTrue(params, params.contains("B_LOCATION_1=PTP"));
        assertTrue(params, params.contains("E_LOCATION_1=ORY"));
        assertTrue(params, params.contains("B_LOCATION_2=ORY"));
        assertTrue(params, params.contains("E_LOCATION_2=PTP"));
        assertTrue(params, params.contains("TRIP_TYPE=R"));
        assertTrue(params, params.contains("TRAVELLER_TYPE_1=ADT"));
        assertTrue(params, params.contains("EMBEDDED_TRANSACTION=FlexPricerAvailability"));
    }

    @Test
    public void searchWithoutAnArrivalOpensNothing() {
        openSearchForm("{}");
        pick(4, "PTP#Pointe-a-Pitre");
        page.getActionButton().performClick();
        StartDriver.settle(() -> false);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchPageFragment);
    }

    @Test
    public void thePromoCodeAndCardTypeGoWithTheSearch() {
        openSearchForm("{\"enablePromoCode\":\"true\"}");
        pick(4, "PTP#Pointe-a-Pitre");
        pick(5, "ORY#Paris Orly");
        page.promoCodeInput.getTextInputEditText().setText("SALE 10");
        page.getActionButton().performClick();
        StartDriver.settle(() -> false);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(View.VISIBLE, page.promoCodeInput.getErrorText().getVisibility());

        // the site's second card type for the GB market
        page.getPaymentsFieldSelector().performClick();
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentByTag("payments_dialog") != null);
        RecyclerView cards = ((PaymentsDialogFragment) main.getSupportFragmentManager().findFragmentByTag("payments_dialog")).getPaymentsListView();
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 1920);
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        page.promoCodeInput.getTextInputEditText().setText("SALE10");
        page.getActionButton().performClick();
        Intent[] web = new Intent[1];
        StartDriver.settle(() -> (web[0] = shadowOf(main).getNextStartedActivity()) != null);
        String params = web[0].getStringExtra("WV_REQ_PARAMS");
        assertTrue(params, params.contains("PROMOCODE=SALE10"));
        assertTrue(params, params.contains("CARD_TYPE=AX"));
    }

    @Test
    public void aCorporateCodeAndTheRoutesCurrencyGoWithTheSearch() {
        openSearchForm("{\"enableCorporateCode\":\"true\"}");
        pick(4, "PTP#Pointe-a-Pitre");
        pick(5, "MIA#Miami");
        // the site's currency for PTP-MIA (searchmanagement.json currencyInfo)
        StartDriver.settle(() -> page.getSecondaryToggle().getVisibility() == View.VISIBLE);
        page.getSecondaryToggle().performClick();
        page.corporateCodeInput.getTextInputEditText().setText("ACME42");
        page.getActionButton().performClick();
        Intent[] web = new Intent[1];
        StartDriver.settle(() -> (web[0] = shadowOf(main).getNextStartedActivity()) != null);
        String params = web[0].getStringExtra("WV_REQ_PARAMS");
        assertTrue(params, params.contains("LIST_CORPORATE_NUMBER_1_1=ACME42"));
        assertTrue(params, params.contains("CURRENCY_PREFERENCE=USD"));
    }

    @Test
    public void flexibleDatesSwitchedOnGoWithTheSearch() throws Exception {
        // The start builds the form's data from the site's settings as an earlier start stored them: here with
        // the flexible-dates option shown (put back afterwards; later starts in this JVM read the same record).
        StartDriver.startWith("{}");
        String site = StartDriver.change("siteParams", "displaySearchFlexDates", "true");
        try {
            openSearchForm("{\"displaySearchFlexDates\":\"true\"}");
            pick(4, "PTP#Pointe-a-Pitre");
            pick(5, "MIA#Miami");
            assertEquals(View.VISIBLE, page.getPrimaryToggle().getVisibility());
            page.getPrimaryToggle().performClick();
            page.getActionButton().performClick();
            Intent[] web = new Intent[1];
            StartDriver.settle(() -> (web[0] = shadowOf(main).getNextStartedActivity()) != null);
            String params = web[0].getStringExtra("WV_REQ_PARAMS");
            assertTrue(params, params.contains("DATE_RANGE_VALUE_1=3") && params.contains("DATE_RANGE_VALUE_2=3"));
            // the switch is not the route's currency (PTP-MIA has one)
            assertTrue(params, !params.contains("CURRENCY_PREFERENCE"));
        } finally {
            StartDriver.store("siteParams", site);
        }
    }
    @Test
    public void theChatsSearchShowsItsDateAndRuns() throws Exception {
        main = StartDriver.startWith("{\"searchDateLimit\":\"330\"}");
        Bundle chat = new Bundle();
        chat.putString("WV_REQ_URL", LocalServer.start() + "/chat");
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "WEB_VIEW", new WeakReference<>(main), chat));
        WebViewActivity chatPage = (WebViewActivity) StartDriver.next(main);
        Object bridge = shadowOf((android.webkit.WebView) chatPage.findViewById(R.id.webViewContent)).getJavascriptInterface("nativeBridge");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 40);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
        // the chat hands over Cayenne to Fort-de-France, one way in 40 days, an adult with an infant
        Method chatAction = bridge.getClass().getMethod("chatAction", String.class, String.class, String.class);
        chatAction.setAccessible(true); // the page's bridge object is a private inner class
        chatAction.invoke(bridge, "ABSearchFlight", "{\"origin\":\"CAY\",\"destination\":\"FDF\",\"departure_date\":\"" + date
                + "\",\"trip_type\":\"O\",\"adults\":\"1\",\"infants\":\"1\",\"commercial_fare_family\":\"ECONOMY\"}", "{\"type\":\"ABSearchFlight\"}");
        Intent[] handed = new Intent[1];
        StartDriver.settle(() -> (handed[0] = shadowOf(chatPage).getNextStartedActivity()) != null);
        Method newIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        newIntent.setAccessible(true);
        newIntent.invoke(main, handed[0]);
        StartDriver.settle(() -> StartDriver.shown(main) instanceof SearchPageFragment
                && ((SearchPageFragment) StartDriver.shown(main)).getDateSelector().getEmptyView().getVisibility() != View.VISIBLE);
        page = (SearchPageFragment) StartDriver.shown(main);
        assertEquals(View.GONE, page.getDateSelector().getEmptyView().getVisibility());
        assertEquals(new SimpleDateFormat("dd", Locale.getDefault()).format(day.getTime()), page.getDateSelector().getDepDateView().getText().toString());

        page.getActionButton().performClick();
        Intent[] web = new Intent[1];
        StartDriver.settle(() -> (web[0] = shadowOf(main).getNextStartedActivity()) != null);
        String params = web[0].getStringExtra("WV_REQ_PARAMS");
        assertTrue(params, params.contains("B_LOCATION_1=CAY") && params.contains("E_LOCATION_1=FDF"));
        assertTrue(params, params.contains("B_DATE_1=" + date.replace("-", "") + "0000"));
        assertTrue(params, params.contains("HAS_INFANT_1=TRUE"));
    }
}
