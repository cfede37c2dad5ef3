package app.triplist

import android.view.View
import app.widget.OnItemClickListener

/**
 * Click listener that ignores clicks
 */
class EmptyViewClickListener : OnItemClickListener {
    /**
     * Intentionally empty.
     */
    override fun onItemClick(v: View, pos: Int) {}
}
