/*
 * Fetches one custom home-page card in the background and caches its response. `start` packs the
 * URL, card id, card type and basefacts map into an intent and queues it. `onHandleWork` sends the
 * map as a JSON POST body and tucks id, URL and map into the body params. The request helper hands
 * those params back in its callbacks, so `cacheCard` can rebuild the card's identity. A card is
 * stored only when the response is valid and its id, URL and basefacts are all non-empty.
 */
package com.dalrotia.mdp.dhpPage.dynamicviewbuilder

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import app.customcard.parse.DealCardParser
import app.dhp.customcard.HomePageDataManager
import logging.Logger
import app.network.RequestHelper
import app.network.RequestListener
import org.json.JSONObject
import preferences.AppPreferences
import app.storage.bridge.RecordStore

internal class CustomCardDataFetchService : JobIntentService(), RequestListener {

    companion object {
        /**
         * `map` may be null; `onHandleWork` then falls back to an empty map, and `cacheCard` later
         * skips caching because basefacts is empty.
         */
        fun start(url: String, cardIdToReturn: String, map: HashMap<String, String>?, context: Context, cardType: String) {
            val intent = Intent(context, CustomCardDataFetchService::class.java)
            intent.apply {
                putExtra("basefactsMap", map)
                putExtra("url", url)
                putExtra("id", cardIdToReturn)
                putExtra("cardType", cardType)
            }
            // Every card request is queued under job id 777, so all cards share one work queue.
            JobIntentService.enqueueWork(context, CustomCardDataFetchService::class.java, 777, intent)
        }
    }

    override fun onHandleWork(intent: Intent) {
        val map = when {
            intent.getSerializableExtra("basefactsMap") != null ->
                intent.getSerializableExtra("basefactsMap") as? HashMap<String, String> ?: hashMapOf()
            else -> hashMapOf()
        }
        val url = intent.getStringExtra("url") ?: ""
        val id = intent.getStringExtra("id") ?: ""
        val cardType = intent.getStringExtra("cardType") ?: ""

        // With no URL nothing is sent, so neither callback runs and nothing is cached.
        if (url.isNotEmpty()) {
            val jsonData = buildRequestJson(url, map)
            val cardUrl = jsonData.first
            val json = jsonData.second
            // These params are not the POST body (that is `json`); they travel with the request so
            // `cacheCard` can read id, URL and map back out of `originalRequest`.
            val bodyParams = buildCardParams(id, url, map)
            Logger.log(cardUrl)

            RequestHelper.executeRequest(
                    mapOf(
                    RequestHelper.ParamKey.TYPE to "JSON",
                    RequestHelper.ParamKey.METHOD to "POST",
                    RequestHelper.ParamKey.URL to cardUrl,
                    RequestHelper.ParamKey.JSON_PARAM to json,
                    RequestHelper.ParamKey.REQ_TAG to cardType,
                    RequestHelper.ParamKey.BODY_PARAM to bodyParams
                ),
                this
            )
        }
    }

    /**
     * The URL is returned unchanged; only the map is turned into the JSON body.
     */
    private fun buildRequestJson(url: String, map: HashMap<String, String>): Pair<String, JSONObject> {
        val json = JSONObject(map)
        return Pair(url, json)
    }

    private fun buildCardParams(id: String, url: String, map: HashMap<String, String>): Map<String, Any> {
        return mapOf(
            "CARD_ID" to id,
            "CARD_URL" to url,
            "BASEFACTS_MAP" to map
        )
    }

    /**
     * The response payload arrives through this callback, so caching starts here rather than in
     * onRequestFailure.
     */
    override fun onRequestSuccess(reqTag: String, data: String, originalRequest: Map<RequestHelper.ParamKey, Any>) {
        cacheCard(originalRequest, data, reqTag)
    }

    /**
     * `basefacts` is left out when `map` is null, and `lastUpdated` is the epoch-millis time at
     * which this JSON is built, not when the response arrived.
     */
    fun buildStorageJson(url: String, map: Map<String, String>?, data: String, cardType: String): String {
        val item = JSONObject()
            .put("url", url)
            .apply { if (map != null) put("basefacts", JSONObject(map)) }
            .put("data", data)
            .put("cardType", cardType)
            .put("lastUpdated", System.currentTimeMillis())
        return item.toString()
    }

    fun cacheCard(properties: Map<RequestHelper.ParamKey, Any>, data: String, cardType: String) {
        val bodyParams = properties[RequestHelper.ParamKey.BODY_PARAM] as Map<String, Any>
        val cardId = bodyParams["CARD_ID"] as String
        val url = bodyParams["CARD_URL"] as String
        @Suppress("UNCHECKED_CAST")
        val basefacts = bodyParams["BASEFACTS_MAP"] as Map<String, String>

        // For example, an empty basefacts map fails this check, so the response is dropped even
        // though the request succeeded.
        if (DealCardParser.isValidCardJson(data) && url.isNotEmpty() && cardId.isNotEmpty() && basefacts.isNotEmpty()) {
            val item = buildStorageJson(url, basefacts, data, cardType)

            val prefs = AppPreferences
            // Work on a copy: the set returned by SharedPreferences must not be modified in place
            val ids = prefs.getPreferences().getStringSet("storedDHPCustomCard", HashSet())?.let { HashSet(it) }
            ids?.add(cardId)
            prefs.getPreferences().edit().apply {
                putStringSet("storedDHPCustomCard", ids)
                // `commit` writes synchronously, so the id is in preferences before the record
                // itself is stored.
                commit()
            }
            // The record is keyed by card id, and the home page is re-subscribed from the lambda
            // passed along with the value.
            RecordStore.putValue(cardId, item) {
                HomePageDataManager.INSTANCE.subscribe(applicationContext)
            }
        }
    }

    /**
     * On failure the error is only logged; no id or record is written.
     */
    override fun onRequestFailure(reqTag: String, error: String, originalRequest: Map<RequestHelper.ParamKey, Any>) {
        Logger.logError(error)
    }

}
