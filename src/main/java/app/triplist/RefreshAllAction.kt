package app.triplist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Clears the refreshing state of all trips and updates the list on the main thread
 */
class RefreshAllAction(private val adapter: TripListAdapter, private val scope: CoroutineScope) :
    () -> Unit {
    override fun invoke() {
        refreshTrips()
    }

    private fun refreshTrips() {
        // The flags are cleared on the calling thread before the list update is queued.
        adapter.getTrips().forEach { it.isRefreshing = false }
        // The list update is posted to the main thread, where view changes must run.
        scope.launch(Dispatchers.Main) {
            adapter.notifyDataSetChanged()
        }
    }
}
