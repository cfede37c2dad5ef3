/*
 * Styles views from colour tokens, fonts and style names. Each colour string goes through
 * ThemeTokens.parseColors to become a list of colour strings. One colour is applied as a solid
 * with Color.parseColor, and several colours usually become a gradient from
 * ThemeTokens.buildGradientDrawable. Fonts are looked up in FontCache and scaled by
 * StyleHelper.scale, and named styles go to StyleHelper. The StyleKit object wraps the extension
 * functions as static methods for Java callers.
 */
package app.style2

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.vipulasri.ticketview.TicketView

import app.font.FontObject
import app.style.parse.FontCache
import app.style.parse.StyleHelper

import logging.Logger

/**
 * Only the first parsed colour is set, so a multi-colour value shows as its first colour. An empty
 * string only logs an error and leaves the drawable unchanged.
 */
fun GradientDrawable.setGradientColor(cssColor: String) {
    val colors = ThemeTokens.parseColors(cssColor)
    if (cssColor.isNotEmpty()) {
        this.setColor(Color.parseColor(colors[0]))
    } else {
        Logger.error("Empty Color Passed")
    }
}

fun Button.setButtonColors(processedColorList: List<String>) {

    // Layer index 1 is the second layer of a two-layer background, and it is the layer that gets
    // recoloured.
    applyButtonBackground(this, processedColorList, 1)
}

/**
 * Only two kinds of background change: a LayerDrawable with exactly two layers, or a plain
 * GradientDrawable. Any other background is left as it is, and nothing is logged for it.
 */
private fun applyButtonBackground(
    button: Button,
    processedColorList: List<String>,
    number: Int
) {
    if (button.background is LayerDrawable) {
        val layerDrawable = button.background as LayerDrawable
        if (layerDrawable.numberOfLayers == 2) {
            // With one colour, the existing layer is recoloured in place. If that layer is not a
            // GradientDrawable, the cast fails and only a log line is written.
            if (processedColorList.size == 1) {
                try {
                    (layerDrawable.getDrawable(number) as GradientDrawable).setColor(
                        Color.parseColor(
                            processedColorList[0]
                        )
                    )
                } catch (classCastException: ClassCastException) {
                    Log.e("Style Kit", "Handles only gradient drawables as layer drawables")
                }
            } else {
                // setDrawableByLayerId finds a layer by id, so the layer first gets a new unique
                // id. The gradient then replaces it, and the other layer is left untouched.
                val generateViewId = View.generateViewId()
                layerDrawable.setId(number, generateViewId)
                layerDrawable.setDrawableByLayerId(
                    generateViewId,
                    ThemeTokens.buildGradientDrawable(processedColorList)
                )
            }
        } else {
            Log.e("Style Kit", "Handles on 2 layer drawables")
        }
    } else if (button.background is GradientDrawable) {
        // One or two colours set only the first as a solid; three or more replace the whole
        // background with a gradient. For example, ["#FF0000", "#00FF00"] makes this background
        // plain red, while the same list on a two-layer background becomes a gradient.
        if (processedColorList.size < 3) {
            (button.background as GradientDrawable).setColor(Color.parseColor(processedColorList[0]))
        } else {
            button.background = ThemeTokens.buildGradientDrawable(processedColorList)
        }
    }
}

fun EditText.setHintColor(processedColorList: List<String>) {
    // Only the first colour is used, and an empty list throws IndexOutOfBoundsException.
    this.setHintTextColor(Color.parseColor(processedColorList[0]))
}

fun Button.setButtonTextColor(processedColorList: List<String>) {
    // Only the first colour is used, and an empty list throws IndexOutOfBoundsException.
    this.setTextColor(Color.parseColor(processedColorList[0]))
}


/**
 * A blank typeface name keeps the current typeface, and size 0 keeps the current text size.
 * Otherwise the size is in sp times StyleHelper.scale, so size 14 with scale 1.5 gives 21sp.
 */
fun TextView.applyFont(context: Context, fontObject: FontObject) {
    if (!fontObject.getTypeface().isBlank())
        this.typeface = context.getTypeface(fontObject.getTypeface())
    if (fontObject.getSize() != 0) {
        setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            fontObject.getSize() * StyleHelper.scale
        )
    }
}


/**
 * Never returns null: a font that FontCache cannot supply falls back to Typeface.DEFAULT.
 */
fun Context.getTypeface(fontName: String): Typeface {
    var font = FontCache.getFont(this, fontName)
    if (font == null) {
        font = Typeface.DEFAULT
    }
    return font
}



/**
 * The first colour is parsed even when a gradient is built, because text views and TicketView take
 * a single colour in both branches. An empty list only logs.
 */
private fun applyColorToView(view: View, processedColorList: List<String>) {
    when {
        processedColorList.isEmpty() -> {
            Log.e("Style Kit", "Empty List passed to apply color")
        }
        else -> {
            val color = Color.parseColor(processedColorList[0])
            // With several colours, every other view type gets the gradient as its whole
            // background.
            if (processedColorList.size > 1) {
                val gradientDrawable = ThemeTokens.buildGradientDrawable(processedColorList)
                when (view) {
                    is CardView -> view.background = gradientDrawable
                    is MaterialCardView -> view.background = gradientDrawable
                    is TextView -> view.setTextColor(color)
                    is EditText -> view.setTextColor(color)
                    is TextInputEditText -> view.setTextColor(color)
                    is TicketView -> view.setBackgroundColor(color)
                    is RelativeLayout, is LinearLayout -> view.background = gradientDrawable
                    is CoordinatorLayout -> view.background = gradientDrawable
                    is FrameLayout -> view.background = gradientDrawable
                    else -> view.background = gradientDrawable
                }
            } else {
                // With one colour, cards use setCardBackgroundColor, which keeps the card's own
                // background drawable. Every other non-text view gets a flat background colour.
                when (view) {
                    is CardView -> view.setCardBackgroundColor(color)
                    is MaterialCardView -> {
                        view.setCardBackgroundColor(color)
                    }
                    is TextView -> view.setTextColor(color)
                    is EditText -> view.setTextColor(color)
                    is TextInputEditText -> view.setTextColor(color)
                    is TicketView -> view.setBackgroundColor(color)
                    else -> view.setBackgroundColor(color)
                }
            }
        }
    }
}


/**
 * Parsing runs before the emptiness check. A non-empty string passes every parsed colour to
 * applyColorToView, and an empty one only logs.
 */
fun View.setViewColor(cssColor: String) {
    val colors = ThemeTokens.parseColors(cssColor)
    if (cssColor.isNotEmpty()) {
        applyColorToView(this, colors)
    } else {
        Log.e("Style Kit", "Empty Color Passed")
    }
}

fun TextView.applyTextStyle(
    style: String,
    context: Context?
) {
    // The context may be null and is passed on to StyleHelper.applyStyle.
    StyleHelper.applyStyle(context, this, style)
}

fun TextView.applyStyleResource(
    style: String,
    context: Context? = null
) {
    // Goes through StyleHelper.resetAndApplyStyle, unlike applyTextStyle, which calls
    // StyleHelper.applyStyle.
    StyleHelper.resetAndApplyStyle(context, this, style)
}

/** The functions above under the name that callers use: StyleKit.applyStyleResource(view, ...). */
object StyleKit {
    @JvmStatic @JvmOverloads
    fun applyStyleResource(view: TextView, style: String, context: Context? = null) = view.applyStyleResource(style, context)

    // The forms that compiled Kotlin gives a call with its default context argument.
    @JvmStatic
    fun applyStyleResourceDefault(view: TextView, style: String, context: Context?, mask: Int, marker: Any?) = view.applyStyleResource(style, context)

    /**
     * mask and marker are ignored, and the context given is passed through as is.
     */
    @JvmStatic
    fun applyStyleResourceWithDefaults(view: TextView, style: String, context: Context?, mask: Int, marker: Any?) = view.applyStyleResource(style, context)

    @JvmStatic
    fun applyTextStyle(view: TextView, style: String, context: Context?) = view.applyTextStyle(style, context)

    @JvmStatic
    fun applyStyle(view: TextView, style: String, context: Context?) = view.applyTextStyle(style, context)

    @JvmStatic
    fun applyFont(view: TextView, context: Context, fontObject: FontObject) = view.applyFont(context, fontObject)

    @JvmStatic
    fun getFont(name: String): FontObject? = ThemeTokens.getFont(name)

    @JvmStatic
    fun getColors(name: String): List<String> = ThemeTokens.parseColors(name)

    @JvmStatic
    fun setViewColor(view: View, name: String) = view.setViewColor(name)

    /** Paints the token's colour, or its gradient, as the view's background whatever the view is. */
    @JvmStatic
    fun applyBackground(view: View, name: String) {
        val colors = ThemeTokens.parseColors(name)
        // Two or more colours become a gradient and one becomes a flat colour. An empty list
        // leaves the background unchanged.
        if (colors.size > 1) view.background = ThemeTokens.buildGradientDrawable(colors)
        else if (colors.isNotEmpty()) view.setBackgroundColor(Color.parseColor(colors[0]))
    }

    @JvmStatic
    fun applyBackgroundStyle(view: View, name: String) = applyBackground(view, name)

    @JvmStatic
    fun setButtonColors(button: Button, colors: List<String>) = button.setButtonColors(colors)

    /**
     * Styles the button's text through applyStyleResource, using the button's own context.
     */
    @JvmStatic
    fun setButtonStyle(button: Button, style: String) = button.applyStyleResource(style, button.context)

    @JvmStatic
    fun setGradientColor(drawable: GradientDrawable, name: String) = drawable.setGradientColor(name)

    @JvmStatic
    fun setHintColor(editText: EditText, colors: List<String>) = editText.setHintColor(colors)

    @JvmStatic
    fun setHintColor(editText: EditText, color: String?) {
        // A null colour does nothing; any other colour is wrapped as a one-item list.
        if (color != null) editText.setHintColor(listOf(color))
    }
}
