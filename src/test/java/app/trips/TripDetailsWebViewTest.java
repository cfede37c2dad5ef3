package app.trips;

import static app.triplist.TripFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import app.booking3.TripListStore;
import app.config2.AppConfig;
import app.trip4.TripObject;
import app.triplist.UpcomingTripFragment;
import app.ui.util.JsonUtils;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdp.triplistpage.tripcard.ui.MyTripsCard;
import java.util.ArrayList;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the program's start: a trip card's Details opens the booking engine's retrieve page for that booking; Pay now of a
 * booking on hold opens its page; Add service opens the booking's services page; a disrupted booking opens self-reaccommodation.
 */
@RunWith(RobolectricTestRunner.class)
public class TripDetailsWebViewTest {
    @Test
    public void detailsOpenTheRetrievePageOfThatBooking() {
        AppCompatActivity main = start("{\"tripRedirecToConfPage\":\"false\"}", threeTrips(""));
        UpcomingTripFragment list = upcoming(openMyTrips(main), 2);
        // XYZ789 flies in two days: its check-in is not open yet, so its card offers Details.
        MyTripsCard card = card(list.getRecyclerView(), 1);
        assertEquals(AppConfig.Companion.getLocalization("tx_merci_breadcrumbs_details"), card.getTripPrimaryBtn().getText().toString());
        card.getTripPrimaryBtn().performClick();

        Bundle extras = webView(main).getExtras();
        assertEquals("DX", extras.getString("WV_TYPE"));
        String params = extras.getString("WV_REQ_PARAMS");
        assertTrue(params, params.contains("XYZ789") && params.contains("MARTIN") && !params.contains("ABC123"));
    }

    @Test
    public void payNowOfABookingOnHoldOpensItsPaymentPage() {
        long now = System.currentTimeMillis();
        String held = "{\"newList\":{\"ABC123\":" + trip("ABC123", now + 2 * DAY, ",\"onHold\":true,\"onHoldLimitDate\":" + (now + 7_200_000L))
                + ",\"XYZ789\":" + trip("XYZ789", now + 3 * DAY, "") + "}}";
        AppCompatActivity main = start("{\"tripRedirecToConfPage\":\"false\",\"enablePayNowOnTripCard\":\"true\"}", held);
        UpcomingTripFragment list = upcoming(openMyTrips(main), 2);
        assertEquals(AppConfig.Companion.getLocalization("tx_merciapps_paynow"), card(list.getRecyclerView(), 0).getTripPrimaryBtn().getText().toString());
        assertEquals(AppConfig.Companion.getLocalization("tx_merci_breadcrumbs_details"), card(list.getRecyclerView(), 1).getTripPrimaryBtn().getText().toString());
        card(list.getRecyclerView(), 0).getTripPrimaryBtn().performClick();

        Bundle extras = webView(main).getExtras();
        String params = extras.getString("WV_REQ_PARAMS");
        assertTrue(params, params.contains("ABC123") && params.contains("MARTIN"));
    }

    @Test
    public void addServiceOpensTheServicesPageOfThatBooking() {
        long now = System.currentTimeMillis();
        String trips = "{\"newList\":{\"ABC123\":" + trip("ABC123", now + 2 * DAY, "") + ",\"XYZ789\":" + trip("XYZ789", now + 3 * DAY, ",\"addServiceCatalogue\":true") + "}}";
        AppCompatActivity main = start("{\"tripRedirecToConfPage\":\"false\"}", trips);
        UpcomingTripFragment list = upcoming(openMyTrips(main), 2);
        assertEquals(AppConfig.Companion.getLocalization("tx_merci_breadcrumbs_details"), card(list.getRecyclerView(), 0).getTripPrimaryBtn().getText().toString());
        card(list.getRecyclerView(), 1).getTripPrimaryBtn().performClick();

        Bundle extras = webView(main).getExtras();
        assertEquals("ADD_SERVICES", extras.getString("WV_SOURCE"));
        String params = extras.getString("WV_REQ_PARAMS");
        assertTrue(params, params.contains("XYZ789") && params.contains("MARTIN") && !params.contains("ABC123"));
    }

    @Test
    public void aDisruptedBookingOpensSelfReaccommodation() throws Exception {
        long now = System.currentTimeMillis();
        // ABC123 as the booking API's order with the disruption warning is stored (the booking builder's trips, as JSON).
        ArrayList<TripObject> order = TripListStore.instance.parseTripList("{\"newList\":{\"ABC123\":" + trip("ABC123", now + 2 * DAY, "") + "}}", false, false);
        order.get(0).setIsWarningPresent(true);
        JSONObject stored = JsonUtils.toJsonArray(order, TripObject.class).getJSONObject(0);
        stored.put("beginDateTime", stored.getString("bDatetimeGMT")).put("endDateTime", stored.getString("eDatetimeGMT"));
        String trips = "{\"newList\":{\"ABC123\":[" + stored + "],\"XYZ789\":" + trip("XYZ789", now + 3 * DAY, "") + "}}";
        AppCompatActivity main = start("{\"bravaRenFlow\":\"DC\",\"tripCardSync\":\"false\",\"langRefxSelfReaccUrl\":\"https://book.example/reaccommodation\"}", trips);
        UpcomingTripFragment list = upcoming(openMyTrips(main), 2);
        MyTripsCard card = card(list.getRecyclerView(), 0);
        assertEquals("disruption", card.getTripPrimaryBtn().getContentDescription());
        card.getTripPrimaryBtn().performClick();

        Bundle extras = webView(main).getExtras();
        assertEquals("SELF-REACCOMODATION", extras.getString("WV_SOURCE"));
        assertEquals("https://book.example/reaccommodation", extras.getString("WV_REQ_URL"));
        String params = extras.getString("WV_REQ_PARAMS");
        assertTrue(params, params.contains("ABC123") && params.contains("MARTIN"));
    }
}
