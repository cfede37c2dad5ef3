/*
 * Stand-in for the booking engine's web server as part 6 (trips, boarding passes, check-in) uses it:
 * the Override.action transactions under <urlPrefix>/<siteName> (the app's baseParams) for
 * destination images (MRecentSearchImages: airport code -> image URL) and a member's trips
 * (MGetFFPNRsList). Answers come from what a test published to this stand-in.
 */
package server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TripHandlers {
    private static final Map<String, String> images = new ConcurrentHashMap<>();
    private static final Map<String, String> memberTrips = new ConcurrentHashMap<>();
    private static final Map<String, String> bookings = new ConcurrentHashMap<>();

    private TripHandlers() {
    }

    /** The image the site has for the destination airport CODE. */
    public static void publishImage(String code, String url) {
        images.put(code.toUpperCase(), url);
    }

    /** The bookings (a JSON array of per-booking trip arrays) linked to frequent flyer number FF_NUMBER. */
    public static void publishMemberTrips(String ffNumber, String bookings) {
        memberTrips.put(ffNumber, bookings);
    }

    /** The current trips of booking REF under LAST_NAME, as the site answers a refresh (a JSON array of trips). */
    public static void publishBooking(String ref, String lastName, String trips) {
        bookings.put(ref.toUpperCase() + "/" + lastName.toUpperCase(), trips);
    }

    /** Installs the handlers; urlPrefix and siteName are the app's baseParams. */
    public static void register(String urlPrefix, String siteName) {
        LocalServer.route("*", urlPrefix + "/" + siteName + "/Override.action", request -> {
            String transaction = request.param("UI_EMBEDDED_TRANSACTION");
            if ("MRecentSearchImages".equals(transaction)) {
                return LocalServer.Response.json(200, destinationImages(request).toString());
            }
            if ("MGetFFPNRsList".equals(transaction)) {
                return memberTrips(request);
            }
            if ("MBravaRen".equals(transaction)) {
                String ref = request.param("REC_LOC");
                String lastName = request.param("DIRECT_RETRIEVE_LASTNAME");
                String trips = ref == null || lastName == null ? null : bookings.get(ref.toUpperCase() + "/" + lastName.toUpperCase());
                return trips == null ? LocalServer.Response.json(404, "{\"error\":\"no booking " + ref + "\"}")
                        : LocalServer.Response.json(200, trips);
            }
            return LocalServer.Response.json(400, "{\"error\":\"unknown transaction " + transaction + "\"}");
        });
    }

    /** The images the site has of the requested airports (airportCode_1, airportCode_2, ...). */
    private static JSONObject destinationImages(LocalServer.Request request) throws Exception {
        JSONObject answer = new JSONObject();
        for (int i = 1; request.param("airportCode_" + i) != null; i++) {
            String code = request.param("airportCode_" + i).toUpperCase();
            if (images.containsKey(code)) {
                answer.put(code, images.get(code));
            }
        }
        return answer;
    }

    /** The trips of the member whose frequent flyer number is sent (ACCOUNT_NUMBER_0); none for an unknown number. */
    private static LocalServer.Response memberTrips(LocalServer.Request request) throws Exception {
        String ff = request.param("ACCOUNT_NUMBER_0");
        String bookings = ff == null ? null : memberTrips.get(ff);
        if (bookings == null) {
            return LocalServer.Response.json(200, "{\"data\":{\"booking\":{\"mytrips\":{\"requestParam\":{}}}}}");
        }
        JSONObject requestParam = new JSONObject().put("newTripList", new JSONArray(bookings));
        return LocalServer.Response.json(200, new JSONObject().put("data", new JSONObject().put("booking",
                new JSONObject().put("mytrips", new JSONObject().put("requestParam", requestParam)))).toString());
    }
}
