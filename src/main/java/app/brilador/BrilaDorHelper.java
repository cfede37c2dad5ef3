/*
 * Builds a plain-text summary of trip segments for sharing and hands text to Android's share
 * sheet. buildShareMessage walks the first inner array of trips and reads each trip's watchData
 * segments. For each complete segment it uses formatDateTimePair to split the departure and
 * arrival times into date and time parts, and it passes the date through shortenFrenchMonth when
 * the device language is not English. The finished message ends with a configured share link and
 * is meant for shareText, which wraps it in a SEND intent chooser. No state is kept between calls.
 */
package app.brilador;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.config2.AppConfig;

import app.ext.DateTimeFormatter;

import java.util.List;
import java.util.Locale;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import settings.TimeZoneSettings;

import kotlin.Pair;

import kotlin.text.StringsKt;

import app.ui.util.DateFormatter;
import app.ui.util.JsonUtils;

public final class BrilaDorHelper {
    /**
     * Returns "" for an empty array, or when any JSON access throws; in that case the exception is
     * logged and the partial message is discarded. Otherwise the result starts with the localized
     * header and ends with the share link, even when no segment qualifies.
     */
    public static final String buildShareMessage(JSONArray tripJsonArray) {
        String departureCode;
        String arrivalCode;
        JSONArray watchData;
        Intrinsics.checkNotNullParameter(tripJsonArray, "tripJsonArray");
        String message = "";
        try {
            if (tripJsonArray.length() > 0) {
                message = AppConfig.instance.getLocalization("tx_merciapps_social_sharing_msg");
                // Only index 0 is read, so further elements of tripJsonArray are ignored.
                JSONArray trips = tripJsonArray.getJSONArray(0);
                int length = trips.length();
                int i = 0;
                while (i < length) {
                    int next = i + 1;
                    JSONObject tripItem = trips.getJSONObject(i);
                    // Trips without a watchData key add nothing.
                    if (tripItem != null && tripItem.has("watchData")) {
                        if (tripItem.get("watchData") instanceof JSONArray) {
                            watchData = tripItem.getJSONArray("watchData");
                        } else {
                            // A watchData value that is not already a JSONArray is converted
                            // through JsonUtils, so the loop below handles both shapes the same
                            // way.
                            watchData = JsonUtils.toJsonArrayWithDefaults(tripItem.get("watchData"), null, 1, null);
                        }
                        int watchCount = watchData.length();
                        for (int j = 0; j < watchCount; j++) {
                            JSONObject segmentData = watchData.getJSONObject(j);
                            // A segment adds a line only when it has both timestamps and at least
                            // one code for each end; any other segment is skipped silently.
                            if (segmentData.has("departureDateTime") && segmentData.has("arrivalDateTime")) {
                                if (segmentData.has("departureAirportCode") || segmentData.has("departureCityCode")) {
                                    if (segmentData.has("arrivalAirportCode") || segmentData.has("arrivalCityCode")) {
                                        Pair<String, String> departure = formatDateTimePair(segmentData.optLong("departureDateTime"));
                                        Pair<String, String> arrival = formatDateTimePair(segmentData.optLong("arrivalDateTime"));
                                        String departureAirport = segmentData.optString("departureAirportCode");
                                        Intrinsics.checkNotNullExpressionValue(departureAirport, "segmentData.optString(\"departureAirportCode\")");
                                        // optString gives "" for a missing key, so the airport
                                        // code is used when present and the city code is the
                                        // fallback; for example, no departureAirportCode but
                                        // departureCityCode "ABC" yields "ABC".
                                        if (departureAirport.length() == 0) {
                                            departureCode = segmentData.optString("departureCityCode");
                                        } else {
                                            departureCode = segmentData.optString("departureAirportCode");
                                        }
                                        String arrivalAirport = segmentData.optString("arrivalAirportCode");
                                        Intrinsics.checkNotNullExpressionValue(arrivalAirport, "segmentData.optString(\"arrivalAirportCode\")");
                                        if (arrivalAirport.length() == 0) {
                                            arrivalCode = segmentData.optString("arrivalCityCode");
                                        } else {
                                            arrivalCode = segmentData.optString("arrivalAirportCode");
                                        }
                                        // Each segment adds a line of the form date, from-code
                                        // departure-time - to-code arrival-time. Only the
                                        // departure date is shown, and each time part keeps the
                                        // space that followed the comma. Any language other than
                                        // "en" takes the month-shortening path.
                                        if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), "en")) {
                                            message = message + "\n " + departure.getFirst() + ", " + departureCode + " " + departure.getSecond() + " - " + arrivalCode + " " + arrival.getSecond();
                                        } else {
                                            message = message + "\n " + shortenFrenchMonth(departure.getFirst()) + ", " + departureCode + " " + departure.getSecond() + " - " + arrivalCode + " " + arrival.getSecond();
                                        }
                                        // Airline code and flight number are joined without a
                                        // separator, so "XY" and "123" give ", XY123".
                                        if (segmentData.has("airlineCode") && segmentData.has("flightNumber")) {
                                            message = message + ", " + segmentData.optString("airlineCode") + segmentData.optString("flightNumber");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    i = next;
                }
                // The share link goes on its own line after all segment lines.
                String shareLink = AppConfig.instance.getParameter("androidAppShareLink");
                StringBuilder builder = new StringBuilder();
                builder.append(message);
                builder.append("\n ");
                builder.append(shareLink);
                message = builder.toString();
            }
        } catch (Exception e) {
            Logger.error(e.toString());
            message = "";
        }
        return message;
    }

    /**
     * Formats the timestamp with the pattern "dd MMM yyyy, HH:mm", then reformats it for the
     * default locale and the configured time zone, and splits the result at commas. The first part
     * is the date and the second is the time with its leading space. A null result becomes " , ",
     * which gives a single space for each part; parts.get(1) relies on the result containing a
     * comma.
     */
    public static final Pair<String, String> formatDateTimePair(long timestamp) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        String formatted = new DateFormatter("dd MMM yyyy, HH:mm", locale).formatForLocale(DateTimeFormatter.formatTime(timestamp, "dd MMM yyyy, HH:mm"), TimeZoneSettings.getTimeZone());
        if (formatted == null) {
            formatted = " , ";
        }
        List<String> parts = StringsKt.split(formatted, new String[]{","}, false, 0);
        return new Pair<>(parts.get(0), parts.get(1));
    }

    // Replaces the French month abbreviation of a "dd MMM yyyy" date with its upper-case short form.
    private static final String shortenFrenchMonth(String date) {
        List<String> parts = StringsKt.split(date, new String[]{" "}, false, 0);
        // parts.get(1) is the month token, so the input needs at least two space-separated words.
        // Months not listed return the date unchanged.
        switch (parts.get(1)) {
            case "mai":
                return StringsKt.replace(date, "mai", "MAI", false);
            case "ao\u00fbt":
                return StringsKt.replace(date, "ao\u00fbt", "AOU", false);
            case "d\u00e9c.":
                return StringsKt.replace(date, "d\u00e9c.", "DEC", false);
            case "juin":
                return StringsKt.replace(date, "juin", "JUIN", false);
            case "mars":
                return StringsKt.replace(date, "mars", "MAR", false);
            case "nov.":
                return StringsKt.replace(date, "nov.", "NOV", false);
            case "oct.":
                return StringsKt.replace(date, "oct.", "OCT", false);
            case "avr.":
                return StringsKt.replace(date, "avr.", "AVR", false);
            case "janv.":
                return StringsKt.replace(date, "janv.", "JAN", false);
            case "f\u00e9vr.":
                return StringsKt.replace(date, "f\u00e9vr.", "FEV", false);
            case "juil.":
                return StringsKt.replace(date, "juil.", "JUIL", false);
            case "sept.":
                return StringsKt.replace(date, "sept.", "SEP", false);
            default:
                return date;
        }
    }

    /**
     * Opens the system chooser for an ACTION_SEND plain-text intent that carries msg as
     * EXTRA_TEXT; passing null as the chooser title leaves the title to the system.
     */
    public static final void shareText(AppCompatActivity activity, String msg) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", msg);
        intent.setType("text/plain");
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
