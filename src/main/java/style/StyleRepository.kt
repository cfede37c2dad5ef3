package style

import app.font.FontObject
import app.style2.StyleKit2

/** The loaded theme (StyleKit2) as the main activity reads it: colour lists and font styles. */
object StyleRepository {
    fun getColors(name: String): List<String> = StyleKit2.parseColors(name)

    fun getFontStyle(name: String): FontObject? = StyleKit2.getFont(name)
}
