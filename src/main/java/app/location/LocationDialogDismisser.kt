/*
 * Dialog callback that ignores the given dialog and closes the fragment's permission dialog, if
 * one is set.
 */
package app.location

import android.content.DialogInterface

internal class LocationDialogDismisser(
        private val fragment: NearbyAirportDialogFragment
) : (DialogInterface) -> Unit {

    override fun invoke(dialogInterface: DialogInterface) {
        fragment.permissionDialog?.dismiss()
    }
}
