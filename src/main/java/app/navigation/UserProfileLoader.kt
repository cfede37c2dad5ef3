/*
 * Deletes the stored user profiles response and passes ProfileLoadCallback to the store, which
 * opens the main screen.
 */
package app.navigation

import androidx.appcompat.app.AppCompatActivity
import app.storage.bridge.RecordStore

internal class UserProfileLoader(
    private val activity: AppCompatActivity
) : () -> Unit {

    override fun invoke() = loadUserProfiles()

    fun loadUserProfiles() {
        RecordStore.deleteKey(
            "DB_USERPROFILES_RESPONSE",
            ProfileLoadCallback(activity)
        )
    }
}
