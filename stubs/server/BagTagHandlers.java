/*
 * Stand-in for the two servers of the electronic bag tag: the check-in (departure control)
 * server that the bag-tag flow asks which bags of the boarding passes may be checked in
 * (POST eligible) and checks one in (POST checkin, answering the bag's signed label data), and
 * the tag server's preflight (POST preflight, answering the tag protocol) and its registration and
 * update calls (POST register, update, ebt/register[/acknowledge], ebt/update[/confirm], answering
 * the commands to write to the tag). Every answer is worked out from the boarding-pass barcodes
 * (IATA BCBP), the label data or tokens and the client info in the request.
 */
package server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BagTagHandlers {
    private BagTagHandlers() {
    }

    /** Routes the check-in server under DCS_PREFIX and the tag server under EBT_PREFIX. */
    public static void register(String dcsPrefix, String ebtPrefix) {
        LocalServer.route("POST", dcsPrefix + "/eligible", BagTagHandlers::eligible);
        LocalServer.route("POST", dcsPrefix + "/checkin", BagTagHandlers::checkIn);
        LocalServer.route("POST", ebtPrefix + "/preflight", BagTagHandlers::preflight);
        for (String call : new String[]{"register", "update", "ebt/register", "ebt/register/acknowledge", "ebt/update", "ebt/update/confirm"}) {
            LocalServer.route("POST", ebtPrefix + "/" + call, request -> tagCall(call, request));
        }
    }

    private static boolean hasClient(JSONObject body) {
        JSONObject client = body.optJSONObject("clientInfo");
        return client != null && !client.optString("appUuid").isEmpty();
    }

    /** One entry per boarding pass: the passenger and one bag that carries the pass as its property. */
    static LocalServer.Response eligible(LocalServer.Request request) {
        try {
            JSONObject body = new JSONObject(request.body);
            if (!hasClient(body)) {
                return LocalServer.Response.json(401, "{\"status\":401,\"statusMessage\":\"no client\"}");
            }
            JSONArray bcbps = body.getJSONArray("bcbps");
            JSONArray out = new JSONArray();
            for (int i = 0; i < bcbps.length(); i++) {
                String bcbp = bcbps.getString(i);
                JSONObject entry = new JSONObject();
                if (bcbp.length() < 58 || bcbp.charAt(0) != 'M') {
                    entry.put("status", 1).put("statusMessage", "unreadable boarding pass").put("bags", new JSONArray());
                } else {
                    JSONObject bag = new JSONObject()
                            .put("line1", bcbp.substring(23, 30).trim() + " " + field(bcbp, 30, 33) + "-" + field(bcbp, 33, 36))
                            .put("line2", field(bcbp, 36, 39) + field(bcbp, 39, 44))
                            .put("properties", new JSONArray().put(bcbp));
                    entry.put("passengerName", field(bcbp, 2, 22)).put("status", 0).put("statusMessage", "OK")
                            .put("bags", new JSONArray().put(bag));
                }
                out.put(entry);
            }
            return LocalServer.Response.json(200, out.toString());
        } catch (Exception e) {
            return LocalServer.Response.json(400, "{\"status\":400,\"statusMessage\":\"" + e.getMessage() + "\"}");
        }
    }

    /** Checks the bag of the boarding pass in: its label data, signed like a JWT (header.payload.signature). */
    static LocalServer.Response checkIn(LocalServer.Request request) {
        try {
            JSONObject body = new JSONObject(request.body);
            String bcbp = body.optString("bcbp");
            if (!hasClient(body) || bcbp.length() < 58) {
                return LocalServer.Response.json(400, "{\"status\":400}");
            }
            String carrier = field(bcbp, 36, 39);
            String number = field(bcbp, 39, 44).replaceFirst("^0+(?=\\d{4})", "");
            String julian = field(bcbp, 44, 47);
            JSONObject label = new JSONObject()
                    .put("pnr", field(bcbp, 23, 30))
                    .put("passengerNameData", field(bcbp, 2, 22))
                    .put("issuingStation", field(bcbp, 30, 33))
                    .put("flightdate", Integer.parseInt(julian.trim()))
                    .put("flightdateYear", 2026)
                    .put("sequenceNumber", field(bcbp, 52, 57))
                    .put("flightData", pad(carrier + number, 6) + julian + pad(field(bcbp, 30, 33), 4) + field(bcbp, 33, 36));
            String labelData = b64("{\"alg\":\"none\"}") + "." + b64(label.toString()) + "." + b64(bcbp);
            return LocalServer.Response.json(200, new JSONObject().put("labelData", labelData).put("status", 0).toString());
        } catch (Exception e) {
            return LocalServer.Response.json(400, "{\"status\":400,\"statusMessage\":\"" + e.getMessage() + "\"}");
        }
    }

    /** Answers the protocol version the client asked for (1 when it has none yet). */
    static LocalServer.Response preflight(LocalServer.Request request) {
        try {
            JSONObject body = new JSONObject(request.body);
            if (!hasClient(body)) {
                return LocalServer.Response.json(401, "{}");
            }
            int version = Math.max(1, body.optInt("version"));
            // One kind of tag: it shows itself over Bluetooth LE by a local name starting "EBT".
            JSONObject device = new JSONObject().put("description", new JSONObject())
                    .put("discovery", new JSONObject().put("name", "EBT"))
                    .put("services", new JSONArray()).put("characteristics", new JSONArray());
            JSONObject protocol = new JSONObject().put("version", version).put("devices", new JSONArray().put(device))
                    .put("deviceInformation", new JSONArray());
            return LocalServer.Response.json(200, new JSONObject().put("statusCode", 0).put("statusMessage", "OK")
                    .put("errorMessageResourceId", 0).put("protocol", protocol).toString());
        } catch (Exception e) {
            return LocalServer.Response.json(400, "{}");
        }
    }

    /**
     * The tag server's calls after preflight. Each needs the client's app id and the key or token
     * its kind takes; registrations and updates answer the commands that write the tag (NFC Forum
     * Type 2 WRITE frames in hex, A2h + page + 4 bytes, from page 4 on), acknowledgements only a
     * status, and confirmations check that the tag, as read back, holds what the commands wrote.
     */
    static LocalServer.Response tagCall(String call, LocalServer.Request request) {
        try {
            JSONObject body = new JSONObject(request.body);
            if (!hasClient(body)) {
                return LocalServer.Response.json(401, "{}");
            }
            if (call.endsWith("/confirm")) {
                return confirm(body);
            }
            if (call.endsWith("/acknowledge")) {
                return LocalServer.Response.json(200, "{\"statusCode\":0,\"statusMessage\":\"OK\"}");
            }
            String labelId;
            String written;
            if (call.equals("ebt/update")) {
                String labelData = body.optString("labelData");
                String[] parts = labelData.split("\\.");
                if (parts.length != 3) {
                    return LocalServer.Response.json(200, "{\"statusCode\":2,\"statusMessage\":\"unreadable label data\"}");
                }
                JSONObject label = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
                labelId = label.optString("pnr") + "-" + label.optString("sequenceNumber");
                written = label.optString("flightData");
            } else if (call.equals("ebt/register")) {
                if (body.optString("token").isEmpty()) {
                    return LocalServer.Response.json(200, "{\"statusCode\":3,\"statusMessage\":\"no token\"}");
                }
                labelId = body.optString("tokenType") + "-" + body.optJSONObject("clientInfo").optString("appUuid");
                written = body.has("base64Image") ? body.optString("base64Image") : labelId;
            } else if (call.equals("register")) {
                labelId = body.optString("secretKey");
                written = labelId;
            } else {
                labelId = body.optString("mdaLabelId");
                written = body.optString("mdaToken");
            }
            if (labelId.isEmpty() || written.isEmpty()) {
                return LocalServer.Response.json(400, "{}");
            }
            JSONArray commands = new JSONArray();
            byte[] bytes = written.getBytes(StandardCharsets.UTF_8);
            for (int i = 0; i < bytes.length; i += 4) {
                StringBuilder frame = new StringBuilder(String.format("A2%02X", 4 + i / 4));
                for (int j = i; j < i + 4; j++) {
                    frame.append(String.format("%02X", j < bytes.length ? bytes[j] : 0));
                }
                commands.put(frame.toString());
            }
            JSONObject updateData = new JSONObject().put("labelId", labelId).put("commands", commands);
            return LocalServer.Response.json(200, new JSONObject().put("statusCode", 0).put("statusMessage", "OK")
                    .put("updateData", updateData).toString());
        } catch (Exception e) {
            return LocalServer.Response.json(400, "{}");
        }
    }

    /** The verify data read back after an update: 16-byte blocks in hex from page 0; each WRITE's page must hold its bytes. */
    static LocalServer.Response confirm(JSONObject body) throws Exception {
        JSONObject verify = body.optJSONObject("verifyData");
        JSONArray blocks = verify == null ? null : verify.optJSONArray("data");
        JSONObject update = body.optJSONObject("updateData");
        JSONArray commands = update == null ? new JSONArray() : update.optJSONArray("commands");
        if (blocks == null) {
            return LocalServer.Response.json(200, "{\"statusCode\":4,\"statusMessage\":\"nothing read from the tag\"}");
        }
        StringBuilder read = new StringBuilder();
        for (int i = 0; i < blocks.length(); i++) {
            read.append(blocks.getString(i));
        }
        for (int i = 0; commands != null && i < commands.length(); i++) {
            String frame = commands.getString(i);
            int page = Integer.parseInt(frame.substring(2, 4), 16);
            int at = page * 8;
            if (read.length() < at + 8 || !read.substring(at, at + 8).equalsIgnoreCase(frame.substring(4))) {
                return LocalServer.Response.json(200, "{\"statusCode\":5,\"statusMessage\":\"the tag does not hold the update\"}");
            }
        }
        return LocalServer.Response.json(200, "{\"statusCode\":0,\"statusMessage\":\"OK\"}");
    }

    private static String field(String s, int from, int to) {
        return s.substring(from, to).trim();
    }

    private static String pad(String s, int width) {
        StringBuilder b = new StringBuilder(s);
        while (b.length() < width) {
            b.append(' ');
        }
        return b.substring(0, width);
    }

    private static String b64(String s) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }
}
