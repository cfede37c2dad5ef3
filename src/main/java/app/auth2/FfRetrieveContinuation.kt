/*
 * Finishes a frequent-flyer trip retrieval that was started for the my-trips login. It clears the
 * pending request flag, removes the progress dialog and reports when no trip was found.
 */
package app.auth2

import app.booking2.NoTripFound
import app.booking2.RemoveProgressDialog
import app.trip2.TripRetrieveStatus
import appstore.AppStoreHolder
import preferences.AppPreferences

fun ffRetrieveContinuation(loginManager: LoginManager, tripStatus: TripRetrieveStatus) {
    if(loginManager.requestTag == "LOGIN_FOR_MY_TRIPS") {
        val prefs = AppPreferences.getPrefs()
        val editor = prefs.edit()
        editor.putBoolean("ff_request", false)
        editor.apply()

        AppStoreHolder.getAppStore().dispatch(RemoveProgressDialog())

        when(tripStatus) {
            // Other statuses dispatch nothing further.
            TripRetrieveStatus.NO_TRIP_FUOUND -> AppStoreHolder.getAppStore().dispatch(NoTripFound())
            else -> {}
        }
    }
}
