/*
 * Checks the multi-city helpers in SearchDataKt, which edit a SearchData's list of legs in place.
 * A new SearchData starts with two legs. Adding a leg copies the last leg's arrival into the new
 * leg's departure, and removing a leg shifts the later legs down.
 */
package app.booking.search;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.booking.model.MultiCityData;
import app.booking.model.SearchData;

/** Multi-city legs as the search form adds, fills and removes them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MultiCityLegsTest {

    @Test
    public void anAddedLegStartsWhereTheLastOneEndsAndRemovingAnUnknownLegKeepsAll() {
        ArrayList<MultiCityData> legs = new SearchData().getMultiCityList();
        assertEquals(2, legs.size());

        // the picker hands "code#name"; this call fills the leg's destination
        SearchDataKt.setMultiCityDeparture(legs, "FDF#Fort-de-France, Martinique", 0);
        SearchDataKt.setMultiCityDeparture(legs, "ORY#Paris Orly", 1);
        SearchDataKt.addMultiCityLeg(legs);

        assertEquals(3, legs.size());
        // The picker value splits at #, and the title keeps only the part before the comma.
        assertEquals("Fort-de-France", legs.get(0).getArrivalTitle());
        assertEquals("ORY", legs.get(2).getDepartureCode());
        assertEquals("Paris Orly", legs.get(2).getDepartureTitle());

        // Index 7 lies past the end of three legs; the call leaves the list as it was rather than
        // throwing.
        SearchDataKt.removeMultiCityLeg(legs, 7);
        assertEquals(3, legs.size());
        SearchDataKt.removeMultiCityLeg(legs, 0);
        assertEquals(2, legs.size());
        // The former second leg, whose destination is ORY, is now first.
        assertEquals("ORY", legs.get(0).getArrivalCode());
    }
}
