package app.addtrip;

import static app.triplist.TripFragmentTest.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.triplist.TripFragment;
import com.dalrotia.mdesmdp.StartDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the program's start: My Trips' add button opens the form; a reference of the wrong length is refused, a right one opens the booking. */
@RunWith(RobolectricTestRunner.class)
public class AddTripFragmentTest {
    @Test
    public void aShortReferenceIsRefusedAndAValidOneOpensTheBooking() {
        AppCompatActivity main = start("{\"pnrCharLength\":\"6|13\"}", threeTrips(""));
        TripFragment trips = openMyTrips(main);
        AddTripFragment form = openAddForm(trips);
        assertNotNull(form);

        // A harmless mistake: one character short of a booking reference.
        form.getOriginInput().getTextInputEditText().setText("QRS45");
        form.getDestinationInput().getTextInputEditText().setText("Martin");
        form.getActionButton().performClick();
        StartDriver.settle(() -> false);
        assertNull(shadowOf(main).getNextStartedActivity());

        form.getOriginInput().getTextInputEditText().setText("QRS456");
        form.getActionButton().performClick();
        Intent web = webView(main);
        String all = web.getExtras().getString("WV_REQ_URL") + " " + web.getExtras().getString("WV_REQ_PARAMS");
        assertTrue(all, all.contains("QRS456") && all.toUpperCase().contains("MARTIN"));
    }

    @Test
    public void aReferenceIsTakenAgainAfterTheTicketTab() {
        // No reference length set for the site: a booking reference has the usual six characters.
        AppCompatActivity main = start("{}", threeTrips(""));
        TripFragment trips = openMyTrips(main);
        AddTripFragment form = openAddForm(trips);

        // The user opens the ticket number tab, then goes back to the booking reference tab.
        RecyclerView tabs = form.getTabSelector().getTabListView();
        tabs.measure(0, 0);
        tabs.layout(0, 0, 1000, 100);
        tabs.getChildAt(1).performClick();
        tabs.getChildAt(0).performClick();
        form.getOriginInput().getTextInputEditText().setText("QRS456");
        form.getDestinationInput().getTextInputEditText().setText("Martin");
        form.getActionButton().performClick();
        Intent web = webView(main);
        String all = web.getExtras().getString("WV_REQ_URL") + " " + web.getExtras().getString("WV_REQ_PARAMS");
        assertTrue(all, all.contains("QRS456"));
    }

    @Test
    public void aReferenceLengthOfPipesAloneKeepsTheUsualSix() {
        AppCompatActivity main = start("{\"pnrCharLength\":\"|\"}", threeTrips(""));
        AddTripFragment form = openAddForm(openMyTrips(main));
        form.getOriginInput().getTextInputEditText().setText("QRS456");
        form.getDestinationInput().getTextInputEditText().setText("Martin");
        form.getActionButton().performClick();
        assertTrue(webView(main).getExtras().getString("WV_REQ_PARAMS").contains("QRS456"));
    }

    /** My Trips' add button: the form, once its view is up. */
    private static AddTripFragment openAddForm(TripFragment trips) {
        trips.getPageHeader().getPageHeaderIcon3().performClick();
        StartDriver.settle(() -> trips.getParentFragmentManager().findFragmentByTag("ADD_TRIP_REQ_TAG") != null
                && trips.getParentFragmentManager().findFragmentByTag("ADD_TRIP_REQ_TAG").getView() != null);
        return (AddTripFragment) trips.getParentFragmentManager().findFragmentByTag("ADD_TRIP_REQ_TAG");
    }
}
