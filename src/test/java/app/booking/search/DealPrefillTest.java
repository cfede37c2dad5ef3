/*
 * Checks applyDealAirports and applyDealTripType, which copy a DealObject's route and trip type
 * into SearchData. Airport names are looked up by code in the AIRPORTS JSON passed in. search
 * builds a form whose trip types are R and O, with R selected. The second test checks that a deal
 * with no destination and the trip type M, which the form does not list, leaves both the departure
 * and the R selection in place.
 */
package app.booking.search;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.booking.model.SearchData;
import app.booking.model.TabViewObject;
import app.dhp.DealObject;

/** A deal card prefills the search: its route, with names from the airport list, and its trip type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DealPrefillTest {

    /**
     * The airport list is shaped as the lookup reads it: an object whose array holds code and name
     * pairs.
     */
    private static final String AIRPORTS = "{\"array\":[{\"code\":\"PTP\",\"name\":\"Pointe-a-Pitre\"},"
            + "{\"code\":\"ORY\",\"name\":\"Paris Orly\"},{\"code\":\"CAY\",\"name\":\"Cayenne\"}]}";

    private static SearchData search() {
        SearchData data = new SearchData();
        // Order matters here: the first entry, R, is the one selected by default.
        data.getTripData().getTripTypeList().addAll(Arrays.asList(new TabViewObject("R", "Return"), new TabViewObject("O", "One way")));
        data.getTripData().setSelectedTrip(data.getTripData().getTripTypeList().get(0));
        return data;
    }

    @Test
    public void aOneWayDealFillsRouteAndTripType() {
        SearchData data = search();
        DealObject deal = new DealObject();
        deal.setOriginLocationCode("ORY");
        deal.setDestinationLocationCode("CAY");
        deal.setTripTypes(new ArrayList<>(Arrays.asList("O")));

        SearchDataKt.applyDealAirports(data, deal, AIRPORTS);
        SearchDataKt.applyDealTripType(data, deal);

        assertEquals("ORY", data.getAirportData().getDepCode());
        // The descriptions come from AIRPORTS; the deal itself carries only codes.
        assertEquals("Paris Orly", data.getAirportData().getDepDesc());
        assertEquals("Cayenne", data.getAirportData().getArrDesc());
        assertEquals("O", data.getTripData().getSelectedTrip().getType());
    }

    @Test
    public void aDealWithoutADestinationLeavesTheSearchAsItWas() {
        SearchData data = search();
        data.getAirportData().setDepCode("PTP");
        DealObject deal = new DealObject();
        deal.setOriginLocationCode("ORY");
        deal.setTripTypes(new ArrayList<>(Arrays.asList("M")));

        SearchDataKt.applyDealAirports(data, deal, AIRPORTS);
        SearchDataKt.applyDealTripType(data, deal);

        // The departure set before the call survives, although the deal names an origin; the deal
        // has no destination.
        assertEquals("PTP", data.getAirportData().getDepCode());
        assertEquals("R", data.getTripData().getSelectedTrip().getType());
    }
}
