/*
 * Turns a JSON array of trips into (check-in time, eloc) pairs, where check-in opens a set number
 * of hours before each trip's GMT start. The hour count is the first pipe-separated field of
 * checkInTime. A time that has already been reached is reported as 0.
 */
package app.navigation

import android.util.Pair
import logging.Logger
import org.json.JSONArray
import org.json.JSONException
import java.util.Date

object TripTimeParser {
    /**
     * 3,600,000 milliseconds.
     */
    private const val MILLIS_PER_HOUR = 3600 * 1000

    fun getCheckInTimes(allTripJson: String, currentDate: Date, checkInTime: String): ArrayList<Pair<Long, String>> {
        val times = ArrayList<Pair<Long, String>>()
        val currentTimeMillis = currentDate.time
        try {
            val jsonArray = JSONArray(allTripJson)

            for (i in 0 until jsonArray.length()) {
                val jo = jsonArray.getJSONObject(i)
                val timeMillis = jo.optLong("beginDateTimeGMT")
                val eloc = jo.optString("eloc")
                // Splits on a literal pipe and drops trailing empty fields, so "2|50" gives ["2",
                // "50"].
                val hoursAndDistance = "\\|".toRegex().split(checkInTime).dropLastWhile { it.isEmpty() }.toTypedArray()

                // A trip is skipped unless checkInTime has at least two fields.
                if (hoursAndDistance.size > 1) {
                    val futureTimeMillis = (timeMillis - hoursAndDistance[0].toDouble() * MILLIS_PER_HOUR).toLong()
                    // A start of 10,000,000 ms with 2 hours gives 2,800,000; from that moment on,
                    // 0 is stored instead.
                    times.add(Pair(if (currentTimeMillis >= futureTimeMillis) 0L else futureTimeMillis, eloc))
                }
            }
        } catch (e: JSONException) {
            // On malformed JSON, the pairs parsed before the error are still returned.
            Logger.d(e)
        }
        return times
    }
}
