/*
 * Stand-in for the site's resource service that the app's dynamic resources download asks
 * (GET <site>/Override.action?UI_EMBEDDED_TRANSACTION=MGetMobileAppResourceAction&resType=...&LANGUAGE=...).
 * It answers from the site's data (the project's www/custom/json files, one set per language) in the
 * requested LANGUAGE: for resType=globalList the airport list as [code, name] pairs, or with
 * listName=SITE_AIRPORT_ROUTES the airport routes map; for resType=labels or parameters it answers
 * data.booking.mindexa with that language's labels or siteParam section.
 */
package server;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResourceHandlers {

    /** The site's data: <LANGUAGE>_appdata.json, _airportlist.json and _airportroutesmap.json. */
    private static final Path DATA = Paths.get("src", "main", "assets", "www", "custom", "json");

    private ResourceHandlers() {
    }

    /** Answers the resource action under /SITE/ (SITE: the baseParams siteName; UrlBuilder puts it first in the path). */
    public static void install(String site) {
        LocalServer.route("GET", "/" + site + "/", req -> {
            if (!req.path.endsWith("/Override.action")
                    || !"MGetMobileAppResourceAction".equals(req.param("UI_EMBEDDED_TRANSACTION"))) {
                return LocalServer.Response.json(404, "{\"error\":\"unknown action\"}");
            }
            String language = req.param("LANGUAGE");
            String type = req.param("resType");
            if (language == null || !language.matches("[A-Z]{2}") || !Files.exists(DATA.resolve(language + "_appdata.json"))) {
                return LocalServer.Response.json(404, "{\"error\":\"no data for language " + language + "\"}");
            }
            if ("globalList".equals(type)) {
                if ("SITE_AIRPORT_ROUTES".equals(req.param("listName"))) {
                    return LocalServer.Response.json(200, read(language + "_airportroutesmap.json").getJSONObject("airportRoutesMap").toString());
                }
                JSONArray airports = read(language + "_airportlist.json").getJSONObject("airportList").getJSONArray("array");
                JSONArray pairs = new JSONArray();
                for (int i = 0; i < airports.length(); i++) {
                    JSONObject airport = airports.getJSONObject(i);
                    pairs.put(new JSONArray().put(airport.getString("code")).put(airport.getString("name")));
                }
                return LocalServer.Response.json(200, pairs.toString());
            }
            JSONObject data = read(language + "_appdata.json").getJSONObject("data").getJSONObject("booking").getJSONObject("mindexa");
            JSONObject mindexa = new JSONObject();
            if ("labels".equals(type)) {
                mindexa.put("labels", data.getJSONObject("labels"));
            } else if ("parameters".equals(type)) {
                mindexa.put("siteParam", data.getJSONObject("siteParam"));
            }
            return LocalServer.Response.json(200, new JSONObject().put("data",
                    new JSONObject().put("booking", new JSONObject().put("mindexa", mindexa))).toString());
        });
    }

    private static JSONObject read(String file) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(DATA.resolve(file)), StandardCharsets.UTF_8));
    }
}
