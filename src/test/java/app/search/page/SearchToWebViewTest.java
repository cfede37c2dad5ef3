package app.search.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdp.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

import app.booking.model.AirportData;
import app.booking2.NavigationRequest;
import appstore.AppStoreHolder;

/**
 * Job 1 from the program's start: the book tab's form, two airports picked from the lists, Search
 * opens the booking web view with the availability request built from them; Search with only a
 * departure (a mistake the form checks) opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchToWebViewTest {

    private AppCompatActivity main;
    private SearchPageFragment page;

    private void openSearchForm() {
        StartDriver.returningUser();
        main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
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
        openSearchForm();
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
        openSearchForm();
        pick(4, "PTP#Pointe-a-Pitre");
        page.getActionButton().performClick();
        StartDriver.settle(() -> false);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchPageFragment);
    }
}
