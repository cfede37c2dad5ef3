package app.snackbar

import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

/**
 * The app's themed snackbar: a material Snackbar on [view] with the given colours, whose action
 * (set by [setActionText]) closes it. [maxLines] lets long info messages show in full.
 */
class MdpSnackbar(
    view: View,
    message: String,
    duration: Int,
    backgroundColor: Int,
    textColor: Int,
    actionColor: Int,
    maxLines: Int
) {
    val snackbar: Snackbar = Snackbar.make(view, message, duration)

    init {
        snackbar.view.setBackgroundColor(backgroundColor)
        snackbar.setTextColor(textColor)
        snackbar.setActionTextColor(actionColor)
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = maxLines
    }

    /** Sets the action's label; tapping it dismisses the snackbar. */
    fun setActionText(text: String) {
        snackbar.setAction(text) { snackbar.dismiss() }
    }

    fun show() {
        snackbar.show()
    }

    fun dismiss() {
        snackbar.dismiss()
    }
}
