package app.ui2

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * The app's modal "loading" dialog: a spinner over an optional title and a message. show's params
 * may hold a title (UiKeys.getDialogTitleKey()) and a spinner drawable id (UiKeys.getProgressDrawableKey()).
 */
class LoadingDialog(context: Context) : Dialog(context) {
    private val progressBar = ProgressBar(context)
    private val titleView = TextView(context).apply { gravity = Gravity.CENTER; visibility = View.GONE }
    private val messageView = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            addView(progressBar)
            addView(titleView)
            addView(messageView)
        })
    }

    @JvmOverloads
    fun show(message: String?, params: Map<String, Any?> = emptyMap()) {
        val title = params[UiKeys.getDialogTitleKey()] as? String
        titleView.text = title
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        (params[UiKeys.getProgressDrawableKey()] as? Int)?.let {
            progressBar.indeterminateDrawable = ContextCompat.getDrawable(context, it)
        }
        showLoader(message)
    }

    /** Shows the dialog with this message, or changes the message of the dialog on screen. */
    fun showLoader(message: String?) {
        showMessage(message)
        if (!isShowing) show()
    }

    fun showMessage(message: String?) {
        messageView.text = message
        messageView.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun hideLoader() = close()

    fun close() {
        if (isShowing) dismiss()
    }

    /** Whether back and a tap outside close the dialog. */
    fun setDismissible(dismissible: Boolean) {
        setCancelable(dismissible)
        setCanceledOnTouchOutside(dismissible)
    }

    companion object {
        @JvmStatic
        fun show(dialog: LoadingDialog?, message: String?) {
            dialog?.show(message)
        }

        /** show(message, params) as compiled callers give it: bit 2 of mask leaves params empty. */
        @JvmStatic
        fun showWithDefaults(dialog: LoadingDialog, message: String?, params: Map<String, Any?>?, mask: Int, marker: Any?) =
            dialog.show(message, if (mask and 2 != 0 || params == null) emptyMap() else params)
    }
}
