package app.ui.util;

import app.config2.AppConfig;

import app.ext.StringUtilsKt;

import com.ibm.icu.text.DateFormat;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A utility class for formatting dates using either a configurable formatter or Java's
 * SimpleDateFormat, based on configuration.
 */
public final class DateFormatter {

    private final String pattern;
    private Locale locale;
    private DateFormat jodaFormatter;
    private boolean useJoda;
    private SimpleDateFormat javaFormatter;

    /**
     * Initializes a new instance of DateFormatter with the specified pattern and locale.
     *
     * @param pattern The date pattern to use (e.g., "yyyy-MM-dd").
     * @param locale The locale to use for formatting.
     */
    public DateFormatter(String pattern, Locale locale) {
        this.pattern = pattern;
        this.locale = locale;

        // Configure formatter based on app configuration setting
        if (StringUtilsKt.toBoolean(AppConfig.instance.getParameter("displayFormattedDate"))) {
            // The config flag is read once at construction; a later change to it does not affect
            // existing instances.
            jodaFormatter = DateFormat.getPatternInstance(pattern, this.locale);
            useJoda = true;
        } else {
            // Exactly one formatter is created, and useJoda records which one is set.
            javaFormatter = new SimpleDateFormat(pattern, this.locale);
        }
    }

    /**
     * Formats the given date for a specific language, using localized formats if configured.
     *
     * @param date The date to format, either as a String, Long, or Date.
     * @param language The target language code for localization (e.g., "en").
     * @return A formatted date string, localized if necessary.
     */
    public final String formatForLocale(Object date, String language) {
        // Check if language-based month formatting is enabled in the app configuration
        boolean shouldUseLangBasedMonths =
                AppConfig.instance.getParameter("displayLanguageBasedMonth").length() > 0;

        if (shouldUseLangBasedMonths) {
            // Retrieve and parse the language-based month configuration
            String languageBasedMonthJson =
                    AppConfig.instance.getParameter("displayLanguageBasedMonth");
            // The raw JSON is expected to map language codes to a month style, compared
            // case-insensitively after toUpperCase.
            JSONObject languageBasedMonthJsonObj =
                    JsonUtils.toJsonObjectWithDefaults(languageBasedMonthJson, null, 1, null);

            // Handle Buddhist calendar formatting based on language's month configuration
            if (languageBasedMonthJsonObj.has(language)) {
                String monthLang = languageBasedMonthJsonObj.opt(language).toString().toUpperCase();
                if ("BUDDHIST".equals(monthLang)) {
                    // A new formatter with the th-TH locale is built on each call instead of using
                    // the instance's locale.
                    DateFormat buddhistFormatter = DateFormat.getPatternInstance(pattern, new Locale("th", "TH"));
                    if (buddhistFormatter != null && useJoda && jodaFormatter != null) {
                        buddhistFormatter.setTimeZone(jodaFormatter.getTimeZone());
                    } else if (buddhistFormatter != null && javaFormatter != null) {
                        buddhistFormatter.setTimeZone(
                                com.ibm.icu.util.TimeZone.getTimeZone(javaFormatter.getTimeZone().getID()));
                    }
                    // An empty string skips this branch and falls through to the plain toString
                    // below.
                    if (date instanceof String && ((String) date).length() > 0) {
                        return buddhistFormatter != null
                                ? buddhistFormatter.format(parseDate((String) date))
                                : null;
                    }
                    if (date instanceof Long || date instanceof Date) {
                        return buddhistFormatter != null ? buddhistFormatter.format(date) : null;
                    }
                }
            }
        }

        // Fall back to default formatting for all other cases
        if (!(date instanceof Long) && !(date instanceof Date)) {
            // Strings and other types are returned unformatted; a null date throws
            // NullPointerException here.
            return date.toString();
        }
        return formatDate(date);
    }

    public final String formatDate(Object date) {
        String formatted;
        if (useJoda) {
            if (jodaFormatter == null) {
                // This returns an empty string, never null, even when the formatter is missing or
                // yields null.
                return "";
            }
            formatted = jodaFormatter.format(date);
        } else {
            if (javaFormatter == null) {
                return "";
            }
            // SimpleDateFormat accepts Date or Number, so a Long is formatted as epoch
            // milliseconds.
            formatted = javaFormatter.format(date);
        }
        return formatted != null ? formatted : "";
    }

    public final Date parseDate(String dateText) {
        try {
            if (useJoda) {
                return jodaFormatter != null ? jodaFormatter.parse(dateText) : null;
            }
            return javaFormatter != null ? javaFormatter.parse(dateText) : null;
        } catch (Throwable thrown) {
            // The checked exception escapes unwrapped, so callers see the original exception
            // without it being declared.
            throw rethrow(thrown);
        }
    }

    public final void setTimeZone(String id) {
        if (useJoda) {
            if (jodaFormatter != null) {
                // Time zone changes apply to whichever formatter is active and persist for later
                // calls.
                jodaFormatter.setTimeZone(com.ibm.icu.util.TimeZone.getTimeZone(id));
            }
        } else {
            if (javaFormatter != null) {
                javaFormatter.setTimeZone(TimeZone.getTimeZone(id));
            }
        }
    }

    // Rethrows checked parse exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics erasure lets this throw a checked exception from a method that doesn't declare
        // one; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
