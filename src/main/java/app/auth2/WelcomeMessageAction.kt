/*
 * Shows the localized welcome message through the app store. When a forced logout occurred, it
 * also shows a toast that explains this to the user.
 */
package app.auth2

import android.widget.Toast
import app.booking2.WelcomeMessage
import app.config2.AppConfig
import appstore.AppStoreHolder
import toast.ToastFactory

internal class WelcomeMessageAction(private val forceLogout: Boolean,
private val loginManager: LoginManager): () -> Unit {
    override fun invoke() = sendWelcomeMessage()

    private fun sendWelcomeMessage() {
        val config = AppConfig

        AppStoreHolder.getAppStore().dispatch(WelcomeMessage(null, "",
                config.getLocalization("tx_merciapps_welcome_text_1")))

        if(forceLogout) {
            var msg: CharSequence = config.getLocalization("tx_merciapps_ssologin_forcelogout_error")
            // An empty localization falls back to the built-in English text.
            if(msg.isEmpty())
                msg = "You have been logged out because application is unable to process your request. Please login again."
            // No toast appears when the login manager has no context.
            loginManager.context?.run {
                ToastFactory.makeText(this, msg, Toast.LENGTH_LONG, false).show()
            }
        }
    }
}
