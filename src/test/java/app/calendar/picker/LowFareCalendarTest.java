package app.calendar.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.Scanner;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.booking.DxApiController;
import app.booking2.NavigationRequest;
import com.dalrotia.dxapi.plugins.OAuth2Plugin;
import kotlin.Unit;
import app.config2.AppConfig;
import app.search.page.SearchPageFragment;
import appstore.AppStoreHolder;
import server.DxApiHandlers;
import server.LocalServer;

/**
 * From the program's start: with instant search on, the calendar opened for PTP-ORY asks the
 * booking API (through its token gateway) for the best price of each day and shows the prices.
 * While the gateway does not know the app's client (a refusal the reply carries) the calendar stops
 * loading and shows none; opened again once the client is known, it shows the prices.
 */
@RunWith(RobolectricTestRunner.class)
public class LowFareCalendarTest {

    /** The site's settings with the instant search pointed at the local booking API. */
    private static void instantSearchSettings(String base) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("www/custom/json/GB_appdata.json");
             Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            JSONObject site = new JSONObject(scanner.next()).getJSONObject("data").getJSONObject("booking")
                    .getJSONObject("mindexa").getJSONObject("siteParam");
            site.put("enableInstantSearch", "true").put("dapiCFF1", "E=ECONOMY").put("dapiCFF2", "B=BUSINESS")
                    .put("dcApiBaseUrl", base + "/v2").put("airlineInstantSearchAuthGateWayURL", base + "/v1/security/oauth2/")
                    .put("airlineInstantSearchClientId", "instant-search").put("airlineInstantSearchClientSecret", "instant-secret")
                    .put("airlineGrantType", "client_credentials");
            AppConfig.Companion.parseParameters(site.toString());
        }
    }

    private static CalendarDialogFragment openCalendar(AppCompatActivity main, SearchPageFragment page) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CalendarDialogFragment) main.getSupportFragmentManager().beginTransaction().remove(f).commitNow();
        }
        page.getDateSelector().getDateSelectorView().performClick();
        CalendarDialogFragment[] calendar = new CalendarDialogFragment[1];
        StartDriver.settle(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof CalendarDialogFragment) calendar[0] = (CalendarDialogFragment) f;
            }
            return calendar[0] != null;
        });
        return calendar[0];
    }

    private static List<LocalServer.Request> priceRequests() {
        return LocalServer.requests().stream().filter(r -> r.path.endsWith("/search/air-best-prices")).collect(Collectors.toList());
    }

    @Test
    public void theCalendarShowsTheBestPriceOfEachDayOnceTheGatewayKnowsTheApp() throws Exception {
        LocalServer.start();
        String base = "http://" + StartDriver.startServer();
        DxApiHandlers.register("/v1/security/oauth2", "/v2");
        StartDriver.returningUser();
        AppCompatActivity main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        instantSearchSettings(base);
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "SEARCH_PAGE", new WeakReference<>(main), new Bundle()));
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchPageFragment);
        SearchPageFragment page = (SearchPageFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        page.onActivityResult(4, Activity.RESULT_OK, new Intent().putExtra("airport", "PTP#Pointe-a-Pitre"));
        StartDriver.settle(() -> "PTP".equals(page.getOptionsModel().getLocalCopyOfSearchState().getSearchData().getAirportData().getDepCode()));
        page.onActivityResult(5, Activity.RESULT_OK, new Intent().putExtra("airport", "ORY#Paris Orly"));
        StartDriver.settle(() -> "ORY".equals(page.getOptionsModel().getLocalCopyOfSearchState().getSearchData().getAirportData().getArrCode()));

        // the gateway does not know the client yet: the API refuses, the calendar shows no prices
        CalendarDialogFragment refused = openCalendar(main, page);
        StartDriver.settle(() -> !priceRequests().isEmpty());
        StartDriver.settle(() -> false);
        assertEquals(1, priceRequests().size());
        assertTrue(refused.getPriceContainer().getVisibility() != View.VISIBLE);

        DxApiHandlers.client("instant-search", "instant-secret", 3600);
        CalendarDialogFragment calendar = openCalendar(main, page);
        StartDriver.settle(() -> calendar.getPriceContainer().getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, calendar.getPriceContainer().getVisibility());
        List<LocalServer.Request> asked = priceRequests();
        assertEquals(2, asked.size());
        JSONObject itinerary = new JSONObject(asked.get(1).body).getJSONArray("itineraries").getJSONObject(0);
        assertEquals("PTP", itinerary.getString("originLocationCode"));
        assertEquals("ORY", itinerary.getString("destinationLocationCode"));
        assertTrue(asked.get(1).body, asked.get(1).body.contains("ECONOMY"));
    }

    /** With no token gateway set the request cannot even be built: the caller still hears of the failure. */
    @Test
    public void withoutAGatewayTheLowFareRequestFailsToItsCallback() throws Exception {
        CompletableFuture<Boolean> answered = new CompletableFuture<>();
        OAuth2Plugin noGateway = new OAuth2Plugin("", "instant-search", "instant-secret", "client_credentials",
                DxApiController.INSTANCE.getDxApi().getClient(), "Authorization");

        DxApiController.INSTANCE.makeLowFareDataRequest(RuntimeEnvironment.getApplication(), noGateway, "PTP", "ORY", "ECONOMY",
                new Date(), "O", false, false, "t1", (prices, success, tag) -> { answered.complete(success); return Unit.INSTANCE; });

        assertFalse(answered.get(10, TimeUnit.SECONDS));
    }
}
