package app.style2

import android.graphics.drawable.GradientDrawable
import app.font.FontObject
import app.style.parse.StyleParser

/**
 * The loaded theme: colour tokens from colors.json ("#RRGGBB", or "c1,c2,...,ORIENTATION" for a
 * gradient) and font tokens from fonts.json. Empty until loadThemes runs.
 */
object ThemeTokens {
    private val parser = StyleParser()
    private var colors: Map<String, String> = emptyMap()
    private var fonts: Map<String, FontObject> = emptyMap()

    @JvmField
    val accessor = StyleAccessor()

    @JvmStatic
    fun loadThemes(colorsJson: String, fontsJson: String) {
        colors = parser.parseColors(colorsJson)
        fonts = parser.parseFonts(fontsJson)
    }

    @JvmStatic
    fun fontNames(): Set<String> = fonts.values.map { it.getTypeface() }.filter { it.isNotBlank() }.toSet()

    @JvmStatic
    fun getFont(name: String): FontObject? = fonts[name]

    /** The raw value of a token, or null when the theme has none. */
    @JvmStatic
    fun getValue(name: String): String? = colors[name]

    @JvmStatic
    fun getColor(name: String): String? = colors[name]

    /** A token's colour, or the argument itself when it is a colour and not a token. */
    @JvmStatic
    fun getColorString(name: String): String = colors[name] ?: name

    /** A token's colours (with a gradient's orientation last); empty when the theme has none. */
    @JvmStatic
    fun parseColors(name: String): List<String> = colors[name]?.let { parser.splitGradientColors(it) } ?: emptyList()

    @JvmStatic
    fun getColorValues(name: String): List<String> = parseColors(name)

    @JvmStatic
    fun getGradientColors(name: String): List<String> = parseColors(name)

    @JvmStatic
    fun getStyle(name: String): List<String> = parseColors(name)

    /** A gradient from colours with an orientation last; null for fewer than three entries. */
    @JvmStatic
    fun getGradient(colorList: List<String>): GradientDrawable? = parser.buildGradient(colorList.toMutableList())

    /** Like getGradient, but two colours without an orientation also make a gradient. */
    @JvmStatic
    fun buildGradientDrawable(colorList: List<String>): GradientDrawable =
        getGradient(colorList) ?: GradientDrawable(GradientDrawable.Orientation.BL_TR, parser.toColorArray(colorList))

    open class Accessor {
        fun loadTheme(colorsJson: String, fontsJson: String) = loadThemes(colorsJson, fontsJson)
        fun loadStyles(colorsJson: String, fontsJson: String) = loadThemes(colorsJson, fontsJson)
        fun getColor(name: String): String? = ThemeTokens.getColor(name)
        fun getColors(name: String): List<String> = parseColors(name)
        fun getValues(name: String): List<String> = parseColors(name)
        fun getStyleValues(name: String): List<String> = parseColors(name)
        fun getGradientColors(name: String): List<String> = parseColors(name)
        fun getGradient(colorList: List<String>): GradientDrawable? = ThemeTokens.getGradient(colorList)
        fun buildGradient(colorList: List<String>): GradientDrawable? = ThemeTokens.getGradient(colorList)
        /** A token's colours, split as the drawables read them (CornerShadowDrawable passes token names). */
        fun splitColors(name: String): List<String> = parseColors(name)
        fun getFont(name: String): FontObject? = ThemeTokens.getFont(name)
    }

    class StyleAccessor : Accessor()
}
