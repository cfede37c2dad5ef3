package app.trips;

import static app.triplist.TripFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import app.config2.AppConfig;
import app.triplist.UpcomingTripFragment;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdp.triplistpage.tripcard.ui.MyTripsCard;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the program's start: a trip card's menu offers Flight status near departure and opens the flight's status page. */
@RunWith(RobolectricTestRunner.class)
public class FlightStatusWebViewTest {
    @Test
    public void flightStatusFromTheMenuOpensTheStatusPage() {
        AppCompatActivity main = start("{\"flightStatusWindow\":\"30\",\"checkinType\":\"SSCI\",\"checkinWindow\":\"30|0\"}", threeTrips(""));
        UpcomingTripFragment list = upcoming(openMyTrips(main), 2);
        String label = AppConfig.Companion.getLocalization("tx_merci_text_flight_status");
        menu(main, card(list.getRecyclerView(), 0), label);

        Bundle extras = webView(main).getExtras();
        assertEquals(label, extras.getString("WV_TITLE"));
        assertTrue(extras.getString("WV_REQ_URL"), extras.getString("WV_REQ_URL").contains("UI_EMBEDDED_TRANSACTION=FlightStatusPopUp"));
        String params = extras.getString("WV_REQ_PARAMS");
        assertTrue(params, params.contains("FLIGHT_NUMBER=540") && params.contains("AIRLINE_CODE=TX"));
    }
}
