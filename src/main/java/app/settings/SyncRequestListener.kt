/*
 * For each future booking parsed from the JSON string, it calls Below15ProfileManager with DELETE
 * when disabled and PUT when enabled. A null string does nothing.
 */
package app.settings

import app.cem.Below15ProfileManager
import app.trip.UpcomingTripStore

class SyncRequestListener(private val enabled: Boolean) : (String?) -> Unit {


     override fun invoke(jsonBooking: String?) {
         jsonBooking?.let {
             // map is used only for its calls; its result list is discarded.
             UpcomingTripStore.filterFutureTrips(it).map { booking ->
                 if (!enabled) {
                     Below15ProfileManager.INSTANCE.fetchBookingReference(booking, "DELETE")
                 } else {
                     Below15ProfileManager.INSTANCE.fetchBookingReference(booking, "PUT")
                 }

            }
         }

    }}
