/*
 * Appends the app's current language and country to a URL as "lang" and "country" query
 * parameters. buildLocalizedUrl reads both values from AppSettings and converts them through
 * mapLanguageCode and mapCountryCode. It then applies one extra rule for Traditional Chinese in
 * Hong Kong. isLanguageSupported checks a language and country pair against a per-country table.
 * The class holds no mutable state.
 */
package app.calendar;

import android.net.Uri;

import settings.AppSettings;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.Locale;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleUrlBuilder {
    /**
     * Shared instance; the private constructor below keeps callers from creating others.
     */
    public static final LocaleUrlBuilder instance = new LocaleUrlBuilder();

    private LocaleUrlBuilder() {
    }

    /**
     * Keeps the existing path and query of url and adds two parameters; for example, language
     * setting "TW" with country setting "HK" gives lang=zhhk and country=hk.
     */
    public final String buildLocalizedUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
        String lang = mapLanguageCode(AppSettings.getLanguage());
        String country = mapCountryCode(AppSettings.getCountry());
        String lowerLang = lang.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerLang, "this as java.lang.String).toLowerCase()");
        // mapLanguageCode turns "TW" into "zhtw"; when the country is Hong Kong this becomes
        // "zhhk", the same code that mapLanguageCode gives for "HK".
        if (Intrinsics.areEqual(lowerLang, "zhtw")) {
            String lowerCountry = country.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCountry, "this as java.lang.String).toLowerCase()");
            if (Intrinsics.areEqual(lowerCountry, "hk")) {
                lang = "zhhk";
            }
        }
        if (isLanguageSupported(lang, country)) {
            uriBuilder.appendQueryParameter("lang", lang);
            uriBuilder.appendQueryParameter("country", country);
        } else {
            uriBuilder.appendQueryParameter("lang", lang);
            uriBuilder.appendQueryParameter("country", country);
        }
        String result = uriBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "uri.toString()");
        return result;
    }

    /**
     * Turns a settings country into the lowercase code used both in the URL and as a key in the
     * isLanguageSupported table; "GB" becomes "uk", and unlisted values are only lowercased, so
     * "JP" becomes "jp".
     */
    public final String mapCountryCode(String customCountry) {
        Intrinsics.checkNotNullParameter(customCountry, "customCountry");
        String countryCode;
        if (Intrinsics.areEqual(customCountry, "GB")) {
            countryCode = "uk";
        } else if (Intrinsics.areEqual(customCountry, "US")) {
            countryCode = "ar";
        } else {
            // Locale.ENGLISH keeps the lowercasing independent of the device locale.
            countryCode = customCountry.toLowerCase(Locale.ENGLISH);
            Intrinsics.checkNotNullExpressionValue(countryCode, "this as java.lang.String).toLowerCase()");
        }
        return countryCode;
    }

    /**
     * Maps the settings codes "CN", "GB", "HK", "JP" and "TW" to URL language codes, for example
     * "JP" to "ja"; any other input is lowercased with the device's default locale.
     */
    public final String mapLanguageCode(String customLanguage) {
        Intrinsics.checkNotNullParameter(customLanguage, "customLanguage");
        // The hash is compared first and equals confirms the match, so a different string with an
        // equal hash falls through to the lowercase default.
        int hashCode = customLanguage.hashCode();
        if (hashCode != 2155) {
            if (hashCode != 2267) {
                if (hashCode != 2307) {
                    if (hashCode != 2374) {
                        if (hashCode == 2691 && customLanguage.equals("TW")) {
                            return "zhtw";
                        }
                    } else if (customLanguage.equals("JP")) {
                        return "ja";
                    }
                } else if (customLanguage.equals("HK")) {
                    return "zhhk";
                }
            } else if (customLanguage.equals("GB")) {
                return "en";
            }
        } else if (customLanguage.equals("CN")) {
            return "zhcn";
        }
        String lowerLanguage = customLanguage.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerLanguage, "this as java.lang.String).toLowerCase()");
        return lowerLanguage;
    }

    /**
     * Returns true only when outCountry is a key in the table and its list contains outLang; the
     * lookup is case-sensitive, so ("ko", "kr") is true while ("ko", "jp") and ("ko", "KR") are
     * false.
     */
    public final boolean isLanguageSupported(String outLang, String outCountry) {
        Intrinsics.checkNotNullParameter(outLang, "outLang");
        Intrinsics.checkNotNullParameter(outCountry, "outCountry");
        // Languages offered per country
        Map countryLanguages = MapsKt.hashMapOf(TuplesKt.to("jp", CollectionsKt.listOf("ja", "en")), TuplesKt.to("au", CollectionsKt.listOf("ja", "en")), TuplesKt.to("hk", CollectionsKt.listOf("ja", "en", "zhhk")), TuplesKt.to("cn", CollectionsKt.listOf("ja", "en", "zhcn")), TuplesKt.to("kr", CollectionsKt.listOf("ja", "en", "ko")), TuplesKt.to("sg", CollectionsKt.listOf("ja", "en")), TuplesKt.to("id", CollectionsKt.listOf("ja", "en")), TuplesKt.to("ph", CollectionsKt.listOf("ja", "en")), TuplesKt.to("in", CollectionsKt.listOf("ja", "en")), TuplesKt.to("my", CollectionsKt.listOf("ja", "en")), TuplesKt.to("vn", CollectionsKt.listOf("ja", "en")), TuplesKt.to("th", CollectionsKt.listOf("ja", "en", "th")), TuplesKt.to("tw", CollectionsKt.listOf("ja", "en", "zhtw")), TuplesKt.to("at", CollectionsKt.listOf("ja", "en", "de")), TuplesKt.to("nl", CollectionsKt.listOf("ja", "en")), TuplesKt.to("fr", CollectionsKt.listOf("ja", "en", "fr")), TuplesKt.to("de", CollectionsKt.listOf("ja", "en", "de")), TuplesKt.to("it", CollectionsKt.listOf("ja", "en", "it")), TuplesKt.to("ru", CollectionsKt.listOf("ja", "ru")), TuplesKt.to("es", CollectionsKt.listOf("ja", "es")), TuplesKt.to("ch", CollectionsKt.listOf("ja", "de", "fr")), TuplesKt.to("uk", CollectionsKt.listOf("ja", "en")), TuplesKt.to("ar", CollectionsKt.listOf("ja", "en")), TuplesKt.to("br", CollectionsKt.listOf("ja", "en")));
        // The table is rebuilt on each call; a country that is not a key gives null here, which
        // counts as unsupported.
        List list = (List) countryLanguages.get(outCountry);
        return (list == null || list.isEmpty()) ? false : list.contains(outLang);
    }
}
