/*
 * Sends an updated trip list JSON string on to reminder scheduling and, depending on remote config
 * and one user preference, to two profile managers.
 */
package app.navigation

import androidx.core.os.bundleOf
import app.cem.Below15ProfileManager
import app.cem.CemProfileManager
import app.config2.AppConfig
import app.ext.toBoolean
import app.environment.AppEnvironment
import app.trip.UpcomingTripStore
import com.dalrotia.mdesmdp.AppController
import com.dalrotia.mdesmdp.services.localnotifications.RemindersTriggerService
import preferences.AppPreferences

internal object TripListNotifier : (String) -> Unit {

    override fun invoke(s: String) = notifyTripListUpdated(s)
    /**
     * Sends the updated trip list to [RemindersTriggerService], to [CemProfileManager] and, when operational
     * notifications are enabled, to [Below15ProfileManager] for each upcoming trip
     */
    fun notifyTripListUpdated(tripList: String) {
        // Reminders are always restarted with the new list, whatever the config says.
        RemindersTriggerService.start(
            AppController.getInstance(),
            bundleOf("UPDATED_TRIP_LIST" to tripList)
        )
        if (AppConfig.getParameter("enableAppsNotification").toBoolean())
            CemProfileManager.INSTANCE.sendTripList(tripList, AppEnvironment.cemUrl)

        // The preference counts as enabled when never set, so by default only the remote flag
        // decides.
        if (AppPreferences.getPreferences().getBoolean("pref_operational_notification", true)
            && AppConfig.getParameter("enableOperationalPushNotification").toBoolean()
        )
            // Only trips kept by filterFutureTrips are sent, each with "PUT"; the list built by
            // map is discarded.
            UpcomingTripStore.filterFutureTrips(tripList).map { trip ->
                Below15ProfileManager.INSTANCE.fetchBookingReference(trip, "PUT")
            }
    }
}
