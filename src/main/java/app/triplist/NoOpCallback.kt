package app.triplist

import app.widget.CallbackHolder

/**
 * Callback that does nothing
 */
class NoOpCallback : CallbackHolder.Callback {
    /**
     * Intentionally empty.
     */
    override fun call() {
    }
}
