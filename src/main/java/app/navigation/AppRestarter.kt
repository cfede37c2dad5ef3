/*
 * Restarts the app from its launch screen: it clears shortcuts, starts the launch activity in a
 * new, cleared task, finishes the current activity and then ends the process.
 */
package app.navigation

import android.content.Intent
import app.state.SecondaryNavigationState
import com.dalrotia.mdesmdp.activities.LaunchActivity
import org.jetbrains.anko.internals.AnkoInternals

internal class AppRestarter(
    private val state: SecondaryNavigationState
) : () -> Unit {

    override fun invoke() = restartApp()

    fun restartApp() {
        // When the state yields no context, nothing happens at all.
        state.getContext()?.get()?.let { context ->
            ShortcutManager.instance.clearShortcuts(context)
            val launchIntent = AnkoInternals.createIntent(context, LaunchActivity::class.java, arrayOf())
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(launchIntent)
            context.finish()
            // The process exits only after the new activity has been requested.
            Runtime.getRuntime().exit(0)
        }
    }
}
