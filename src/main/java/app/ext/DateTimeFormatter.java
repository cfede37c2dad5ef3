/*
 * Static helpers that turn epoch milliseconds into a Calendar set to the start of that day, a
 * Date, a pattern-formatted GMT string, or a short duration label. toCalendar only forwards to
 * startOfDay. formatDuration picks one unit from the whole span.
 */
package app.ext;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.config2.AppConfig;

import kotlin.jvm.internal.Intrinsics;

public final class DateTimeFormatter {
    /**
     * Keeps the calendar day of epochMillis and clears the time of day. The day is read in the
     * device's default time zone, so the same instant can fall on different days on devices in
     * different zones.
     */
    public static final Calendar startOfDay(long epochMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(epochMillis);
        // Zeroed in the default time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Intrinsics.checkNotNullExpressionValue(calendar, "instanceAtZeroHrs.apply \u2026dar.MILLISECOND, 0)\n    }");
        return calendar;
    }

    // Callers ask for the start of a day's calendar as toCalendar.
    public static final Calendar toCalendar(long epochMillis) {
        return startOfDay(epochMillis);
    }

    public static final Date toDate(long millis) {
        return new Date(millis);
    }

    public static final String formatTime(long millis, String sdfPattern) {
        Intrinsics.checkNotNullParameter(sdfPattern, "sdfPattern");
        // The text is always rendered in GMT, while startOfDay uses the default zone.
        return DateFormatter.formatDateWithPattern$default(new Date(millis), sdfPattern, null, "GMT", 2, null);
    }

    // Shows days beyond maxDays, otherwise hours and minutes, minutes, or seconds
    public static final String formatDuration(long mseconds, int maxDays) {
        TimeUnit mseconds1 = TimeUnit.MILLISECONDS;
        // Each of these values is the whole span, cut down to that unit, not a remainder. For 90
        // seconds, minuteLeft is 1 and secondLeft is 90.
        long days = mseconds1.toDays(mseconds);
        long minuteLeft = mseconds1.toMinutes(mseconds);
        long secondLeft = mseconds1.toSeconds(mseconds);
        String timer;
        // The suffix comes from a string resource. For example, with maxDays 2, a span of 3 days
        // gives "3" followed by that suffix.
        if (days > maxDays) return days + AppConfig.instance.getString("tx_merciapps_d");
        else if (minuteLeft >= 60) {
            long hourLoop = 60;
            // For 125 minutes, hour is 2 and the remainder is 5, giving "2h 5m". For exactly 120
            // minutes the minutes part is dropped, giving "2h".
            long hour = minuteLeft / hourLoop;
            minuteLeft %= hourLoop;
            timer = minuteLeft == 0 ? hour + "h" : hour + "h " + minuteLeft + "m";
        } else if (minuteLeft > 0) {
            timer = minuteLeft + "m";
        } else if (secondLeft > 0) {
            timer = secondLeft + "s";
        } else timer = "";
        return timer;
    }
}
