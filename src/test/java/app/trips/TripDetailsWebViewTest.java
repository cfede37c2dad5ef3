package app.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import app.actions.ActionParamsMapper;
import app.appstate.AppEvent;
import app.booking2.NavigationRequest;
import app.config2.AppConfig;
import app.trip.model.TripButtonType;
import app.trip4.TripObject;
import app.triplist.UpcomingTripFragment;
import appstore.AppStoreHolder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.rekotlin.Action;
import org.rekotlin.Store;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppPreferences;

/** Job 5: a trip's details open the booking engine's retrieve page for its booking reference and last name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TripDetailsWebViewTest {
    @Test
    public void tripDetailsOpenTheRetrievePageForTheBooking() throws Exception {
        AppPreferences.INSTANCE.init(RuntimeEnvironment.getApplication());
        app.storage.bridge.DatabaseHolder.setAppDatabase(com.dalrotia.mdp.androidCommon.mdpstorage.database.AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()));
        AppConfig.instance.putBaseParams("{\"host\":\"book.example\",\"protocol\":\"https\",\"siteCode\":\"TX\"}");
        AppConfig.instance.parseParameters("{\"tripRedirecToConfPage\":\"false\"}");
        List<Action> dispatched = new java.util.concurrent.CopyOnWriteArrayList<>();
        AppStoreHolder.setAppStore(new Store<AppEvent>((action, state) -> {
            dispatched.add(action);
            return ActionParamsMapper.appReducer(action, state);
        }, null));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UpcomingTripFragment fragment = new UpcomingTripFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TripObject trip = new TripObject();
        trip.setBookingRef("ABC123");
        trip.setLastName("MARTIN");
        new UpcomingTripPresenter(activity, fragment, fragment, activity).onTripButtonPressed(trip, TripButtonType.Reschedule.INSTANCE, 0);
        NavigationRequest request = null;
        for (int i = 0; i < 200 && request == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
            for (Action a : dispatched) if (a instanceof NavigationRequest) request = (NavigationRequest) a;
        }

        assertEquals("WEB_VIEW", request.getDestination());
        Bundle extras = request.getExtras();
        assertEquals("DX", extras.getString("WV_TYPE"));
        assertTrue(extras.getString("WV_REQ_URL"), extras.getString("WV_REQ_URL").startsWith("https://book.example/"));
        String params = extras.getString("WV_REQ_PARAMS");
        assertTrue(params, params.contains("ABC123") && params.contains("MARTIN"));
    }
}
