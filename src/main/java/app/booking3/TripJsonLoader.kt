/*
 * Parses a trip list string as a JSON object and optionally saves it, doing that work on a newly
 * started thread. Empty input is rejected synchronously before any thread starts. For every other
 * input, callback runs off the caller's thread. Outcomes are (true, json) on success, (false,
 * null) on a parse error, and (false, json) when the save reports -1.
 */
package app.booking3

import logging.Logger
import org.json.JSONException
import org.json.JSONObject
import kotlin.concurrent.thread

internal class TripJsonLoader(
    private val callback: (Boolean, String?) -> Unit,
    private val shouldSave: Boolean
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        onResult(result)
    }

    fun onResult(data: String?) {
        if (data.isNullOrEmpty()) {
            Logger.logError("No trips found in DB")
            callback(false, null)
        } else {
            // thread() starts the thread immediately, with TripJsonParser as the block it runs.
            thread(block = TripJsonParser(data, shouldSave, callback))
        }
    }

    private class TripJsonParser(
        private val data: String,
        private val shouldSave: Boolean,
        private val callback: (Boolean, String?) -> Unit
    ) : () -> Unit {
        override fun invoke() {
            parseAndSave()
        }

        fun parseAndSave() {
            try {
                val json = JSONObject(data)
                if (shouldSave) {
                    TripListStore.saveTripList(
                        json.toString(),
                        TripIdCheckCallback(callback, json)
                    )
                } else {
                    callback(true, json.toString())
                }
            } catch (e: JSONException) {
                Logger.logException(e)
                callback(false, null)
            }
        }

        private class TripIdCheckCallback(
            private val callback: (Boolean, String?) -> Unit,
            private val json: JSONObject
        ) : (Long?) -> Unit {
            override fun invoke(result: Long?) {
                onResult(result)
            }

            fun onResult(cb: Long?) {
                // If the store returns null, no callback fires. Any value other than -1 counts as
                // saved.
                cb?.let {
                    if (it != -1L) {
                        this.callback(true, this.json.toString())
                    } else {
                        this.callback(false, this.json.toString())
                    }
                }
            }
        }
    }
}
