/*
 * Helpers that turn strings into booleans, numbers, dates, drawables, title case, and language,
 * country or Locale values, and that fill indexed placeholders. Most conversions that can fail
 * catch the exception, log it through Logger and return a fallback (null, 0, 0L or 0.0), so
 * callers get a value instead of an exception. reformatDate does not catch its parse errors. The
 * country and language tables are separate when blocks that are not exact inverses: "US" gives
 * "en", which maps back to "GB". The one-line wrappers near the end forward to the core helpers
 * under other names.
 */
@file:JvmName("StringUtilsKt")

package app.ext

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import logging.Logger

/**
 * Matches "true", "y" or "yes" ignoring case, so "Yes" gives true while "1", "false" and "" give
 * false.
 */
fun String.toBoolean(): Boolean {
    return isNotEmpty() && (this.equals("TRUE", true)
            || this.equals("Y", true)
            || this.equals("YES", true))

}

/**
 * If the current string is a boolean value of Yes or True, it evaluates to true, otherwise false.
 * returns the current default value when empty
 */
fun String.toBooleanOrDefault(default: Boolean): Boolean {
    // Only the empty string falls back to default; a non-empty unknown value such as " " or "no"
    // gives false.
    return if (isNotEmpty()) {
        this.equals("TRUE", true)
                || this.equals("Y", true)
                || this.equals("YES", true)
    } else {
        default
    }
}

/**
 * Each "{i}" is replaced by values[i], so "Hi {0} and {1}" with ["A","B"] gives "Hi A and B".
 * values must hold an entry for every placeholder index found. A substituted value that itself
 * contains a higher "{i}" is replaced again in a later pass.
 */
fun String.fillPlaceholders(values: List<String>): String {
    var retVal: String = this
    // Looks for a "{i}" placeholder for every index below the string's length
    for(i: Int in 0 until this.length) {
        val placeholder: String = "{" + i + "}"
        if(retVal.contains(placeholder)) {
            retVal = retVal.replace(placeholder, values[i])
        }
    }
    return retVal
}

/**
 * Only "GB" is rewritten; every other code, including "US", passes through unchanged.
 */
fun String.toLocaleTag(): String {
    return if (this == "GB") "en-GB" else this
}

fun String.loadDrawable(context: Context): Drawable? {
    return try {
        // getIdentifier returns 0 when no drawable has this name, and getDrawable then throws,
        // which the catch turns into null.
        ContextCompat.getDrawable(context, context.resources.getIdentifier(this, "drawable", context.packageName))
    } catch (e: Exception) {
        Logger.error(e.toString())
        return null
    }
}
fun String.toTitleCase(): String {
    var capitalized = ""
    if (this.isNotEmpty()) {
        // First, split the current string by spaces, and then find the last part
        // that is not empty and remove any after it.
        val lastIndexNotBlank = this.split(" ").indexOfLast { it.isNotEmpty() }
        // A string made only of spaces gives index -1 and so an empty result.
        val sublist = if (lastIndexNotBlank < 0) {
            emptyList<String>()
        } else {
            this.split(" ").subList(0, lastIndexNotBlank + 1)
        }

        // The capitalize the proper letters
        for (s in sublist) {
            if (s.isNotEmpty()) {
                // Runs of spaces collapse to one, so "hELLO  wORLD " becomes "Hello World". Only
                // spaces split words. The first letter is upper-cased and the rest lower-cased in
                // the default locale.
                capitalized += (s.substring(0, 1).uppercase(Locale.getDefault()) + s.substring(1).lowercase(Locale.getDefault()) + " ")
            }
        }
    }
    return capitalized.trim { it <= ' ' }
}

// parseDate's default-argument form as Java callers write it (mask bit 1: default pattern, bit 2:
// default locale).
fun parseDateWithDefaults(date: String, sdfPattern: String?, locale: Locale?, mask: Int, marker: Any?): Date? =
    date.parseDate(if (mask and 1 != 0 || sdfPattern == null) "yyyyMMdd" else sdfPattern,
        if (mask and 2 != 0 || locale == null) Locale.getDefault() else locale)

/**
 * Any failure, including an unparseable string or a bad pattern, is logged and gives null. parse
 * needs only a leading match, so text after a valid date is ignored.
 */
fun String.parseDate(sdfPattern: String = "yyyyMMdd", locale: Locale = Locale.getDefault()): Date? {
    return try {
        val sdf = SimpleDateFormat(sdfPattern, locale)
        sdf.parse(this)
    } catch (e: Exception) {
        Logger.error(e.toString())
        null
    }
}

fun String.reformatDate(inputPattern: String, outputPattern: String): String {
    val dateFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
    // Unlike parseDate, a parse failure here is not caught and reaches the caller.
    val date = dateFormat.parse(this)
    return DateFormatter.formatDate(date, outputPattern, Locale.getDefault())
}

/**
 * "1.5" gives 1.5, while "abc" or "" is logged and gives 0.0.
 */
fun String.toDoubleOrZero(): Double {
    return try {
        this.toDouble()
    } catch (e: Exception) {
        Logger.error(e.toString())
        0.0
    }
}

fun String.countryToLanguage(): String {
    // Unlisted codes fall back to their lower-cased form, so "FR" gives "fr".
    return when(this) {
        "BR" -> "pt"
        "CN" -> "zh"
        "DK" -> "da"
        "FC" -> "fr-ca"
        "GB" -> "en"
        "IR" -> "fa"
        "JP" -> "ja"
        "KR" -> "ko"
        "LK" -> "si"
        "MM" -> "my"
        "MY" -> "ms"
        "PO" -> "pt"
        "RS" -> "sr"
        "SE" -> "sv"
        "TK" -> "tr"
        "TW" -> "zh-tw"
        "US" -> "en"
        "VN" -> "vi"
        else -> this.lowercase(Locale.ROOT)
    }
}

fun String.countryToLocale(): Locale {
    // Unlisted codes become a language-only Locale from the lower-cased code. "FC" and "TW" are
    // the only entries that also carry a country.
    return when(this) {
        "BR" -> Locale("pt")
        "CN" -> Locale("zh")
        "DK" -> Locale("da")
        "FC" -> Locale("fr", "CA")
        "GB" -> Locale("en")
        "IR" -> Locale("fa")
        "JP" -> Locale("ja")
        "KR" -> Locale("ko")
        "LK" -> Locale("si")
        "MM" -> Locale("my")
        "MY" -> Locale("ms")
        "PO" -> Locale("pt")
        "RS" -> Locale("sr")
        "SE" -> Locale("sv")
        "TW" -> Locale("zh", "TW")
        "US" -> Locale("en")
        "VN" -> Locale("vi")
        else -> Locale(this.lowercase(Locale.ROOT))
    }
}

/**
 * Overflowing input such as "3000000000" also throws here, so it gives 0.
 */
fun String.toIntOrZero(): Int {
    return try {
        this.toInt()
    } catch (e: Exception) {
        Logger.error(e.toString())
        0
    }
}

fun String.languageToCountry(): String? {
    val langParts = this.split("_")
    // The first "_" part is the language, so "en_US" gives "US", "en" gives "GB", and "zh_tw"
    // gives "TW" because the region match ignores case. Unlisted languages, including the empty
    // string, give null.
    return when (langParts[0]) {
        "zh" -> if (langParts.size > 1 && langParts[1].equals("TW", true)) "TW" else "CN"
        "ms" -> "MY"
        "vi" -> "VN"
        "fo" -> "FO"
        "fr" -> if (langParts.size > 1 && langParts[1].equals("CA", true)) "FC" else "FR"
        "bg" -> "BG"
        "ja" -> "JP"
        "cs" -> "CS"
        "ko" -> "KO"
        "he" -> "HE"
        "ru" -> "RU"
        "de" -> "DE"
        "no" -> "NO"
        "ar" -> "AR"
        "az" -> "AZ"
        "hu" -> "HU"
        "fi" -> "FI"
        "sk" -> "SK"
        "tr" -> "TR"
        "pt" -> "PO"
        "en" -> if (langParts.size > 1 && langParts[1].equals("US", true)) "US" else "GB"
        "es" -> "ES"
        "sv" -> "SE"
        "th" -> "TH"
        "nl" -> "NL"
        "it" -> "IT"
        "pl" -> "PL"
        "da" -> "DK"
        "is" -> "IS"
        else -> null
    }
}

// The helpers above under the names that callers use.
fun String.isTrue(): Boolean = toBoolean()

fun String.getBoolean(): Boolean = toBoolean()

@JvmName("format")
fun String.formatPlaceholders(values: List<String>): String = fillPlaceholders(values)

@JvmName("toInt")
fun String.toIntOrZeroValue(): Int = toIntOrZero()

fun String.toDate(sdfPattern: String, locale: Locale): Date? = parseDate(sdfPattern, locale)

/**
 * "42" gives 42; anything unparseable or out of Long range is logged and gives 0L.
 */
fun String.toLongOrZero(): Long {
    return try {
        this.toLong()
    } catch (e: Exception) {
        Logger.error(e.toString())
        0L
    }
}
/**
 * A null receiver gives false without logging.
 */
fun String?.toBooleanOrFalse(): Boolean = this?.toBoolean() ?: false

// The search page sets the app's language under this name.
fun setAppLanguage(context: Context, language: String) = ResourceUtils.setLocale2(context, language)
