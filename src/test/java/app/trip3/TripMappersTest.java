package app.trip3;

import static org.junit.Assert.assertEquals;

import app.boardingpass6.BoardingPassData;
import app.boardingpass6.FlightID;
import app.trip4.TripObject;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A trip's boarding passes are the stored passes of its own booking and flights. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TripMappersTest {
    private static BoardingPassData pass(String pnr, String flight, String name) {
        BoardingPassData data = new BoardingPassData();
        data.setPnr(pnr);
        data.setFlight(flight);
        data.setFirstName(name);
        return data;
    }

    private static TripObject trip(String pnr, String... flights) {
        TripObject trip = new TripObject();
        trip.setBookingRef(pnr);
        trip.setFlights(new ArrayList<>(Arrays.asList(flights)));
        return trip;
    }

    @Test
    public void eachTripGetsOnlyThePassesOfItsBookingAndFlights() {
        FlightID out = new FlightID();
        out.setPaxIDs(new ArrayList<>(Arrays.asList(pass("ABC123", "TX540", "Ann"), pass("abc123", "TX540", "Bob"),
                pass("XYZ789", "TX540", "Cid"))));
        FlightID back = new FlightID();
        back.setPaxIDs(new ArrayList<>(Arrays.asList(pass("ABC123", "TX541", "Ann"), pass("XYZ789", "TX900", "Cid"))));
        ArrayList<FlightID> stored = new ArrayList<>(Arrays.asList(out, back));

        ArrayList<BoardingPassData> first = TripMappersKt.filterMatchingFlights(trip("ABC123", "TX540", "TX541"), stored);
        assertEquals(3, first.size());
        ArrayList<BoardingPassData> second = TripMappersKt.filterMatchingFlights(trip("XYZ789", "TX900"), stored);
        assertEquals(1, second.size());
        assertEquals("Cid", second.get(0).getFirstName());
        // A booking with no stored passes gets none.
        assertEquals(0, TripMappersKt.filterMatchingFlights(trip("QQQ111", "TX540"), stored).size());
    }
}
