/*
 * Refreshes stored trips from the network and republishes the trip list to the app store.
 * startRefresh picks one of two fetch paths from a config value. Either path ends in
 * saveRefreshedTrip, which writes the trip JSON through TripListStore and dispatches the parsed
 * list; a failure instead reloads and republishes the stored list through clearTripCache.
 * refreshTrips fetches orders for several trips in parallel, saves each one through saveOrder and
 * sends a navigation request carrying the merged list. mCurrentBookingRef is the only state kept
 * between calls.
 */
package app.trips2

import androidx.core.os.bundleOf
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.booking.DxApiController
import app.booking2.NavigationRequest
import app.booking2.TripObjectListTwo
import app.booking3.TripBuilder
import app.booking3.TripListStore
import app.config2.AppConfig
import app.encryption.PackageEncryptionChecker
import app.environment.AppEnvironment
import logging.Logger
import app.model3.OrderResponse
import app.network.RequestHelper
import app.network.RequestListener
import preferences.AppPreferences
import app.storage.bridge.RecordStore
import app.trip4.TripObject
import app.ui.util.JsonUtils
import appstore.AppStoreHolder
import java.lang.ref.WeakReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import bravaRen.BravaRenRequester

/**
 * Serves as the default RequestListener: only responses tagged TRIP_REFRESH_REQ are saved, while
 * every failure, whatever its tag, goes through the same cache reload.
 */
object BravaRenService : RequestListener {

    /**
     * Every startRefresh overwrites this, so when refreshes overlap it holds only the booking ref
     * of the latest one.
     */
    private var mCurrentBookingRef: String? = null

    override fun onRequestSuccess(reqTag: String, data: String, originalRequest: Map<RequestHelper.ParamKey, Any?>) {
        if (reqTag != "TRIP_REFRESH_REQ") return

        // Uses the booking ref from the latest startRefresh; refreshes started by startRefresh use
        // their own listener that keeps the booking ref of that request.
        mCurrentBookingRef?.let { bookingRef ->
            saveRefreshedTrip(bookingRef, data)
        }
    }

    /**
     * On success the list string from the callback is parsed and dispatched as TripObjectListTwo;
     * the !! assumes saveTrip passes a non-null string whenever success is true. On failure the
     * stored list is reloaded and republished, so the store keeps matching the database.
     */
    private fun saveRefreshedTrip(bookingRef: String, data: String) {
        TripListStore.saveTrip(bookingRef, data) { success, tripListString ->
            if (success) {
                val tripList = TripListStore.parseTripList(tripListString!!)
                AppStoreHolder.appStore.dispatch(TripObjectListTwo(tripList))
            } else {
                clearTripCache()
                Logger.error("Error in parsing and/or inserting data into DB")
            }
        }
    }

    /**
     * Captures bookingRef per request, so a response is saved under the ref of the request that
     * produced it even if mCurrentBookingRef has since changed. A null ref drops the response, and
     * failures go to the object's own handler.
     */
    private fun refreshListener(bookingRef: String?): RequestListener = object : RequestListener {
        override fun onRequestSuccess(reqTag: String, data: String, originalRequest: Map<RequestHelper.ParamKey, Any?>) {
            if (reqTag != "TRIP_REFRESH_REQ") return
            bookingRef?.let { saveRefreshedTrip(it, data) }
        }

        override fun onRequestFailure(reqTag: String, error: String, originalRequest: Map<RequestHelper.ParamKey, Any?>) {
            this@BravaRenService.onRequestFailure(reqTag, error, originalRequest)
        }
    }

    override fun onRequestFailure(reqTag: String, error: String, originalRequest: Map<RequestHelper.ParamKey, Any?>) {
        clearTripCache()
        Logger.error("Network Error for $reqTag with error: $error")
    }

    fun startRefresh(context: Context, tripObject: TripObject) {
        // Stored so onRequestSuccess can find the booking ref when the response arrives.
        mCurrentBookingRef = tripObject.bookingRef

        // A config value of "DC" in any letter case selects the direct order fetch; any other
        // value uses BravaRenRequester.
        val bravaRenFlow = AppConfig.getConfigValue("bravaRenFlow").uppercase()
        if (bravaRenFlow == "DC") {
            fetchTrip(context, tripObject.lastName, mCurrentBookingRef)
        } else {
            // When the package name equals AppEnvironment.appPackage, the request is sent only
            // from inside PackageEncryptionChecker's callback, whose result is ignored; otherwise
            // it is sent at once. Both branches throw through !! if bookingRef or lastName is
            // null.
            val isAppEncrypted = context.packageName == AppEnvironment.appPackage
            if (isAppEncrypted) {
                PackageEncryptionChecker.instance.checkPackage(context.packageName ?: "com.example.tripapp") { _ ->
                    BravaRenRequester.instance.requestBravaRen(context, tripObject.bookingRef!!, tripObject.lastName!!, refreshListener(tripObject.bookingRef))
                }
            } else {
                BravaRenRequester.instance.requestBravaRen(context, tripObject.bookingRef!!, tripObject.lastName!!, refreshListener(tripObject.bookingRef))
            }
        }
    }

    /**
     * tripid is used as the booking ref: on success the order is built into TripObjects,
     * serialized as a JSON array and saved under that ref. A null tripid drops the result without
     * saving or logging.
     */
    private fun fetchTrip(context: Context, lastName: String?, tripid: String?) {
        DxApiController.retrieveOrder(context, lastName, tripid) { orderValue, success ->
            if (success) {
                tripid?.let { tripIdSafe ->
                    val tripObjectList = TripBuilder.instance.buildTripsFromOrder(orderValue)
                    val tripObjectListJson = JsonUtils.toJsonArray(tripObjectList, TripObject::class.java).toString()

                    saveRefreshedTrip(tripIdSafe, tripObjectListJson)
                }
            } else {
                clearTripCache()
                Logger.error("Network Error for API call")
            }
        }
    }

    // Reloads the trip list from the database and publishes it to the store
    private fun clearTripCache() {
        // A failed reload is ignored, so nothing is dispatched in that case.
        TripListStore.fetchTripList(true) { success, s ->
            if (success) {
                val tripList = TripListStore.parseTripList(s!!)
                AppStoreHolder.appStore.dispatch(TripObjectListTwo(tripList))
            }
        }
    }

    /**
     * The stored list is reloaded first, and orders are fetched only if that succeeds; fetches
     * that return null are dropped by filterNotNull. The callback is invoked only on the path
     * where the reload fails.
     */
    suspend fun refreshTrips(context: Context, tripObjects: List<TripObject>, callback: (() -> Unit)?) {
        coroutineScope {
            TripListStore.fetchTripList(true) { status, tripListString ->
                if (status) {
                    // This launches in a new CoroutineScope rather than the enclosing
                    // coroutineScope, so refreshTrips can return before the fetches finish, and
                    // cancelling the caller does not cancel them.
                    CoroutineScope(Dispatchers.IO).launch {
                        val deferredList = tripObjects.map { trip ->
                            async { DxApiController.fetchOrder(context, trip.lastName, trip.bookingRef) }
                        }
                        val saved = deferredList.awaitAll().filterNotNull().map {
                            saveOrder(it)
                        }
                        // Runs after every save has been started but before any save result is
                        // awaited.
                        markRefreshStart()
                        // The saves merge in turn, so the last merged list holds every saved order.
                        val updatedTripList = saved.mapNotNull { it.await() }.lastOrNull()
                        launch(Dispatchers.Main) {
                            // The cast fails unless the context passed in is an
                            // AppCompatActivity. The list sent is the one merged with the saved
                            // orders.
                            AppStoreHolder.appStore.dispatch(NavigationRequest("TRIP_LIST_MODIFIED", "DISPATCH_TO_WATCH", WeakReference(context as AppCompatActivity), bundleOf("UPDATED_TRIP_LIST" to (updatedTripList ?: tripListString))))
                        }
                    }
                } else {
                    Logger.error("Update trip in DB failed")
                    callback?.invoke()
                }
            }
        }
    }

    /**
     * The timestamp is written with apply, which does not block. The list stored under DB_TRIPLIST
     * is then republished; a null or empty record dispatches nothing.
     */
    private fun markRefreshStart() {
        val editor = AppPreferences.preferences.edit()
        editor.putLong("TRIP_REFRESH_START_TIME", System.currentTimeMillis())
        editor.apply()

        RecordStore.readRecord("DB_TRIPLIST") {
            if (!it.isNullOrEmpty()) {
                val tripList = TripListStore.parseTripList(it)
                AppStoreHolder.appStore.dispatch(TripObjectListTwo(tripList))
            }
        }
    }

    /**
     * Returns a deferred that completes with the list string from saveTrip's callback, even when
     * status is false, or completes at once with null when the order has no id. The lock covers
     * only building the trips and starting the save, so the callback can complete after the lock
     * is released.
     */
    private fun saveOrder(orderResponse: OrderResponse): CompletableDeferred<String?> {
        val merged = CompletableDeferred<String?>()
        synchronized(this) {
            synchronized(this) {
                val bookingRef = orderResponse.data?.id ?: return merged.apply { complete(null) }
                val tripObjectList = TripBuilder.instance.buildTripsFromOrder(orderResponse)
                val tripObjectListJson = JsonUtils.toJsonArray(tripObjectList, TripObject::class.java).toString()
                TripListStore.saveTrip(bookingRef, tripObjectListJson) { status, tripList ->
                    merged.complete(tripList)
                    if (!status) {
                        // After a failed save the list is reloaded, but its result is discarded
                        // and nothing is dispatched from here.
                        TripListStore.fetchTripList(true) { _, _ -> }
                    }
                }
            }
        }
        return merged
    }
}
