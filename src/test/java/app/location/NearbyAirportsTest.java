package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdp.uikit.autocomplete.AutoCompleteView;
import com.dalrotia.mdp.uikit.autocomplete.adapter.GeoCoderIntentService;
import com.google.android.gms.location.LocationResult;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config2.AppConfig;
import server.LocalServer;
import server.NearbyAirportHandlers;

/**
 * From the program's start: with geolocation on, the airport picker's location button asks
 * the nearest-airports service (the local stand-in) with the device's position and country, and
 * lists the airports within reach, nearest first. From a position at sea with no airport in reach
 * (a case the picker checks) it drops the nearby list and shows the plain airport list again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartDriver.CountryGeocoder.class)
public class NearbyAirportsTest {

    private static void geolocationSettings(String host) {
        StartDriver.addSettings("{\"enableGeoLocation\":\"true\",\"maxDistanceToAirport\":\"300000\"}");
        AppConfig.Companion.putBaseParams("{\"host\":\"" + host + "\",\"protocol\":\"http\"}");
    }

    /** The device reports POSITION (the location host), and the queued country lookup runs. */
    private static void deviceAt(NearbyAirportDialogFragment dialog, double lat, double lng) throws Exception {
        Location position = new Location("fused");
        position.setLatitude(lat);
        position.setLongitude(lng);
        dialog.onLocationResult$app(LocationResult.create(Collections.singletonList(position)));
        GeoCoderIntentService service = Robolectric.setupService(GeoCoderIntentService.class);
        Method work = GeoCoderIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, new Intent().setAction(GeoCoderIntentService.getDecodeAction())
                .putExtra(GeoCoderIntentService.getLocationExtraKey(), position));
    }

    /** The search page's departure picker, opened from the start with location allowed and the nearby-airports service up. */
    private static NearbyAirportDialogFragment openPicker() {
        String host = StartDriver.startServer();
        NearbyAirportHandlers.register();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return (NearbyAirportDialogFragment) AirportAutoCompleteTest.openDeparturePicker(() -> geolocationSettings(host))[2];
    }

    private static int nearbyRequests() {
        return (int) LocalServer.requests().stream().filter(r -> r.path.equals("/nearbyAirports")).count();
    }

    @Test
    public void theLocationButtonListsTheAirportsInReachNearestFirst() throws Exception {
        NearbyAirportDialogFragment dialog = openPicker();
        AutoCompleteView view = AirportAutoCompleteTest.find(dialog.getView(), AutoCompleteView.class);
        RecyclerView nearby = view.findViewById(R.id.nearby_airports_list);
        int asked = nearbyRequests();

        // at Pointe-a-Pitre
        view.getCurrentLocationImageView().performClick();
        deviceAt(dialog, 16.24, -61.53);
        StartDriver.settle(() -> nearby.getAdapter() != null && nearby.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, view.<View>findViewById(R.id.nearby_airports).getVisibility());
        assertEquals(3, nearby.getAdapter().getItemCount());
        assertEquals("PTP,FDF,SXM", view.getCachedNearbyAirportsList().stream().map(a -> a.getName()).collect(Collectors.joining(",")));

        // then out at sea, 600 km east of the islands: the geocoder knows no country there, the
        // picker asks the service nothing, drops the nearby list and shows the plain one again
        view.getCurrentLocationImageView().performClick();
        view.getCurrentLocationImageView().performClick();
        deviceAt(dialog, 16.0, -56.0);
        StartDriver.settle(() -> view.getCachedNearbyAirportsList().isEmpty());
        assertEquals(asked + 1, nearbyRequests());
        assertTrue(view.getCachedNearbyAirportsList().isEmpty());
        assertEquals(View.VISIBLE, view.<View>findViewById(R.id.airport_list).getVisibility());
        assertNotEquals(View.VISIBLE, view.<View>findViewById(R.id.nearby_airports).getVisibility());
    }

    @Test
    public void eachPositionIsSentWithItsOwnCountry() throws Exception {
        NearbyAirportDialogFragment dialog = openPicker();
        AutoCompleteView view = AirportAutoCompleteTest.find(dialog.getView(), AutoCompleteView.class);
        int asked = nearbyRequests();

        // at Fort-de-France, then (the list hidden and asked again) in Paris
        view.getCurrentLocationImageView().performClick();
        deviceAt(dialog, 14.6, -61.0);
        StartDriver.settle(() -> "FDF,PTP".equals(view.getCachedNearbyAirportsList().stream().map(a -> a.getName()).collect(Collectors.joining(","))));
        view.getCurrentLocationImageView().performClick();
        view.getCurrentLocationImageView().performClick();
        deviceAt(dialog, 48.85, 2.35);
        StartDriver.settle(() -> nearbyRequests() > asked + 1);
        List<LocalServer.Request> sent = LocalServer.requests().stream().filter(r -> r.path.equals("/nearbyAirports")).collect(Collectors.toList());
        assertEquals("MQ", sent.get(asked).param("country"));
        assertEquals("FR", sent.get(asked + 1).param("country"));
        StartDriver.settle(() -> "ORY".equals(view.getCachedNearbyAirportsList().stream().map(a -> a.getName()).collect(Collectors.joining(","))));
        assertEquals("ORY", view.getCachedNearbyAirportsList().stream().map(a -> a.getName()).collect(Collectors.joining(",")));
    }

    /** A nearby airport tapped right after typing, before the narrowed list is laid out again, is ignored instead of crashing the picker. */
    @Test
    public void aTapRightAfterTypingIsIgnored() throws Exception {
        NearbyAirportDialogFragment dialog = openPicker();
        AutoCompleteView view = AirportAutoCompleteTest.find(dialog.getView(), AutoCompleteView.class);
        RecyclerView nearby = view.findViewById(R.id.nearby_airports_list);
        view.getCurrentLocationImageView().performClick();
        deviceAt(dialog, 16.24, -61.53);
        StartDriver.settle(() -> nearby.getAdapter() != null && nearby.getAdapter().getItemCount() == 3);
        AirportAutoCompleteTest.layout(nearby);
        View row = nearby.findViewHolderForAdapterPosition(2).itemView;

        view.getSearchBoxEditText().setText("fdf");
        row.performClick();

        assertEquals(1, nearby.getAdapter().getItemCount());
        assertTrue(dialog.isAdded());
    }
}
