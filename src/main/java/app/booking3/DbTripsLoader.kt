/*
 * Reports to a two-argument callback whether a trips result could be built from a string of trips
 * read from the database. When the trip JSON is exactly "{}", the entry for the booking key is
 * removed from the DB list at once and the result is passed on. Otherwise the merge of the DB list
 * with the trip JSON is handed to AsyncExecutor.executeAsync, and the nested result callback turns
 * a null or empty merge result into (false, null).
 */
package app.booking3

import app.ui.util.AsyncExecutor
import logging.Logger

internal class DbTripsLoader(
    private val tripJson: String,
    private val bookingKey: String,
    private val callback: (Boolean, String?) -> Unit
) : (String?) -> Unit {

    override fun invoke(data: String?) {
        onResult(data)
    }

    fun onResult(dbTrips: String?) {
        // An empty DB result is logged and reported to the callback as failure.
        if (dbTrips.isNullOrEmpty()) {
            Logger.logError("No trips found in DB")
            callback(false, null)
        } else {
            // A plain string comparison, so a variant such as "{ }" takes the merge branch instead
            // of the removal branch.
            if (tripJson == "{}") {
                val elementJson = TripListStore.removeTripFromList(bookingKey, dbTrips)
                // This branch passes the removal result through as success without the emptiness
                // check that the merge path applies.
                callback(true, elementJson)
            } else {
                AsyncExecutor.executeAsync(
                    TripStringResolver(dbTrips, tripJson),
                    TripResultCallback(callback)
                )
            }
        }
    }

    private class TripStringResolver(private val dbTrips: String, private val tripJson: String) :
        () -> String? {

        override fun invoke(): String? {
            return TripListStore.mergeTripJsonString(dbTrips, tripJson, true)
        }
    }

    private class TripResultCallback(
        private val callback: (Boolean, String?) -> Unit
    ) : (String?) -> Unit {

        override fun invoke(data: String?) {
            onResult(data)
        }

        fun onResult(newTrips: String?) {
            // Both null and "" count as failure, so the caller never receives (true, "") from this
            // path.
            if (newTrips.isNullOrEmpty()) {
                callback(false, null)
            } else {
                callback(true, newTrips)
            }
        }
    }
}
