package app.style.parse

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import app.style2.ThemeTokens
import app.style2.applyFont

/** Applies theme tokens to views: a style token names a font (fonts.json) and a colour (colors.json). */
object StyleHelper {
    /** Multiplies every theme font size. */
    @JvmStatic
    var scale = 1f

    /** Keeps the theme's sizes from growing past 1.3 times under a large system font scale. */
    @JvmStatic
    fun updateScale(context: Context) {
        val fontScale = context.resources.configuration.fontScale
        scale = if (fontScale > 1.3f) 1.3f / fontScale else 1f
    }

    /** The token's first colour; transparent when the theme has none or it is not a colour. */
    @JvmStatic
    fun parseStyleColor(token: String): Int {
        val value = ThemeTokens.parseColors(token).firstOrNull() ?: return Color.TRANSPARENT
        return try {
            Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            Color.TRANSPARENT
        }
    }

    @JvmStatic
    fun getColor(token: String): Int = parseStyleColor(token)

    /** Sets the style's font and text colour where the theme has them. */
    @JvmStatic
    fun applyStyle(context: Context?, textView: TextView, style: String) {
        ThemeTokens.getFont(style)?.let { textView.applyFont(context ?: textView.context, it) }
        if (ThemeTokens.getValue(style) != null) textView.setTextColor(parseStyleColor(style))
    }

    /** Like applyStyle, from the default typeface rather than one a previous style set. */
    @JvmStatic
    fun resetAndApplyStyle(context: Context?, textView: TextView, style: String) {
        textView.typeface = Typeface.DEFAULT
        applyStyle(context, textView, style)
    }
}
