/*
 * Checks RouteRestrictionStore.parseRouteRestrictions, which turns a JSON route map into a pair.
 * The pair holds the list of origin airports for the picker and a map from origin code to its
 * destinations. One test feeds the routes asset shipped with the app, so its counts and orders
 * follow that file. The other builds a one-route map inline whose only travel period has a sale
 * window in the past.
 */
package app.booking.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.booking.model.Destination;
import app.cabin.model.TravelListItem;
import kotlin.Pair;

/** The route list behind the airport pickers, read from the shipped routes asset. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RouteRestrictionStoreTest {

    /**
     * Reads the whole asset into one string: the \\A delimiter matches only at the start of input,
     * so scanner.next returns everything. The parser receives the text stored under
     * airportRoutesMap.
     */
    private static String shippedRoutes() throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("www/custom/json/GB_airportroutesmap.json");
             Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            return new JSONObject(scanner.next()).getString("airportRoutesMap");
        }
    }

    /**
     * Keeps destination order, so the list comparisons below check order as well as membership.
     */
    private static List<String> codes(List<Destination> destinations) {
        List<String> codes = new ArrayList<>();
        for (Destination destination : destinations) {
            codes.add(destination.getCode());
        }
        return codes;
    }

    @Test
    public void everyShippedAirportComesWithTheDestinationsOnSale() throws Exception {
        Pair<List<TravelListItem>, Map<String, List<Destination>>> routes =
                new RouteRestrictionStore().parseRouteRestrictions(shippedRoutes());

        // The shipped asset has eight origins; the first, PTP, carries its name and is bookable
        // today.
        assertEquals(8, routes.getFirst().size());
        TravelListItem first = routes.getFirst().get(0);
        assertEquals("PTP", first.getCodeName());
        assertEquals("Pointe-a-Pitre", first.getPrimaryName());
        assertTrue(first.isValidForToday());
        // Destinations come back in the order the asset lists them; PAP has only two.
        assertEquals(List.of("FDF", "ORY", "CAY", "SXM", "PAP", "SDQ", "MIA"), codes(routes.getSecond().get("PTP")));
        assertEquals(List.of("PTP", "ORY"), codes(routes.getSecond().get("PAP")));
    }

    @Test
    public void aRouteWhoseSaleHasEndedIsListedButNotBookableToday() throws Exception {
        // Every weekday is allowed and flights run through 2001, but sales stopped on 2001-06-01,
        // so no date from today on can be sold.
        String period = "{\"days\":\"1234567\",\"flightStartTime\":\"2001-01-01\",\"flightEndTime\":\"2001-12-31\","
                + "\"saleStartDate\":\"2000-06-01\",\"saleEndDate\":\"2001-06-01\"}";
        String json = "{\"CAY\":{\"name\":\"Cayenne\",\"code\":\"CAY\",\"destinations\":"
                + "[{\"name\":\"Paris Orly\",\"code\":\"ORY\",\"travelPeriods\":[" + period + "]}]}}";

        Pair<List<TravelListItem>, Map<String, List<Destination>>> routes =
                new RouteRestrictionStore().parseRouteRestrictions(json);

        // The origin still appears in the list but is flagged as not valid for today. Its
        // destination list is empty because its only route is off sale.
        assertEquals(1, routes.getFirst().size());
        assertFalse(routes.getFirst().get(0).isValidForToday());
        assertTrue(routes.getSecond().get("CAY").isEmpty());
    }
}
