/*
 * Stand-in for the program's web server as the start-up uses it: the app-launch transaction
 * (UI_EMBEDDED_TRANSACTION=MAppLaunch on <urlPrefix>/<siteName>/Override.action) that tells the
 * released version of each site, and the mobile Encrypt service that hands out the request
 * encryption token. Answers are computed from the request (SITE, LANGUAGE, MRCVA) and from the
 * versions published to this server.
 */
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class LaunchHandlers {

    /** What a site has released: its version code, whether installs below it must upgrade, and when older builds expire. */
    private static final class Release {
        final int versionCode;
        final boolean forced;
        final String expiryDate;

        Release(int versionCode, boolean forced, String expiryDate) {
            this.versionCode = versionCode;
            this.forced = forced;
            this.expiryDate = expiryDate;
        }
    }

    private static final Map<String, Release> releases = new ConcurrentHashMap<>();

    /** The home card versions the app-launch answer announces (siteParam dynamicHomeCard); "" for none. */
    private static volatile String homeCards = "";

    private LaunchHandlers() {
    }

    /** Announces the home card rule and data versions, e.g. "DynamicHomeRule=1|DynamicHomeData=1" ("" for none). */
    public static void publishHomeCards(String versions) {
        homeCards = versions;
    }

    /** Publishes a release of SITE; until one is published the site's release is the caller's own version. */
    public static void publish(String site, int versionCode, boolean forced, String expiryDate) {
        releases.put(site, new Release(versionCode, forced, expiryDate));
    }

    /** Installs the handlers; urlPrefix and siteName are the app's baseParams. */
    public static void register(String urlPrefix, String siteName) {
        LocalServer.route("*", urlPrefix + "/" + siteName + "/Override.action", request -> {
            String transaction = request.param("UI_EMBEDDED_TRANSACTION");
            if (!"MAppLaunch".equals(transaction)) {
                return LocalServer.Response.json(400, "{\"error\":\"unknown transaction " + transaction + "\"}");
            }
            return LocalServer.Response.json(200, appLaunch(request.param("SITE"), request.param("MRCVA")).toString());
        });
        LocalServer.route("POST", "/merciClientWS/api/mobile/Encrypt", request -> {
            String site = request.param("SITE");
            String language = request.param("LANGUAGE");
            if (site == null || site.isEmpty()) {
                return LocalServer.Response.json(400, "{\"error\":\"SITE missing\"}");
            }
            String token = digest("token:" + site + ":" + language);
            String key = digest("key:" + site);
            JSONObject body = new JSONObject()
                    .put("result", "ENCT=" + token + "&ENC=" + key)
                    .put("encryption", false);
            return LocalServer.Response.json(200, body.toString());
        });
    }

    private static JSONObject appLaunch(String site, String callerVersion) throws Exception {
        Release release = releases.get(site == null ? "" : site);
        String version = release == null ? (callerVersion == null ? "" : callerVersion) : String.valueOf(release.versionCode);
        JSONObject siteParam = new JSONObject()
                .put("siteAndroidStoreLink", "market://details?id=" + (site == null ? "" : site.toLowerCase()))
                .put("androidAppVersion", version)
                .put("configVersion", "1")
                .put("updateConfig", "false")
                .put("androidAppExpiryDate", release == null ? "" : release.expiryDate)
                .put("enableForceUpgradeAndroid", String.valueOf(release != null && release.forced))
                .put("dynamicResourceType", "PARAMETER=1|GLOBAL=1|LABEL=1")
                .put("dynamicSearch", "false")
                .put("dynamicHomeCard", homeCards);
        JSONObject labels = new JSONObject()
                .put("tx_merciapps_upgrade_forced", "Version " + version + " is needed to go on.")
                .put("tx_merciapps_upgrade_required", "Upgrade required")
                .put("tx_merciapps_Later", "Later")
                .put("tx_merciapps_upgrade_delayed", "You can upgrade later.")
                .put("tx_merciapps_upgrade_available", "Version " + version + " is available.");
        JSONObject launch = new JSONObject().put("siteParam", siteParam).put("labels", labels);
        return new JSONObject().put("data", new JSONObject().put("booking", new JSONObject().put("applaunch", launch)));
    }

    private static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                hex.append(String.format("%02x", hash[i]));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
