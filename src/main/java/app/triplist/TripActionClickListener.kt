/*
 * Dispatches a dropdown selection for one trip card. The chosen item's label is compared with
 * localized strings, and the first match decides whether to refresh the trip, show the delete
 * dialog or forward a button type to the adapter's onTripCardClicked.
 */
package app.triplist

import android.view.View
import app.config2.AppConfig
import app.trip.model.NamedTag
import app.trip.model.TripButtonType
import app.trip4.TripObject
import com.shehabic.droppy.DroppyClickCallbackInterface as OnItemClickListener

/**
 * Click listener for trip action buttons
 */
class TripActionClickListener(
    private val items: List<NamedTag>,
    private val adapter: TripListAdapter,
    private val trip: TripObject,
    private val position: Int
) : OnItemClickListener {
    override fun call(v: View, cardIndex: Int) {
        // cardIndex must be a valid index into items, or this throws.
        val item = items[cardIndex]
        val label = item.label
        // A label matching none of the strings does nothing. Two actions with identical localized
        // text would always take the earlier branch.
        when {
            label == AppConfig.getLocalization("tx_merciapps_refresh_trip") -> {
                adapter.refreshSingleTrip(trip)
            }
            label == AppConfig.getLocalization("tx_merciapps_delete_trip") -> {
                adapter.showDeleteDialog(trip, position)
            }
            label == AppConfig.getLocalization("tx_merci_breadcrumbs_details") -> {
                adapter.onTripCardClicked.onTripButtonTapped(trip, TripButtonType.Refund.INSTANCE)
            }
            label == AppConfig.getLocalization("tx_merciapps_mytrip_checkin") -> {
                adapter.onTripCardClicked.onTripButtonTapped(trip, TripButtonType.Cancel.INSTANCE)
            }
            label == AppConfig.getLocalization("tx_merci_text_flight_status") -> {
                // The payload must be a Triple; its element types are not checked at runtime
                // because of type erasure.
                adapter.onTripCardClicked.onTripButtonTapped(
                    trip,
                    TripButtonType.FlightLink(item.payload as Triple<String, String, Long>)
                )
            }
            label == AppConfig.getLocalization("tx_merciapps_share_trip") -> {
                adapter.onTripCardClicked.onTripDismissed(trip)
            }
        }
    }
}
