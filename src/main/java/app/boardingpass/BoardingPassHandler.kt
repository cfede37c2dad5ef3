/*
 * Acts as a callback that receives a possibly null list of flight IDs, reports loading as
 * complete, and may open the boarding pass details screen. It matches the IDs against the trip,
 * builds passenger data for the segment, and sends that data in a bundle with the navigation
 * request through the app store. invoke simply forwards to handleBoardingPasses, so an instance
 * can be passed wherever a function of this shape is expected.
 */
package app.boardingpass

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.boardingpass6.FlightID
import app.booking2.LoadingCompleteEvent
import app.booking2.NavigationRequest
import app.trip3.TripMappersKt.filterMatchingFlights
import app.trip4.TripObject
import app.trip4.TripSegment
import appstore.AppStoreHolder
import java.lang.ref.WeakReference

internal class BoardingPassHandler constructor(
    private val tripObject: TripObject,
    private val segment: TripSegment?,
    private val context: Context?
) : (ArrayList<FlightID>?) -> Unit {
    
    fun handleBoardingPasses(bookingCode: ArrayList<FlightID>?) {
        // Loading completion is dispatched first, before any checks, so it is still sent when
        // bookingCode is null or nothing matches.
        AppStoreHolder.getAppStore().dispatch(LoadingCompleteEvent())

        if (bookingCode != null) {
            val trip = tripObject
            val segment = segment
            val context = context

            // Filter boarding passes
            val filteredPasses = filterMatchingFlights(trip, bookingCode)
            
            // Navigation happens only when at least one flight matches and a segment exists. Here
            // context must be a non-null AppCompatActivity, or the cast throws.
            if (filteredPasses.size > 0 && segment != null) {
                // Build the boarding pass data for the segment
                val passengerData = filterPassengersBySegment(filteredPasses, segment)
                
                // Create bundle
                val bundle = bundleOf("boardingPassData" to passengerData)
                
                // Send navigation request
                AppStoreHolder.getAppStore().dispatch(
                    NavigationRequest(
                        "HOME",
                        "BOARDING_PASS_DETAILS",
                        WeakReference<AppCompatActivity>(context as AppCompatActivity),
                        bundle
                    )
                )
            }
        }
    }
    
    override fun invoke(bookingCode: ArrayList<FlightID>?) {
        handleBoardingPasses(bookingCode)
    }
}
