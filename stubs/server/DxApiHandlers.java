/*
 * Stand-in for the booking API server and its OAuth2 token gateway, as the booking API client
 * (com.dalrotia.dxapi) uses them: POST <gateway>/token (client credentials form), POST
 * <api>/search/air-best-prices, GET <api>/purchase/orders/{orderId}?lastName=... and GET
 * <api>/purchase/order-previews?frequentFlyerCardNumber=...&companyCode=.... Tokens go only to
 * the clients registered here and the API answers only requests that carry one of them. Best
 * prices are computed from the searched route, dates and currency; orders and previews come from
 * the orders added here, matched on the request's order id, last name and frequent flyer card.
 */
package server;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DxApiHandlers {

    /** An order held by the stand-in: one traveler on one flight. */
    public static final class Order {
        final String id, firstName, lastName, ffCompany, ffNumber, origin, destination, airline, flightNumber;
        final LocalDateTime departure;
        final int durationMinutes;
        final long totalMinor;
        final String currency;

        public Order(String id, String firstName, String lastName, String ffCompany, String ffNumber, String origin,
                     String destination, String airline, String flightNumber, LocalDateTime departure,
                     int durationMinutes, long totalMinor, String currency) {
            this.id = id;
            this.firstName = firstName;
            this.lastName = lastName;
            this.ffCompany = ffCompany;
            this.ffNumber = ffNumber;
            this.origin = origin;
            this.destination = destination;
            this.airline = airline;
            this.flightNumber = flightNumber;
            this.departure = departure;
            this.durationMinutes = durationMinutes;
            this.totalMinor = totalMinor;
            this.currency = currency;
        }
    }

    private static final Map<String, String> secrets = new ConcurrentHashMap<>();
    private static final Map<String, Long> lifetimes = new ConcurrentHashMap<>();
    private static final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private static final Map<String, Order> orders = new ConcurrentHashMap<>();
    private static final AtomicInteger issued = new AtomicInteger();

    private DxApiHandlers() {
    }

    /** Lets CLIENT_ID with SECRET get tokens that live LIFETIME seconds (0: the gateway names none). */
    public static void client(String clientId, String secret, long lifetimeSeconds) {
        secrets.put(clientId, secret);
        lifetimes.put(clientId, lifetimeSeconds);
    }

    public static void addOrder(Order order) {
        orders.put(order.id, order);
    }

    /** Registers the handlers under the token gateway's path and the API's path. */
    public static void register(String gatewayPath, String apiPath) {
        LocalServer.route("POST", gatewayPath + "/token", DxApiHandlers::token);
        LocalServer.route("POST", apiPath + "/search/air-best-prices", r -> authorized(r, DxApiHandlers::bestPrices));
        LocalServer.route("GET", apiPath + "/purchase/orders/", r -> authorized(r, DxApiHandlers::order));
        LocalServer.route("GET", apiPath + "/purchase/order-previews", r -> authorized(r, DxApiHandlers::previews));
    }

    private static LocalServer.Response token(LocalServer.Request r) throws Exception {
        String clientId = r.param("client_id");
        if (!"client_credentials".equals(r.param("grant_type"))) {
            return LocalServer.Response.json(400, "{\"error\":\"unsupported_grant_type\"}");
        }
        if (clientId == null || !secrets.containsKey(clientId) || !secrets.get(clientId).equals(r.param("client_secret"))) {
            return LocalServer.Response.json(401, "{\"error\":\"invalid_client\"}");
        }
        long lifetime = lifetimes.get(clientId);
        // Tokens here are a counter and the client id in plain text, unlike the opaque strings an
        // OAuth2 gateway issues.
        String token = "T" + issued.incrementAndGet() + "-" + clientId;
        tokens.put(token, System.currentTimeMillis() + (lifetime == 0 ? 28800 : lifetime) * 1000L);
        JSONObject reply = new JSONObject().put("type", "amadeusOAuth2Token").put("client_id", clientId)
            .put("token_type", "Bearer").put("access_token", token).put("expires_in", lifetime).put("state", "approved");
        if (r.param("guest_office_id") != null) {
            reply.put("guest_office_id", r.param("guest_office_id"));
        }
        return LocalServer.Response.json(200, reply.toString());
    }

    private static LocalServer.Response authorized(LocalServer.Request r, LocalServer.Handler next) throws Exception {
        String header = r.header("Authorization");
        Long expiry = header != null && header.startsWith("Bearer ") ? tokens.get(header.substring(7)) : null;
        if (expiry == null || expiry < System.currentTimeMillis()) {
            return error(401, "38190", "INVALID ACCESS TOKEN");
        }
        return next.handle(r);
    }

    /** One best price per departure day of the searched range, in minor units of the asked currency. */
    private static LocalServer.Response bestPrices(LocalServer.Request r) throws Exception {
        JSONObject search = new JSONObject(r.body);
        JSONObject itinerary = search.getJSONArray("itineraries").getJSONObject(0);
        String origin = itinerary.getString("originLocationCode");
        String destination = itinerary.getString("destinationLocationCode");
        LocalDate first = LocalDate.parse(itinerary.getString("departureDateTime").substring(0, 10));
        JSONObject details = search.optJSONObject("tripDetails");
        int days = details == null ? 1 : Math.min(details.optInt("rangeOfDeparture", 1), 62);
        int stay = details == null ? 0 : details.optInt("tripDuration", 0);
        boolean roundTrip = search.getJSONArray("itineraries").length() > 1;
        String currency = search.optString("currencyCode", "");
        if (currency.isEmpty()) {
            currency = "EUR";
        }
        JSONArray data = new JSONArray();
        for (int d = 0; d < days; d++) {
            LocalDate day = first.plusDays(d);
            long total = fare(origin, destination, day) * (roundTrip ? 2 : 1);
            // The 80/20 split of base and taxes is invented here: a total of 11400 gives base 9120
            // and taxes 2280, and integer division leaves any remainder to the taxes.
            JSONObject price = new JSONObject().put("total", total).put("currencyCode", currency)
                .put("base", total * 80 / 100).put("totalTaxes", total - total * 80 / 100);
            JSONObject best = new JSONObject().put("departureDate", day.toString())
                .put("prices", new JSONObject().put("totalPrices", new JSONArray().put(price)));
            if (roundTrip) {
                best.put("returnDate", day.plusDays(stay).toString());
            }
            data.put(best);
        }
        JSONObject currencies = new JSONObject().put(currency, new JSONObject().put("name", currency).put("decimalPlaces", 2));
        return LocalServer.Response.json(200, new JSONObject().put("data", data)
            .put("dictionaries", new JSONObject().put("currency", currencies)).toString());
    }

    /** A one-way fare in minor units that depends on the route and rises toward the weekend. */
    static long fare(String origin, String destination, LocalDate day) {
        // Fares are invented here from the route's string hash and the weekday, where a booking
        // API prices its own offers. A route whose hash leaves 0 gives 9900, and a Monday (value
        // 1) adds 1500, so 11400 one way and 22800 for a round trip.
        int route = Math.abs((origin + destination).hashCode()) % 200;
        return (9900 + route * 100L) + day.getDayOfWeek().getValue() * 1500L;
    }

    private static LocalServer.Response order(LocalServer.Request r) throws Exception {
        Order o = orders.get(r.path.substring(r.path.lastIndexOf('/') + 1));
        if (o == null || !o.lastName.equalsIgnoreCase(String.valueOf(r.param("lastName")))) {
            return error(404, "37945", "ORDER NOT FOUND");
        }
        LocalDateTime arrival = o.departure.plus(Duration.ofMinutes(o.durationMinutes));
        JSONObject flight = new JSONObject().put("marketingAirlineCode", o.airline).put("marketingFlightNumber", o.flightNumber)
            .put("aircraftCode", "32N").put("duration", o.durationMinutes * 60)
            .put("departure", new JSONObject().put("locationCode", o.origin).put("dateTime", o.departure.toString()))
            .put("arrival", new JSONObject().put("locationCode", o.destination).put("dateTime", arrival.toString()));
        JSONObject bound = new JSONObject().put("airBoundId", "1").put("originLocationCode", o.origin)
            .put("destinationLocationCode", o.destination).put("duration", o.durationMinutes * 60)
            .put("flights", new JSONArray().put(new JSONObject().put("id", "ST1").put("fareFamilyCode", "ECONOMY")
                .put("cabin", "eco").put("connectionTime", 0)));
        JSONObject air = new JSONObject().put("bounds", new JSONArray().put(bound)).put("prices", new JSONObject()
            .put("totalPrices", new JSONArray().put(new JSONObject().put("total",
                new JSONObject().put("value", o.totalMinor).put("currencyCode", o.currency)))));
        // The creation time (departure less 30 days) and the ticket number (from a hash of id and
        // last name) are derived here rather than stored with the order.
        JSONObject data = new JSONObject().put("id", o.id).put("creationDateTime", o.departure.minusDays(30).toString())
            .put("travelers", new JSONArray().put(traveler(o))).put("air", air)
            .put("travelDocuments", new JSONArray().put(new JSONObject().put("id", ticketNumber(o)).put("documentType", "eticket")));
        JSONObject dictionaries = new JSONObject()
            .put("currency", new JSONObject().put(o.currency, new JSONObject().put("name", o.currency).put("decimalPlaces", 2)))
            .put("location", new JSONObject().put(o.origin, location(o.origin)).put(o.destination, location(o.destination)))
            .put("airline", new JSONObject().put(o.airline, o.airline))
            .put("aircraft", new JSONObject().put("32N", "AIRBUS A320NEO"))
            .put("flight", new JSONObject().put("ST1", flight));
        return LocalServer.Response.json(200, new JSONObject().put("data", data).put("dictionaries", dictionaries).toString());
    }

    /** The orders held for the asked card and company (and last name, when it is asked). */
    private static LocalServer.Response previews(LocalServer.Request r) throws Exception {
        JSONArray data = new JSONArray();
        for (Order o : orders.values()) {
            if (o.ffNumber.equals(r.param("frequentFlyerCardNumber")) && o.ffCompany.equals(r.param("companyCode"))
                    && (r.param("lastName") == null || o.lastName.equalsIgnoreCase(r.param("lastName")))) {
                data.put(new JSONObject().put("id", o.id).put("travelers", new JSONArray().put(traveler(o))));
            }
        }
        return LocalServer.Response.json(200, new JSONObject().put("data", data).toString());
    }

    private static JSONObject traveler(Order o) throws Exception {
        return new JSONObject().put("id", "PT1").put("names", new JSONArray()
            .put(new JSONObject().put("firstName", o.firstName).put("lastName", o.lastName).put("isPreferred", true)));
    }

    private static JSONObject location(String code) throws Exception {
        // The city name repeats the code and the country code is its first two letters, made-up
        // values rather than location data.
        return new JSONObject().put("cityCode", code).put("cityName", code).put("countryCode", code.substring(0, 2));
    }

    private static String ticketNumber(Order o) {
        return "081" + String.format("%010d", Math.abs((long) (o.id + o.lastName).hashCode()) % 10000000000L);
    }

    private static LocalServer.Response error(int status, String code, String title) throws Exception {
        return LocalServer.Response.json(status, new JSONObject().put("errors", new JSONArray()
            .put(new JSONObject().put("code", code).put("title", title).put("status", status))).toString());
    }
}
