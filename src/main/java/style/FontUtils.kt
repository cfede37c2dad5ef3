package style

import android.content.Context
import android.graphics.Typeface
import app.style2.getTypeface

/** The theme's typeface of a font name (assets/fonts/<name>.ttf, else the default). */
object FontUtils {
    fun getTypeface(context: Context, fontName: String): Typeface = context.getTypeface(fontName)
}
