/*
 * Stand-in for the site's resource service that the app's dynamic resources download asks
 * (GET <site>/Override.action?UI_EMBEDDED_TRANSACTION=MGetMobileAppResourceAction&resType=...):
 * for resType=globalList it answers the airport list as [code, name] pairs; for resType=labels or
 * parameters it answers data.booking.mindexa with the labels or siteParam section.
 */
package server;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Part3Handlers {

    private Part3Handlers() {
    }

    /** Answers the resource action under /SITE/ (SITE: the baseParams siteName; UrlBuilder puts it first in the path). */
    public static void install(String site) {
        LocalServer.route("GET", "/" + site + "/", req -> {
            if (!req.path.endsWith("/Override.action")
                    || !"MGetMobileAppResourceAction".equals(req.param("UI_EMBEDDED_TRANSACTION"))) {
                return LocalServer.Response.json(404, "{\"error\":\"unknown action\"}");
            }
            String type = req.param("resType");
            if ("globalList".equals(type)) {
                return LocalServer.Response.json(200, new JSONArray()
                        .put(new JSONArray().put("PTP").put("Pointe-a-Pitre"))
                        .put(new JSONArray().put("ORY").put("Paris Orly"))
                        .put(new JSONArray().put("CAY").put("Cayenne")).toString());
            }
            JSONObject mindexa = new JSONObject();
            if ("labels".equals(type)) {
                mindexa.put("labels", new JSONObject().put("tx_merciapps_departure", "Departure"));
            } else if ("parameters".equals(type)) {
                mindexa.put("siteParam", new JSONObject().put("routeRestriction", "false"));
            }
            return LocalServer.Response.json(200, new JSONObject().put("data",
                    new JSONObject().put("booking", new JSONObject().put("mindexa", mindexa))).toString());
        });
    }
}
