/*
 * Reads the points-expiry JSON response and returns a pair of the expiring points and a DateObject
 * with day, short month name and four-digit year. parseExpiryDate cuts the first eight characters
 * of "expireYear" and parses them as yyyyMMdd. It then re-formats the date into separate parts,
 * taking the month name from getShortMonthName.
 */
package app.customcard.parse;

import androidx.annotation.NonNull;

import kotlin.Pair;

import app.ext.StringUtilsKt;
import app.ui.util.JsonUtils;

import passenger.DateObject;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Parse expiry date to short form
 */
public final class ExpiryDateParser {
    public static final ExpiryDateParser instance = new ExpiryDateParser();
    private static final SimpleDateFormat yearMonthDayFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
    private static final SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
    private static final SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.ENGLISH);
    private static final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.ENGLISH);

    private ExpiryDateParser() {
    }

    @NonNull
    public final String getShortMonthName(@NonNull String numericMonth) {
        // The month number is turned into a zero-based index: "03" gives index 2, and the short
        // name comes from the default locale's symbols. A value of "0", or text that toIntOrZero
        // turns into zero, gives index -1 and throws.
        int monthIndex = StringUtilsKt.toIntOrZero(numericMonth) - 1;
        String shortMonth = (new DateFormatSymbols()).getShortMonths()[monthIndex];
        return shortMonth;
    }

    @NonNull
    public final Pair<String, DateObject> parseExpiryDate(@NonNull String response) {
        try {
            // The result is returned as it stands when the status isn't "OK": an empty points
            // string with an empty DateObject.
            DateObject emptyDate = new DateObject(null, null, null, 7, null);
            Pair result = new Pair("", emptyDate);
            JSONObject data = JsonUtils.toJsonObject(response, null, 1, null);
            if (Intrinsics.areEqual(data.getString("status"), "OK")) {
                String points = data.getString("expirePoints");
                String expireYear = data.getString("expireYear");
                // expireYear must begin with eight digits in yyyyMMdd form. Anything shorter
                // throws StringIndexOutOfBoundsException, and text that isn't a date throws
                // ParseException.
                String datePart = expireYear.substring(0, 8);
                Date dateObj = yearMonthDayFormat.parse(datePart);
                String day = dayFormat.format(dateObj);
                String monthNum = monthFormat.format(dateObj);
                String monthName = getShortMonthName(monthNum);
                String year = yearFormat.format(dateObj);
                DateObject dateObject = new DateObject(day, monthName, year);
                result = new Pair(points, dateObject);
            }

            return result;
        } catch (Throwable thrown) {
            // JSON, date and index exceptions all reach the caller unchanged even though the
            // method declares no checked exceptions; nothing is caught here.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (JSON and date parsing) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
