/*
 * Picasso callback for a trip image: a load error is logged, and a loaded image gets the overlay
 * filter for upcoming trips or grayscale for past or pay-later-expired ones.
 */
package app.triplist

import android.widget.ImageView
import com.squareup.picasso.Callback as ImageCallback
import logging.Logger
import app.trip4.TripObject

class TripImageLoadListener(
    private val trip: TripObject,
    private val adapter: TripListAdapter,
    private val view: ImageView
) : ImageCallback {
    override fun onError(e: Exception?) {
        Logger.exception(e)
    }

    override fun onSuccess() {
        if (!trip.pastTrip && !trip.isPayLaterExpired) {
            adapter.applyOverlayFilter(view)
        } else {
            adapter.applyGrayscale(view)
        }
    }
}
