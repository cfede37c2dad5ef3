/*
 * Looks up the error-message key for a two-letter country code in a fixed table. If the code is
 * not in the table, it returns the same key that the "UK" entry maps to.
 */
package app.errorcodes;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CountryErrorCodes {
    /**
     * Keys are matched exactly and case-sensitively, so "de" is not found and gets the fallback
     * key, while "DE" gets its own entry.
     */
    private static Map<String, String> countryErrorMessages = MapsKt.mapOf(new Pair[]{new Pair<>("AE", "JAL_ER_AE"), new Pair<>("AT", "JAL_ER_AT"), new Pair<>("BE", "JAL_ER_BE"), new Pair<>("CH", "JAL_ER_CH"), new Pair<>("DE", "JAL_ER_DE"), new Pair<>("ES", "JAL_ER_ES"), new Pair<>("FR", "JAL_ER_FR"), new Pair<>("IE", "JAL_ER_IE"), new Pair<>("IT", "JAL_ER_IT"), new Pair<>("NL", "JAL_ER_NL"), new Pair<>("RU", "JAL_ER_RU"), new Pair<>("FI", "JAL_ER_FI"), new Pair<>("UK", "JAL_ER_UK"), new Pair<>("US", "JAL_AR_US"), new Pair<>("CA", "JAL_AR_CA"), new Pair<>("AU", "JAL_SR_AU"), new Pair<>("CN", "JAL_SR_CN"), new Pair<>("HK", "JAL_SR_HK"), new Pair<>("ID", "JAL_SR_ID"), new Pair<>("IN", "JAL_SR_IN"), new Pair<>("MY", "JAL_SR_MY"), new Pair<>("PH", "JAL_SR_PH"), new Pair<>("SG", "JAL_SR_SG"), new Pair<>("TH", "JAL_SR_TH"), new Pair<>("TW", "JAL_SR_TW"), new Pair<>("VN", "JAL_SR_VN"), new Pair<>("KR", "JAL_SR_KR"), new Pair<>("JP", "JAL_JR_JP")});

    public static final String getErrorKey(String defaultCountryCode) {
        Intrinsics.checkNotNullParameter(defaultCountryCode, "defaultCountryCode");
        // The containsKey check comes first, so the non-null assertion after get never sees a
        // missing entry.
        if (countryErrorMessages.containsKey(defaultCountryCode)) {
            String value = countryErrorMessages.get(defaultCountryCode);
            Intrinsics.checkNotNull(value);
            return value;
        } else {
            // Any code outside the table, for example "GB", falls back here.
            return "JAL_ER_UK";
        }
    }
}
