package app.trips2;

import static app.triplist.TripFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import app.config2.AppConfig;
import app.trip4.TripObject;
import app.triplist.UpcomingTripFragment;
import app.ui.util.JsonUtils;
import com.dalrotia.mdesmdp.StartDriver;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.LocalServer;
import server.TripHandlers;

/** Job 9 from the program's start: Refresh trip in a card's menu asks the site for the booking and stores and shows what it answers. */
@RunWith(RobolectricTestRunner.class)
public class BravaRenServiceTest {
    @Test
    public void refreshTripStoresAndShowsTheSitesAnswer() throws Exception {
        String host = LocalServer.start().substring("http://".length());
        TripHandlers.register("/booking", "app");
        AppCompatActivity main = start("{}", "{\"protocol\":\"http\",\"host\":\"" + host + "\"}", threeTrips(""));
        UpcomingTripFragment list = upcoming(openMyTrips(main), 2);
        TripObject first = list.getAdapter().getTrips().get(0);
        assertEquals("ABC123", first.getBookingRef());

        // The site now has the booking landing in Nice.
        ArrayList<TripObject> trips = new ArrayList<>();
        trips.add(first);
        JSONArray answer = JsonUtils.toJsonArray(trips, TripObject.class);
        JSONObject trip = answer.getJSONObject(0);
        trip.put("arrCity", "Nice").put("beginDateTime", trip.getString("bDatetimeGMT")).put("endDateTime", trip.getString("eDatetimeGMT"));
        TripHandlers.publishBooking("ABC123", "MARTIN", answer.toString());

        menu(main, card(list.getRecyclerView(), 0), AppConfig.Companion.getLocalization("tx_merciapps_refresh_trip"));
        BooleanSupplier shown = () -> list.getAdapter().getTrips().stream().anyMatch(t -> "ABC123".equals(t.getBookingRef()) && "Nice".equals(t.getArrCity()));
        StartDriver.settle(shown);
        assertTrue(shown.getAsBoolean());

        // The page shows the merged list as the merge hands it to the store; the store writes it off the main thread.
        JSONObject newList = new JSONObject(storedTrips(s -> s.contains("Nice"))).getJSONObject("newList");
        assertEquals("Nice", newList.getJSONArray("ABC123").getJSONObject(0).getString("arrCity"));
        assertEquals("Paris", newList.getJSONArray("XYZ789").getJSONObject(0).getString("eloc"));
    }
}
