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

/** Job 6: a trip's check-in button opens the check-in site in the web view with the trip's details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CheckInWebViewTest {
    @Test
    public void checkInOpensTheWebViewWithTheBookingInTheUrl() {
        AppPreferences.INSTANCE.init(RuntimeEnvironment.getApplication());
        AppConfig.instance.parseParameters("{\"checkinType\":\"SSCI\",\"checkinWebUrl\":\"https://checkin.example/LANG/start\","
                + "\"checkinReqParam\":\"rl=pnr&ln=lname&x=nothing&bad\"}");
        AppConfig.instance.parseLocalizations("{\"tx_merciapps_mytrip_checkin\":\"Check in\"}");
        // No stored travellers yet: the check-in analytics reads an empty list.
        app.storage.bridge.DatabaseHolder.setAppDatabase(com.dalrotia.mdp.androidCommon.mdpstorage.database.AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()));
        app.storage.bridge.RecordStore.putValue("DB_USERPROFILES", "[]");
        shadowOf(Looper.getMainLooper()).idle();
        List<Action> dispatched = new ArrayList<>();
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
        trip.setFlights(new ArrayList<>(Arrays.asList("TX540")));
        new UpcomingTripPresenter(activity, fragment, fragment, activity).onTripButtonPressed(trip, TripButtonType.Cancel.INSTANCE, 0);
        shadowOf(Looper.getMainLooper()).idle();

        NavigationRequest request = null;
        for (Action a : dispatched) if (a instanceof NavigationRequest) request = (NavigationRequest) a;
        assertEquals("WEB_VIEW", request.getDestination());
        Bundle extras = request.getExtras();
        assertEquals("SSCI", extras.getString("WV_TYPE"));
        assertEquals("Check in", extras.getString("WV_TITLE"));
        String url = extras.getString("WV_REQ_URL");
        // Only the configured keys this flow allows are sent; an unknown key and a malformed entry are left out.
        assertTrue(url, url.startsWith("https://checkin.example/") && url.contains("/start?rl=ABC123&ln=MARTIN&") && !url.contains("LANG"));
        assertTrue(url, !url.contains("x=") && !url.contains("bad"));
    }
}
