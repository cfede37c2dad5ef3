/*
 * Dialog callback that closes the permission dialog, then requests fine location permission
 * through the fragment.
 */
package app.location

import android.content.DialogInterface

internal class LocationPermissionRequester(
        private val fragment: NearbyAirportDialogFragment
) : (DialogInterface) -> Unit {

    override fun invoke(dialogInterface: DialogInterface) {
        fragment.permissionDialog?.dismiss()
        fragment.locationPermissions = arrayOf("android.permission.ACCESS_FINE_LOCATION")
        // The array is assigned on the line above, so the non-null assertion cannot fail here.
        fragment.requestPermissions(fragment.locationPermissions!!, 1)
    }
}
