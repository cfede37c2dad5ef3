package com.dalrotia.dxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.storage.bridge.DatabaseHolder;
import app.storage.bridge.RecordStore;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdp.androidCommon.mdpstorage.database.AppDatabase;
import java.time.LocalDateTime;
import java.util.stream.Collectors;
import kotlin.Unit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.DxApiHandlers;
import server.LocalServer;

/**
 * The booking API client from the program's start: for a member (a stored profile with a frequent
 * flyer number) on a site that gets its trips from the booking API (getTripType REFX), the main window's trip import
 * (FrequentFlyerUpdater -> FFTripRetrieveService) lists the member's order previews, retrieves each order, and the
 * trips TripBuilder makes of it are stored.
 */
@RunWith(RobolectricTestRunner.class)
// app.config3.AirlineConfig keeps the booking API settings in static finals read once per class loader: the class
// runs in a Robolectric sandbox of its own (another instrumentation config), so an earlier class's settings can't
// be left in it.
@Config(instrumentedPackages = "app.config3")
public class MemberOrdersFromStartTest {
    /** The member's profile and trips stay in the app's store for the later test classes of this JVM otherwise. */
    @After
    public void forgetTheMember() {
        StartDriver.forget("DB_USERPROFILES", "DB_TRIPLIST");
    }

    @Test
    public void theMembersOrdersBecomeStoredTrips() throws Exception {
        String base = StartDriver.startServer();
        DxApiHandlers.register("/v1/security/oauth2", "/v2");
        DxApiHandlers.client("member-orders", "member-secret", 3600);
        DxApiHandlers.client("instant-search", "instant-secret", 3600);
        LocalDateTime departure = LocalDateTime.now().plusDays(5).withHour(19).withMinute(5).withSecond(0).withNano(0);
        DxApiHandlers.addOrder(new DxApiHandlers.Order("QX7P2K", "ANNE", "MARTIN", "TX", "100200300", "PTP", "ORY", "TX",
            "540", departure, 505, 84210, "EUR"));
        DatabaseHolder.setAppDatabase(AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()));
        boolean[] stored = new boolean[2];
        RecordStore.putValue("DB_USERPROFILES", "[{\"firstName\":\"ANNE\",\"lastName\":\"MARTIN\",\"freqAirline\":\"TX\",\"freqNumber\":\"100200300\"}]",
            id -> { stored[0] = true; return Unit.INSTANCE; });
        RecordStore.deleteKey("DB_TRIPLIST", () -> { stored[1] = true; return Unit.INSTANCE; });
        StartDriver.settle(() -> stored[0] && stored[1]);

        // The booking API's settings (AirlineConfig reads them once per process: the low-fare tests give the same).
        String api = "http://" + base;
        StartDriver.startWith("{\"getTripType\":\"REFX\",\"dcApiBaseUrl\":\"" + api + "/v2\",\"airlineGrantType\":\"client_credentials\","
            + "\"authenticationGatewayUrl\":\"" + api + "/v1/security/oauth2/\",\"airlineClientId\":\"member-orders\",\"airlineClientSecret\":\"member-secret\","
            + "\"airlineInstantSearchAuthGateWayURL\":\"" + api + "/v1/security/oauth2/\",\"airlineInstantSearchClientId\":\"instant-search\","
            + "\"airlineInstantSearchClientSecret\":\"instant-secret\"}");

        String trips = StartDriver.stored("DB_TRIPLIST", s -> s.contains("QX7P2K"));
        assertTrue(LocalServer.requests().stream().map(r -> r.path).collect(Collectors.toList()).toString(),
            trips != null && trips.contains("QX7P2K"));
        JSONObject trip = new JSONObject(trips).getJSONObject("newList").getJSONArray("QX7P2K").getJSONObject(0);
        // The trip TripBuilder made of the order: its route, flight, length and price, linked to the member's number.
        assertEquals("PTP", trip.getString("depAirportIATA"));
        assertEquals("ORY", trip.getString("arrAirportIATA"));
        assertEquals("TX540", trip.getJSONArray("flights").getString(0));
        assertEquals(505 * 60_000L, trip.getLong("tripDuration"));
        assertEquals("842.1", trip.getString("totalAmount"));
        assertEquals("100200300", trip.getString("isFFLinked"));
        assertTrue(LocalServer.requests().stream().anyMatch(r -> r.path.equals("/v2/purchase/order-previews")
            && "100200300".equals(r.param("frequentFlyerCardNumber"))));
        assertTrue(LocalServer.requests().stream().anyMatch(r -> r.path.equals("/v2/purchase/orders/QX7P2K")
            && "MARTIN".equals(r.param("lastName"))));
    }
}
