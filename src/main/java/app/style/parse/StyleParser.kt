/*
 * Turns style JSON and color strings into Android values. parseColors and parseFonts read the
 * "colors" and "fonts" objects of a JSON string into maps that keep insertion order, and they
 * rethrow any JSONException as InvalidJsonException. For gradients, splitGradientColors turns a
 * string into a list, and buildGradient takes the trailing orientation token off that list.
 * toColorArray then resolves each remaining entry through ThemeTokens and uses transparent for
 * values that fail to parse. No state is kept between calls.
 */
package app.style.parse

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import app.font.FontObject
import app.style.exception.InvalidJsonException
import app.style2.ThemeTokens
import org.json.JSONException
import org.json.JSONObject

class StyleParser {
    /**
     * Resolves the name through ThemeTokens, then parses the result. If Color.parseColor rejects
     * it with IllegalArgumentException, the error is logged and fully transparent is returned, so
     * one bad entry does not stop a whole gradient.
     */
    private fun parseColorOrDefault(color: String): Int {
        return try {
            Color.parseColor(ThemeTokens.getColorString(color))
        } catch (iae: IllegalArgumentException) {
            Log.e("Style Kit", "Invalid Color Passed")
            Color.parseColor("#00000000")
        }
    }

    /**
     * Copies each key of the top-level "colors" object with its value as a raw string; values are
     * not checked as colors here. Malformed JSON or a missing "colors" key raises
     * InvalidJsonException. LinkedHashMap keeps the JSON key order.
     */
    fun parseColors(colorsJson: String): Map<String, String> {
        val colors: MutableMap<String, String> = LinkedHashMap()
        try {
            val stylesObject = JSONObject(colorsJson).getJSONObject("colors")
            val iterator = stylesObject.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                val value = stylesObject.get(key)
                colors[key] = value as String
            }
        } catch (e: JSONException) {
            throw InvalidJsonException("Invalid JSON passed and/or JSON passed does not match required format")
        }
        return colors
    }

    /**
     * Each entry under "fonts" must be an object with a "name" string, passed to setTypeface, and
     * an int "size". The map is keyed by the entry's JSON key, so
     * {"fonts":{"title":{"name":"x","size":18}}} gives key "title" with size 18. A missing field
     * raises InvalidJsonException.
     */
    fun parseFonts(fontJson: String): Map<String, FontObject> {
        val fonts: MutableMap<String, FontObject> = LinkedHashMap()
        try {
            val stylesObject = JSONObject(fontJson).getJSONObject("fonts")
            val iterator = stylesObject.keys()
            while (iterator.hasNext()) {
                val fontObject = FontObject()
                val key = iterator.next()
                val value = stylesObject.getJSONObject(key)
                fontObject.name = key
                fontObject.setTypeface(value.getString("name"))
                fontObject.size = value.getInt("size")
                fonts[fontObject.name] = fontObject
            }
        } catch (e: JSONException) {
            throw InvalidJsonException("Invalid JSON passed and/or JSON passed does not match required format")
        }

        return fonts
    }

    /**
     * The output keeps the input order and length, and an empty list gives an empty array.
     */
    fun toColorArray(gradientColorList: List<String>): IntArray {
        var index = 0
        val gradientColors = IntArray(gradientColorList.size)
        for (color in gradientColorList) {
            gradientColors[index++] = parseColorOrDefault(color)
        }
        return gradientColors
    }

    /**
     * Needs more than two entries, meaning at least two colors plus a trailing orientation token,
     * and returns null otherwise. For example, ["#FF0000","#0000FF","T_B"] gives a linear
     * red-to-blue gradient from top to bottom.
     */
    fun buildGradient(gradientColorList: MutableList<String>): GradientDrawable? {
        var gradientDrawable: GradientDrawable? = null
        if (gradientColorList.size > 2) {
            // The last entry names the orientation, the others are the colors
            var gradientOrientation = GradientDrawable.Orientation.BL_TR
            // Any token not listed keeps the bottom-left to top-right default.
            when (gradientColorList[gradientColorList.lastIndex]) {
                "L_R" -> gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT
                "T_B" -> gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM
                "TL_BR" -> gradientOrientation = GradientDrawable.Orientation.TL_BR
                "TR_BL" -> gradientOrientation = GradientDrawable.Orientation.TR_BL
            }
            // Removes the orientation token from the caller's own list, so the list passed in is
            // one entry shorter after this call.
            gradientColorList.removeAt(gradientColorList.lastIndex)
            gradientDrawable = GradientDrawable(gradientOrientation, toColorArray(gradientColorList))
            gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        }
        return gradientDrawable
    }

    /**
     * Splits on commas only and does not trim, so any spaces around an entry stay in its color or
     * orientation token.
     */
    fun splitGradientColors(gradientColorString: String): List<String> {
        return gradientColorString.split(",")
    }
}
