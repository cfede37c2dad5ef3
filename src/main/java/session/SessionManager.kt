package session

import settings.AppSettings

/**
 * Decides whether a stored loyalty token may still be used once its refresh window has passed:
 * only while the user is logged in.
 */
class SessionManager private constructor() {
    fun check(callback: (Boolean) -> Unit) {
        callback(AppSettings.isLoggedIn())
    }

    companion object {
        private val instance = SessionManager()

        fun getInstance(): SessionManager = instance
    }
}
