package com.dalrotia.mdp.boardingpasspage;

import static app.boardingpass7.UpcomingBoardingPassFragmentTest.*;
import static app.triplist.TripFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import boardingpass.ui.BoardingPassDetailsFragment;
import com.dalrotia.mdesmdp.StartDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the program's start: a boarding pass card (or a checked-in trip's Boarding pass button) opens
 * the pass details, one page a passenger at full brightness; with the bag tag enabled, the details' button hands the
 * passes to the bag-tag flow.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardingPassActivityTest {
    /** Opens the boarding passes of the flight at POSITION of the Upcoming tab and returns the details page. */
    static BoardingPassDetailsFragment openPass(AppCompatActivity main, int position) {
        RecyclerView list = openBoardingPasses(main);
        StartDriver.settle(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        StartDriver.settle(() -> shown(main) instanceof BoardingPassDetailsFragment && shown(main).getView() != null);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof BoardingPassDetailsFragment);
        return (BoardingPassDetailsFragment) shown(main);
    }

    @Test
    public void eachPassengerOfTheFlightGetsAPageAtFullBrightness() {
        AppCompatActivity main = start("{\"enableBridaVia\":\"false\"}", threeTrips(""));
        store("DB_SSCI_BOARDINGPASS", fourFlights());
        BoardingPassDetailsFragment details = openPass(main, 0);

        ViewPager pager = details.requireView().findViewById(res.IdRes.page_view_pager);
        // TX540, the next flight, has passes for ANN and BOB.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1.0f, main.getWindow().getAttributes().screenBrightness, 0.0f);
    }

    @Test
    public void theFullBrightnessComesBackWhenTheUserReturnsToThePass() {
        AppCompatActivity main = start("{\"enableBridaVia\":\"false\"}", threeTrips(""));
        store("DB_SSCI_BOARDINGPASS", fourFlights());
        openPass(main, 0);

        // The user switches to another app and comes back to the pass.
        android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        system.callActivityOnStop(main);
        system.callActivityOnStart(main);
        assertEquals(1.0f, main.getWindow().getAttributes().screenBrightness, 0.0f);
    }

    @Test
    public void theBagTagButtonOpensTheBagTagFlow() {
        String base = server.LocalServer.start();
        server.BagTagHandlers.register("/api", "/ebt");
        AppCompatActivity main = start("{\"enableBridaVia\":\"true\",\"bridaViaBaseUrl\":\"" + base + "/\",\"bridaViaAppUUID\":\"app-uuid-1\"}", threeTrips(""));
        store("DB_SSCI_BOARDINGPASS", fourFlights());
        BoardingPassDetailsFragment details = openPass(main, 0);

        TextView button = details.requireView().findViewById(res.IdRes.page_action_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Intent[] opened = new Intent[1];
        StartDriver.settle(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertNotNull(opened[0]);
        assertEquals(com.bridavia.ebtframework.ui.BridaviaUpdateEbtActivity.class.getName(), opened[0].getComponent().getClassName());
    }

    @Test
    public void theBoardingPassButtonOfACheckedInTripOpensItsPasses() {
        AppCompatActivity main = start("{\"enableBridaVia\":\"false\",\"tripCardCheckinEligibleShowBP\":\"false\"}", threeTrips(""));
        store("DB_SSCI_BOARDINGPASS", fourFlights());
        // Checked in on ABC123's TX540, as the check-in site records it.
        preferences.AppPreferences.INSTANCE.getPreferences().edit().putBoolean("BP_ABC123", true).putBoolean("BP_ABC123_TX540", true).commit();
        app.triplist.UpcomingTripFragment list = upcoming(openMyTrips(main), 2);
        String title = app.config2.AppConfig.Companion.getLocalization("tx_merci_checkin_bptitle");
        // The trips that the start's refresh parsed before the pass was recorded may show first; the page's own parse follows.
        StartDriver.settle(() -> title.equals(card(list.getRecyclerView(), 0).getTripPrimaryBtn().getText().toString()));
        com.dalrotia.mdp.triplistpage.tripcard.ui.MyTripsCard card = card(list.getRecyclerView(), 0);
        assertEquals(title, card.getTripPrimaryBtn().getText().toString());
        card.getTripPrimaryBtn().performClick();

        StartDriver.settle(() -> shown(main) instanceof BoardingPassDetailsFragment && shown(main).getView() != null);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof BoardingPassDetailsFragment);
        ViewPager pager = shown(main).requireView().findViewById(res.IdRes.page_view_pager);
        // Only TX540's passes (ANN and BOB) of the stored flights belong to ABC123's flight.
        assertEquals(2, pager.getAdapter().getCount());
    }
}
