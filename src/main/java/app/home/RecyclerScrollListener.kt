/*
 * Reschedules the recent-search auto-scroll each time the RecyclerView scrolls. This happens only
 * when scrollRecent is set and a scrollTask was supplied, and the work is delegated to
 * DhpHomeCards.
 */
package app.home

import android.os.Handler
import androidx.recyclerview.widget.RecyclerView

class RecyclerScrollListener
internal constructor(
    private val scrollRecent: Boolean,
    private val scrollTask: Runnable?,
    private val homeCards: DhpHomeCards
) : RecyclerView.OnScrollListener() {

    public override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (scrollRecent) {
            if (scrollTask != null) {
                // A new Handler bound to the calling thread's Looper is made on every scroll
                // callback.
                val handler = Handler()
                homeCards.scheduleRecentSearchScrollFor(handler, scrollTask)
            }
        }
    }
}
