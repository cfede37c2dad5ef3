/*
 * Listens for connectivity-change broadcasts. When the active network is connected or connecting
 * and the shared busy flag is false, it calls connectivityCallback, which must be assigned
 * beforehand. If the callback is unassigned, the access throws and the error is only logged.
 */
package app.network3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import logging.Logger

class ConnectivityReceiver : BroadcastReceiver() {

    public override fun onReceive(context: Context, intent: Intent) {

        // A broadcast without an action makes this throw NullPointerException.
        val action = intent.action!!

        // The comparison ignores case.
        if (action.equals("android.net.conn.CONNECTIVITY_CHANGE", true)) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.getActiveNetworkInfo()

            // A null networkInfo means there is no active network, so nothing is called.
            if (networkInfo != null && networkInfo.isConnectedOrConnecting && !busy) {
                try {
                    // Reading an unassigned lateinit property throws
                    // UninitializedPropertyAccessException, which is caught below.
                    connectivityCallback()
                } catch (ex: UninitializedPropertyAccessException) {
                    Logger.error(ex.localizedMessage)
                }
            }
        }
    }

    lateinit var connectivityCallback: () -> Unit

    internal companion object {
        /**
         * The companion holds this flag, so all receiver instances share it.
         */
        private var busy: Boolean = false
    }

}
