package app.ui.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.config2.AppConfig;

import com.google.gson.reflect.TypeToken;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import preferences.AppPreferences;

import com.google.gson.Gson;

import kotlin.text.StringsKt;

public final class JsonUtils {

    public static final Gson gson = new Gson();
    private static String sessionExpiryInterval = "";

    /**
     * Converts a Map<String, String> to a query string.
     *
     * @return A query string where keys and values are concatenated.
     */
    public static String mapToQueryString(Map<String, String> map) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            builder.append(key + "=" + value + "&");
        }
        if (builder.length() > 0) {
            // Only a non-empty builder has the trailing ampersand removed; keys and values are not
            // URL-encoded (RequestHelper reads a JSON_PARAM query string back as raw pairs).
            builder.deleteCharAt(StringsKt.getLastIndex(builder)); // Remove the trailing '&'
        }
        return builder.toString();
    }

    private static String urlEncode(String text) {
        try {
            // Spaces as %20: the web view escapes a literal plus before it posts the form.
            return URLEncoder.encode(String.valueOf(text), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // The form posted to the web view (WebViewData params) is the same query string, with keys and
    // values URL-encoded as UTF-8.
    public static String toPostData(Map<String, String> map) {
        Map<String, String> encoded = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            encoded.put(urlEncode(entry.getKey()), urlEncode(entry.getValue()));
        }
        return mapToQueryString(encoded);
    }

    /**
     * Filters the input string based on whether each of its corners is contained in the required
     * corners.
     *
     * @param cornerType Comma-separated corner names.
     * @param requiredCornerType The corner names to filter by.
     * @return A filtered string containing matching corners.
     */
    public static String filterCorners(String cornerType, String requiredCornerType) {
        StringBuilder cornersBuilder = new StringBuilder();

        // Each corner is kept if requiredCornerType contains it as a substring, not as an exact
        // match.
        Iterable<String> corners = StringsKt.split(cornerType, new String[]{","}, false, 0);
        Collection<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(corners, 10));
        for (String corner : corners) {
            if (StringsKt.contains(requiredCornerType, corner, false)) {
                cornersBuilder.append(corner);
                cornersBuilder.append(",");
            }
            // This list collects one Unit per corner and is never read.
            results.add(Unit.INSTANCE);
        }

        // The trailing comma is dropped; with no matches, the empty string is returned.
        return StringsKt.dropLast(cornersBuilder.toString(), 1);
    }

    /**
     * Returns the Gson instance for JSON serialization and deserialization.
     *
     * @return The Gson instance.
     */
    public static Gson getGson() {
        return gson;
    }

    /**
     * Reads a JSON file from the assets folder and returns it as a string.
     *
     * @param context The context from which to access assets.
     * @param jsonName The name of the JSON file in assets.
     * @return The content of the JSON file as a string, or null if it can't be read.
     */
    public static String readAssetAsString(Context context, String jsonName) {
        String json;
        try {
            InputStream inputStream = context.getAssets().open(jsonName);
            // available() may not give the full length, and a single read() may fill less than the
            // buffer.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            // Bytes are decoded with the platform default charset.
            json = new String(buffer, Charset.defaultCharset());
        } catch (IOException e) {
            Logger.logError("JSON Parsing: JSON Parsing Exception");
            // On an IOException the stream is not closed and null is returned.
            json = null;
        }
        return json;
    }

    public static String readAssetFile(Context context, String jsonName) {
        return readAssetAsString(context, jsonName);
    }

    /**
     * Initializes the unique installation ID and persists it in shared preferences.
     *
     * The function:
     * 1. Attempts to retrieve existing installation ID
     * 2. If no ID exists, generates a new UUID
     * 3. Saves the ID in shared preferences
     * 4. Stores the ID in AppIds
     */
    public static void initInstallId() {
        AppPreferences prefs = AppPreferences.INSTANCE;
        String currentId = "";
        String storedId = prefs.getPreferences().getString("install_id", "");
        if (storedId != null) {
            currentId = storedId;
        }

        // A stored empty or missing ID gets a new random UUID, which then stays for later
        // launches.
        if (currentId.length() == 0) {
            currentId = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = prefs.getPreferences().edit();
            editor.putString("install_id", currentId);
            editor.apply();
        }
        AppIds.setInstallId(currentId);
    }

    /**
     * Initializes the instance ID by combining installation ID with current timestamp.
     *
     * The function:
     * 1. Gets the existing installation ID
     * 2. Creates a new instance ID by combining installation ID and current timestamp
     * 3. Uses "$installId_$timestamp" format
     */
    public static void initInstanceId() {
        // initInstallId must run first, or the ID starts with an empty install part, for example
        // "_1700000000000".
        AppIds.setInstanceId(
                String.format("%s_%s", AppIds.getInstallId(), System.currentTimeMillis()));
    }

    /**
     * Formats a timestamp into a readable date string.
     *
     * @param timestamp The timestamp in milliseconds to format
     * @param pattern The date format pattern
     * @param locale The locale to use for formatting
     * @return A formatted date string
     */
    public static String formatTimestamp(long timestamp, String pattern, Locale locale) {
        Date calendar = new Date(timestamp);
        return new SimpleDateFormat(pattern, locale).format(calendar);
    }

    // Applies the defaults ("yyyyMMdd", US) for the arguments selected by the bits of defaults
    public static String formatTimestampWithDefaults(
            long timestamp, String pattern, Locale locale, int defaults, Object marker) {
        // Bit 2 replaces the pattern and bit 4 the locale; the marker is ignored.
        if ((defaults & 2) != 0) {
            pattern = "yyyyMMdd";
        }
        if ((defaults & 4) != 0) {
            locale = Locale.US;
        }
        return formatTimestamp(timestamp, pattern, locale);
    }

    public static String formatDate(long timestamp, String pattern, Locale locale, int defaults, Object marker) {
        return formatTimestampWithDefaults(timestamp, pattern, locale, defaults, marker);
    }

    public static String formatTimestampDefault$default(long timestamp, String pattern, Locale locale, int defaults, Object marker) {
        return formatTimestampWithDefaults(timestamp, pattern, locale, defaults, marker);
    }

    /**
     * Formats a timestamp into a date and time string with a specified time zone.
     *
     * @param timeStamp The timestamp to format, in milliseconds since epoch
     * @param pattern The date-time pattern for formatting
     * @param timeZone The time zone ID to use for formatting
     * @param locale The locale to use for formatting
     * @return Formatted date-time string in the specified time zone
     */
    public static String formatTimestampWithZone(
            long timeStamp, String pattern, String timeZone, Locale locale) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, locale);
        formatter.setTimeZone(TimeZone.getTimeZone(timeZone));
        // Passing a Long makes SimpleDateFormat treat it as epoch milliseconds.
        return formatter.format(Long.valueOf(timeStamp));
    }

    // Applies the defaults ("yyyyMMdd", device time zone, US) for the arguments selected by the
    // bits of defaults
    public static String formatTimestampWithZoneDefaults(
            long timeStamp, String pattern, String timeZone, Locale locale, int defaults,
            Object marker) {
        // Bit 2 is the pattern, 4 the time zone and 8 the locale.
        if ((defaults & 2) != 0) {
            pattern = "yyyyMMdd";
        }
        if ((defaults & 4) != 0) {
            timeZone = TimeZone.getDefault().getID();
        }
        if ((defaults & 8) != 0) {
            locale = Locale.US;
        }
        return formatTimestampWithZone(timeStamp, pattern, timeZone, locale);
    }

    public static String formatTimestampWithZone(
            long timeStamp, String pattern, String timeZone, Locale locale, int defaults, Object marker) {
        return formatTimestampWithZoneDefaults(timeStamp, pattern, timeZone, locale, defaults, marker);
    }

    /**
     * Converts a JSON object to a map of string keys and values.
     *
     * @return A map containing the converted values
     */
    public static HashMap<String, String> jsonToMap(JSONObject object) {
        // Gson parsing into String values can fail for nested objects or arrays.
        HashMap<String, String> map = gson.fromJson(
                object.toString(), new TypeToken<HashMap<String, String>>() {}.getType());
        return map;
    }

    public static HashMap<String, String> toHashMap(JSONObject object) {
        return jsonToMap(object);
    }

    /**
     * Converts a value to its JSON representation.
     *
     * @param value The value to convert to JSON
     * @param clazz Optional class type used to serialize other values
     * @return JSON representation of the value
     */
    public static <T> JSONObject toJsonObject(T value, Class<T> clazz) {
        // Strings are parsed as JSON text, Maps are copied, and other values need a class; with no
        // class, an empty object is returned.
        return value instanceof String ? parseObject((String) value)
                : value instanceof Map ? new JSONObject((Map) value)
                : clazz != null ? toJsonObjectWithDefaults(gson.toJson(value, clazz), null, 1, null)
                : new JSONObject();
    }

    // Uses a null class when bit 1 of defaults is set
    @SuppressWarnings("unchecked")
    public static JSONObject toJsonObjectWithDefaults(
            Object value, Class clazz, int defaults, Object marker) {
        return toJsonObject(value, (defaults & 1) != 0 ? null : clazz);
    }

    // The default-argument form of toJsonObject (bit 1 of defaults: no class), under the names
    // its callers use.
    public static JSONObject toJsonObject(Object value, Object clazz, int defaults, Object marker) {
        return toJsonObjectWithDefaults(value, clazz instanceof Class ? (Class) clazz : null, defaults, marker);
    }

    public static JSONObject toJsonObject$default(Object value, Object clazz, int defaults, Object marker) {
        return toJsonObject(value, clazz, defaults, marker);
    }

    public static JSONObject toJson(Object value, Object clazz, int defaults, Object marker) {
        return toJsonObject(value, clazz, defaults, marker);
    }

    public static JSONObject toJson$default(Object value, Object clazz, int defaults, Object marker) {
        return toJsonObject(value, clazz, defaults, marker);
    }

    // JsonUtils was a Kotlin file: its JSONException reaches the callers unchecked, as it did there.
    private static JSONObject parseObject(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            throw JsonUtils.<RuntimeException>sneaky(e);
        }
    }

    private static JSONArray parseArray(String text) {
        try {
            return new JSONArray(text);
        } catch (JSONException e) {
            throw JsonUtils.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable e) throws E {
        throw (E) e;
    }

    public static JSONObject toJSON(Object value, Object clazz, int defaults, Object marker) {
        return toJsonObject(value, clazz, defaults, marker);
    }

    public static JSONObject parseJson(Object value, Object clazz, int defaults, Object marker) {
        return toJsonObject(value, clazz, defaults, marker);
    }

    public static JSONObject parseJson$default(Object value, Object clazz, int defaults, Object marker) {
        return toJsonObject(value, clazz, defaults, marker);
    }

    public static JSONObject parseJsonObject(Object value, Object clazz, int defaults, Object marker) throws JSONException {
        return toJsonObject(value, clazz, defaults, marker);
    }

    public static JSONObject toJsonObject(Object value) {
        return toJsonObject(value, null, 1, null);
    }

    public static JSONObject parseJsonObject$default(Object value, Object clazz, int defaults, Object marker) {
        return toJsonObject(value, clazz, defaults, marker);
    }

    public static <T> JSONObject objectToJson(T value, Class<T> clazz) {
        return toJsonObject(value, clazz);
    }

    /**
     * Converts a value to its JSON array representation.
     *
     * @param value The value to convert to JSON array
     * @param clazz Optional element class type for lists
     * @return JSON array representation of the value
     */
    public static <T> JSONArray toJsonArray(T value, Class<?> clazz) {
        JSONArray array;
        if (value instanceof String) {
            array = parseArray((String) value);
        } else {
            if (value instanceof ArrayList) {
                if (clazz == null) {
                    // Without an element class the list is serialized with a wildcard type.
                    Type listType = new TypeToken<ArrayList<?>>() {}.getType();
                    return toJsonArrayWithDefaults(gson.toJson(value, listType), null, 1, null);
                }
                return toJsonArrayWithDefaults(
                        getGson().toJson(
                                value,
                                TypeToken.getParameterized(ArrayList.class, clazz).getType()),
                        null, 1, null);
            }
            // Anything other than a String or ArrayList yields an empty array, with no error
            // raised.
            array = new JSONArray();
        }
        return array;
    }

    // Uses a null class when bit 1 of defaults is set
    public static JSONArray toJsonArrayWithDefaults(
            Object value, Class clazz, int defaults, Object marker) {
        return toJsonArray(value, (defaults & 1) != 0 ? null : clazz);
    }

    public static <T> JSONArray toJSONArray(T value, Class<?> clazz) {
        return toJsonArray(value, clazz);
    }

    public static JSONArray parseJsonArray(Object value) {
        return toJsonArrayWithDefaults(value, null, 1, null);
    }

    /**
     * Updates the instance identifier when the session has expired.
     * Combines the installId with a timestamp to create a unique instanceId.
     *
     * @param timestamp The timestamp (in milliseconds) used for generating the instanceId.
     */
    public static void updateInstanceId(long timestamp) {
        CharSequence configuredInterval = AppConfig.instance.getParameter("sessionExpiryInterval");
        // An empty setting falls back to 900 seconds, which is 15 minutes.
        sessionExpiryInterval =
                configuredInterval != null && configuredInterval.length() != 0
                        ? AppConfig.instance.getParameter("sessionExpiryInterval")
                        : String.valueOf(900); // Default session expiry interval

        // Retrieve the stored timestamp of the last app pause
        AppPreferences prefs = AppPreferences.INSTANCE;
        long lastPauseTimestamp = prefs.getPreferences().getLong("session_pause_timestamp", 0L);

        // A missing pause time of 0 never renews the ID; a non-numeric interval throws
        // NumberFormatException.
        if (sessionExpiryInterval.length() != 0
                && lastPauseTimestamp > 0L
                && timestamp - lastPauseTimestamp >= Long.parseLong(sessionExpiryInterval) * 1000) {
            // Generate a new instanceId by combining installId and timestamp
            String instanceId = String.format("%s_%s", AppIds.getInstallId(), timestamp);

            // Persist the new instanceId in SharedPreferences
            SharedPreferences.Editor editor = prefs.getPreferences().edit();
            editor.putString("instance_id", instanceId);
            editor.apply();

            // Update AppIds with the new instanceId
            AppIds.setInstanceId(instanceId);
        } else {
            // This message is also logged for the normal case where the session has not expired.
            Logger.log("Failed to Update InstanceId.");
        }
    }
}
