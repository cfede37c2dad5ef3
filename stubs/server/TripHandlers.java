/*
 * Stand-in for the booking engine's web server as the trips, boarding passes and check-in use it:
 * the Override.action transactions under <urlPrefix>/<siteName> (the app's baseParams) for
 * destination images (MRecentSearchImages: airport code -> image URL), a member's trips
 * (MGetFFPNRsList) and a flight's live status (MFIFOReq). Answers come from what a test published
 * to this stand-in.
 */
package server;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TripHandlers {
    private static final Map<String, String> images = new ConcurrentHashMap<>();
    private static final Map<String, String> memberTrips = new ConcurrentHashMap<>();
    private static final Map<String, String> bookings = new ConcurrentHashMap<>();
    private static final Map<String, long[]> flights = new ConcurrentHashMap<>();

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

    /** Flight FLIGHT (airline code and number) scheduled to leave at SCHEDULED, now expected to leave at ETD and land at ETA (ms). */
    public static void publishFlight(String flight, long scheduled, long etd, long eta) {
        flights.put(flight.toUpperCase() + "/" + day(scheduled), new long[] {scheduled, etd, eta});
    }

    /** Installs the handlers; urlPrefix and siteName are the app's baseParams. */
    public static void register(String urlPrefix, String siteName) {
        register("*", urlPrefix, siteName);
    }

    /** As register(urlPrefix, siteName) for METHOD requests only: with "POST", the launch stand-in registered later keeps its GETs. */
    public static void register(String method, String urlPrefix, String siteName) {
        LocalServer.route(method, urlPrefix + "/" + siteName + "/Override.action", request -> {
            String transaction = request.param("UI_EMBEDDED_TRANSACTION");
            if ("MRecentSearchImages".equals(transaction)) {
                return LocalServer.Response.json(200, destinationImages(request).toString());
            }
            if ("MGetFFPNRsList".equals(transaction)) {
                return memberTrips(request);
            }
            if ("MFIFOReq".equals(transaction)) {
                return flightStatus(request);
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

    /** The status of flight fn on day dd MMM YYYY (GMT): its estimated departure against its schedule, the request echoed. */
    private static LocalServer.Response flightStatus(LocalServer.Request request) throws Exception {
        String fn = request.param("fn");
        long[] times = fn == null ? null : flights.get(fn.toUpperCase() + "/" + request.param("dd") + " " + request.param("MMM") + " " + request.param("YYYY"));
        if (times == null) {
            return LocalServer.Response.json(404, "{\"error\":\"no flight " + fn + "\"}");
        }
        JSONObject params = new JSONObject();
        for (String name : new String[] {"fn", "dd", "MMM", "YYYY", "B_LOCATION", "E_LOCATION"}) {
            params.put(name, request.param(name));
        }
        JSONObject requestParam = new JSONObject().put("params", params)
                .put("status", times[1] > times[0] ? "delayed" : times[1] == times[0] ? "ontime" : "early")
                .put("operationalInfo", new JSONObject().put("etdInMillis", times[1]).put("etaInMillis", times[2]));
        return LocalServer.Response.json(200, new JSONObject().put("data", new JSONObject().put("servicing",
                new JSONObject().put("fifores", new JSONObject().put("requestParam", requestParam)))).toString());
    }

    private static String day(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(millis));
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
