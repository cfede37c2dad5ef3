/*
 * Handles the deny choice of the calendar dialog: it dismisses the dialog, unchecks the switch,
 * saves allow_access_calendar as false, and offers a snackbar that leads to the app settings.
 */
package app.settings

import android.content.DialogInterface
import app.config2.AppConfig
import app.ext.showSnackbarOpenAppSettings
import preferences.AppPreferences

class CalendarDenyListener(private val fragment: SettingsFragment) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        fragment.calendarDialog?.dismiss()
        fragment.getBinding().calendarSwitch.isChecked = false
        val editor = AppPreferences.preferences.edit()
        editor.putBoolean("allow_access_calendar", false)
        editor.apply()
        // The snackbar is skipped if the fragment has no view at this moment.
        fragment.view?.let { it.showSnackbarOpenAppSettings(fragment.safeContext, AppConfig.getLocalization("tx_merciapps_calendar_access_denied"), AppConfig.getLocalization("tx_merciapps_settings")) }

    }

}
