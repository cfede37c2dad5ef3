/*
 * Records the current login state as a string in the upcoming-trip store, then dispatches a
 * login-completed action.
 */
package app.auth2

import app.booking2.LoginCompleted
import settings.AppSettings as LoginSession
import app.trip.UpcomingTripStore
import appstore.AppStoreHolder

internal object LoginAnalyticsAction: () -> Unit {

    override fun invoke() {
        logLogin()
    }

    private fun logLogin() {
        UpcomingTripStore.putString("login", LoginSession.isLoggedIn().toString())
        AppStoreHolder.getAppStore().dispatch(LoginCompleted())
    }
}
