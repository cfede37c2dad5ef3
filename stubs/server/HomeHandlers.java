/*
 * Stand-in for the servers behind the home page cards: the static home card data and rule files
 * (GET /plnext/{site}/{skin}/static/css/dynamichomedata.json and dynamichomerule.json), the custom
 * deal card service (POST /dhp/customcard, answered from the base facts in the body: deals from the
 * airport of the member's country, appCountry, to the other destinations, the last searched one,
 * recentSearchDest, first; and, when that destination is a partner city, the partner card that
 * opens the map of partners), the nearby partner service (GET /dhp/nearbypartners?city=). The trip
 * registration for push messages is
 * CoreServiceHandlers' (one handler for those paths). Every address it hands out points back at the
 * server the request came to.
 */
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HomeHandlers {

    /** Deal destinations and their names; a deal for the member's last searched city comes first. */
    private static final Map<String, String> DESTINATIONS = new LinkedHashMap<>();
    /** Partners by city code. */
    private static final Map<String, String> PARTNERS = new LinkedHashMap<>();
    /** The airport that a country's members fly from; a country with none of its own flies from Paris Orly. */
    private static final Map<String, String> HOME_AIRPORTS = new LinkedHashMap<>();

    static {
        DESTINATIONS.put("FDF", "Fort-de-France");
        DESTINATIONS.put("PTP", "Pointe-a-Pitre");
        DESTINATIONS.put("CAY", "Cayenne");
        DESTINATIONS.put("ORY", "Paris");
        PARTNERS.put("FR", "Paris");
        PARTNERS.put("GP", "Pointe-a-Pitre");
        PARTNERS.put("MQ", "Fort-de-France");
        HOME_AIRPORTS.put("GP", "PTP");
        HOME_AIRPORTS.put("MQ", "FDF");
        HOME_AIRPORTS.put("GF", "CAY");
    }

    private HomeHandlers() {
    }

    private static String base(LocalServer.Request request) {
        return "http://" + request.header("Host");
    }

    /** siteName and skin are the baseParams siteName and the staticSkin parameter the app uses. */
    public static void register(String siteName, String skin) {
        String css = "/plnext/" + siteName + "/" + skin + "/static/css/";
        LocalServer.route("GET", css + "dynamichomedata.json", HomeHandlers::cardData);
        LocalServer.route("GET", css + "dynamichomerule.json", HomeHandlers::rules);
        LocalServer.route("POST", "/dhp/customcard", HomeHandlers::deals);
        LocalServer.route("GET", "/dhp/nearbypartners", HomeHandlers::partners);
    }

    /** The cards the rules can pick, with data addresses on this server. */
    static LocalServer.Response cardData(LocalServer.Request request) throws Exception {
        JSONArray list = new JSONArray()
                .put(card(1, "custom", base(request) + "/dhp/customcard", "recentSearchDest", "appCountry"))
                .put(card(2, "recentSearch", "", "recentSearch"))
                .put(card(3, "upcomingTrip", "", "futureTrip"))
                .put(card(4, "pushNotification", "", "notificationCard"));
        return LocalServer.Response.json(200, new JSONObject().put("list", list).toString());
    }

    private static JSONObject card(int id, String name, String dataUrl, String... basefacts) throws Exception {
        return new JSONObject().put("id", id).put("name", name).put("type", name).put("dataUrl", dataUrl)
                .put("basefacts", new JSONArray(basefacts)).put("homeButtonList", new JSONArray());
    }

    /** One rule per card: a card shows when its fact holds ("true"), the custom card always. */
    static LocalServer.Response rules(LocalServer.Request request) throws Exception {
        JSONArray rules = new JSONArray()
                .put(rule("custom", 1, "appCountry", "notequal", ""))
                .put(rule("recentSearch", 2, "recentSearch", "equal", "true"))
                .put(rule("upcomingTrip", 3, "futureTrip", "equal", "true"))
                .put(rule("pushNotification", 4, "notificationCard", "equal", "true"));
        return LocalServer.Response.json(200, new JSONObject().put("rules", rules).toString());
    }

    private static JSONObject rule(String name, int id, String fact, String operator, String constant) throws Exception {
        return new JSONObject().put("rule", name).put("priority", id)
                .put("condition", new JSONObject().put("uiFact", fact).put("operator", operator).put("constant", constant))
                .put("result", new JSONObject().put("id", String.valueOf(id)));
    }

    /**
     * Deal cards for the base facts sent: from the airport of the member's country (none without a
     * country) to the last searched destination first, then to the others; then the partner card
     * when the last searched destination is a partner city.
     */
    static LocalServer.Response deals(LocalServer.Request request) throws Exception {
        JSONObject facts = request.body == null || request.body.isEmpty() ? new JSONObject() : new JSONObject(request.body);
        String first = facts.optString("recentSearchDest", "");
        String country = facts.optString("appCountry", "");
        String origin = country.isEmpty() ? "" : HOME_AIRPORTS.getOrDefault(country, "ORY");
        JSONArray cards = new JSONArray();
        if (DESTINATIONS.containsKey(first) && !first.equals(origin)) {
            cards.put(deal(origin, first, cards.length() + 1));
        }
        for (String code : DESTINATIONS.keySet()) {
            if (!code.equals(first) && !code.equals(origin)) {
                cards.put(deal(origin, code, cards.length() + 1));
            }
        }
        if (PARTNERS.containsValue(DESTINATIONS.get(first))) {
            cards.put(partnerMap(base(request), cards.length() + 1));
        }
        return LocalServer.Response.json(200, new JSONObject().put("cardContent", cards.toString()).toString());
    }

    /** The card whose action opens the map of partners, with the partner service's address. */
    private static JSONObject partnerMap(String base, int priority) throws Exception {
        JSONObject display = new JSONObject()
                .put("title", "Partners near you")
                .put("cardId", "partners")
                .put("banner", "https://images.invalid/partners.png")
                .put("priority", String.valueOf(priority))
                .put("primaryMessage", "Earn miles with our partners")
                .put("primaryButton", "Show");
        return new JSONObject().put("display", display)
                .put("action", new JSONObject().put("pageId", "maps").put("customLink", base + "/dhp/nearbypartners"));
    }

    private static JSONObject deal(String origin, String destination, int priority) throws Exception {
        JSONObject display = new JSONObject()
                .put("title", DESTINATIONS.get(destination))
                .put("cardId", "deal-" + destination)
                .put("banner", "https://images.invalid/" + destination + ".png")
                .put("priority", String.valueOf(priority))
                .put("primaryMessage", "Fly to " + DESTINATIONS.get(destination))
                .put("primaryButton", "Book");
        JSONArray params = new JSONArray();
        if (!origin.isEmpty()) {
            params.put(new JSONObject().put("key", "originLocationCode").put("value", origin));
        }
        params.put(new JSONObject().put("key", "destinationLocationCode").put("value", destination))
                .put(new JSONObject().put("key", "tripTypes").put("value", new JSONArray().put("R")));
        return new JSONObject().put("display", display)
                .put("action", new JSONObject().put("pageId", "bookaflight").put("params", params));
    }

    /** Partners of the city asked for, or all of them without a city. */
    static LocalServer.Response partners(LocalServer.Request request) throws Exception {
        String city = request.param("city");
        JSONArray data = new JSONArray();
        for (Map.Entry<String, String> e : PARTNERS.entrySet()) {
            if (city == null || city.isEmpty() || city.equalsIgnoreCase(e.getKey())) {
                data.put(new JSONObject().put("cityName", e.getValue()).put("cityCode", e.getKey())
                        .put("androidPartnerCollectionUrl", base(request) + "/partners/" + e.getKey())
                        .put("iOSPartnerCollectionUrl", base(request) + "/partners/" + e.getKey()));
            }
        }
        return LocalServer.Response.json(200, new JSONObject().put("data", data.toString()).toString());
    }
}
