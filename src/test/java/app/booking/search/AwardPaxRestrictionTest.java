package app.booking.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import app.booking.model.FieldSelectorData;
import app.booking.model.MilesAndCashObject;
import app.booking.model.PaxObject;
import app.booking.model.PaymentMode;

/** Paying with miles: passenger types the award fares exclude are switched off, and back on for cash. */
public class AwardPaxRestrictionTest {

    private static PaxObject pax(String type, int count) {
        return new PaxObject(type, type, "", count, false, false, "", false, false, false, false, new ArrayList<FieldSelectorData>());
    }

    @Test
    public void milesDisableTheRestrictedTypesAndCashBringsThemBack() {
        PaxObject adult = pax("ADT", 2);
        PaxObject minor = pax("UMNR", 1);
        ArrayList<PaxObject> paxList = new ArrayList<>(Arrays.asList(adult, minor));
        ArrayList<String> restricted = new ArrayList<>(Arrays.asList("UMNR"));

        SearchDataKt.applyPaxAwardRestrictions(new MilesAndCashObject("Miles", false, "", PaymentMode.MILES), restricted, paxList, "R");
        assertTrue(minor.isDisabled());
        assertEquals(0, minor.getCount());
        assertFalse(adult.isDisabled());
        assertEquals(2, adult.getCount());

        SearchDataKt.applyPaxAwardRestrictions(new MilesAndCashObject("Card", false, "", PaymentMode.CASH_AND_CARD), restricted, paxList, "R");
        assertFalse(minor.isDisabled());
    }

    @Test
    public void aMultiCitySearchNeverLosesPassengersToTheAwardRule() {
        PaxObject minor = pax("UMNR", 1);
        ArrayList<PaxObject> paxList = new ArrayList<>(Arrays.asList(minor));

        SearchDataKt.applyPaxAwardRestrictions(new MilesAndCashObject("Miles", false, "", PaymentMode.MILES),
                new ArrayList<>(Arrays.asList("UMNR")), paxList, "M");

        assertFalse(minor.isDisabled());
        assertEquals(1, minor.getCount());
    }
}
