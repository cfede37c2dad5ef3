/*
 * Turns a JSON payload of custom cards into DhpCustomCardObject instances. parseDeals unwraps the
 * "cardContent" text with parseCardArray, filters each element through isValidDeal and builds a
 * card with parseDeal. parseDeal reads the display fields, sets the display window through
 * setDisplayTimes and, for a "bookaflight" action, builds a DealObject with parseSearchParams.
 * parseSearchParams gathers the params into a key/value map, and resolveDates fills missing date
 * bounds from it before applyDatesAndDays stores them. Parse failures are logged, and a failing
 * card is dropped without stopping the rest.
 */
package app.customcard.parse

import app.dhp.DealObject
import app.dhp.DhpCustomCardObject
import app.ext.toIntOrZero
import logging.Logger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object DealCardParser {
    /**
     * Each of these keys is matched against the "key" field of an element in the action's params
     * array.
     */
    private val keyCabin = "cabinClass"
    private val keyOriginLocationCode = "originLocationCode"
    private val keyDestinationLocationCode = "destinationLocationCode"
    private val keyRequestParams = "requestParams"
    private val keyDepartureStart = "departureStart"
    private val keyDepartureEnd = "departureEnd"
    private val keyReturnStart = "returnStart"
    private val keyReturnEnd = "returnEnd"
    private val keyReturnWithinDays = "returnWithinDays"
    private val keyReturnAfterDays = "returnAfterDays"
    private val keyTripTypes = "tripTypes"
    private val keyTravelStart = "travelStart"
    private val keyTravelEnd = "travelEnd"
    private val keyMarketManagementUrl = "marketManagementUrl"
    private val keyMinADTPaxCount = "minAdtPaxCount"
    private val keyMaxTotalPaxCount = "maxTotalPaxCount"

    /**
     * Unlike the other keys, this one is read directly from the action object, not from the params
     * array.
     */
    private val keyUrl = "customLink"

    fun parseDeal(deal: JSONObject, cardType: String): DhpCustomCardObject {
        val display = deal.getJSONObject("display")
        val title = display.getString("title")
        val dealId = display.getString("cardId")
        val advUrl = display.getString("banner")
        // Priority arrives as a string. Non-numeric text throws NumberFormatException, which
        // parseDeals catches, and that discards only this card.
        val priority = display.getString("priority").toInt()
        val message = display.getString("primaryMessage")
        val dealDetailCTA = display.optString("primaryButton")
        val advCloseButtonText = display.optString("dismissButton")

        var dealObject = DhpCustomCardObject(
            advUrl,
            message,
            null,
            dealDetailCTA,
            advCloseButtonText,
            title,
            priority,
            null,
            null,
            dealId,
            0L, 0L, "", 0, cardType
        )

        // Sets displayStartTime and displayEndTime, each -1 when its text is missing or
        // unparseable.
        setDisplayTimes(display, dealObject)

        // The action is optional, and an action without pageId leaves dealAction untouched. Any
        // pageId other than the four named here is stored but adds nothing else.
        if (deal.has("action")) {
            val action = deal.getJSONObject("action")
            if (action.has("pageId")) {
                dealObject.dealAction = action.getString("pageId")
                if (dealObject.dealAction == "bookaflight") {
                    // This is null when the action has no params or an empty params array.
                    dealObject.dealObject = parseSearchParams(action)
                } else if (dealObject.dealAction == "webview" || dealObject.dealAction == "browser" || dealObject.dealAction == "maps") {
                    if (action.has(keyUrl)) {
                        val urlString = action.optString(keyUrl)
                        dealObject.dealCustomLink = urlString
                    }
                }
            }
        }
        return dealObject
    }

    /**
     * A params element that is not an object makes getJSONObject throw. The exception escapes to
     * parseDeals, which drops the whole card.
     */
    fun parseSearchParams(action: JSONObject): DealObject? {
        if (action.has("params")) {
            val paramsArray = action.optJSONArray("params")
            if (paramsArray != null && paramsArray.length() > 0) {
                val dealObject = DealObject()
                // Holds every param's value text by key, and a repeated key overwrites the earlier
                // value. resolveDates reads the date and day keys only from this map.
                val map = HashMap<String, String>()
                for (i in 0 until paramsArray.length()) {
                    val jParam = paramsArray.getJSONObject(i)
                    val key = jParam.getString("key")
                    var value = jParam.getString("value")
                    map[key] = value
                    // A non-empty string or array restricts the cabins. getStringList drops empty
                    // items, so an empty string or an array of empty strings hides cabin selection
                    // instead.
                    if (key == keyCabin) {
                        val restrictedCabins = getStringList(jParam, "value")
                        if (restrictedCabins.isNotEmpty()) {
                            dealObject.cabinClasses = restrictedCabins
                        } else {
                            dealObject.setHideCabinClass(true)
                        }
                    }
                    if (key == keyOriginLocationCode) {
                        dealObject.originLocationCode = value
                    }
                    if (key == keyDestinationLocationCode) {
                        dealObject.destinationLocationCode = value
                    }
                    // The list is stored even when it is empty.
                    if (key == keyTripTypes) {
                        val tripTypes = getStringList(jParam, "value")
                        dealObject.tripTypes = tripTypes
                    }

                    if (key == keyRequestParams) {
                        // The value holds a JSON object of string pairs
                        val tempMap = JSONObject(value).toMap()
                        dealObject.setRequestParams(tempMap)
                    }

                    if (key == keyMarketManagementUrl) {
                    }

                    if (key == keyMinADTPaxCount) {
                        // Non-numeric text throws NumberFormatException here, which also drops the
                        // card.
                        dealObject.setMinAdtPaxCount(value.toInt())
                    }
                    if (key == keyMaxTotalPaxCount) {
                        dealObject.setMaxTotalPaxCount(value.toInt())
                    }
                }
                // Date problems are only logged, so the DealObject is still returned with whatever
                // fields were already set.
                try {
                    resolveDates(dealObject, map)
                } catch (e: Exception) {
                    Logger.logError(e.toString())
                }
                return dealObject
            }
        }
        return null
    }

    /**
     * Builds four bounds from their own keys and fills gaps in order: first from travelStart and
     * travelEnd, then from each other. For example, if only departureStart and returnEnd are
     * given, departureEnd becomes returnEnd and returnStart becomes departureStart.
     */
    private fun resolveDates(dealObject: DealObject, map: Map<String, String>) {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.ENGLISH)
        var departureStartDate: Date? =
            if (map.containsKey(keyDepartureStart)) parseDate(sdf, map[keyDepartureStart]) else null
        var departureEndDate: Date? =
            if (map.containsKey(keyDepartureEnd)) parseDate(sdf, map[keyDepartureEnd]) else null
        var returnStartDate: Date? =
            if (map.containsKey(keyReturnStart)) parseDate(sdf, map[keyReturnStart]) else null
        var returnEndDate: Date? =
            if (map.containsKey(keyReturnEnd)) parseDate(sdf, map[keyReturnEnd]) else null
        if (departureStartDate == null || returnStartDate == null) {
            // travelStart fills only the start bound that is missing. If it fails to parse, both
            // stay as they were.
            if (map.containsKey(keyTravelStart)) {
                val startDate = parseDate(sdf, map[keyTravelStart])
                departureStartDate = departureStartDate ?: startDate
                returnStartDate = returnStartDate ?: startDate
            }
        }
        if (departureEndDate == null || returnEndDate == null) {
            if (map.containsKey(keyTravelEnd)) {
                val endDate = parseDate(sdf, map[keyTravelEnd])
                departureEndDate = departureEndDate ?: endDate
                returnEndDate = returnEndDate ?: endDate
            }
        }
        // Once both outer bounds are known, the inner bounds default to them.
        if (departureStartDate != null && returnEndDate != null) {
            departureEndDate = departureEndDate ?: returnEndDate
            returnStartDate = returnStartDate ?: departureStartDate
        }

        // If any bound is still missing, travelStart is cleared and no day counts are applied.
        // travelEnd and the other fields keep their earlier values.
        if (departureStartDate == null || departureEndDate == null || returnStartDate == null || returnEndDate == null) {
           dealObject.travelStart = null
        } else {
            applyDatesAndDays(
                dealObject,
                map,
                departureStartDate,
                departureEndDate,
                returnStartDate,
                returnEndDate,
                sdf
            )
        }
    }

    private fun applyDatesAndDays(
        dealObject: DealObject,
        map: Map<String, String>,
        departureStartDate: Date,
        departureEndDate: Date,
        returnStartDate: Date,
        returnEndDate: Date,
        sdf: SimpleDateFormat
    ) {
        // cal starts at the current time, so the comparison below is against now.
        val cal = Calendar.getInstance()
        // A start date in the past is moved to the beginning of today
        dealObject.travelStart = if (departureStartDate.before(cal.time)) {
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            cal[Calendar.MILLISECOND] = 0
            cal.time
        } else {
            departureStartDate
        }

        // The end comes from the return window, not from the departure window.
        dealObject.travelEnd = returnEndDate

        // Check if travelEnd has passed current date. If it has passed, set validCustomDates as false
        if (dealObject.travelEnd != null && dealObject.travelEnd!!.time < System.currentTimeMillis()) {
            // This is the only place the flag is written, so a still-valid range keeps whatever
            // value DealObject already holds.
            dealObject.validCustomDates = false
        }

        if (map.containsKey(keyReturnWithinDays)) {
            val strReturnWithinDays = map[keyReturnWithinDays]!!
            var returnWithinDays = strReturnWithinDays.toIntOrZero()
            if (returnWithinDays == 0) {
                // Zero means the whole span from travel start to return end, in days
                returnWithinDays =
                    ((returnEndDate.time - dealObject.travelStart!!.time) / (24 * 3600 * 1000)).toInt()
            }
            dealObject.setReturnWithinDays(returnWithinDays)
        }
        if (map.containsKey(keyReturnAfterDays)) {
            val strReturnAfterDays = map[keyReturnAfterDays]!!
            // Unlike returnWithinDays, a zero here is stored as is, with no fallback.
            dealObject.setReturnAfterDays(strReturnAfterDays.toIntOrZero())
        }
    }

    /**
     * Never throws. A malformed wrapper yields an empty list, while a failure partway through
     * keeps the cards already added.
     */
    fun parseDeals(data: String, cardType: String): List<DhpCustomCardObject> {
        val deals = ArrayList<DhpCustomCardObject>()
        try {
            val cardArray = parseCardArray(data)
            for (i in 0 until cardArray.length()) {
                // A non-object element throws here, outside the inner try, and ends the loop for
                // all remaining cards.
                val deal = cardArray.getJSONObject(i)
                // isValidDeal only guards the required display fields. parseDeal can still throw
                // on priority or params, and that skips only this card.
                if (isValidDeal(deal)) {
                    try {
                        val dealObj = parseDeal(deal, cardType)
                        deals.add(dealObj)
                    } catch (e: Exception) {
                        Logger.logError(e.toString())
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logError(e.toString())
        }
        return deals
    }

    /**
     * Tries the full timestamp pattern first, then a date-only pattern, which gives midnight in
     * the formatter's time zone. Returns null for null text or when both patterns fail.
     */
    fun parseDate(sdf: SimpleDateFormat, dateText: String?): Date? {
        var date: Date? = null
        if (dateText != null) {
            try {
                date = sdf.parse(dateText)
            } catch (e1: ParseException) {
                // A new formatter is created on each fallback, and the caller's sdf is left
                // unchanged.
                val sdf1 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                try {
                    date = sdf1.parse(dateText)
                } catch (e2: ParseException) {
                    Logger.logError("Date Parse Issue :" + e2)
                }
            }
        }
        return date
    }

    /**
     * "cardContent" holds the array as JSON text, so it is parsed a second time. A missing key or
     * non-array text throws JSONException to the caller.
     */
    fun parseCardArray(dealCardJson: String): JSONArray {
        val wrapperJson = JSONObject(dealCardJson)
        val jsonData = wrapperJson.getString("cardContent")
        return JSONArray(jsonData)
    }

    /**
     * optString gives "" for a missing key, which leaves the -1 marker. The pattern expects hours
     * and minutes with no colon, followed by a zone offset.
     */
    fun setDisplayTimes(display: JSONObject, customCardObject: DhpCustomCardObject) {
        val startTime = display.optString("dealStartTime")
        val endTime = display.optString("dealEndTime")
        val sdf = SimpleDateFormat("yyyy-MM-dd HHmm Z", Locale.ENGLISH)
        var strtTime: Long = -1
        var endTimeMillis: Long = -1
        try {
            strtTime = if (startTime.isNotEmpty()) sdf.parse(startTime).time else -1
        } catch (e: ParseException) {
            Logger.logException(e)
        }
        try {
            if (endTime.isNotEmpty()) {
                endTimeMillis = sdf.parse(endTime).time
            }
        } catch (e: ParseException) {
            Logger.logException(e)
        }
        customCardObject.displayStartTime = strtTime
        customCardObject.displayEndTime = endTimeMillis
    }

    /**
     * Requires display, title, cardId, banner and primaryMessage to be present and non-empty.
     * Priority and action are not checked here, so parseDeal can still fail.
     */
    fun isValidDeal(deal: JSONObject): Boolean {
        try {
            val display = deal.getJSONObject("display")
            val title = display.getString("title")
            val dealId = display.getString("cardId")
            val advUrl = display.getString("banner")
            val bodyText = display.getString("primaryMessage")
            val isValid = title.isNotEmpty() && advUrl.isNotEmpty() && bodyText.isNotEmpty() && dealId.isNotEmpty()

            return isValid
        } catch (e: JSONException) {
            Logger.logException(e)
        }
        return false
    }

    /**
     * An empty array counts as valid. Only the element types and empty objects are checked, not
     * the display fields.
     */
    fun isValidCardJson(json: String): Boolean {
        try {
            val cardArray = parseCardArray(json)
            for (i in 0 until cardArray.length()) {
                // A non-object element makes the whole payload invalid.
                val deal = cardArray.get(i) as? JSONObject ?: return false
                // An element that is an object but has no keys also rejects the whole payload.
                if (deal.length() == 0) return false
            }
            return true
        } catch (e: JSONException) {
            Logger.logException(e)
            return false
        }
    }

    /**
     * Accepts either an array or a single string and skips empty items. A value of any other type,
     * such as a number, gives an empty list.
     */
    private fun getStringList(json: JSONObject, key: String): ArrayList<String> {
        val res = arrayListOf<String>()
        // get throws JSONException for a missing key. The callers only reach this after getString
        // on the same key has succeeded.
        val value = json.get(key)
        if (value is JSONArray) {
            val tempArray = json.getJSONArray(key)
            for (i in 0 until tempArray.length()) {
                val item = tempArray.optString(i)
                if (item.isNotEmpty()) {
                    res.add(item)
                }
            }
        } else if (value is String) {
            if (value.isNotEmpty()) {
                res.add(value)
            }
        }
        return res
    }

    private fun JSONObject.toMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        // names() returns null for an empty object, which gives an empty map.
        this.names()?.let {
            for (i in 0 until it.length()) {
                val key = it.getString(i)
                val value = this[key]
                // A number, a boolean or a nested object is kept as its JSON text.
                map[key] = value.toString()
            }
        }
        return map
    }
}
