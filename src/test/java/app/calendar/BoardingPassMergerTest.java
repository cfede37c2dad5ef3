/*
 * Checks BoardingPassMerger.merge, which folds received flights into the stored list by flight id.
 * A passenger new to a stored flight is appended to that flight. A pass for the same passenger id
 * and booking reference replaces the stored one, and a flight not yet stored is appended to the
 * list. The second test ignores the return value and reads the stored list, so merge changes that
 * list in place.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import app.boardingpass6.BoardingPassData;
import app.boardingpass6.FlightID;

/** Boarding passes the booking web view hands back, merged into the stored ones per flight. */
public class BoardingPassMergerTest {

    private static BoardingPassData pax(String paxId, String pnr) {
        BoardingPassData data = new BoardingPassData();
        data.setPaxID(paxId);
        data.setPnr(pnr);
        return data;
    }

    /**
     * Passes go into the flight's own list in the order given.
     */
    private static FlightID flight(String flightId, BoardingPassData... passes) {
        FlightID flight = new FlightID();
        flight.setFlightID(flightId);
        flight.getPaxIDs().addAll(Arrays.asList(passes));
        return flight;
    }

    @Test
    public void aNewPassengerOnAStoredFlightJoinsThatFlight() {
        ArrayList<FlightID> stored = new ArrayList<>(Arrays.asList(flight("TX540-0305", pax("P1", "XK4P2Q"))));
        ArrayList<FlightID> received = new ArrayList<>(Arrays.asList(flight("TX540-0305", pax("P2", "XK4P2Q"))));

        ArrayList<FlightID> merged = BoardingPassMerger.INSTANCE.merge(stored, received);

        assertEquals(1, merged.size());
        assertEquals(2, merged.get(0).getPaxIDs().size());
        // The new passenger follows the one already stored.
        assertEquals("P2", merged.get(0).getPaxIDs().get(1).getPaxID());
    }

    @Test
    public void aReissuedPassReplacesTheStoredOneAndOtherFlightsAreAdded() {
        BoardingPassData reissued = pax("P1", "XK4P2Q");
        ArrayList<FlightID> stored = new ArrayList<>(Arrays.asList(flight("TX540-0305", pax("P1", "XK4P2Q"))));

        BoardingPassMerger.INSTANCE.merge(stored, new ArrayList<>(Arrays.asList(flight("TX540-0305", reissued))));
        BoardingPassMerger.INSTANCE.merge(stored, new ArrayList<>(Arrays.asList(flight("TX541-0312", pax("P1", "XK4P2Q")))));

        assertEquals(2, stored.size());
        assertEquals(1, stored.get(0).getPaxIDs().size());
        // assertSame checks the very object passed in, not an equal copy, so the reissued pass
        // took the stored one's place.
        assertSame(reissued, stored.get(0).getPaxIDs().get(0));
        assertEquals("TX541-0312", stored.get(1).getFlightID());
    }
}
