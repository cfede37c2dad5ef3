package app.triplist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.addtrip.AddTripFragment;
import static app.triplist.TripFragmentTest.*;
import app.booking2.NavigationRequest;
import app.config2.AppConfig;
import app.storage.bridge.RecordStore;
import appstore.AppStoreHolder;
import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdp.triplistpage.tripcard.ui.MyTripsCard;
import com.dalrotia.mdp.webview.WebViewActivity;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From the program's start: with no trips stored the Upcoming tab shows its empty state with log in, and its Add trip opens the form. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingTripFragmentTest {
    @Test
    public void anEmptyListOffersAddTripWhichOpensTheForm() {
        AppCompatActivity main = start("{\"pnrCharLength\":\"6|13\",\"enableLogin\":\"true\",\"enableLoginButtonMyTrips\":\"true\"}", null);
        TripFragment trips = openMyTrips(main);
        UpcomingTripFragment[] found = new UpcomingTripFragment[1];
        StartDriver.settle(() -> {
            for (Fragment f : trips.getChildFragmentManager().getFragments()) if (f instanceof UpcomingTripFragment && f.getView() != null) found[0] = (UpcomingTripFragment) f;
            return found[0] != null && found[0].getEmptyView().getVisibility() == View.VISIBLE;
        });
        assertEquals(View.VISIBLE, found[0].getEmptyView().getVisibility());
        assertEquals(AppConfig.Companion.getLocalization("tx_merciapps_add_trip"), found[0].getEmptyView().getEmptyViewButton().getText().toString());

        // The site has sign-in: the empty state also offers to log in and retrieve the bookings.
        assertEquals(View.VISIBLE, found[0].getEmptyView().getEmptyViewLoginLayout().getVisibility());
        found[0].getEmptyView().getEmptyViewButton().performClick();
        StartDriver.settle(() -> trips.getParentFragmentManager().findFragmentByTag("ADD_TRIP_REQ_TAG") != null);
        assertTrue(trips.getParentFragmentManager().findFragmentByTag("ADD_TRIP_REQ_TAG") instanceof AddTripFragment);
    }
}
