package app.trip2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The member's imported trips are marked as linked to the member's number. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FFTripRetrieveServiceTest {
    @Test
    public void everyTripOfEveryBookingIsMarkedAndAMalformedBookingOnlyStopsTheMarking() throws Exception {
        FFTripRetrieveService service = new FFTripRetrieveService(new WeakReference<>(RuntimeEnvironment.getApplication()), null);
        JSONArray bookings = new JSONArray("[[{\"bookingRef\":\"ABC123\"},{\"bookingRef\":\"ABC123\"}],[],[{\"bookingRef\":\"XYZ789\"}]]");
        service.addFfLinkedFlag(bookings, "FF1234567");
        assertEquals("FF1234567", bookings.getJSONArray(0).getJSONObject(1).getString("isFFLinked"));
        assertEquals("FF1234567", bookings.getJSONArray(2).getJSONObject(0).getString("isFFLinked"));

        // A harmless mistake: one booking given as a trip object instead of a list of trips.
        JSONArray mixed = new JSONArray("[[{\"bookingRef\":\"ABC123\"}],{\"bookingRef\":\"QQQ111\"},[{\"bookingRef\":\"XYZ789\"}]]");
        service.addFfLinkedFlag(mixed, "FF1234567");
        assertEquals("FF1234567", mixed.getJSONArray(0).getJSONObject(0).getString("isFFLinked"));
        assertFalse(mixed.getJSONArray(2).getJSONObject(0).has("isFFLinked"));
    }
}
