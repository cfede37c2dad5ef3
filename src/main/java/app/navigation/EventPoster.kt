/*
 * Dispatches a new BookingAction to the shared app store and always returns true.
 */
package app.navigation

import app.booking2.BookingAction
import appstore.AppStoreHolder

internal object EventPoster : () -> Boolean {

    override fun invoke(): Boolean {
        AppStoreHolder.getAppStore().dispatch(BookingAction())
        return true
    }
}
