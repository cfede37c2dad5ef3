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

/** Job 10: the flight status menu opens the booking engine's flight status page for the flight and day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FlightStatusWebViewTest {
    @Test
    public void flightStatusOpensTheWebViewWithFlightAndDate() {
        AppPreferences.INSTANCE.init(RuntimeEnvironment.getApplication());
        AppConfig.instance.putBaseParams("{\"host\":\"book.example\",\"protocol\":\"https\",\"siteCode\":\"TX\"}");
        AppConfig.instance.parseLocalizations("{\"tx_merci_text_flight_status\":\"Flight status\"}");
        List<Action> dispatched = new ArrayList<>();
        AppStoreHolder.setAppStore(new Store<AppEvent>((action, state) -> {
            dispatched.add(action);
            return ActionParamsMapper.appReducer(action, state);
        }, null));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UpcomingTripFragment fragment = new UpcomingTripFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(2027, java.util.Calendar.MARCH, 5, 10, 30);
        TripObject trip = new TripObject();
        trip.setBookingRef("ABC123");
        new UpcomingTripPresenter(activity, fragment, fragment, activity).onTripButtonPressed(trip,
                new TripButtonType.FlightLink(new kotlin.Triple<>("TX", "540", day.getTimeInMillis())), 0);
        shadowOf(Looper.getMainLooper()).idle();

        NavigationRequest request = null;
        for (Action a : dispatched) if (a instanceof NavigationRequest) request = (NavigationRequest) a;
        assertEquals("WEB_VIEW", request.getDestination());
        Bundle extras = request.getExtras();
        assertEquals("Flight status", extras.getString("WV_TITLE"));
        assertTrue(extras.getString("WV_REQ_URL"), extras.getString("WV_REQ_URL").startsWith("https://book.example/")
                && extras.getString("WV_REQ_URL").contains("UI_EMBEDDED_TRANSACTION=FlightStatusPopUp"));
        String params = extras.getString("WV_REQ_PARAMS");
        assertTrue(params, params.contains("FLIGHT_NUMBER=540") && params.contains("AIRLINE_CODE=TX") && params.contains("B_DATE=202703050000"));
    }
}
