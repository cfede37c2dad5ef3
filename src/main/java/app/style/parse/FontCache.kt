package app.style.parse

import android.content.Context
import android.graphics.Typeface
import app.style2.ThemeTokens

/** Typefaces of the theme's fonts, read once from assets/fonts/<name>.ttf. */
object FontCache {
    private val cache = HashMap<String, Typeface?>()

    @JvmStatic
    fun preloadFonts(context: Context) {
        ThemeTokens.fontNames().forEach { getFont(context, it) }
    }

    /** The typeface for a font name, or null when the assets have no such font. */
    @JvmStatic
    @Synchronized
    fun getFont(context: Context, name: String): Typeface? = cache.getOrPut(name) {
        try {
            Typeface.createFromAsset(context.assets, "fonts/$name.ttf")
        } catch (e: RuntimeException) {
            null
        }
    }
}
