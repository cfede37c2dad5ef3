/*
 * Turns ResponseCallback events into one nullable string: decoded UTF-8 data on success, null on
 * onPairReceived.
 */
package app.auth2

import app.callback2.ResponseCallback

class TokenDataCallback(private val callback: (String?) -> Unit) : ResponseCallback {
    override fun onPairReceived(reqTag: String, error: String) {
        callback(null)
    }

    override fun onEncryptedData(reqTag: String, data: ByteArray) {
        callback(String(data, Charsets.UTF_8))
    }
}
