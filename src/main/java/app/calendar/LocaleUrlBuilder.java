package app.calendar;

import android.net.Uri;

import app.regex.LocaleSettings;

import en.TuplesKt;

import fn.CollectionsKt;
import fn.MapsKt;

import java.util.List;
import java.util.Map;

import rn.Intrinsics;

/**
 * Singleton that adds lang and country query parameters to a URL, using the mapped codes that
 * isLanguageSupported checks against.
 */
public final class LocaleUrlBuilder {
    public static final LocaleUrlBuilder instance = new LocaleUrlBuilder();

    private LocaleUrlBuilder() {
    }

    public final String buildLocalizedUrl(String url) {
        Intrinsics.e(url, "url");
        Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
        // Both codes are mapped before any comparison, so the zhtw/hk check below sees mapped
        // values such as "zhtw" and "hk", not raw settings values.
        String lang = mapLanguageCode(LocaleSettings.getLanguage());
        String country = mapCountryCode(LocaleSettings.getCountry());
        String lowerLang = lang.toLowerCase();
        Intrinsics.d(lowerLang, "this as java.lang.String).toLowerCase()");
        // A "TW" language setting with an "HK" country still gets "zhhk", so Hong Kong users see
        // the Hong Kong variant.
        if (Intrinsics.areEqual(lowerLang, "zhtw")) {
            String lowerCountry = country.toLowerCase();
            Intrinsics.d(lowerCountry, "this as java.lang.String).toLowerCase()");
            if (Intrinsics.areEqual(lowerCountry, "hk")) {
                lang = "zhhk";
            }
        }
        // Both branches append the same parameters, so the result is the same whether or not the
        // pair is in the supported table.
        if (isLanguageSupported(lang, country)) {
            uriBuilder.appendQueryParameter("lang", lang);
            uriBuilder.appendQueryParameter("country", country);
        } else {
            uriBuilder.appendQueryParameter("lang", lang);
            uriBuilder.appendQueryParameter("country", country);
        }
        String result = uriBuilder.toString();
        Intrinsics.d(result, "uri.toString()");
        return result;
    }

    /**
     * Maps a country setting to the lowercase code used as a key in isLanguageSupported. "GB"
     * becomes "uk" and "US" becomes "ar"; anything else is just lowercased, e.g. "FR" gives "fr".
     * The match is case-sensitive, so "gb" stays "gb".
     */
    public final String mapCountryCode(String customCountry) {
        Intrinsics.e(customCountry, "customCountry");
        String countryCode;
        if (Intrinsics.areEqual(customCountry, "GB")) {
            countryCode = "uk";
        } else if (Intrinsics.areEqual(customCountry, "US")) {
            countryCode = "ar";
        } else {
            countryCode = customCountry.toLowerCase();
            Intrinsics.d(countryCode, "this as java.lang.String).toLowerCase()");
        }
        return countryCode;
    }

    /**
     * Maps a language setting to the URL language code: CN gives zhcn, HK zhhk, TW zhtw, JP ja, GB
     * en, and anything else is lowercased. The hashCode checks only pre-select the branch; equals
     * still decides, so a hash collision cannot give a wrong code.
     */
    public final String mapLanguageCode(String customLanguage) {
        Intrinsics.e(customLanguage, "customLanguage");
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
        Intrinsics.d(lowerLanguage, "this as java.lang.String).toLowerCase()");
        return lowerLanguage;
    }

    /**
     * True only when outCountry is a key in the table and its list holds outLang. Both must
     * already be mapped lowercase codes; an unknown country gives false.
     */
    public final boolean isLanguageSupported(String outLang, String outCountry) {
        Intrinsics.e(outLang, "outLang");
        Intrinsics.e(outCountry, "outCountry");
        // Languages offered per country
        Map countryLanguages = MapsKt.j(TuplesKt.to("jp", CollectionsKt.j("ja", "en")), TuplesKt.to("au", CollectionsKt.j("ja", "en")), TuplesKt.to("hk", CollectionsKt.j("ja", "en", "zhhk")), TuplesKt.to("cn", CollectionsKt.j("ja", "en", "zhcn")), TuplesKt.to("kr", CollectionsKt.j("ja", "en", "ko")), TuplesKt.to("sg", CollectionsKt.j("ja", "en")), TuplesKt.to("id", CollectionsKt.j("ja", "en")), TuplesKt.to("ph", CollectionsKt.j("ja", "en")), TuplesKt.to("in", CollectionsKt.j("ja", "en")), TuplesKt.to("my", CollectionsKt.j("ja", "en")), TuplesKt.to("vn", CollectionsKt.j("ja", "en")), TuplesKt.to("th", CollectionsKt.j("ja", "en", "th")), TuplesKt.to("tw", CollectionsKt.j("ja", "en", "zhtw")), TuplesKt.to("at", CollectionsKt.j("ja", "en", "de")), TuplesKt.to("nl", CollectionsKt.j("ja", "en")), TuplesKt.to("fr", CollectionsKt.j("ja", "en", "fr")), TuplesKt.to("de", CollectionsKt.j("ja", "en", "de")), TuplesKt.to("it", CollectionsKt.j("ja", "en", "it")), TuplesKt.to("ru", CollectionsKt.j("ja", "ru")), TuplesKt.to("es", CollectionsKt.j("ja", "es")), TuplesKt.to("ch", CollectionsKt.j("ja", "de", "fr")), TuplesKt.to("uk", CollectionsKt.j("ja", "en")), TuplesKt.to("ar", CollectionsKt.j("ja", "en")), TuplesKt.to("br", CollectionsKt.j("ja", "en")));
        List list = (List) countryLanguages.get(outCountry);
        return (list == null || list.isEmpty()) ? false : list.contains(outLang);
    }
}
