/*
 * Runs as a WorkManager worker that downloads updated resource sets and writes them, tagged with a
 * new version, to local storage. doWork issues one HTTP GET per requested type through
 * requestByType and then blocks on a network latch. Each handled response tag, and every failure,
 * counts that latch down, while the callbacks fill the shared params map and the result slot. If
 * no failure was recorded, saveToDatabase runs and doWork blocks on a second latch, released after
 * both record stores finish. The value returned is whatever the result slot holds when the waits
 * end.
 */
package com.dalrotia.mdp.dynamicResources

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.regex.SessionSettings
import app.config2.AppConfig
import store.DataStore
import app.ext.toBoolean
import logging.Logger
import app.network.RequestHelper
import app.network.RequestListener
import app.network.RequestManager
import org.json.JSONArray
import org.json.JSONObject
import app.resources.ResourceCodec
import app.storage.bridge.BulkRecordStore
import app.storage.bridge.FileCache
import app.storage.bridge.RecordStore
import app.booking.UrlBuilder
import java.util.concurrent.CountDownLatch

class BackgroundWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams),
    RequestListener {

    // One count per requested resource type; the second latch waits for the database write
    private lateinit var countDownLatchNetwork: CountDownLatch
    private lateinit var countDownLatchDb: CountDownLatch
    /**
     * A one-element array lets callbacks and store lambdas overwrite the outcome; it stays retry
     * until one of them sets it.
     */
    private val result = arrayOf(Result.retry())
    private var resourcesVersion = ""
    /**
     * Collects values under their storage keys across all callbacks; saveToDatabase later adds the
     * version and hands the whole map to both stores.
     */
    private var params = mutableMapOf<String, String>()
    private var altSiteName: String = ""
    private var altSite: String = ""
    private var useAltSite = false

    override fun doWork(): Result {
        Logger.info("Resuming Work With id $id")
        // Drops in-flight requests with these two tags before this run issues its own.
        RequestManager.INSTANCE.cancelRequest("DYNAMIC_RESOURCES_REQ")
        RequestManager.INSTANCE.cancelRequest("DYNAMIC_ROUTES_REQ")
        val resourcesToBeUpdated = inputData.getStringArray("RESOURCES_TO_BE_UPDATED")
        resourcesVersion = inputData.getString("RESOURCES_VERSION_NEW").orEmpty()
        val appConfigLoader = AppConfig
        altSiteName = appConfigLoader.getParameter("refreshGlobalListAltSiteName")
        altSite = appConfigLoader.getParameter("refreshGlobalListAltSite")
        // The alternate site is used only when both parameters are non-empty.
        useAltSite = altSiteName.isNotEmpty() && altSite.isNotEmpty()
        // A missing type array or an empty version fails at once, without any request.
        return if ((resourcesToBeUpdated != null) && (resourcesVersion.isNotEmpty())) {
            // One count per type, so ["GLOBAL","LABEL"] gives 2. An empty array gives 0, so await
            // returns at once and only the version is saved.
            countDownLatchNetwork = CountDownLatch(resourcesToBeUpdated.size)
            countDownLatchDb = CountDownLatch(1)
            resourcesToBeUpdated.forEach {
                requestByType(it, applicationContext)
            }
            try {
                countDownLatchNetwork.await()
                Logger.debug("Count Down Latch Network completed")
                // Any callback that recorded failure skips the database write, and that failure is
                // returned.
                if (result[0] != Result.failure()) {
                    saveToDatabase()
                    // Released only from the inner BulkRecordStore callback, after it has set
                    // success.
                    countDownLatchDb.await()
                    Logger.debug("Count Down Latch DB completed")
                }
                result[0]
            } catch (e: InterruptedException) {
                Logger.error(e)
                // An interrupted wait is reported as failure, whatever the callbacks set.
                Result.failure()
            }
        } else {
            Result.failure()
        }
    }

    override fun onRequestSuccess(reqTag: String, data: String, originalRequest: Map<RequestHelper.ParamKey, Any>) {
        Logger.info("Received network response with tag $reqTag")
        when (reqTag) {
            "DYNAMIC_AIRPORT_LIST_REQ" -> {
                try {
                    val jsonData = convertAirportList(data)
                    // An empty converted list is not stored. A parse error here is swallowed
                    // without marking failure.
                    if (jsonData.length() > 0) {
                        params["airportList"] = jsonData.toString()
                        DataStore.instance.putValue("airportList", jsonData.toString())
                    }
                } catch (e: Exception) {
                    Logger.debug("This is a wrong JSON!! Therefore not saving data!!")
                } finally {
                    // Counting down in finally keeps doWork from waiting forever on a malformed
                    // response.
                    countDownLatchNetwork.countDown()
                }
            }

            "DYNAMIC_ROUTES_REQ" -> {
                try {
                    val airportRoutesJson = JSONObject(data)
                    // Invalid route JSON is dropped silently, and the run can still succeed.
                    if (isValidRoutesJson(airportRoutesJson)) {
                        FileCache.saveData("airportRoutesMap", data)
                        params["airportRoutesMap"] = data
                        // The airport list built from the routes overwrites any airportList stored
                        // earlier in this run.
                        val updatedAirportList = ResourceCodec.buildAirportsJson(data)
                        DataStore.instance.putValue("airportRoutesMap", data)
                        params["airportList"] = updatedAirportList
                        DataStore.instance.putValue("airportList", updatedAirportList)
                    }
                } catch (e: Exception) {
                    Logger.debug("This is a wrong JSON!! Therefore not saving data!!")
                } finally {
                    countDownLatchNetwork.countDown()
                }
            }

            "DYNAMIC_RESOURCES_REQ" -> {
                // Counts down once per response, after parseBookingData has read the sections found
                // ("labels" and "siteParam").
                try {
                    parseBookingData(data)
                } catch (e: Exception) {
                    Logger.error(e)
                    // Unlike the airport branches, a parse error here fails the whole run.
                    result[0] = Result.failure()
                } finally {
                    countDownLatchNetwork.countDown()
                }
            }
        }
    }

    override fun onRequestFailure(reqTag: String, error: String, originalRequest: Map<RequestHelper.ParamKey, Any>) {
        // Counts down for any tag, so one failed request still releases doWork, which then skips
        // saving.
        countDownLatchNetwork.countDown()
        result[0] = Result.failure()
        ResourceCodec.logError(error)
    }

    private fun requestByType(type: String, context: Context) {
        // Matching is case-insensitive; every other type goes to the resources endpoint.
        if (type.equals("GLOBAL", true)) {
            requestGlobalList(context)
        } else {
            requestResources(context, type)
        }
    }

    private fun requestResources(context: Context, type: String) {
        // A type other than PARAMETER or LABEL leaves this empty, and resType is still sent empty.
        var resourceType = ""
        if (type.equals("PARAMETER", true)) {
            resourceType = "parameters"
        }
        if (type.equals("LABEL", true)) {
            resourceType = "labels"
        }
        RequestHelper.requestHttpGet(
            mapOf(
                RequestHelper.ParamKey.URL to buildUrl(context, mutableMapOf("resType" to resourceType)),
                RequestHelper.ParamKey.METHOD to "GET",
                RequestHelper.ParamKey.TYPE to "FORM",
                RequestHelper.ParamKey.REQ_TAG to "DYNAMIC_RESOURCES_REQ"
            ), this
        )
    }

    private fun buildUrl(context: Context, map: Map<String, String>): String {
        val actionBasedUrl = UrlBuilder.buildDefaultUri(
            context,
            SessionSettings.language,
            RequestHelper.getAppVersion()
        ).buildUpon().appendQueryParameter(
            "UI_EMBEDDED_TRANSACTION", "MGetMobileAppResourceAction"
        )
        actionBasedUrl.appendQueryParameter("doNotProcessFareData", "true")
        if (map.isNotEmpty()) {
            for (entry in map) {
                // Every map entry, resType included, becomes a query parameter after the
                // alternate-site substitution keyed by resType.
                actionBasedUrl.appendQueryParameter(entry.key, entry.value.replaceAltSite(map["resType"]))
            }
        }
        if (AppConfig.getParameter("flightRouteSaleEnabled").toBoolean()) {
            actionBasedUrl.appendQueryParameter("SALES_PERIOD", "TRUE")
        }
        val url = actionBasedUrl.toString()
        // The full URL is passed through the substitution again, so the site name and code inside
        // the base URI are swapped too.
        return url.replaceAltSite(map["resType"])
    }

    /**
     * Changes text only when the type is globalList and useAltSite is set. It replaces every
     * occurrence of siteName with altSiteName, then every siteCode with altSite.
     */
    fun String.replaceAltSite(type: String?): String {
        var output = this
        if (type.isNullOrEmpty()) {
            return output
        }
        if (type == "globalList") { // Type is globalList
            val appConfigLoader = AppConfig
            val siteName = appConfigLoader.getBaseParam("siteName")
            val siteCode = appConfigLoader.getBaseParam("siteCode")
            if (useAltSite) {
                output = output.replace(siteName, altSiteName).replace(siteCode, altSite)
            }
        }
        return output
    }

    private fun isValidRoutesJson(json: JSONObject): Boolean {
        if (json.length() > 0) {
            // Only the first airport is checked; a cast failure throws to the caller, which drops
            // the data.
            val firstAirport = json.get(json.keys().next()) as JSONObject
            if (firstAirport.has("name") &&
                firstAirport.has("code") &&
                firstAirport.has("destinations")
            ) {
                // Only the first destination is checked, and an empty destinations array throws,
                // which also drops the data.
                val firstDestination = (firstAirport.get("destinations") as JSONArray).get(0) as JSONObject
                // When route sales are enabled, travelPeriods is required as well.
                return if (java.lang.Boolean.parseBoolean(AppConfig.getParameter("flightRouteSaleEnabled"))) {
                    (firstDestination.has("name") &&
                            firstDestination.has("code") &&
                            firstDestination.has("travelPeriods"))
                } else {
                    (firstDestination.has("name") &&
                            firstDestination.has("code"))
                }
            }
        }
        return false
    }

    private fun saveToDatabase() {
        params["DB_DYNAMIC_RESOURCE_VERSION"] = resourcesVersion
        // The saves are nested: the bulk save starts only in the first store's callback. Success
        // and the latch release happen only in the inner callback, so doWork waits until it fires.
        RecordStore.save(params) {
            BulkRecordStore.save(params) {
                result[0] = Result.success()
                countDownLatchDb.countDown()
                it?.forEach { rowId ->
                    ResourceCodec.checkInsertResult(rowId)
                }
            }
            it?.forEach { rowId ->
                ResourceCodec.checkInsertResult(rowId)
            }
        }
    }

    private fun parseBookingData(data: String) {
        // A missing data, booking or mindexa level throws, and the caller turns that into failure.
        val mIndexa = JSONObject(data)
            .getJSONObject("data")
            .getJSONObject("booking")
            .getJSONObject("mindexa")
        if (mIndexa.has("labels")) {
            val labels = mIndexa.getJSONObject("labels").toString()
            params["labels"] = labels
        }
        if (mIndexa.has("siteParam")) {
            val parameters = mIndexa.getJSONObject("siteParam").toString()
            // The section read is siteParam, but it is stored under the key siteParams.
            params["siteParams"] = parameters
        }
    }

    private fun convertAirportList(json: String): JSONObject {
        val arr = JSONArray(json)
        val airportListObject = JSONObject()
        val listAirport = JSONArray()
        for (i in 0 until arr.length()) {
            val jsonObj = JSONObject()
            // Each element is an array whose index 0 is the code and index 1 is the name, so [c,
            // n] becomes {"name": n, "code": c}.
            jsonObj.put("name", (arr.get(i) as JSONArray).get(1))
            jsonObj.put("code", (arr.get(i) as JSONArray).get(0))
            listAirport.put(jsonObj)
        }
        // The list is wrapped as {"array": [...]}, which is the form stored under airportList.
        airportListObject.put("array", listAirport)
        return airportListObject
    }

    private fun requestGlobalList(context: Context) {
        val map = mutableMapOf("resType" to "globalList")
        var reqTag = "DYNAMIC_AIRPORT_LIST_REQ"
        map["listName"] = "SL_SITE_LANGUAGE_AIRPORT_DESCRIPTION"
        // Route restriction changes both the list name and the tag, so the response is handled by
        // the routes branch instead.
        if (AppConfig.getParameter("routeRestriction").toBoolean()) {
            map["listName"] = "SITE_AIRPORT_ROUTES"
            reqTag = "DYNAMIC_ROUTES_REQ"
        }
        RequestHelper.requestHttpGet(
            mapOf(
                RequestHelper.ParamKey.URL to buildUrl(context, map),
                RequestHelper.ParamKey.METHOD to "GET",
                RequestHelper.ParamKey.TYPE to "FORM",
                RequestHelper.ParamKey.REQ_TAG to reqTag
            ), this
        )
    }
}
