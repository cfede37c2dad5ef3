/*
 * Used as a function of DialogInterface for the location-permission denial: it closes the dialog,
 * stores the denial flag in preferences, applies imageUrl as background and dispatches
 * LocationPermissionDeniedEvent.
 */
package app.home

import android.content.DialogInterface
import app.booking2.LocationPermissionDeniedEvent
import appstore.AppStoreHolder
import preferences.AppPreferences

internal class PermissionDeniedClickListener
internal constructor(
    private val controller: HomePageController,
    private val imageUrl: String
) : (DialogInterface) -> Unit {

    override operator fun invoke(dialog: DialogInterface) {
        invokeOnDenyClicked(dialog)
    }

    fun invokeOnDenyClicked(dialog: DialogInterface) {
        // The dialog held by the controller is dismissed rather than the argument, and nothing is
        // dismissed when it is null.
        controller.locationPermissionDialog?.dismiss()
        val sharedPreferences = AppPreferences.preferences()
        val editor = sharedPreferences.edit()
        editor.putBoolean("LOCATION_PERMISSION_DENIED", true)
        editor.apply()
        controller.applyBackgroundUrl(imageUrl)
        // The home state turns location off for the page.
        AppStoreHolder.getAppStore().dispatch(LocationPermissionDeniedEvent())
    }
}
