package app.triplist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import app.actions.ActionParamsMapper;
import app.appstate.AppEvent;
import app.booking2.TripObjectListTwo;
import app.config2.AppConfig;
import app.trip4.TripObject;
import appstore.AppStoreHolder;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.rekotlin.Store;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppPreferences;

/** Jobs 2 and 3: the Upcoming tab lists the trips still to fly, earliest first, or its empty state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UpcomingTripFragmentTest {
    private static TripObject trip(String ref, long time, boolean past) {
        TripObject trip = new TripObject();
        trip.setBookingRef(ref);
        trip.setLastName("MARTIN");
        trip.setTime(time);
        trip.setPastTrip(past);
        trip.setFlights(new ArrayList<>(Arrays.asList("TX540")));
        return trip;
    }

    @Test
    public void upcomingTripsAreListedAndAnEmptyListShowsAddTrip() {
        AppPreferences.INSTANCE.init(RuntimeEnvironment.getApplication());
        AppConfig.instance.parseParameters("{\"enableLogin\":\"false\"}");
        AppConfig.instance.parseLocalizations("{\"tx_merciapps_no_trips_avail\":\"No trips\",\"tx_merciapps_add_trip\":\"Add a trip\"}");
        AppStoreHolder.setAppStore(new Store<AppEvent>(ActionParamsMapper::appReducer, null));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UpcomingTripFragment fragment = new UpcomingTripFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        long now = System.currentTimeMillis();
        // Two trips to come and one already flown, which belongs to the Past tab.
        AppStoreHolder.getAppStore().dispatch(new TripObjectListTwo(new ArrayList<>(Arrays.asList(
                trip("XYZ789", now + 172_800_000L, false), trip("ABC123", now + 86_400_000L, false),
                trip("OLD111", now - 86_400_000L, true)))));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, fragment.getRecyclerView().getVisibility());
        assertEquals(2, fragment.getRecyclerView().getAdapter().getItemCount());
        assertEquals("ABC123", fragment.getAdapter().getTrips().get(0).getBookingRef());

        AppStoreHolder.getAppStore().dispatch(new TripObjectListTwo(new ArrayList<>()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.getEmptyView().getVisibility());
        assertEquals("Add a trip", fragment.getEmptyView().getEmptyViewButton().getText().toString());
    }
}
