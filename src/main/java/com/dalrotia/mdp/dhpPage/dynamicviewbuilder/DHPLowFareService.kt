/*
 * Collects one low fare per saved search and, once every search has answered, publishes them as
 * the latest fare set. `start` queues one job per search, carrying the search and the expected
 * number of searches. Each callback adds an entry to the shared `fares` map, keyed by search time.
 * When the map reaches that count, the previously published set is merged into the long-lived
 * low-fare cache. The new set then replaces it, the map is cleared and the home page is
 * re-subscribed.
 */
package com.dalrotia.mdp.dhpPage.dynamicviewbuilder

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.core.os.bundleOf
import app.booking.DxApiController
import app.calendar.picker.FareCalendarKt.buildCalendarData
import app.booking.search.SearchConfig
import app.ext.DateTimeFormatter
import app.destination.DestinationImages
import app.dhp.customcard.HomePageDataManager
import app.dhp.customcard.SearchCardUtils
import json.GSON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.booking.model.PriceModel
import app.booking.model.SearchData
import preferences.AppPreferences
import app.model3.LowFareResponse as AirBestPrices
import app.formatting.SearchUtils
import app.storage.bridge.RecordStore

class DHPLowFareService : JobIntentService() {

    private object LowFareCacheWriter {

        /**
         * Stored fares are the base and newer fares overwrite them per key, except entries with an
         * empty price. For example, stored {a:100} merged with {a:"", b:90} gives {a:100, b:90}.
         */
        fun cacheFares(latestFares: LinkedHashMap<String, PriceModel>?) {
            SearchCardUtils.loadStoredMap("DHP_LOW_FARE") { storedFares ->
                val lowFares = LinkedHashMap<String, PriceModel>()
                if (storedFares != null) {
                    lowFares.putAll(storedFares)
                }
                latestFares?.entries?.forEach { entry ->
                    if (entry.value.price.isNotEmpty()) {
                        lowFares[entry.key] = entry.value
                    }
                }
                val json = GSON.toJson(lowFares)
                RecordStore.putValue("DHP_LOW_FARE", json)
            }
        }
    }

    /**
     * Accumulates results across jobs on this service instance until `listSize` is reached; it is
     * replaced with a fresh map after each flush.
     */
    private var fares: LinkedHashMap<String, PriceModel> = linkedMapOf()

    companion object {
        fun start(searchData: SearchData, context: Context, listSize: Int) {
            val intent = Intent(context, DHPLowFareService::class.java)
            intent.apply {
                putExtra("search", bundleOf(
                    "search_data" to searchData,
                    "list_size" to listSize))
            }
            // All low-fare searches are queued under job id 765.
            JobIntentService.enqueueWork(context, DHPLowFareService::class.java, 765, intent)
        }
    }

    override fun onHandleWork(intent: Intent) {
        if (intent.getBundleExtra("search") != null) {
            val bundle = intent.getBundleExtra("search") ?: bundleOf()
            val searchData = bundle.get("search_data") as SearchData
            val listSize = bundle.get("list_size") as Int
            makeDapiNetworkCall(searchData, listSize)
        }
    }

    /**
     * The fare family is derived from the selected cabin code, looked up against
     * `SearchConfig.favAirports`.
     */
    @Synchronized
    private fun makeDapiNetworkCall(searchData: SearchData, listSize: Int) {
        val fareFam = SearchUtils.getFareFamily(SearchUtils.findCabinName(searchData.cabinData.selectedCabin.code, SearchConfig.favAirports))
        DxApiController.searchLowFare(
            this,
            searchData.airportData.depCode,
            searchData.airportData.arrCode,
            fareFam,
            DateTimeFormatter.toCalendar(searchData.calendarData.depTime).getTime(),
            searchData.calendarData.tripType,
            true
        ) { airBestPrices: AirBestPrices, success: Boolean, _: String ->
            if (success) {
                val model = buildCalendarData(searchData.calendarData.tripType, airBestPrices, false)
                val selectedDate: String = DestinationImages.resolveCalendarDate(
                        model,
                        DateTimeFormatter.toDate(searchData.calendarData.depTime),
                        DateTimeFormatter.toDate(searchData.calendarData.arrTime),
                        searchData.calendarData.tripType
                    )
                val id = searchData.searchTimeInMillis.toString()
                // The fare for the resolved date is chosen; when that date has no entry, an empty
                // `PriceModel` is stored instead.
                val model1 = model.lowFareList[selectedDate]
                fares[id] = model1 ?: PriceModel()
            } else {
                val id = searchData.searchTimeInMillis.toString()
                // A failed search still adds an entry, so the batch can reach `listSize` and be
                // flushed.
                fares[id] = PriceModel()
            }
            // The count is of distinct keys, so two searches with the same `searchTimeInMillis`
            // share one slot and a batch of 3 would then stop at 2.
            if (fares.size == listSize) {
                // Move the previously stored latest fares into the low fare cache before they are overwritten
                SearchCardUtils.loadStoredMap("DHP_LATEST_FARE") { latestFares ->
                    LowFareCacheWriter.cacheFares(latestFares)
                }
                val json = GSON.toJson(fares)
                RecordStore.putValue("DHP_LATEST_FARE", json)
                // The next batch starts empty, so its count toward `listSize` begins at zero.
                fares = linkedMapOf()
                val prefs = AppPreferences.getPreferences().edit()
                // The time this batch was published is recorded under this key.
                prefs.putLong("LOW_FARE_REQUEST_TIME_DHP", System.currentTimeMillis())
                prefs.apply()

                // The home page is re-subscribed on the main dispatcher after the new fare set has
                // been written.
                GlobalScope.launch(Dispatchers.Main) {
                    HomePageDataManager.INSTANCE.subscribe(applicationContext)
                }
            }
        }
    }
}
