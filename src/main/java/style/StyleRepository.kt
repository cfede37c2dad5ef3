package style

import app.font.FontObject
import app.style2.ThemeTokens

/** The loaded theme (ThemeTokens) as the main activity reads it: colour lists and font styles. */
object StyleRepository {
    fun getColors(name: String): List<String> = ThemeTokens.parseColors(name)

    fun getFontStyle(name: String): FontObject? = ThemeTokens.getFont(name)
}
