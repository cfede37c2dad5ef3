/*
 * Handles the grant button of the location-permission dialog. It closes the dialog, asks the
 * system for fine location, clears the stored denial flag and dispatches a LocationPermissionEvent
 * to the app store.
 */
package app.home

import android.content.DialogInterface
import app.booking2.LocationPermissionEvent
import preferences.AppPreferences
import appstore.AppStoreHolder

internal class PermissionGrantedClickListener
internal constructor(
    private val controller: HomePageController
) : (DialogInterface) -> Unit {

    override operator fun invoke(dialog: DialogInterface) {
        invokeOnGrantClicked(dialog)
    }

    fun invokeOnGrantClicked(dialogInterface: DialogInterface) {
        controller.locationPermissionDialog?.dismiss()
        // Request code 5 is what the fragment's permission-result callback will receive for this
        // request.
        controller.fragment.requestPermissions(arrayOf("android.permission.ACCESS_FINE_LOCATION"), 5)
        val sharedPreferences = AppPreferences.preferences()
        val editor = sharedPreferences.edit()
        // The flag is cleared before the user answers the system prompt, not after.
        editor.putBoolean("LOCATION_PERMISSION_DENIED", false)
        editor.apply()
        AppStoreHolder.getAppStore().dispatch(LocationPermissionEvent())
    }
}
