package app.loyalty.ui

import android.content.Context
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The enrolment form's password field: a label over a masked input. The enrolment page reads the
 * typed password from [value] and shows its rule failures through [showError].
 */
class PasswordFieldView(context: Context, label: String) : LinearLayout(context) {
    private val labelView = TextView(context)
    val input = EditText(context)

    init {
        orientation = VERTICAL
        labelView.text = label
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        addView(labelView)
        addView(input)
    }

    /** The password as typed. */
    val value: String
        get() = input.text.toString()

    fun showError(message: String?) {
        input.error = message
    }
}
