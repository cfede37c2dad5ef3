/*
 * Checks that the upcoming boarding pass tab shows a list only for passes still to fly. The test
 * fills AppConfig with parameters, a label, an error and base params. It installs a fresh store
 * built on appReducer in AppStoreHolder, then attaches the fragment to a real activity. It
 * dispatches BoardingPassListTwo events through that store and idles the main looper after each
 * one, so queued view updates run before the recycler view is read.
 */
package app.boardingpass7;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ActionParamsMapper;
import app.appstate.AppEvent;
import app.boardingpass6.FlightID;
import app.booking2.BoardingPassListTwo;
import app.config2.AppConfig;
import res.IdRes;
import appstore.AppStoreHolder;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.rekotlin.Store;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 7: the Upcoming boarding pass tab lists the passes still to fly, or its empty state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UpcomingBoardingPassFragmentTest {
    /**
     * Builds a flight with a fixed booking reference; departure may be null, which the test uses
     * for the pass that is left out of the list.
     */
    private static FlightID flight(String number, Long departure) {
        FlightID flight = new FlightID();
        flight.setFlightID(number);
        flight.setPnr("ABC123");
        flight.setDepartureInMillis(departure);
        return flight;
    }

    @Test
    public void upcomingPassesAreListedAndOneWithoutDepartureTimeIsLeftOut() {
        AppConfig.instance.parseParameters("{\"enableLogin\":\"true\"}");
        AppConfig.instance.parseLocalizations("{\"tx_merciapps_boardingpass_unavailable\":\"No boarding pass\"}");
        AppConfig.instance.parseErrors("{\"7072\":{\"errorid\":7072,\"localizedMessage\":\"Error\",\"severity\":\"E\"}}");
        AppConfig.instance.putBaseParams("{\"siteCode\":\"TX\"}");
        AppStoreHolder.setAppStore(new Store<AppEvent>(ActionParamsMapper::appReducer, null));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UpcomingBoardingPassFragment fragment = new UpcomingBoardingPassFragment();
        // commitNow attaches the fragment synchronously, so requireView below finds a view that
        // already exists.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Offsets from now are in milliseconds: 172_800_000 is two days ahead and 86_400_000 is
        // one day, so two of the four flights lie in the future.
        long now = System.currentTimeMillis();
        // Two flights still to come, one already flown, and a harmless mistake: a pass with no
        // departure time, which the list leaves out.
        AppStoreHolder.getAppStore().dispatch(new BoardingPassListTwo(new ArrayList<>(Arrays.asList(
                flight("TX541", now + 172_800_000L), flight("TX540", now + 86_400_000L),
                flight("TX100", now - 86_400_000L), flight("TX900", null)))));
        // Runs the work the dispatch posted to the main looper; without it the adapter may still
        // hold the previous list.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = fragment.requireView().findViewById(IdRes.recyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The count is 2, TX541 and TX540: TX100 has already departed and TX900 has no departure
        // time.
        assertEquals(2, list.getAdapter().getItemCount());

        // An empty list sets the recycler view to GONE, the tab's empty state.
        AppStoreHolder.getAppStore().dispatch(new BoardingPassListTwo(new ArrayList<>()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, list.getVisibility());
    }
}
