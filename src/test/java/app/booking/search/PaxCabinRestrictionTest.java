package app.booking.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.booking.model.CabinObject;
import app.booking.model.FieldSelectorData;
import app.booking.model.PaxObject;
import app.config2.AppConfig;

/** Passenger types that may not fly in a cabin, from the site's paxTypeRestriction setting. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PaxCabinRestrictionTest {

    private static PaxObject pax(String type, int count) {
        return new PaxObject(type, type, "", count, false, false, "", false, false, false, false, new ArrayList<FieldSelectorData>());
    }

    @Test
    public void aRestrictedCabinSwitchesItsPassengerTypesOffUntilAnotherCabinIsPicked() {
        AppConfig.Companion.parseParameters("{\"paxTypeRestriction\":\"UMNR|F,C&INF|F\"}");
        PaxObject adult = pax("ADT", 1);
        PaxObject minor = pax("UMNR", 1);
        PaxObject infant = pax("INF", 1);
        ArrayList<PaxObject> paxList = new ArrayList<>(Arrays.asList(adult, minor, infant));

        SearchDataKt.applyCabinPaxRestrictions(paxList, new CabinObject("C", "Business", false, null));
        assertTrue(minor.isDisabled());
        assertEquals(0, minor.getCount());
        assertFalse(infant.isDisabled());
        assertFalse(adult.isDisabled());

        SearchDataKt.applyCabinPaxRestrictions(paxList, new CabinObject("Y", "Economy", false, null));
        assertFalse(minor.isDisabled());
        assertEquals(Arrays.asList("UMNR", "INF"), SearchDataKt.getPaxTypeRestrictionMap().get("F"));
    }
}
