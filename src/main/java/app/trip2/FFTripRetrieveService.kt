/*
 * Fetches a frequent-flyer member's trips, either through a form POST or through a PNR-list API
 * call followed by one order fetch per booking, and turns the result into a JSON array of trip
 * arrays. That array is tagged with the member number and saved as the stored trip list: it
 * becomes a new list when none is stored, or is merged into the existing one. The result is then
 * pushed to the app store and the home card. retrieveTrips must run first, because it sets reqTag
 * and ffNumber, which the response handling reads later. Outcomes reach the optional callback,
 * often from a background thread.
 */
package app.trip2

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.booking.DxApiController
import app.booking.UrlBuilder
import app.booking2.NavigationRequest
import app.booking2.TripObjectListTwo
import app.booking3.TripBuilder
import app.booking3.TripListStore
import app.config2.AppConfig
import app.ext.ResourceUtils.isNetworkConnected as isNetworkAvailable
import app.ext.ResourceUtils
import app.network.RequestHelper
import app.network.RequestListener
import app.storage.bridge.RecordStore
import app.trip.UpcomingTripStore
import app.trip2.TripRetrieveStatus.NETWORK_CLIENT_ERROR
import app.trip2.TripRetrieveStatus.NO_NETWORK_AVAILABLE
import app.trip2.TripRetrieveStatus.NO_TRIP_FUOUND
import app.trip2.TripRetrieveStatus.SUCCESS
import app.trip2.TripRetrieveStatus.TRIP_RETRIEVE_FAILED
import app.trip4.TripObject
import app.ui.util.JsonUtils
import appstore.AppStoreHolder
import com.dalrotia.dxapi.invoker.ApiException
import app.model3.FfPnrResponse as OrderPreviewsListReply
import java.lang.ref.WeakReference
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import logging.Logger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The context is held weakly, so a closed screen is not kept alive. Once it is cleared, network
 * calls, UI dispatches and home-card updates are skipped, and in some paths no callback fires.
 */
class FFTripRetrieveService(private val contextRef: WeakReference<Context>,
                            private val callback: ((Boolean, TripRetrieveStatus) -> Unit)? = null):
    RequestListener {
    /**
     * Set only by retrieveTrips. processTripResponse checks whether it is initialized before
     * tagging trips with it.
     */
    private lateinit var ffNumber: String
    /**
     * Set by retrieveTrips and read in processTripResponse to decide whether a first-time save
     * triggers another per-bound refresh.
     */
    private lateinit var reqTag: String

    private fun processTripResponse(response: String) {
        // Parsing and storage run on a new thread, so callback and dispatch calls arrive off the
        // main thread.
        thread {
            try {
                val newTripList =
                    if(AppConfig.instance.getParameter("getTripType") != "REFX"){
                        JSONObject(response).getJSONObject("data").getJSONObject("booking")
                            .getJSONObject("mytrips").getJSONObject("requestParam")
                            .getJSONArray("newTripList")
                    } else {
                        JsonUtils.parseJsonArray(response)
                    }
                if (this::ffNumber.isInitialized) {
                    addFfLinkedFlag(newTripList, ffNumber)
                }
                // The stored list is loaded asynchronously. With nothing stored, the new trips
                // seed a fresh object; otherwise they are merged into the stored one.
                RecordStore.loadRecord("DB_TRIPLIST"){ existingTripList ->
                    var updatedTripList = ""
                    if (existingTripList.isNullOrEmpty()) {
                        val source = JSONObject()
                        TripListStore.instance.storeNewTrips(newTripList, source, false)
                        updatedTripList = source.toString()
                        if (updatedTripList.isNotEmpty()) {
                            TripListStore.instance.saveTripList(updatedTripList)
                            saveDynamicHomeCard(updatedTripList)
                            contextRef.get()?.apply {
                                // Only a first-time save made for the "LOGIN_FOR_MY_TRIPS" tag
                                // starts an extra per-bound refresh. The merge branch never does.
                                if (reqTag == "LOGIN_FOR_MY_TRIPS") {
                                    refreshTripsPerBound()
                                }
                                // The weakly held context must be an AppCompatActivity, since this
                                // cast throws for any other context.
                                AppStoreHolder.getAppStore().dispatch(
                                    NavigationRequest("TRIP_LIST_MODIFIED", "DISPATCH_TO_WATCH",
                                        WeakReference(this as AppCompatActivity),
                                        bundleOf("UPDATED_TRIP_LIST" to updatedTripList)
                                    )
                                )
                            }
                            callback?.invoke(true, SUCCESS)
                        }
                    } else {
                        val storedTripList = JSONObject(existingTripList)
                        TripListStore.instance.mergeIntoStoredTrips(newTripList, storedTripList, false)
                        updatedTripList = storedTripList.toString()
                        if (updatedTripList.length > 0) {
                            TripListStore.instance.saveTripList(updatedTripList)

                            saveDynamicHomeCard(updatedTripList)

                            contextRef.get()?.apply {
                                AppStoreHolder.getAppStore().dispatch(
                                    NavigationRequest("TRIP_LIST_MODIFIED", "DISPATCH_TO_WATCH",
                                        WeakReference(this as AppCompatActivity),
                                        bundleOf("UPDATED_TRIP_LIST" to updatedTripList)
                                ))
                            }
                            callback?.invoke(true, SUCCESS)

                        }
                    }
                }
            } catch (exp: JSONException) {
                Logger.error(exp)
                callback?.invoke(false, NO_TRIP_FUOUND)
            }
        }
    }

    private fun buildRetrieveParams(context: Context, ffCode: String, ffNumber: String,
                                    lastName: String, firstName: String, forceTripList: Boolean):
            Pair<String, HashMap<String, String>> { //Build the Params for the sendRequest
        // The endpoint is the default request URI with UI_EMBEDDED_TRANSACTION=MGetFFPNRsList
        // appended as a query parameter. All other fields travel in the form body.
        val urlForFFTripFFRetrieve: String = UrlBuilder.buildDefaultUri(
            context, app.regex.AppConfig.getBaseUrlConfig(),
            RequestHelper.getRequestPath()
        )
            .buildUpon()
            .appendQueryParameter("UI_EMBEDDED_TRANSACTION", "MGetFFPNRsList")
            .toString()
        var postParams = HashMap<String, String>()
        postParams["DIRECT_RETRIEVE"] = "TRUE"
        postParams["ACTION"] = "MODIFY"
        // The last name is sent under four keys: DIRECT_RETRIEVE_LASTNAME, LAST_NAME, FF_LAST_NAME
        // and ORIGINAL_FF_LAST_NAME.
        postParams["DIRECT_RETRIEVE_LASTNAME"] = lastName

        postParams["AIRLINE_CODE_0"] = ffCode
        postParams["ACCOUNT_NUMBER_0"] = ffNumber

        postParams["LAST_NAME"] = lastName
        postParams["FIRST_NAME"] = firstName

        postParams["FF_LAST_NAME"] = lastName
        postParams["ORIGINAL_FF_LAST_NAME"] = lastName
        postParams["doNotProcessFareData"] = "TRUE"
        // forceTripList is sent only when true. When false, the key is left out rather than sent
        // as "FALSE".
        if (forceTripList) {
            postParams["forceTripList"] = "TRUE"
        }
        return Pair(urlForFFTripFFRetrieve, postParams)
    }

    /**
     * Expects an array of arrays and sets "isFFLinked" to the member number on every inner trip
     * object. For example, [[a,b],[c]] marks a, b and c.
     */
    fun addFfLinkedFlag(newTripList: JSONArray, ffNumber: String) {
        try {
            for (i in 0 until newTripList.length()) {
                val trips = newTripList.getJSONArray(i)
                if (trips.length() > 0) {
                    for (j in 0 until trips.length()) {
                        (trips[j] as JSONObject).put("isFFLinked", ffNumber)
                    }
                }
            }
        } catch (ex: Exception) {
            Logger.error(ex.toString())
        }
    }


    fun refreshTripsPerBound() {
        thread {
            // On success the fetched list is parsed and dispatched as TripObjectListTwo. The
            // result is assumed non-null whenever success is true.
            TripListStore.instance.fetchTripListForMerge(true
            ) { success: Boolean, result: String? ->
                if (success) {
                    val tripList = TripListStore.instance.parseTripList(result!!)
                    AppStoreHolder.getAppStore().dispatch(TripObjectListTwo(tripList))
                } else {
                    Logger.error("Update Trips Per Bound For FF Failed")
                }
            }
        }
    }

    fun retrieveTrips(reqTag: String = "LOGIN_REQ", ffCode: String, ffNum: String,
                      lastName: String, firstName: String, forceTripList: Boolean
    ) {
        this.reqTag = reqTag
        ffNumber = ffNum
        // With no live context, nothing is sent and the callback is never called.
        contextRef.get()?.apply {
            if (isNetworkAvailable(this)) {
                // The per-bound refresh is started before, and independently of, the member-trip
                // request.
                refreshTripsPerBound()
                if (AppConfig.instance.getParameter("getTripType") == "REFX") {
                    DxApiController.makeFFRetrievePNRCall(lastName, ffNumber, ffCode, ::onFFPnrRetrieved, ::onFFPnrRetrieveError)
                }else {
                    val tripFetchParams =
                        buildRetrieveParams(this, ffCode, ffNum, lastName, firstName, forceTripList)
                    // The form request is always tagged "TRIP_REFRESH_REQ", whatever reqTag was
                    // passed in. Its outcome arrives at onRequestSuccess or onRequestFailure.
                    RequestHelper.submitRequest(
                        mapOf(
                            RequestHelper.ParamKey.TYPE to "FORM",
                            RequestHelper.ParamKey.METHOD to "POST",
                            RequestHelper.ParamKey.URL to tripFetchParams.first,
                            RequestHelper.ParamKey.POST_PARAM to tripFetchParams.second,
                            RequestHelper.ParamKey.REQ_TAG to "TRIP_REFRESH_REQ"
                        ), this@FFTripRetrieveService
                    )
                }
            } else {
                callback?.invoke(false, NO_NETWORK_AVAILABLE)
            }
        }
    }

    /**
     * The error code and exception are ignored, so every API failure becomes TRIP_RETRIEVE_FAILED.
     */
    private fun onFFPnrRetrieveError(code: Int, e: ApiException?) {
        callback?.invoke(false, TRIP_RETRIEVE_FAILED)
    }

    private fun onFFPnrRetrieved(orderPreviewsListReply: OrderPreviewsListReply) {
        val tripObjectListJsonArray = mutableListOf<String>()
        // An empty PNR list reports success=true with NO_TRIP_FUOUND, and nothing is stored.
        if (orderPreviewsListReply.data.size > 0) {
            contextRef.get()?.apply {
                CoroutineScope(Dispatchers.IO).launch {
                    // Each booking's order is fetched concurrently on the IO dispatcher, using the
                    // first name entry of its first traveler. awaitAll waits until every fetch
                    // finishes.
                    val orders = orderPreviewsListReply.data.map { data ->
                        async {
                            DxApiController.fetchOrder(
                                this@apply,
                                data.travelers.get(0).names.get(0).lastName,
                                data.id
                            )
                        }
                    }.awaitAll()
                    for (order in orders) {
                        // Orders that came back null are skipped, so the list may hold fewer
                        // entries than there were bookings.
                        if (order != null) {
                            val tripObjList = TripBuilder.instance.buildTripsFromOrder(order)
                            tripObjectListJsonArray.add(JsonUtils.toJsonArray(tripObjList, TripObject::class.java).toString())
                        }
                    }
                    // The Kotlin list's toString joins the per-order array strings. For example,
                    // two orders yielding one trip each give "[[{...}], [{...}]]", which is the
                    // nested shape that processTripResponse and addFfLinkedFlag expect.
                    processTripResponse(tripObjectListJsonArray.toString())
                }
            }
        } else {
            callback?.invoke(true, NO_TRIP_FUOUND)
        }
    }

    private fun saveDynamicHomeCard(updatedTripList :String){
        // The upcoming-trip card is refreshed only when the dynamicHomeCard config parameter is
        // non-empty.
        if (AppConfig.instance.getParameter("dynamicHomeCard").isNotEmpty()) {
            contextRef.get()?.apply {
                UpcomingTripStore.refreshUpcomingTrip(this, updatedTripList)
            }
        }
    }

    /**
     * This listener treats onRequestSuccess as the response delivery, so data is handed straight
     * to processTripResponse.
     */
    override fun onRequestSuccess(reqTag: String, data: String, originalRequest: Map<RequestHelper.ParamKey, Any>) {
        processTripResponse(data)
    }

    override fun onRequestFailure(reqTag: String, error: String, originalRequest: Map<RequestHelper.ParamKey, Any>) {
        Logger.error("Error received : reqTag->${reqTag} error->${error}")
        // Even after a failed member-trip request, the per-bound list is still refreshed before
        // NETWORK_CLIENT_ERROR is reported.
        refreshTripsPerBound()
        callback?.invoke(false, NETWORK_CLIENT_ERROR)
    }

}
