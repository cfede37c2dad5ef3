// Stand-in answers of the program's core services: the bot-protection verifier,
// the mobile push-registration service and the app-launch overlay. Each answer is computed from the request.
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import org.json.JSONArray;
import org.json.JSONObject;

public final class CoreServiceHandlers {
    private CoreServiceHandlers() {
    }

    /** The verifier's token for a report (or a device id): hex SHA-256 of its text. */
    public static String tokenFor(String text) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    public static void install() {
        // The verifier: a report (a JSON array of the summary document, which names the app and the
        // device, and the settings document) gets the token for that report.
        LocalServer.route("POST", "/verifier/token", req -> {
            JSONArray report = req.body.startsWith("[") ? new JSONArray(req.body) : new JSONArray();
            if (report.length() != 2 || report.optJSONArray(0) == null || report.optJSONArray(1) == null
                    || report.getJSONArray(0).optString(3).isEmpty()) {
                return LocalServer.Response.json(400, "{\"error\":\"no report\"}");
            }
            return LocalServer.Response.json(200, new JSONObject().put("token", tokenFor(req.body)).toString());
        });
        // MAppLaunch (a site's Override.action with UI_EMBEDDED_TRANSACTION=MAppLaunch): the launch
        // overlay for the asked site and language, whose resource type names both.
        LocalServer.route("GET", "/plnext/", req -> {
            if (!req.path.endsWith("/Override.action") || !"MAppLaunch".equals(req.param("UI_EMBEDDED_TRANSACTION"))) {
                return LocalServer.Response.json(404, "{\"error\":\"unknown action\"}");
            }
            JSONObject siteParam = new JSONObject().put("updateConfig", "false")
                    .put("dynamicResourceType", req.param("SITE") + "_" + req.param("LANGUAGE"));
            return LocalServer.Response.json(200, new JSONObject().put("data", new JSONObject().put("booking",
                    new JSONObject().put("applaunch", new JSONObject().put("siteParam", siteParam)))).toString());
        });
        // registerCemUser / updateTracking: accepts the device's tracked trips (trackPNR), answers
        // with what it stored and the device's profile id (derived from its deviceID).
        LocalServer.route("POST", "/merciClientWS/api/mobile/", req -> {
            JSONObject body = new JSONObject(req.body.isEmpty() ? "{}" : req.body);
            JSONArray trips = body.optJSONArray("trackPNR");
            String action = req.path.endsWith("registerCemUser") ? "REGISTERED" : "UPDATED";
            String deviceId = body.optString("deviceID", "");
            return LocalServer.Response.json(200, new JSONObject()
                    .put("status", action)
                    .put("profileID", deviceId.isEmpty() ? "" : "CEM-" + tokenFor(deviceId).substring(0, 12))
                    .put("siteCode", req.param("SITE") == null ? "" : req.param("SITE"))
                    .put("tripCount", trips == null ? 0 : trips.length()).toString());
        });
    }
}
