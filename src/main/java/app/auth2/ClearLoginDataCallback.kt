package app.auth2

import app.storage.bridge.RecordStore

/**
 * Runs once the stored profile response is deleted: deletes the cached profiles too, then resets
 * the welcome message (with the forced-logout toast when navigateFlag is set).
 */
internal class ClearLoginDataCallback(private val navigateFlag: Boolean,
private val loginManager: LoginManager): () -> Unit {
    override fun invoke() {
        RecordStore.deleteKey("DB_USERPROFILES", WelcomeMessageAction(navigateFlag, loginManager))
    }
}
