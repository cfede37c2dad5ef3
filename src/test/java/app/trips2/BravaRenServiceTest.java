package app.trips2;

import static app.triplist.TripFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.config2.AppConfig;
import app.trip4.TripObject;
import app.triplist.UpcomingTripFragment;
import app.ui.util.JsonUtils;
import com.dalrotia.mdesmdp.StartDriver;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.LocalServer;
import server.TripHandlers;

/** From the program's start: Refresh trip in a card's menu asks the site for the booking and stores and shows what it answers. */
@RunWith(RobolectricTestRunner.class)
public class BravaRenServiceTest {
    @Test
    public void refreshTripStoresAndShowsTheSitesAnswer() throws Exception {
        AppCompatActivity main = startWith(threeTrips(""));
        UpcomingTripFragment list = upcoming(openMyTrips(main), 2);
        TripObject first = list.getAdapter().getTrips().get(0);
        assertEquals("ABC123", first.getBookingRef());

        // The site now has the booking landing in Nice.
        publishLanding(first, "Nice");

        menu(main, card(list.getRecyclerView(), 0), AppConfig.Companion.getLocalization("tx_merciapps_refresh_trip"));
        BooleanSupplier shown = () -> list.getAdapter().getTrips().stream().anyMatch(t -> "ABC123".equals(t.getBookingRef()) && "Nice".equals(t.getArrCity()));
        StartDriver.settle(shown);
        assertTrue(shown.getAsBoolean());

        // The page shows the merged list as the merge hands it to the store; the store writes it off the main thread.
        JSONObject newList = new JSONObject(storedTrips(s -> s.contains("Nice"))).getJSONObject("newList");
        assertEquals("Nice", newList.getJSONArray("ABC123").getJSONObject(0).getString("arrCity"));
        assertEquals("Paris", newList.getJSONArray("XYZ789").getJSONObject(0).getString("eloc"));
    }

    @Test
    public void pullToRefreshStoresAndShowsEachTripsAnswer() throws Exception {
        long now = System.currentTimeMillis();
        AppCompatActivity main = startWith("{\"newList\":{\"KLM4Q2\":" + trip("KLM4Q2", now + DAY, "") + ",\"WQ7XZE\":" + trip("WQ7XZE", now + 3 * DAY, "") + "}}");
        UpcomingTripFragment list = upcoming(openMyTrips(main), 2);
        // The site now has KLM4Q2 landing in Porto and WQ7XZE in Nice.
        for (TripObject trip : list.getAdapter().getTrips()) {
            publishLanding(trip, "KLM4Q2".equals(trip.getBookingRef()) ? "Porto" : "Nice");
        }

        // The user pulls the list down: the page's refresh listener runs, which refreshes both trips side by side.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.getSwipeRefresh())).onRefresh();
        BooleanSupplier shown = () -> list.getAdapter().getTrips().stream().filter(t -> "Porto".equals(t.getArrCity()) || "Nice".equals(t.getArrCity())).count() == 2;
        StartDriver.settle(shown);
        assertTrue(shown.getAsBoolean());

        JSONObject newList = new JSONObject(storedTrips(s -> s.contains("Porto") && s.contains("Nice"))).getJSONObject("newList");
        assertEquals("Porto", newList.getJSONArray("KLM4Q2").getJSONObject(0).getString("arrCity"));
        assertEquals("Nice", newList.getJSONArray("WQ7XZE").getJSONObject(0).getString("arrCity"));
    }

    @Test
    public void aRefreshAnsweredUnderANewBookingStoresItBesideTheOthers() throws Exception {
        AppCompatActivity main = startWith(threeTrips(""));
        UpcomingTripFragment list = upcoming(openMyTrips(main), 2);
        TripObject first = list.getAdapter().getTrips().get(0);
        // The site answers the refresh of ABC123 with the booking it split off, NEW456.
        JSONArray answer = answer(first);
        answer.getJSONObject(0).put("bookingRef", "NEW456").put("dalsaBex", "NEW456");
        TripHandlers.publishBooking(first.getBookingRef(), "MARTIN", answer.toString());

        menu(main, card(list.getRecyclerView(), 0), AppConfig.Companion.getLocalization("tx_merciapps_refresh_trip"));

        JSONObject newList = new JSONObject(storedTrips(s -> s.contains("NEW456"))).getJSONObject("newList");
        assertTrue(newList.has("NEW456") && newList.has("ABC123") && newList.has("XYZ789"));
    }

    /** Starts the program with these stored TRIPS, against the local site whose booking service answers refreshes. */
    private static AppCompatActivity startWith(String trips) {
        String host = LocalServer.start().substring("http://".length());
        TripHandlers.register("/booking", "app");
        return start("{}", "{\"protocol\":\"http\",\"host\":\"" + host + "\"}", trips);
    }

    /** The site's answer to a refresh of TRIP as it stands: a list of that one trip. */
    private static JSONArray answer(TripObject trip) throws Exception {
        ArrayList<TripObject> trips = new ArrayList<>();
        trips.add(trip);
        return JsonUtils.toJsonArray(trips, TripObject.class);
    }

    /** The site's answer to a refresh of TRIP: the booking as it is, now landing in CITY. */
    private static void publishLanding(TripObject trip, String city) throws Exception {
        JSONArray answer = answer(trip);
        JSONObject json = answer.getJSONObject(0);
        json.put("arrCity", city).put("beginDateTime", json.getString("bDatetimeGMT")).put("endDateTime", json.getString("eDatetimeGMT"));
        TripHandlers.publishBooking(trip.getBookingRef(), "MARTIN", answer.toString());
    }
}
