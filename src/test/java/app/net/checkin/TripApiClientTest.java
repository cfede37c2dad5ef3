package app.net.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.boarding.CheckInResponse;
import app.boarding.ClientInfo;
import app.boarding.EligibleResponse;
import app.request.CheckInRequest;
import app.request.EligibleRequest;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Response;
import server.BagTagHandlers;
import server.LocalServer;

/** The bag-tag check-in client asks the check-in server which bags may go and checks one in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TripApiClientTest {
    // An IATA boarding-pass barcode: DOE/JOHN, booking ABC123, CDG to JFK on AF 0012, day 123.
    private static final String BCBP = "M1DOE/JOHN            EABC123 CDGJFKAF 0012 123Y012A0001 100";

    @Test
    public void eligibleBagsAndCheckInGoToTheServerUnderItsKeys() throws Exception {
        LocalServer.reset();
        String base = LocalServer.start();
        BagTagHandlers.register("/api", "/ebt");
        TripService api = new TripApiClient(base + "/api/", false).getApi();
        ClientInfo client = new ClientInfo("device-uuid-1");

        Response<List<EligibleResponse>> eligible = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> api.fetchEligibility(new EligibleRequest(client, Collections.singletonList(BCBP)), c));
        assertEquals(200, eligible.code());
        EligibleResponse passenger = eligible.body().get(0);
        assertEquals("DOE/JOHN", passenger.getPassengerName());
        assertEquals("ABC123 CDG-JFK", passenger.getBags().get(0).getLine1());

        Response<CheckInResponse> checkIn = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> api.checkIn(new CheckInRequest(client, BCBP, passenger.getBags().get(0).getProperties()), c));
        assertEquals(200, checkIn.code());
        String payload = checkIn.body().getLabelData().split("\\.")[1];
        JSONObject label = new JSONObject(new String(Base64.getUrlDecoder().decode(payload), "UTF-8"));
        assertEquals("ABC123", label.getString("pnr"));
        assertTrue(LocalServer.requests().get(1).body.contains("\"bcbp\""));
    }
}
