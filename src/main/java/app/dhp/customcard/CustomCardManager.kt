package app.dhp.customcard

import android.content.Context
import androidx.core.content.edit
import androidx.core.net.toUri
import app.booking.DxRequestClient
import app.booking.UrlBuilder
import app.booking.model.PriceModel
import app.booking.model.SearchData
import app.config2.AppConfig
import app.dhp.DhpCustomCardObject
import app.ext.toBooleanOrDefault
import app.ext.toBooleanOrFalse
import app.ext.toIntOrZero
import settings.AppSettings as LocaleHelper
import preferences.AppPreferences
import app.screen2.ScreenItem
import app.storage.bridge.RecordStore
import app.trip4.TripObject
import com.dalrotia.mdp.dhpPage.dynamicviewbuilder.CustomCardDataFetchService
import com.dalrotia.mdp.dhpPage.dynamicviewbuilder.DHPLowFareService
import com.dalrotia.mdp.dhpPage.dynamicviewbuilder.NearbyPartnerDataFetchService

/**
 * Singleton state shared by all runs; fetchCustomCards is synchronized, and the completion
 * callbacks that arrive later update these counters under the same lock in onFetchStep.
 */
object CustomCardManager {

    // region State

    /** Total number of async tasks expected to complete before results are delivered. */
    internal var pendingTotal: Int = 0

    /** Number of async tasks that have completed so far. */
    internal var completedCount: Int = 0

    /** Storage keys of the custom cards requested in the current run; cleared after each full run. */
    val pendingCardIds: HashSet<String> = HashSet()

    // endregion

    // region Public API

    /**
     * Assembles the URL for fetching a custom card.
     *
     * @param context The context used to read config properties and override parameters.
     * @param action  The base action URL string to which query parameters are appended.
     * @return The fully assembled URL string with language, transaction, site, and authentication params.
     */
    internal fun buildCardUrl(context: Context, action: String): String {
        return action.toUri().buildUpon()
                .appendQueryParameter("LANGUAGE", LocaleHelper.getLanguageCode())
                .appendQueryParameter("UI_EMBEDDED_TRANSACTION", "MGetMobileAppCustomCardAction")
                .appendQueryParameter("SITE", DxRequestClient.instance.getConfigProperty(context, "SITE_CODE"))
                .appendQueryParameter("ENC", AppPreferences.preferences.getString("ENC", "") ?: "")
                .appendQueryParameter("ENCT", AppPreferences.preferences.getString("ENCT", "") ?: "")
                .appendQueryParameter("result", "json")
                .appendQueryParameter("EXTERNAL_ID", UrlBuilder.getOverrideParams(context)["EXTERNAL_ID"] as String? ?: "")
                .build().toString()
    }

    /**
     * Loads the rule-engine entries and builds one card per entry (custom cards, push-notification
     * card, recent searches and upcoming trips).
     *
     * Results are added incrementally as each step finishes. [callback] is called only after
     * [completedCount] reaches [pendingTotal], which is set to the number of rule-engine entries.
     *
     * @param context  Context used to build URLs and start the fetch services; custom cards are
     *                 skipped when it is null.
     * @param callback Called with the merged list of [ScreenItem] when all steps complete.
     */
    @Synchronized
    fun fetchCustomCards(response: ByteArray? = null, context: Context? = null, callback: (List<ScreenItem>) -> Unit) {

        // Every step appends to this one list, and the same list instance is passed to callback,
        // so callers see whatever had been added by the time the last step completed.
        val results: ArrayList<ScreenItem> = arrayListOf()
        SearchCardUtils.loadFilteredResults { ruleEngineObject ->

            lateinit var upcomingTrip: ScreenItem
            lateinit var recentSearches: ScreenItem
            var pushNotification = ScreenItem("stack")
            // Each rule-engine entry must lead to exactly one onFetchStep call, or callback never
            // fires. With an empty list no step runs, so callback is called directly.
            synchronized(CustomCardManager) {
                pendingTotal = ruleEngineObject.list.size
                completedCount = 0
            }
            if (ruleEngineObject.list.isEmpty()) {
                callback(results)
            }

            // One counter is shared by all card kinds, so the order of entries sets display
            // priority. For example, entries custom, recentSearch, upcomingTrip get 1, 2 and 3.
            var priority = 1
            for (rule in ruleEngineObject.list) {
                when (rule.name) {
                    "custom" ->
                        if (AppConfig.getParameter("customCard").toBoolean() && rule.dataUrl.isNotEmpty() && context != null) {
                            // The custom and pushNotification entries share the same "stack" item,
                            // so only the first of them to run assigns its priority.
                            if (isIndexUnset(pushNotification)) {
                                pushNotification.priority = priority++
                            }

                            var dataUrl = rule.dataUrl
                            if (dataUrl.contains("Override.action?", ignoreCase = true)) {
                                // Splitting on every "?" means url[0] is the base action and
                                // url[1] is the first query segment. For "a?b?c", url.size is 3.
                                val url = dataUrl.split("?")
                                val uri = dataUrl.toUri()
                                val pre = uri.getQueryParameter("ENC")
                                // A missing ENC parameter counts as not pre-authenticated.
                                // Otherwise the value is parsed with a false default.
                                val isPreAuthenticated = when(pre) {
                                    null -> false
                                    else -> { pre.toBooleanOrDefault(false) }
                                }
                                // && binds tighter than ||, so this reads (more than one "?" and
                                // ENC=true in the first segment) or isPreAuthenticated.
                                if (url.size > 2 && url[1].contains("ENC=true", ignoreCase = true) || isPreAuthenticated) {
                                    // The original query is dropped here and replaced by the
                                    // parameters that buildCardUrl appends.
                                    dataUrl = buildCardUrl(context, url[0])
                                }
                            }
                            val baseFactMap = SearchCardUtils.getStoredValues(rule.basefacts)
                            // The key is recorded so that removeStaleCardIds keeps this card's
                            // cache entry after the run.
                            val customCardKeyForStorage = SearchCardUtils.cacheKey(rule.id, dataUrl)
                            pendingCardIds.add(customCardKeyForStorage)
                            loadOrFetchCustomCard(pushNotification, customCardKeyForStorage, dataUrl, baseFactMap, context, rule.name) {
                                if (pushNotification.hasData()) {
                                    // only one stack card is kept in the results
                                    val index = results.indexOfFirst { it.type == "stack" }
                                    // Removing any existing stack item before re-adding it
                                    // prevents duplicates when custom and push entries both fill
                                    // the shared item.
                                    if (index != -1) results.removeAt(index)
                                    results.add(pushNotification)
                                }
                                // Runs once per custom entry, whether or not any data was found.
                                onFetchStep { callback(results) }
                            }

                        } else {
                            // The step still counts as done when the custom card is disabled, has
                            // no URL or has no context, so the total can be reached.
                            onFetchStep { callback(results) }
                        }
                    "pushNotification" -> {
                        // Returns the advanced priority, because Kotlin passes the Int by value.
                        priority = handlePushNotification(context, pushNotification, priority, rule, results, callback)
                    }

                    "recentSearch" -> {
                        recentSearches = ScreenItem("list")
                        if (isIndexUnset(recentSearches)) {
                            recentSearches.priority = priority++
                        }
                        loadRecentSearches(recentSearches, context) {
                            if (recentSearches.hasData()) {
                                results.add(recentSearches)
                            }
                            onFetchStep { callback(results) }
                        }
                    }
                    "upcomingTrip" -> {
                        upcomingTrip = ScreenItem("carousel")
                        if (isIndexUnset(upcomingTrip)) {
                            upcomingTrip.priority = priority++
                        }
                        // The priority is passed after it has been incremented, so the trip view
                        // gets the next free value rather than this item's own priority.
                        loadUpcomingTrips(priority, upcomingTrip) {
                            if (upcomingTrip.hasViewsData()) {
                                results.add(upcomingTrip)
                            }
                            onFetchStep { callback(results) }
                        }
                    }
                    else ->
                        onFetchStep { callback(results) }
                }
            }
        }

    }

    /**
     * Loads cached custom-card data for [customCardKey]. If cached data exists and is not expired
     * it is handled by [handleCustomCardData], which signals [callback] when done. If the cache is
     * missing or expired, [callback] is signalled immediately and a background fetch is started via
     * [fetchCustomCardData].
     *
     * @param customCardList   The [ScreenItem] to populate with cached card objects.
     * @param customCardKey    The storage key used to look up the cached card data.
     * @param dataUrl          The remote URL from which fresh data can be downloaded if needed.
     * @param baseFactMap      Base facts compared against the cached data and passed to the fetch.
     * @param context          Context used to start the background fetch services.
     * @param cardType         The type of the card being loaded.
     * @param callback         Invoked once the cached data was handled or the fetch was started.
     */
    fun loadOrFetchCustomCard(customCardList: ScreenItem, customCardKey: String, dataUrl: String, baseFactMap: Map<String, String>, context: Context, cardType: String, callback: () -> Unit) {
            RecordStore.getValue(customCardKey) { it: String? ->
                if (it != null) {
                    // The same config value is treated as milliseconds when compared against the
                    // nearby-partner request time below.
                    val refreshInterval = AppConfig.getParameter("customCardRefreshInterval").toLong()
                    val isCacheExpired = SearchCardUtils.isCacheExpired(it, dataUrl, baseFactMap, refreshInterval)
                    if (!isCacheExpired) {
                        handleCustomCardData(customCardList, context, cardType, it) {
                            callback()
                        }
                    }
                    else {
                        // On a cache miss or expiry the step completes straight away with no data.
                        // The fetch then runs in the background and does not update this run's
                        // results.
                        callback()
                        fetchCustomCardData(customCardKey, dataUrl, baseFactMap, context, cardType)
                    }

                } else {
                    callback()
                    fetchCustomCardData(customCardKey, dataUrl, baseFactMap, context, cardType)
                }
            }
        }

    fun fetchCustomCardData(customCardKeyForStorage: String, dataUrl: String, baseFactMap: Map<String, String>, context: Context, cardType: String) {
        // The cast needs the runtime map to be a HashMap and throws if it is not.
        CustomCardDataFetchService.start(dataUrl , customCardKeyForStorage, baseFactMap as HashMap<String, String>, context, cardType)
    }

    /**
     * Returns `true` when [dynamicView] has not yet been assigned a priority (indicated by -1).
     *
     * @param dynamicView A [ScreenItem] whose priority may or may not have been set.
     * @return `true` if the item's priority is still unset; `false` otherwise.
     */
    fun isIndexUnset(dynamicView: ScreenItem): Boolean = dynamicView.priority == -1

    /**
     * Increments the completed-task counter and checks whether all pending tasks have finished.
     * When [completedCount] reaches [pendingTotal]:
     * 1. Both counters are reset to 0 for the next refresh cycle.
     * 2. Stale custom-card cache keys are purged from [RecordStore].
     * 3. [callback] is called to signal that the full set of data is ready.
     *
     * @param callback Callback invoked once all expected steps have completed.
     */
    @Synchronized
    fun onFetchStep(callback: () -> Unit) {
        // Every step increments this counter. The reset below keeps a later run from starting at a
        // stale count.
        completedCount++
        if (completedCount == pendingTotal) {
            completedCount = 0
            pendingTotal = 0
            // Stale keys are purged only after every step has registered its key in
            // pendingCardIds, so cards in use this run are never deleted.
            removeStaleCardIds()
            callback()
        }
    }

    /**
     * Removes all cached custom-card entries whose keys are no longer present in
     * [pendingCardIds], indicating that those cards were not part of the most recent rule-engine
     * response.
     */
    fun removeStaleCardIds() {
        // Keys are read from the "storedDHPCustomCard" set. A missing set means nothing is
        // deleted.
        val storedKeys = AppPreferences.preferences.getStringSet("storedDHPCustomCard", HashSet()) ?: HashSet()
        for (storedID in storedKeys) {
            if (!pendingCardIds.contains(storedID)) {
                RecordStore.deleteKey(storedID) { }
            }
        }
        // The set is cleared so the next run starts collecting keys from empty.
        pendingCardIds.clear()
    }

    /**
     * Adds the cached custom cards from [data] that are currently active to [customCardList].
     * For the first active "maps" card with a URL, the nearby partner data fetch is started
     * depending on the time of the last nearby partner request.
     */
    fun handleCustomCardData(customCardList: ScreenItem, context: Context, cardType: String, data: String, callback: () -> Unit) {
        // Cards are filtered against a single current time per call.
        val activeCards = SearchCardUtils.parseCustomCards(data).filter {
            SearchCardUtils.isWithinValidity(it, System.currentTimeMillis())
        }
        for (card in activeCards) {
            if (card.type != "maps" || card.url.isEmpty()) {
                continue
            }
            val lastRequestTime = AppPreferences.preferences.getLong("NEARBY_PARTNER_DATA", 0L)
            // A fetch starts when no request has been recorded yet, or once the refresh interval
            // has passed since the last request.
            if (lastRequestTime == 0L || lastRequestTime + AppConfig.getParameter("customCardRefreshInterval").toLong() <= System.currentTimeMillis()) {
                NearbyPartnerDataFetchService.companion.enqueue(card.url, context, cardType)
            }
            // Only the first "maps" card with a URL is considered, whether or not it triggered a
            // fetch.
            break
        }
        if (activeCards.isNotEmpty()) {
            if (customCardList.data == null) {
                customCardList.data = activeCards
            } else {
                // This cast assumes the existing list is a mutable ArrayList. Active cards from
                // several entries are appended in order.
                val existingCards = customCardList.data as ArrayList<DhpCustomCardObject>
                existingCards.addAll(activeCards)
                customCardList.data = existingCards
            }
        }
        callback()
    }

    // endregion

    // region Private Helpers

    internal fun handlePushNotification(context: Context?, pushNotification: ScreenItem, priority: Int, obj: RuleEngineOutputData, list: ArrayList<ScreenItem>, callback: Function1<List<ScreenItem>, Unit>): Int {
        //Handle Push Notification
        val urlFromPush = AppPreferences.preferences.getString("PUSH_NOTIFICATION_CUSTOM_CARD_URL", "") ?: ""
        // With no stored expiry, or one that is not numeric, the push card counts as expired.
        var expired = true
        val expiry = AppPreferences.preferences.getString("PUSH_NOTIFICATION_CUSTOM_CARD_EXPIRY", "") ?: ""
        val parsedExpiry = expiry.toLongOrNull()
        if (parsedExpiry != null) {
            // An expiry in the past clears both push preferences. commit = true writes them before
            // returning.
            if (System.currentTimeMillis() <= parsedExpiry) expired = false
            else AppPreferences.preferences.edit(commit = true) { putString("PUSH_NOTIFICATION_CUSTOM_CARD_URL", "");  putString("PUSH_NOTIFICATION_CUSTOM_CARD_EXPIRY", "")}
        }


        return if (AppConfig.getParameter("customCard").toBoolean() && urlFromPush.isNotEmpty() && context != null && !expired) {

            var priority1 = priority
            if (isIndexUnset(pushNotification)) {
                pushNotification.priority = priority1++
            }
            val baseFactMap = SearchCardUtils.getStoredValues(obj.basefacts)
            val customCardKeyForStorage = SearchCardUtils.cacheKey(obj.id, urlFromPush)
            pendingCardIds.add(customCardKeyForStorage)
            // AddSearchTask receives this run's results list and callback.
            loadOrFetchCustomCard(pushNotification, customCardKeyForStorage, urlFromPush, baseFactMap, context, obj.name, AddSearchTask(pushNotification, list, callback))
            priority1
        } else {
            // Even when no push card is shown, the entry still counts as one completed step.
            onFetchStep(DeliverResultTask(callback, list))
            priority
        }
    }

    /**
     * Starts a low-fare request for every search that is not of type "M", passing the number
     * of such searches along.
     */
    private fun requestLowFares(searches: ArrayList<SearchData>, context: Context?) {
        // This count is passed with every request, so each request knows how many non-"M" requests
        // were started in the batch.
        val lowFareSearches = searches.filter { it.calendarData.tripType != "M" }
        for (search in searches) {
            if (search.calendarData.tripType != "M" && context != null) {
                DHPLowFareService.start(search, context, lowFareSearches.size)
            }
        }
    }

    /**
     * When recent instant search is enabled, either requests new low fares (once the refresh
     * interval in minutes has passed since the last request) or loads the stored latest fares.
     */
    internal fun loadLowFares(searches: ArrayList<SearchData>, context: Context?, callback: (ArrayList<LinkedHashMap<String, PriceModel>>?) -> Unit) {
        if (AppConfig.getParameter("enableRecentInstantSearch").toBooleanOrFalse()) {
            // The interval is configured in minutes: 15 gives 15 * 60000 = 900000 ms. A missing or
            // zero value makes the check always pass, so fares are requested on every call.
            if (System.currentTimeMillis() - AppPreferences.preferences.getLong("LOW_FARE_REQUEST_TIME_DHP", 0L)
                    >= AppConfig.getParameter("recentFaresRefreshInterval").toIntOrZero() * 60000) {
                requestLowFares(searches, context)
                // Null means no fares yet. Newly requested fares are not delivered through this
                // callback.
                callback(null)
            } else {
                SearchCardUtils.loadStoredMap("DHP_LATEST_FARE", LoadLowFareTask(callback))
            }
        } else {
            callback(null)
        }
    }

    /**
     * Loads the list of recent searches via [SearchCardUtils.loadRecentSearches], which populates
     * [recentList] and then invokes [callback].
     *
     * @param recentList The [ScreenItem] to populate with recent-search card objects.
     * @param callback   Callback completed after the recent-search list has been loaded.
     */
    fun loadRecentSearches(recentList: ScreenItem, context: Context?, callback: () -> Unit) {
        SearchCardUtils.loadRecentSearches(SearchListHandler(context, callback, recentList))
    }

    fun loadUpcomingTrips(priority: Int, dhpCarousel: ScreenItem, callback: () -> Unit) {
        // The carousel and priority are handed to JsonHandler, which reads the stored
        // "DB_TRIPLIST" value.
        RecordStore.getValue("DB_TRIPLIST", JsonHandler(priority, dhpCarousel, callback))
    }

    //endregion

    /**
     * Adds the first trip of [tripList] to [dhpCarousel] and invokes [callback].
     * Only the first entry is added, so that the carousel contains a maximum of one item.
     *
     * @param dhpCarousel The [ScreenItem] carousel to populate.
     * @param tripList    List of [TripObject]s returned from storage; only the first one is used.
     * @param callback    Signalled once the trip has been added.
     */
    fun addTripToCarousel(priority: Int, dhpCarousel: ScreenItem, tripList: List<TripObject>, callback: () -> Unit) {
        // An empty trip list adds nothing, but callback still runs so the step is counted.
        if (!tripList.isEmpty()) {
            // Keeping Only One entry So that Adding single item is fine
            dhpCarousel.setViewData(priority, tripList[0])
        }
        callback()
    }
}
