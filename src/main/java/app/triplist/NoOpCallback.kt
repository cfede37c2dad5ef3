package app.triplist

import com.shehabic.droppy.DroppyMenuPopup

/**
 * Callback that does nothing
 */
class NoOpCallback : DroppyMenuPopup.OnDismissCallback {
    /**
     * Intentionally empty.
     */
    override fun call() {
    }
}
