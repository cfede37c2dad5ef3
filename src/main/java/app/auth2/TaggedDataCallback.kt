/*
 * Bridges ResponseCallback into a three-argument function. Decoded UTF-8 data arrives together
 * with the tag, while onPairReceived sends empty strings.
 */
package app.auth2

import app.callback2.ResponseCallback

class TaggedDataCallback(private val callback: (String?, String?, String?) -> Unit,
private val tag: String?): ResponseCallback {
    override fun onPairReceived(reqTag: String, error: String) {
        callback("", "", null)
    }

    override fun onEncryptedData(reqTag: String, data: ByteArray) {
        callback(tag!!, String(data, Charsets.UTF_8), null)
    }
}
