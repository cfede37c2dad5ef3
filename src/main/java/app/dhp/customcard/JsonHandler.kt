/*
 * Takes JSON text that may be null: text is passed through UpcomingTripStore.filterFutureTrips and
 * the result goes to the carousel at this index, while null skips straight to the callback.
 */
package app.dhp.customcard

import app.screen2.ScreenItem
import app.trip.UpcomingTripStore

internal class JsonHandler(
    private val index: Int,
    private val item: ScreenItem,
    private val callback: () -> Unit
) : (String?) -> Unit {
    override fun invoke(src: String?) {
        if (src != null) {
            val trips = UpcomingTripStore.filterFutureTrips(src)
            CustomCardManager.addTripToCarousel(index, item, trips, DoneCallback(callback))
        } else {
            callback()
        }
    }

    /**
     * The carousel step is given this wrapper, which forwards to the outer callback when invoked.
     */
    private class DoneCallback(private val callback: () -> Unit) : () -> Unit {
        override fun invoke() {
            callback.invoke()
        }
    }
}
