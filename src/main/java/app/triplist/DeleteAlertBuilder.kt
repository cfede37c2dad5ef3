/*
 * Configures a non-cancelable delete confirmation on an Anko AlertBuilder. It implements the
 * builder function type, so an instance can be passed as the alert's setup block. The positive
 * button asks TripListDeleter to delete the trip's booking. On success it updates the adapter's
 * list, dispatches store actions when the list becomes empty, rewrites the stored booking
 * references and rebuilds the shared referenceArray from the remaining ones. It also sends delete
 * notifications where configuration allows. The negative button only dismisses the dialog.
 */
package app.triplist

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import app.booking2.NavigationRequest
import app.booking2.TripObjectList
import app.booking2.TripObjectListTwo
import app.cem.Below15ProfileManager
import app.cem.CemProfileManager
import app.config2.AppConfig
import app.environment.AppEnvironment
import app.ext.toBoolean
import logging.Logger
import preferences.AppPreferences
import app.push2.PushTripHelper
import app.storage.bridge.RecordStore
import app.trip.fragments.TripFragmentTags
import app.trip4.BookingReference
import app.trip4.TripObject
import app.trips2.TripListDeleter
import appstore.AppStoreHolder
import com.google.gson.Gson
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.bundleOf
import org.json.JSONArray
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Confirmation alert for deleting a trip
 */
class DeleteAlertBuilder(
    private val trip: TripObject,
    private val adapter: TripListAdapter,
    private val position: Int,
    private val referenceArray: AtomicReference<JSONArray?>
) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<DialogInterface>) {
        alert.positiveButton(AppConfig.getLocalization("tx_merciapps_msg_delete")) {
            // trip.bookingRef must be non-null when the button is tapped, because !! throws
            // otherwise.
            TripListDeleter.INSTANCE.deleteTripList(trip.bookingRef!!) { success, updatedTripsList ->
                if (success) {
                    // position was captured when the dialog was built, so it must still be the
                    // trip's index in adapter.getTrips() when the deletion completes.
                    adapter.getTrips().removeAt(position)
                    adapter.notifyItemRemoved(position)
                    // The range change makes the rows after the removed one rebind, since each of
                    // their positions shifted down by one.
                    adapter.notifyItemRangeChanged(position, adapter.itemCount)

                    // Store actions are dispatched only when the last trip was removed, and the
                    // adapter's fragmentName decides which one.
                    if (adapter.getTrips().size == 0) {
                        when (adapter.fragmentName) {
                            TripFragmentTags.pastTripFragment -> AppStoreHolder.appStore.dispatch(
                                TripObjectList(adapter.getTrips())
                            )
                            // The upcoming list also dispatches a navigation request carrying
                            // updatedTripsList. adapter.context must be an AppCompatActivity, or
                            // the cast throws.
                            TripFragmentTags.upcomingTripFragment -> {
                                AppStoreHolder.appStore.dispatch(TripObjectListTwo(adapter.getTrips()))
                                AppStoreHolder.appStore.dispatch(
                                    NavigationRequest(
                                        "TRIP_LIST_MODIFIED",
                                        "DISPATCH_TO_WATCH",
                                        WeakReference(adapter.context as AppCompatActivity),
                                        bundleOf("UPDATED_TRIP_LIST" to updatedTripsList)
                                    )
                                )
                            }
                            else -> {
                                Logger.error("Incorrect Fragment Type Passed")
                            }
                        }

                    }

                    // The stored map is read, this booking is removed from it, and the result is
                    // written back before the remaining entries are appended.
                    RecordStore.getValue("BOOKING_REFERENCE_DATA", { bookingReferenceData ->
                        if (!bookingReferenceData.isNullOrEmpty()) {
                            val bookingReference = Gson().fromJson(
                                bookingReferenceData,
                                BookingReference::class.java
                            )
                            bookingReference.bookingReferenceMap.remove(trip.bookingRef!!)
                            RecordStore.putValue(
                                "BOOKING_REFERENCE_DATA",
                                Gson().toJson(bookingReference)
                            )
                            // map is used only for its side effect. Each appendTrip call receives
                            // the current array and its result replaces it, so the remaining
                            // bookings accumulate one by one into referenceArray.
                            bookingReference.bookingReferenceMap.map {
                                referenceArray.set(
                                    PushTripHelper.INSTANCE.appendTrip(
                                        it.key,
                                        it.value.lastName,
                                        it.value.firstName,
                                        referenceArray.get()
                                    )
                                )
                            }
                        }
                        // This runs whether or not stored reference data existed; with none, the
                        // CEM DELETE request carries referenceArray as it already stood.
                        val enableAppsNotification =
                            AppConfig.getParameter("enableAppsNotification")
                                .toBoolean()
                        if (enableAppsNotification) {
                            CemProfileManager.INSTANCE.sendCemRequest(
                                "DELETE",
                                referenceArray.get(),
                                AppEnvironment.cemUrl
                            ) {
                                Logger.debug("Delete Request -> $it")
                            }
                        }
                    })
                    // The operational notification preference defaults to true when it was never
                    // set, and both it and the config flag must be on.
                    if (AppPreferences.sharedPreferences.getBoolean(
                            "pref_operational_notification",
                            true
                        ) && AppConfig.getParameter("enableOperationalPushNotification").toBoolean()
                    ) {
                        // Remove booking reference data on trip delete
                        Below15ProfileManager.INSTANCE.fetchBookingReference(
                            trip,
                            "DELETE"
                        )
                    }

                    // The upcoming count changes only for trips that counted as upcoming, meaning
                    // not past and not pay-later expired.
                    if ((!trip.pastTrip) && !trip.isPayLaterExpired) {
                        adapter.updateUpcomingTripsCount()
                    }

                } else {
                    // On failure, the list, the stored references and referenceArray are left
                    // unchanged.
                    Logger.error(
                        "Error occurred while deleting the trip"
                    )
                }
            }

        }
        alert.negativeButton(AppConfig.getLocalization("tx_merciapps_cancel")
        ) { it.dismiss() }
        // The back press cannot dismiss the dialog, so the user must pick one of the two buttons.
        alert.isCancelable = false
    }

}
