package app.settings

import android.content.DialogInterface
import app.ext.FragmentUtils

class DismissListener(private val fragment: SettingsFragment) : (DialogInterface) -> Unit {

    /**
     * Dismisses the notification dialog and refreshes the settings screen.
     */
    override fun invoke(dialog: DialogInterface) {
        fragment.notificationDialog?.dismiss()
        FragmentUtils.refresh(fragment)
    }



}
