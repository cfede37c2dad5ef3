package app.cabin.ui

import android.graphics.Color
import app.style2.ThemeTokens

/**
 * Colour int of a named theme colour ("snackBarBg", "divider1", ...) from the style kit; a name
 * with no parseable colour gives transparent, as the style parser does.
 */
fun parseThemeColor(colorName: String): Int {
    return try {
        Color.parseColor(ThemeTokens.getColorString(colorName))
    } catch (e: IllegalArgumentException) {
        Color.TRANSPARENT
    }
}
