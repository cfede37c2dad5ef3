package app.settings

import android.content.DialogInterface
import app.ext.FragmentUtils

class DismissListener(private val fragment: SettingsFragment) : (DialogInterface) -> Unit {

    /**
     * Dismisses the notification dialog and opens the system notification settings.
     */
    override fun invoke(dialog: DialogInterface) {
        fragment.notificationDialog?.dismiss()
        FragmentUtils.openNotificationSettings(fragment)
    }



}
