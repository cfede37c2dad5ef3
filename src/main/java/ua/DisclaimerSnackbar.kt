package ua

import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

/**
 * The search form's route disclaimer: a material Snackbar on [view] in the given colours, whose
 * action (set by [setAction]) closes it. The disclaimer text may run over several lines.
 */
class DisclaimerSnackbar(
    view: View,
    message: String,
    duration: Int,
    backgroundColor: Int,
    textColor: Int,
    actionColor: Int
) {
    val snackbar: Snackbar = Snackbar.make(view, message, duration)

    init {
        snackbar.view.setBackgroundColor(backgroundColor)
        snackbar.setTextColor(textColor)
        snackbar.setActionTextColor(actionColor)
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = 6
    }

    /** Sets the action's label; tapping it dismisses the disclaimer. */
    fun setAction(text: String) {
        snackbar.setAction(text) { snackbar.dismiss() }
    }

    fun show() = snackbar.show()

    fun dismiss() = snackbar.dismiss()
}
