/*
 * Runs when the settings calendar dialog is accepted: it dismisses that dialog, requests read and
 * write calendar permissions with request code 3 when needed, and once both are granted turns on
 * the calendar switch and saves the allow flag.
 */
package app.settings

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import logging.Logger
import preferences.AppPreferences

class CalendarGrantListener(private val fragment: SettingsFragment) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {

        fragment.calendarDialog?.dismiss()

        // When the system reports no rationale for either permission, both are requested right
        // away, before any grant check.
        var permissionCheck = ActivityCompat.shouldShowRequestPermissionRationale(fragment.activity as Activity, Manifest.permission.WRITE_CALENDAR)

        if (!permissionCheck) {
            permissionCheck = ActivityCompat.shouldShowRequestPermissionRationale(fragment.activity as Activity, Manifest.permission.READ_CALENDAR)
            if (!permissionCheck) {
                fragment.requestPermissions(arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), 3)
                return
            }
        }
        // Reached when a rationale exists for either permission; requests again unless both are
        // granted.
        if (ContextCompat.checkSelfPermission(fragment.activity as Activity, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(fragment.activity as Activity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), 3)
            return
        }
        // Only with both granted does the switch turn on and the preference record access.
        fragment.getBinding().calendarSwitch.isChecked = true
        val editor = AppPreferences.preferences.edit()
        editor.putBoolean("allow_access_calendar", true)
        editor.apply()
        Logger.info("Permission Access")
    }

}
