/*
 * Receives a trip list string and checks that it parses as a JSON object. It then either hands it
 * straight to the callback or first saves it through TripListStore, with TripSaveCallback
 * reporting the save outcome. Work runs on whichever thread invokes the handler.
 */
package app.booking3

import logging.Logger
import org.json.JSONException
import org.json.JSONObject

class TripJsonHandler(
    private val callback: (Boolean, String?) -> Unit,
    private val shouldSave: Boolean
) : (String?) -> Unit {

    override fun invoke(v: String?) {
        onResult(v)
    }

    fun onResult(result: String?) {
        if (result.isNullOrEmpty()) {
            Logger.logError("No trips found in DB")
            callback(false, null)
        } else {
            try {
                // The callback gets json.toString(), not the raw result. Malformed input falls to
                // the catch and yields (false, null).
                val json = JSONObject(result)
                if (shouldSave) {
                    TripListStore.saveTripList(json.toString(), TripSaveCallback(callback, json))
                } else {
                    callback(true, json.toString())
                }
            } catch (e: JSONException) {
                Logger.logException(e)
                callback(false, null)
            }
        }
    }

    private class TripSaveCallback(
        private val callback: (Boolean, String?) -> Unit,
        private val json: JSONObject
    ) : (Long?) -> Unit {

        override fun invoke(v: Long?) {
            onResult(v)
        }

        fun onResult(cb: Long?) {
            // A null save result fires no callback. A result of -1 reports failure but still
            // passes the JSON.
            cb?.let {
                if (it != -1L) {
                    callback(true, json.toString())
                } else {
                    callback(false, json.toString())
                }
            }
        }
    }

}
