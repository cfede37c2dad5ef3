/*
 * Styles an alert dialog's title and message from named style resources. It also sizes the
 * secondary button to its content and makes it close the activity.
 */
package com.dalrotia.mdesmdp.activities

import app.alert.AlertDialogFragment
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import app.style2.StyleKit

internal class AlertPopupCallback(private val context: Context, private val activity: LaunchActivity) : (AlertDialogFragment) -> Unit {
    override fun invoke(alertDialog: AlertDialogFragment) {
        StyleKit.applyStyleResource(alertDialog.getAlertTitle(), "rootDevicePopupHeading1", context)
        StyleKit.applyStyleResource(alertDialog.getAlertMessage(), "rootDevicePopupContent1", context)
        val layoutParams = alertDialog.getSecondaryButton().layoutParams as ConstraintLayout.LayoutParams
        // -2 is ConstraintLayout.LayoutParams.WRAP_CONTENT, so the button's width follows its
        // label.
        layoutParams.width = -2
        // Tapping the secondary button finishes the whole activity, not only the dialog.
        alertDialog.getSecondaryButton().setOnClickListener { activity.finish() }
    }
}
