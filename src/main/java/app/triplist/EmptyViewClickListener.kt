package app.triplist

import android.view.View
import com.shehabic.droppy.DroppyClickCallbackInterface as OnItemClickListener

/**
 * Click listener that ignores clicks
 */
class EmptyViewClickListener : OnItemClickListener {
    /**
     * Intentionally empty.
     */
    override fun call(v: View, pos: Int) {}
}
