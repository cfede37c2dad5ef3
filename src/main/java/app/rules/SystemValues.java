/*
 * Supplies values derived from the system by key: the current time and the default locale's
 * language.
 */
package app.rules;

import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SystemValues {
    public static final SystemValues INSTANCE = new SystemValues();

    private SystemValues() {
        super();
    }

    public final String resolve(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Keys must match exactly, including case; any other key, such as "CurrentTime", yields an
        // empty string.
        return Intrinsics.areEqual(key, "currenttime") ? this.getCurrentTime() : (Intrinsics.areEqual(key, "languagecode") ? this.getLanguageCode() : "");
    }

    public final String getCurrentTime() {
        // Milliseconds since the epoch as decimal text; the value exceeds the int range, so
        // ValueTypeDetector classifies it as Double.
        return String.valueOf((new Date()).getTime());
    }

    public final String getLanguageCode() {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
        String language = locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "Locale.getDefault().language");
        return language;
    }
}
