/*
 * Static date-formatting helpers that take the date as first argument, plus entry points that fill
 * in defaults. The $default methods treat mask as a set of bits, each replacing one parameter with
 * a default, and then call formatDate or formatDateWithPattern, which null-check their arguments
 * and do the formatting. The elapsed-time methods subtract the second date from the first and pass
 * the milliseconds to DateTimeFormatter.formatDuration. The remaining public methods only forward
 * to these under other names and argument forms.
 */
package app.ext;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter {
    /**
     * Bit 1 restores the pattern, bit 2 the default locale and bit 4 an empty zone, which keeps
     * the formatter's own zone. For example, formatTime passes mask 2, so only the locale is
     * defaulted and its pattern and GMT are kept.
     */
    public static String formatDateWithPattern$default(Date date, String sdfPattern, Locale locale, String timeZone, int mask, Object marker) {
        if ((mask & 1) != 0) {
            sdfPattern = "dd MMM yyyy";
        }
        if ((mask & 2) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        }
        if ((mask & 4) != 0) {
            timeZone = "";
        }
        return formatDateWithPattern(date, sdfPattern, locale, timeZone);
    }

    public static String formatDate$default(Date date, String sdfPattern, Locale locale, int mask, Object marker) {
        if ((mask & 1) != 0) sdfPattern = "yyyyMMdd";
        if ((mask & 2) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        }
        return formatDate(date, sdfPattern, locale);
    }

    public static final String formatDate(Date date, String sdfPattern, Locale locale) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(sdfPattern, "sdfPattern");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // A new SimpleDateFormat is built on every call, so no formatter instance is shared
        // between calls or threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(sdfPattern, locale);
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(this)");
        return format;
    }

    public static final String formatDateWithPattern(Date date, String sdfPattern, Locale locale, String timeZone) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(sdfPattern, "sdfPattern");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        app.ui.util.DateFormatter dateFormatterHelper = new app.ui.util.DateFormatter(sdfPattern, locale);
        // An empty time zone keeps the formatter's default
        if (timeZone.length() > 0) {
            dateFormatterHelper.setTimeZone(timeZone);
        }
        return dateFormatterHelper.formatDate(date);
    }

    public static final String getElapsedTime(Date date, Date date2) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(date2, "date2");
        // Uses a maxDays of 0, so any gap of one full day or more prints as days. A first date
        // earlier than the second gives a negative span, which formatDuration turns into an empty
        // string.
        return DateTimeFormatter.formatDuration(date.getTime() - date2.getTime(), 0);
    }

    public static final String getElapsedTimeLong(Date date, Date date2) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(date2, "date2");
        // With maxDays 1 the days form starts only at two days, so a gap of 27 hours prints as 27h
        // rather than 1 with the day suffix.
        return DateTimeFormatter.formatDuration(date.getTime() - date2.getTime(), 1);
    }

    // The same functions under the names and forms that callers use.
    public static String format(Date date) {
        // Mask 3 defaults both the pattern (to yyyyMMdd) and the locale, so both null arguments
        // are replaced before use.
        return formatDate$default(date, null, null, 3, null);
    }

    public static String format(Date date, String sdfPattern) {
        return formatDate$default(date, sdfPattern, null, 2, null);
    }

    public static String format(Date date, String sdfPattern, Locale locale) {
        return formatDate(date, sdfPattern, locale);
    }

    public static String format(Date date, String sdfPattern, Locale locale, int mask, Object marker) {
        return formatDate$default(date, sdfPattern, locale, mask, marker);
    }

    public static String format$default(Date date, String sdfPattern, Locale locale, int mask, Object marker) {
        return formatDate$default(date, sdfPattern, locale, mask, marker);
    }

    public static String formatDateWithPatternDefaults$default(Date date, String sdfPattern, Locale locale, String timeZone, int mask, Object marker) {
        return formatDateWithPattern$default(date, sdfPattern, locale, timeZone, mask, marker);
    }

    public static String formatWithZone(Date date, String sdfPattern, Locale locale, String timeZone) {
        return formatDateWithPattern(date, sdfPattern, locale, timeZone);
    }

    public static String formatDuration(Date date, Date date2) {
        return getElapsedTime(date, date2);
    }

    public static String formatRelativeDays(Date date, Date date2) {
        return getElapsedTime(date, date2);
    }

    public static String formatRelative(Date date, Date date2) {
        return getElapsedTimeLong(date, date2);
    }
}
