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

/** From the program's start: the Check in button of a trip whose check-in is open opens the check-in site with that booking. */
@RunWith(RobolectricTestRunner.class)
public class CheckInWebViewTest {
    @Test
    public void checkInOpensTheCheckInSiteWithTheBooking() {
        // No traveller profiles are stored: the check-in analytics reads an empty list.
        AppCompatActivity main = start("{\"checkinType\":\"SSCI\",\"checkinWindow\":\"30|0\",\"checkinWebUrl\":\"https://checkin.example/LANG/start\","
                + "\"checkinReqParam\":\"rl=pnr&ln=lname&x=nothing&bad\"}", threeTrips(""));
        UpcomingTripFragment list = upcoming(openMyTrips(main), 2);
        // ABC123 flies tomorrow, inside the 30-hour window; XYZ789 (in two days) is not open yet.
        MyTripsCard open = card(list.getRecyclerView(), 0);
        assertEquals(AppConfig.Companion.getLocalization("tx_merciapps_mytrip_checkin"), open.getTripPrimaryBtn().getText().toString());
        assertEquals(AppConfig.Companion.getLocalization("tx_merci_breadcrumbs_details"), card(list.getRecyclerView(), 1).getTripPrimaryBtn().getText().toString());
        card(list.getRecyclerView(), 0).getTripPrimaryBtn().performClick();

        Bundle extras = webView(main).getExtras();
        assertEquals("SSCI", extras.getString("WV_TYPE"));
        String url = extras.getString("WV_REQ_URL");
        // Only the configured keys this flow knows are sent; an unknown key and a malformed entry are left out.
        assertTrue(url, url.startsWith("https://checkin.example/") && url.contains("/start?rl=ABC123&ln=MARTIN") && !url.contains("LANG"));
        assertTrue(url, !url.contains("x=") && !url.contains("bad"));
    }
}
