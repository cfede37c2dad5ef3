/*
 * Stand-in for the program's profile and loyalty servers: member sign-in (the loginUrl setting,
 * JSON {ID, PIN, LANGUAGE} or, with ALMS, {id, pin}), the profile token (the same URL with
 * profileToken in place of digitalProfile) and the loyalty OAuth2 token refresh
 * (loyaltyOauth2RefreshToken); and, under <host>/merciClientWS/api/mobile/alms/, forgotPassword
 * (mails a one-time link hash: see sentLinks), validateExpirableLink and changePassword (sets the
 * PIN of the link's member) and voucherListByMember (the member's vouchers, by {id, pin} or by
 * the bearer token) and retrieveActivityRedemption (the member's miles activities dated within
 * {startDate, endDate}, yyyyMMdd...) and claimRetroActivity (a missing-miles claim: needs the
 * flight number and date; kept in claims), and enrolment (registerEnrolment; the cities it lists are
 * those of its CITIES table in the requested country); <host>/merciClientWS/retrieveExpiringTierPoints
 * (the miles about to expire: see expiring). Members are enrolled into this server by the test or the start
 * command (a passport too: see passport); every answer is computed from the request and the enrolled members.
 */
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class LoyaltyHandlers {

    private static final class Member {
        final String pin;
        final JSONObject profile;
        final org.json.JSONArray vouchers = new org.json.JSONArray();
        final org.json.JSONArray activities = new org.json.JSONArray();

        Member(String pin, JSONObject profile) {
            this.pin = pin;
            this.profile = profile;
        }
    }

    private static final Map<String, Member> members = new ConcurrentHashMap<>();
    private static final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Reset-link hash to member ID: what forgotPassword has "e-mailed" and not yet used. */
    public static final Map<String, String> sentLinks = new ConcurrentHashMap<>();
    /** The missing-miles claims received, each with the claiming member's ID. */
    public static final java.util.List<JSONObject> claims = new java.util.concurrent.CopyOnWriteArrayList<>();

    private LoyaltyHandlers() {
    }

    /** Enrols a member: ID (e-mail or card number), PIN and name; miles and tier go on the profile. */
    public static void enrol(String id, String pin, String firstName, String lastName, String cardNumber, String miles, String tier) {
        JSONObject profile = new JSONObject();
        try {
            profile.put("TITLE_1", "MR").put("FIRST_NAME_1", firstName).put("LAST_NAME_1", lastName)
                    .put("CONTACT_POINT_EMAIL_1", id.contains("@") ? id : "")
                    .put("PREF_AIR_FREQ_AIRLINE_1_1", "TX").put("PREF_AIR_FREQ_NUMBER_1_1", cardNumber)
                    .put("PREF_AIR_FREQ_MILES_1_1", miles).put("PREF_AIR_FREQ_LEVEL_NAME_1_1", tier);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        members.put(id.toLowerCase(), new Member(pin, profile));
    }

    /** Gives the member ID a passport on the profile: its number and issuing country (a country code). */
    public static void passport(String id, String number, String issuingCountry) {
        try {
            members.get(id.toLowerCase()).profile.put("IDENTITY_DOCUMENT_NUMBER_1_PSPT_BK_GLOBAL_DEFAULT_1", number)
                    .put("IDENTITY_DOCUMENT_ISSUING_COUNTRY_1_PSPT_BK_GLOBAL_DEFAULT_1", issuingCountry);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Gives the member ID a voucher: its text, barcode and issue and expiry dates (yyyyMMdd, as the app reads them). */
    public static void addVoucher(String id, String definition, long barcode, String issueDate, String expireDate) {
        try {
            members.get(id.toLowerCase()).vouchers.put(new JSONObject().put("definition", definition)
                    .put("barcode", barcode).put("issueDate", issueDate).put("expireDate", expireDate));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Books a miles activity on the member ID's statement, dated yyyyMMdd. */
    public static void addActivity(String id, String activityDate, String activity, String definition, String awardPoints) {
        try {
            members.get(id.toLowerCase()).activities.put(new JSONObject().put("activityDate", activityDate)
                    .put("activity", activity).put("definition", definition).put("awardPoints", awardPoints));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Installs the handlers on the paths of the app's loginUrl and loyaltyOauth2RefreshToken settings. */
    public static void register(String loginPath, String refreshPath, String apiKey) {
        LocalServer.route("POST", loginPath, request -> {
            JSONObject in = body(request);
            String id = in.optString("ID", in.optString("id", ""));
            String pin = in.optString("PIN", in.optString("pin", ""));
            if (apiKey != null && request.header("API_KEY") != null && !apiKey.equals(request.header("API_KEY"))) {
                return LocalServer.Response.json(401, "{\"ERROR_MESSAGE\":\"Unknown API key\"}");
            }
            Member member = check(id, pin);
            if (member == null) {
                return LocalServer.Response.json(200, "{\"ERROR_MESSAGE\":\"The ID or PIN is not correct\"}");
            }
            // The OAuth2 profile API (called with the API key) answers with a short-lived (200 s) access token as well.
            return LocalServer.Response.json(200, request.header("API_KEY") == null ? member.profile.toString()
                    : new JSONObject(member.profile.toString()).put("access_token", token(id.toLowerCase()).getString("access_token")).put("expires_in", "200").toString());
        });
        LocalServer.route("POST", loginPath.replace("digitalProfile", "profileToken"), request -> {
            JSONObject in = body(request);
            String id = in.optString("ID", "");
            Member member = check(id, in.optString("PIN", ""));
            if (member == null) {
                return LocalServer.Response.json(401, "{\"ERROR_MESSAGE\":\"The ID or PIN is not correct\"}");
            }
            return LocalServer.Response.json(200, token(id.toLowerCase()).toString());
        });
        LocalServer.route("POST", refreshPath, request -> {
            String auth = request.header("Authorization");
            String old = auth == null ? "" : auth.replaceFirst("^Bearer ", "");
            String id = tokens.get(old);
            if (id == null || (apiKey != null && !apiKey.equals(request.header("API_KEY")))) {
                return LocalServer.Response.json(401, "{\"ERROR_MESSAGE\":\"Token not valid\"}");
            }
            tokens.remove(old);
            return LocalServer.Response.json(200, token(id).toString());
        });
    }

    /** Installs the password handlers of the loyalty web service (under /merciClientWS/api/mobile/alms/). */
    public static void registerPassword() {
        String base = "/merciClientWS/api/mobile/alms/";
        LocalServer.route("POST", base + "forgotPassword", request -> {
            String id = body(request).optString("id", "");
            if (!members.containsKey(id.toLowerCase())) {
                return LocalServer.Response.json(200, "{\"status\":\"NOK\",\"processMessage\":\"No member with this ID\"}");
            }
            sentLinks.put(digest("link:" + id + ":" + System.nanoTime()), id.toLowerCase());
            return LocalServer.Response.json(200, "{\"status\":\"OK\"}");
        });
        LocalServer.route("POST", base + "validateExpirableLink", request -> {
            boolean valid = sentLinks.containsKey(body(request).optString("hash", ""));
            return LocalServer.Response.json(200, valid ? "{\"status\":\"OK\"}"
                    : "{\"status\":\"NOK\",\"processMessage\":\"The link has expired\"}");
        });
        LocalServer.route("POST", base + "changePassword", request -> {
            JSONObject in = body(request);
            String id = sentLinks.remove(in.optString("hash", ""));
            String pin = in.optString("pin", "");
            if (id == null || pin.isEmpty()) {
                return LocalServer.Response.json(200, "{\"status\":\"NOK\",\"processMessage\":\"The link has expired\"}");
            }
            Member old = members.get(id);
            members.put(id, new Member(pin, old.profile));
            return LocalServer.Response.json(200, "{\"status\":\"OK\"}");
        });
    }

    /** The cities this server knows, each as {country code, city code, city name}. */
    private static final String[][] CITIES = {
            {"GB", "LON", "London"}, {"GB", "MAN", "Manchester"},
            {"FR", "PAR", "Paris"}, {"FR", "NCE", "Nice"}, {"FR", "LYS", "Lyon"},
            {"IN", "BOM", "Mumbai"}, {"IN", "DEL", "Delhi"},
            {"PL", "WAW", "Warsaw"}, {"PL", "KRK", "Krakow"},
    };

    /**
     * Installs enrolment under <host>/merciClientWS/api/mobile/alms/: config (titles, genders and
     * countries of the form), cityByCountryState (the cities of CITIES that lie in the requested
     * COUNTRY; none for a country it does not know) and enrollMember (makes a member of the e-mail
     * address with the PIN sent in simpleContent; an e-mail already enrolled is
     * refused). The new member's ID is its e-mail address.
     */
    public static void registerEnrolment() {
        String base = "/merciClientWS/api/mobile/alms/";
        LocalServer.route("GET", base + "config", request -> LocalServer.Response.json(200,
                "{\"status\":\"OK\",\"titles\":[{\"code\":\"MR\",\"name\":\"Mr\"},{\"code\":\"MS\",\"name\":\"Ms\"}],"
                        + "\"gender\":[{\"code\":\"F\",\"name\":\"Female\"},{\"code\":\"M\",\"name\":\"Male\"}],"
                        + "\"country\":[{\"code\":\"GB\",\"name\":\"United Kingdom\"},{\"code\":\"IN\",\"name\":\"India\"}],"
                        + "\"passwordRules\":{\"minLength\":4}}"));
        LocalServer.route("GET", base + "cityByCountryState", request -> {
            org.json.JSONArray cities = new org.json.JSONArray();
            for (String[] city : CITIES) {
                if (city[0].equalsIgnoreCase(request.param("COUNTRY"))) {
                    cities.put(new JSONObject().put("code", city[1]).put("name", city[2]));
                }
            }
            return LocalServer.Response.json(200, new JSONObject().put("status", "OK").put("cityList", cities).toString());
        });
        LocalServer.route("POST", base + "enrollMember", request -> {
            JSONObject in = body(request);
            String email = in.optString("emailaddress", "");
            org.json.JSONArray emails = in.optJSONArray("emails");
            if (email.isEmpty() && emails != null && emails.length() > 0) {
                email = emails.getJSONObject(0).optString("emailAddress", "");
            }
            String pin = "";
            org.json.JSONArray content = in.optJSONArray("simpleContent");
            for (int i = 0; content != null && i < content.length(); i++) {
                if ("PIN".equals(content.getJSONObject(i).optString("code"))) pin = content.getJSONObject(i).optString("value");
            }
            if (email.isEmpty() || pin.isEmpty()) {
                return LocalServer.Response.json(200, "{\"status\":\"NOK\",\"processMessage\":\"E-mail and PIN are required\"}");
            }
            if (members.containsKey(email.toLowerCase())) {
                return LocalServer.Response.json(200, "{\"status\":\"NOK\",\"processMessage\":\"This e-mail is already enrolled\"}");
            }
            enrol(email, pin, in.optString("name"), in.optString("surname"), String.valueOf(100200500 + members.size()), "0", "Blue");
            return LocalServer.Response.json(200, new JSONObject().put("status", "OK").put("id", email).toString());
        });
    }

    /** Installs the voucher list of the loyalty web service (POST with {id, pin}, or GET with a token). */
    public static void registerVouchers() {
        LocalServer.Handler list = request -> {
            JSONObject in = body(request);
            String auth = request.header("Authorization");
            String byToken = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
            Member member = byToken != null ? members.get(byToken) : check(in.optString("id", ""), in.optString("pin", ""));
            if (member == null) {
                return LocalServer.Response.json(200, "{\"status\":\"NOK\",\"processMessage\":\"The ID or PIN is not correct\"}");
            }
            return LocalServer.Response.json(200, new JSONObject().put("status", "OK").put("vouchers", member.vouchers).toString());
        };
        LocalServer.route("POST", "/merciClientWS/api/mobile/alms/voucherListByMember", list);
        LocalServer.route("GET", "/merciClientWS/api/mobile/alms/voucherListByMember", list);
    }

    /** Installs the miles statement of the loyalty web service (POST with {id, pin, startDate, endDate}). */
    public static void registerActivities() {
        LocalServer.route("POST", "/merciClientWS/api/mobile/alms/retrieveActivityRedemption", request -> {
            JSONObject in = body(request);
            Member member = check(in.optString("id", ""), in.optString("pin", ""));
            if (member == null) {
                return LocalServer.Response.json(200, "{\"status\":\"NOK\",\"processMessage\":\"The ID or PIN is not correct\"}");
            }
            String from = in.optString("startDate", "00000000").substring(0, 8);
            String to = in.optString("endDate", "99999999").substring(0, 8);
            org.json.JSONArray within = new org.json.JSONArray();
            for (int i = 0; i < member.activities.length(); i++) {
                String date = member.activities.getJSONObject(i).getString("activityDate").substring(0, 8);
                if (date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                    within.put(member.activities.getJSONObject(i));
                }
            }
            return LocalServer.Response.json(200, new JSONObject().put("status", "OK").put("activities", within).toString());
        });
    }

    /** Miles about to expire, by member ID: "points@yyyyMMdd" (expiry day). */
    public static final Map<String, String> expiring = new ConcurrentHashMap<>();

    /** Installs the expiring miles of the loyalty web service (POST with {id, pin}; the site sets no almsRequestPath). */
    public static void registerExpiringMiles() {
        LocalServer.route("POST", "/merciClientWS/retrieveExpiringTierPoints", request -> {
            JSONObject in = body(request);
            if (check(in.optString("id", ""), in.optString("pin", "")) == null) {
                return LocalServer.Response.json(200, "{\"status\":\"NOK\",\"processMessage\":\"The ID or PIN is not correct\"}");
            }
            // None due: no points, a zero date.
            String[] due = expiring.getOrDefault(in.optString("id", "").toLowerCase(), "@00000000").split("@");
            return LocalServer.Response.json(200, new JSONObject().put("status", "OK").put("expirePoints", due[0]).put("expireYear", due[1]).toString());
        });
    }

    /** Installs the missing-miles claim of the loyalty web service (POST with {id, pin} and the flight). */
    public static void registerClaims() {
        LocalServer.route("POST", "/merciClientWS/api/mobile/alms/claimRetroActivity", request -> {
            JSONObject in = body(request);
            String id = in.optString("id", "");
            if (check(id, in.optString("pin", "")) == null) {
                return LocalServer.Response.json(200, "{\"status\":\"NOK\",\"processMessage\":\"The ID or PIN is not correct\"}");
            }
            if (in.optString("flightNumber", "").isEmpty() || in.optString("flightDate", "").isEmpty()) {
                return LocalServer.Response.json(200, "{\"status\":\"NOK\",\"processMessage\":\"The flight number and date are needed\"}");
            }
            in.remove("pin");
            claims.add(in);
            return LocalServer.Response.json(200, "{\"status\":\"OK\"}");
        });
    }

    private static Member check(String id, String pin) {
        Member member = members.get(id.toLowerCase());
        return member != null && member.pin.equals(pin) ? member : null;
    }

    private static JSONObject token(String id) throws Exception {
        String token = digest(id + ":" + System.nanoTime());
        tokens.put(token, id);
        return new JSONObject().put("access_token", token).put("token_type", "Bearer").put("expires_in", "3600");
    }

    private static JSONObject body(LocalServer.Request request) throws Exception {
        String body = request.body == null ? "" : request.body.trim();
        if (body.startsWith("{")) {
            return new JSONObject(body);
        }
        JSONObject form = new JSONObject();
        for (String name : new String[]{"ID", "PIN", "id", "pin", "LANGUAGE", "hash"}) {
            if (request.param(name) != null) {
                form.put(name, request.param(name));
            }
        }
        return form;
    }

    private static String digest(String text) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            out.append(String.format("%02x", hash[i]));
        }
        return out.toString();
    }
}
