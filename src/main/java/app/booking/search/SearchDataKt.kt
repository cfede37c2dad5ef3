/*
 * Builds and maintains the state of a flight search: a SearchData is created from a page response,
 * from saved JSON or from a deal, and is then adjusted as the user changes dates, airports,
 * cabins, passenger types, payment options and multi-city legs. Most functions change the objects
 * they receive in place, and several also return them so calls can be chained. Date changes run
 * through calculateDates or calculateOffsetDates into updateCalendarDates, which writes the
 * millisecond times and the formatted day, month, year and weekday strings, then clamps the return
 * date with clampArrivalDate. Shared state sits outside the objects: AppConfig parameters, the
 * cabin lists held by SearchConfig, the "isOffsetRouteSelected" preference written by the
 * offset-date functions and read by calculateOffsetDates, and the recent and saved searches in
 * RecordStore. Each disable records a reason string on the cabin or passenger, and an enable call
 * only undoes a disable made for the same reason.
 */
@file:JvmName("SearchDataKt")

package app.booking.search

import app.booking.model.AirportData
import app.booking.model.BoundData
import app.booking.model.CabinData
import app.booking.model.CabinObject
import app.booking.model.CalendarData
import app.booking.model.Destination
import app.booking.model.FlexibleDateData
import app.booking.model.MilesAndCashObject
import app.booking.model.MultiCityData
import app.booking.model.PaxData
import app.booking.model.PaxObject
import app.booking.model.PaymentMethodData
import app.booking.model.PaymentMode
import app.booking.model.PaymentObject
import app.booking.model.SearchData
import app.booking.model.SearchPageRes
import app.booking.model.TabViewObject
import app.booking.model.TripData
import app.cabin.model.TravelListItem
import app.config2.AppConfig
import app.regex.SearchRequest
import app.customcard.parse.FlightDataParser
import app.dhp.DealObject
import app.ext.DateFormatter.format
import app.ext.parseDate
import app.ext.DateTimeFormatter.startOfDay
import app.ext.toBoolean
import app.ext.DateTimeFormatter.toDate
import app.ext.toIntOrZero
import logging.Logger
import preferences.AppPreferences
import app.storage.bridge.RecordStore
import app.ui.util.JsonUtils.getGson
import app.ui.util.JsonUtils.toJsonObject as parseJsonObject
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Refreshes the calendar of a restored search in one of three ways. With route sale enabled, the
 * calendar is realigned in place by updateCalendarFromData. For multi-city ("M"), legs dated in
 * the past move to today. Otherwise a departure that has already passed rebuilds the default
 * calendar from the response offsets, and a future departure goes through buildCalendarData, which
 * keeps the dates unless they fall past the bookable window. Every path ends by marking the search
 * initialized.
 */
fun updateSearchDates(searchData: SearchData, res: SearchPageRes) {
    if (AppConfig.getParameter("flightRouteSaleEnabled").toBoolean()) {
        val calendarData2 = searchData.calendarData
        // The same CalendarData is both receiver and argument, so the function reads its old times
        // and writes the new ones into the same object.
        calendarData2.updateCalendarFromData(calendarData2, res.returnDayRange)
    } else if (searchData.tripData.selectedTrip.type == "M") {
        updateMultiCityDates(searchData.multiCityList)
    } else {
        // The check is against the current instant, not the start of today, so a departure set
        // earlier today already counts as past and gets a fresh default calendar.
        searchData.calendarData = if (searchData.calendarData.depTime < Calendar.getInstance().getTimeInMillis()) {
            buildDefaultCalendar(searchData.calendarData.tripType, res.departureUIOffsetDate, res.returnDayRange)
        } else {
            searchData.buildCalendarData(res.departureUIOffsetDate, res.returnDayRange)
        }
    }
    searchData.isInitialized = true
}

/**
 * Sets isDisabled on the objects returned by SearchConfig.getFavAirports() by code. A code in both
 * sets is disabled, because the disabled set is checked first, and a code in neither set keeps its
 * current flag. If the current default selection then points at a disabled entry, a new default is
 * picked with findDefaultCabinIndex using the configured default cabin class.
 */
fun SearchData.applyCabinRestrictions(disabledCabinTypes: LinkedHashSet<String>, enabledCabinTypes: LinkedHashSet<String>) {
    val cabinList = SearchConfig.getFavAirports()
    for (cabin in cabinList) {
        if (disabledCabinTypes.contains(cabin.code)) {
            cabin.isDisabled = true
        } else if (enabledCabinTypes.contains(cabin.code)) {
            cabin.isDisabled = false
        }
    }
    val cabinList2 = SearchConfig.getFavAirports()
    // The size check stops get() from failing when defaultSelection lies past the end of the list.
    // An index that is out of range is left untouched.
    if (cabinList2.size > cabinData.defaultSelection && cabinList2.get(cabinData.defaultSelection).isDisabled) {
        cabinData.defaultSelection = findDefaultCabinIndex(SearchConfig.getFavAirports(), AppConfig.getParameter("defaultCabinClass"))
    }
}

/**
 * Keeps the selected trip type the same in the trip, calendar and (when given) cabin holders, so
 * later date and segment logic that branches on the type, such as "M" or "R", sees one consistent
 * value.
 */
fun applyTabSelection(tabViewObject: TabViewObject, tripData: TripData, calendarData: CalendarData, cabinData: CabinData? = null) {
    tripData.selectedTrip = tabViewObject
    calendarData.tripType = tabViewObject.type
    cabinData?.selectedTripType = tabViewObject.type
}

/**
 * Sets the flag and returns the same SearchData instance, like the other small setters here, so
 * callers can chain updates.
 */
fun setFlexibleDatesEnabled(flexibleDatesEnabled: Boolean, searchData: SearchData): SearchData {
    searchData.flexibleDateData.isFlexibleDatesEnabled = flexibleDatesEnabled
    return searchData
}

fun setPaxCount(paxCount: Int, searchData: SearchData): SearchData {
    searchData.cabinData.setSelection(paxCount, searchData.tripData.selectedTrip.type)
    return searchData
}

fun setPayWithMilesChecked(payWithMilesChecked: Boolean, searchData: SearchData): SearchData {
    searchData.isPayWithMilesChecked = payWithMilesChecked
    return searchData
}

fun setCurrencyPrefChecked(currencyPrefChecked: Boolean, searchData: SearchData): SearchData {
    searchData.isCurrencyPrefChecked = currencyPrefChecked
    return searchData
}

/**
 * Gets the departure, return and minimum times from calculateOffsetDates and writes the first two
 * into the calendar through updateCalendarDates. Only a multi-city calendar takes minActiveDate as
 * its new minimum. The offset flag is stored last, and calculateOffsetDates reads it on the next
 * call to tell a route that used to be offset from one that never was.
 */
internal fun updateOffsetCalendar(calendarData: CalendarData, selectedFlightOffsetDays: Boolean, isFlexibleDateSelected: Boolean, returnDayRange: Int, flightOffsetDays: Int, departureTime: Long, arrivalTime: Long, minActiveDate: Long) {
    // updateOffsetCalendar passes flightOffsetDays into the parameter that calculateOffsetDates
    // calls returnDayRange. That value sets the minimum date for an offset route.
    val calculateOffsetDates = calendarData.calculateOffsetDates(selectedFlightOffsetDays, isFlexibleDateSelected, flightOffsetDays, departureTime, arrivalTime)
    calendarData.updateCalendarDates(calculateOffsetDates.first, calculateOffsetDates.second, returnDayRange)
    if (calendarData.tripType == "M") {
        calendarData.minActiveTime = minActiveDate
    }
    // apply() writes to disk in the background, but the new value is visible to getBoolean in
    // memory straight away, so a following calculateOffsetDates call sees it.
    val edit = AppPreferences.getSharedPreferences().edit()
    edit.putBoolean("isOffsetRouteSelected", selectedFlightOffsetDays)
    edit.apply()
}

/**
 * Updates this calendar for the dep→arr route. getRouteOffset supplies the offset days and whether
 * the route is restricted. calculateDates turns the picker's current times into candidate
 * departure, return and minimum calendars, and its callback, which runs before calculateDates
 * returns, hands them to updateOffsetCalendar.
 */
fun CalendarData.setOffsetDatePicker(departureCode: String, arrivalCode: String) {
    val calendarData = this
    val pair = getRouteOffset(departureCode, arrivalCode)
    val flightOffsetDays = pair.first
    val isOffsetRoute = pair.second
    val returnDayRange = AppConfig.getParameter("returnDayRange").toIntOrZero()
    calculateDates(flightOffsetDays, calendarData.depTime, calendarData.arrTime) { offsetSelected, departure, arrival, minDate ->
        updateOffsetCalendar(calendarData, isOffsetRoute, offsetSelected, returnDayRange, flightOffsetDays, departure.getTimeInMillis(), arrival.getTimeInMillis(), minDate.getTimeInMillis())
    }
}

/**
 * Stores whether the route is offset, even when it is not (false), and for an offset route raises
 * minActiveTime to the start of today plus the offset days. The minimum is only ever raised, never
 * lowered. Example: offset 3 with today starting at T gives a minimum of T+3 days, and a departure
 * at T+1 day is then earlier than that and is reset to 0L, which marks it as unselected.
 */
fun CalendarData.applyOffsetRouteDates(departureCode: String, arrivalCode: String) {
    val calendarData = this
    val pair = getRouteOffset(departureCode, arrivalCode)
    val flightOffsetDays = pair.first
    val isOffsetRoute = pair.second
    val edit = AppPreferences.getSharedPreferences().edit()
    edit.putBoolean("isOffsetRouteSelected", isOffsetRoute)
    edit.apply()
    if (isOffsetRoute) {
        val startOfDay = startOfDay(System.currentTimeMillis())
        startOfDay.add(Calendar.DATE, flightOffsetDays)
        if (calendarData.minActiveTime < startOfDay.getTimeInMillis()) {
            calendarData.minActiveTime = startOfDay.getTimeInMillis()
            if (calendarData.depTime < calendarData.minActiveTime) {
                calendarData.depTime = 0L
            }
        }
    }
}

/**
 * Builds the cabin selection from two lists. The first index is the default cabin's position in
 * cabinListJson and the fourth is the default's position in cabinCffList, each chosen by
 * findDefaultCabinIndex, which falls back to an enabled entry when the default is disabled.
 */
fun createCabinSelection(cabinListJson: ArrayList<CabinObject>, defaultCode: String, cabinCffList: ArrayList<CabinObject>, defaultCffCode: String): CabinData {
    findDefaultCabinIndex(cabinListJson, defaultCode)
    return CabinData(findDefaultCabinIndex(cabinListJson, defaultCode), "R", 0, findDefaultCabinIndex(cabinCffList, defaultCffCode), false)
}

/**
 * Turns the miles-based payment options on or off by passenger mix. Only passengers of a
 * restricted type with a count above zero count, so a restricted type with a count of 0 does not
 * block miles.
 */
fun applyMilesAndCashRestrictions(milesAndCashList: ArrayList<MilesAndCashObject>, restrictedPaxTypes: ArrayList<String>, paxList: ArrayList<PaxObject>) {
    var hasRestrictedPax = false
    for (paxObject in paxList) {
        if (restrictedPaxTypes.contains(paxObject.type) && paxObject.count > 0) {
            hasRestrictedPax = true
            break
        }
    }
    // With no restricted passenger present, every option is re-enabled and its reason cleared,
    // whatever the reason it had been disabled for.
    if (!hasRestrictedPax) {
        for (milesAndCashObject in milesAndCashList) {
            milesAndCashObject.isDisabled = false
            milesAndCashObject.reasonToDisable = ""
        }
        return
    }
    // MILES and CASH_AND_MILES are disabled with the award-flow reason, and any other payment mode
    // keeps its current state.
    for (milesAndCashObject in milesAndCashList) {
        if (milesAndCashObject.type == PaymentMode.CASH_AND_MILES || milesAndCashObject.type == PaymentMode.MILES) {
            milesAndCashObject.isDisabled = true
            milesAndCashObject.reasonToDisable = "restrictedByPaxTypeAwardFlow"
        }
    }
}

/**
 * getPaxTypeRestrictionMap maps a cabin code to the passenger types barred from it. A cabin with
 * an entry is disabled when any of those types has a count above zero and re-enabled otherwise.
 * Re-enabling only undoes a disable made for this same reason. Cabins without an entry are not
 * touched.
 */
fun applyPaxCabinRestrictions(paxList: ArrayList<PaxObject>, cabinList: ArrayList<CabinObject>) {
    val paxTypeRestrictionMap = getPaxTypeRestrictionMap()
    for (cabinObject in cabinList) {
        if (paxTypeRestrictionMap.containsKey(cabinObject.code)) {
            val paxTypesList = paxTypeRestrictionMap[cabinObject.code]
            if (paxTypesList != null) {
                if (hasRestrictedPax(paxTypesList, paxList)) {
                    cabinObject.disableCabinClass("restrictedByPaxTypeCabinClassRestriction")
                } else {
                    cabinObject.enableCabinClass("restrictedByPaxTypeCabinClassRestriction")
                }
            }
        }
    }
}

/**
 * selectedData is "code#description". flowType 4 fills the departure and any other value fills the
 * arrival. Input with fewer than two "#" parts leaves the airports unchanged, and parts after the
 * second are ignored.
 */
fun SearchData.applySelectedRoute(selectedData: String, flowType: Int): SearchData {
    val split = selectedData.split("#")
    if (split.size > 1) {
        if (flowType == 4) {
            airportData.depCode = split[0]
            airportData.depDesc = split[1]
        } else {
            airportData.arrCode = split[0]
            airportData.arrDesc = split[1]
        }
    }
    return this
}

/**
 * Makes sure the calendar fits a window that runs from today to now plus 361 days. A minimum
 * earlier than now is raised to the start of today. If either chosen date lies past the new
 * maximum, a new CalendarData is returned. Otherwise the existing, updated object is returned.
 */
fun SearchData.buildCalendarData(daysOffset: Int, returnDayRange: Int): CalendarData {
    val mCalendar = Calendar.getInstance()
    val calendarData = this.calendarData
    if (calendarData.minActiveTime < mCalendar.getTimeInMillis()) {
        calendarData.minActiveTime = startOfDay(mCalendar.timeInMillis).getTimeInMillis()
    }
    // mCalendar now holds the maximum, so the steps below count backwards from it.
    mCalendar.add(Calendar.DAY_OF_YEAR, 361)
    calendarData.maxActiveTime = mCalendar.getTimeInMillis()
    if (calendarData.depTime > calendarData.maxActiveTime || calendarData.arrTime > calendarData.maxActiveTime) {
        val monthFormat = SimpleDateFormat("MMM", Locale.getDefault())
        val dayFormat = SimpleDateFormat("dd", Locale.getDefault())
        val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
        // Example: with daysOffset 2 and returnDayRange 7, the departure becomes now+352 days and
        // the return now+359 days. Both keep the current time of day and the default time zone.
        mCalendar.add(Calendar.DATE, -daysOffset)
        mCalendar.add(Calendar.DATE, -returnDayRange)
        val depTime = mCalendar.getTimeInMillis()
        val depDate = dayFormat.format(mCalendar.getTime())
        val depMonth = monthFormat.format(mCalendar.getTime())
        val depYear = yearFormat.format(mCalendar.getTime())
        // In java.util.Calendar, 7 is DAY_OF_WEEK and 2 is LONG, so this gives the full weekday
        // name in the default locale, as the matching getDisplayName calls below do.
        val depDay = mCalendar.getDisplayName(7, 2, Locale.getDefault())
        mCalendar.add(Calendar.DATE, returnDayRange)
        val arrTime = mCalendar.getTimeInMillis()
        val arrDate = dayFormat.format(mCalendar.getTime())
        val arrMonth = monthFormat.format(mCalendar.getTime())
        val arrYear = yearFormat.format(mCalendar.getTime())
        val arrDay = mCalendar.getDisplayName(7, 2, Locale.getDefault())
        val depTimePair = Pair(depTime, TimeZone.getDefault().getID())
        val arrTimePair = Pair(arrTime, TimeZone.getDefault().getID())
        return CalendarData(depDate, depMonth, depYear, depDay, arrDate, arrMonth, arrYear, arrDay, depTime, arrTime, calendarData.tripType, calendarData.minActiveTime, calendarData.maxActiveTime, depTimePair, arrTimePair)
    }
    return this.calendarData
}

/**
 * Marks that a recent search exists, with commit(), which writes synchronously, then updates the
 * stored list inside the RecordStore callback. The stored list keeps the newest search first and
 * holds at most numberOfSearchAsRecent entries, with a negative limit treated as 0. The same
 * searchData is returned for chaining.
 */
fun saveRecentSearch(numberOfSearchAsRecent: Int, searchData: SearchData): SearchData {
    val edit = AppPreferences.getSharedPreferences().edit()
    edit.putString("recentSearch", "true")
    edit.commit()
    RecordStore.getValue("recent_search_data_key") { storedSearches: String? ->
        if (storedSearches == null || storedSearches.length == 0) {
            val searches = ArrayList<SearchData>()
            searches.add(searchData)
            RecordStore.putValue("recent_search_data_key", getGson().toJson(searches, RecentSearchListTokenA().type))
        } else {
            val recentSearches: ArrayList<SearchData> = getGson().fromJson(storedSearches, RecentSearchListTokenB().type)
            // A search that containsSearch matches is not added again, so the list holds no
            // duplicates by matchesSearch.
            if (!containsSearch(recentSearches, searchData)) {
                recentSearches.add(0, searchData)
                // keep only the most recent searches
                val keptSearches = ArrayList<SearchData>(recentSearches.subList(0, Math.min(recentSearches.size, Math.max(0, numberOfSearchAsRecent))))
                RecordStore.putValue("recent_search_data_key", getGson().toJson(keptSearches, RecentSearchListTokenC().type))
            }
        }
    }
    return searchData
}

/**
 * Finds the first old search that matchesSearch the new one and, as a side effect, copies the new
 * search time onto that old entry before returning true. Returns false when the list is empty or
 * nothing matches.
 */
fun containsSearch(oldSearchList: List<SearchData>, searchData: SearchData): Boolean {
    for (oldSearch in oldSearchList) {
        if (oldSearch.matchesSearch(searchData)) {
            oldSearch.searchTimeInMillis = searchData.searchTimeInMillis
            return true
        }
    }
    return false
}

/**
 * Takes the object stored under airportCode in the restriction JSON, moves its "destinations"
 * array to the key "array" and removes "name" and "code", keeping any other fields. Example:
 * {"X":{"name":..,"code":..,"destinations":[..]}} with code "X" gives {"array":[..]}. A missing
 * code or malformed JSON is logged and yields "".
 */
fun getRouteRestrictionsForAirport(airportCode: String, routeRestrictionList: String): String {
    try {
        val airport = JSONObject(routeRestrictionList).getJSONObject(airportCode)
        airport.put("array", airport.getJSONArray("destinations"))
        airport.remove("destinations")
        airport.remove("name")
        airport.remove("code")
        return airport.toString()
    } catch (e: JSONException) {
        Logger.error(e, e.toString())
        return ""
    }
}

/**
 * Writes the departure and return times and their display strings. The calendars use the
 * "SELECTED_TIMEZONE" preference, falling back to the device's zone id. A return earlier than the
 * departure is replaced by the departure plus returnDayRange days at the same clock time; for
 * example, a departure on day D with a return before it gives a return on day D+7 when the range
 * is 7. clampArrivalDate runs before formatting, so the return strings show the clamped value.
 */
fun CalendarData.updateCalendarDates(departureDateTime: Long, arrivalDateTime: Long, returnDayRange: Int) {
    val depCalendar = Calendar.getInstance()
    val arrCalendar = Calendar.getInstance()
    val dayFormat = SimpleDateFormat("dd", Locale.getDefault())
    val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
    val monthFormat = SimpleDateFormat("MMM", Locale.getDefault())
    // getString can return null, and the elvis operator turns that into an empty id.
    val timeZoneId = AppPreferences.getSharedPreferences().getString("SELECTED_TIMEZONE", TimeZone.getDefault().getID()) ?: ""
    if (TimeZone.getDefault().getID() !== timeZoneId) {
        depCalendar.setTimeZone(TimeZone.getTimeZone(timeZoneId))
        arrCalendar.setTimeZone(TimeZone.getTimeZone(timeZoneId))
    }
    this.depTime = departureDateTime
    depCalendar.setTime(Date(departureDateTime))
    if (arrivalDateTime < departureDateTime) {
        arrCalendar.setTime(depCalendar.getTime())
        arrCalendar.add(Calendar.DATE, returnDayRange)
        this.arrTime = arrCalendar.getTimeInMillis()
    } else {
        this.arrTime = arrivalDateTime
        arrCalendar.setTime(Date(arrivalDateTime))
    }
    clampArrivalDate(arrCalendar)
    this.depDate = dayFormat.format(depCalendar.getTime())
    this.depMonth = monthFormat.format(depCalendar.getTime())
    this.depYear = yearFormat.format(depCalendar.getTime())
    this.depDay = depCalendar.getDisplayName(7, 2, Locale.getDefault())
    this.arrDate = dayFormat.format(arrCalendar.getTime())
    this.arrMonth = monthFormat.format(arrCalendar.getTime())
    this.arrYear = yearFormat.format(arrCalendar.getTime())
    this.arrDay = arrCalendar.getDisplayName(7, 2, Locale.getDefault())
    // Each pair carries the zone id that was used, so buildFlightSegments can send the time
    // together with its zone.
    this.depTimePair = Pair(this.depTime, timeZoneId)
    this.arrTimePair = Pair(this.arrTime, timeZoneId)
}

/**
 * Returns (offset days, isOffsetRoute) for dep→arr from SearchConfig.restrictCalendar. The route
 * counts as offset only when FlightDataParser finds it and the object has "offset"; a non-numeric
 * offset becomes 0 through toIntOrZero but is still reported as true. Any other case, including a
 * JSONException, yields (0, false).
 */
fun getRouteOffset(depCode: String, arrCode: String): Pair<Int, Boolean> {
    val routeRestrictCalendarData: JSONObject
    var hasOffset: Boolean
    var offset = 0
    try {
        routeRestrictCalendarData = SearchConfig.restrictCalendar
        if (FlightDataParser.instance.hasRoute(routeRestrictCalendarData, depCode, arrCode) && routeRestrictCalendarData.has("offset")) {
            offset = routeRestrictCalendarData.optString("offset").toIntOrZero()
            hasOffset = true
        } else {
            hasOffset = false
        }
    } catch (e: JSONException) {
        Logger.logException(e)
        hasOffset = false
    }
    return Pair(offset, hasOffset)
}

/**
 * True when any passenger whose type is in restrictedPaxList has a count above zero. Empty lists
 * give false.
 */
fun hasRestrictedPax(restrictedPaxList: ArrayList<String>, paxList: ArrayList<PaxObject>): Boolean {
    for (paxObj in paxList) {
        for (restrictedPax in restrictedPaxList) {
            if (paxObj.type == restrictedPax && paxObj.count > 0) {
                return true
            }
        }
    }
    return false
}

/**
 * Returns (departure, return, minimum date). For an offset route the given times pass through
 * unchanged, and the minimum is the start of the departure day when flexible dates are chosen, or
 * otherwise the start of today plus the third argument in days. When no offset was stored or
 * selected, the calendar's own dates are used instead. When an offset was stored earlier but is
 * not selected now, the given times pass through and the minimum is the start of today.
 */
fun CalendarData.calculateOffsetDates(selectedFlightOffsetDays: Boolean, isFlexibleDateSelected: Boolean, returnDayRange: Int, departureTime: Long, arrivalTime: Long): Triple<Long, Long, Long> {
    val startOfDay = startOfDay(System.currentTimeMillis())
    if (selectedFlightOffsetDays) {
        return if (isFlexibleDateSelected) {
            Triple(departureTime, arrivalTime, startOfDay(departureTime).getTimeInMillis())
        } else {
            val offsetMinDate = startOfDay(System.currentTimeMillis())
            offsetMinDate.add(Calendar.DATE, returnDayRange)
            Triple(departureTime, arrivalTime, offsetMinDate.getTimeInMillis())
        }
    }
    // Reads the flag saved by updateOffsetCalendar or applyOffsetRouteDates, so the result depends
    // on the previous call as well as on the current route.
    if (!AppPreferences.getSharedPreferences().getBoolean("isOffsetRouteSelected", false) && !selectedFlightOffsetDays) {
        // The departure is the later of depTime and minActiveTime, with a tie going to
        // minActiveTime. The return is arrTime only if it comes after depTime, and otherwise falls
        // back to depTime, so the return is never earlier than the calendar's departure.
        return if (this.depTime > this.minActiveTime) {
            Triple(this.depTime, if (this.arrTime > this.depTime) this.arrTime else this.depTime, startOfDay.getTimeInMillis())
        } else Triple(minActiveTime, if (this.arrTime > this.depTime) this.arrTime else this.depTime, startOfDay.getTimeInMillis())
    }
    return Triple(departureTime, arrivalTime, startOfDay.getTimeInMillis())
}

/**
 * Collects the name and code of every top-level airport object into
 * {"array":[{"name","code"},...]}, in the order JSONObject.keys() gives. If parsing or any entry
 * fails, the exception is logged, "array" is never added, and the result is the empty object "{}".
 */
fun buildAirportsJson(routeRestrictionList: String): String {
    val result = JSONObject()
    try {
        val airports = JSONArray()
        val routeRestrictions = JSONObject(routeRestrictionList)
        val keys = routeRestrictions.keys()
        while (keys.hasNext()) {
            val airport = routeRestrictions.getJSONObject(keys.next())
            val name = airport.getString("name")
            val code = airport.getString("code")
            val entry = JSONObject()
            entry.put("name", name)
            entry.put("code", code)
            airports.put(entry)
        }
        result.put("array", airports)
    } catch (e: JSONException) {
        Logger.logException(e)
    }
    return result.toString()
}

/**
 * Builds the payment-method data for the defaultCountryCode parameter. When the payment
 * configuration holds an array for that country, the feature is enabled and each entry becomes a
 * PaymentObject made of the localized "staticString" text and its "requestKey", with the first
 * entry preselected. A JSONException from a malformed entry is not caught here and reaches the
 * caller.
 */
fun buildPaxTypeList(): PaymentMethodData {
    val paymentMethodData = PaymentMethodData()
    paymentMethodData.countryCode = AppConfig.getParameter("defaultCountryCode")
    val paymentMethods = SearchConfig.getPaymentMethod()
    val paymentObjects = ArrayList<PaymentObject>()
    if (paymentMethods != null && paymentMethods.has(AppConfig.getParameter("defaultCountryCode"))) {
        paymentMethodData.isPaymentMethodEnabled = true
        val countryPayments = paymentMethods.getJSONArray(AppConfig.getParameter("defaultCountryCode"))
        val length = countryPayments.length()
        for (i in 0 until length) {
            val payment = countryPayments.getJSONObject(i)
            paymentObjects.add(PaymentObject(AppConfig.getLocalization(payment.getString("staticString")), payment.getString("requestKey")))
        }
        if (paymentObjects.size > 0) {
            paymentMethodData.selectedPaymentObject = paymentObjects.first()
        }
    }
    return paymentMethodData
}

/**
 * Replaces all three payment fields together and returns the same search for chaining.
 */
fun setPaymentSelection(paymentMethodEnabled: Boolean, countryCode: String, selectedPaymentObject: PaymentObject, searchData: SearchData): SearchData {
    searchData.paymentMethodData.selectedPaymentObject = selectedPaymentObject
    searchData.paymentMethodData.countryCode = countryCode
    searchData.paymentMethodData.isPaymentMethodEnabled = paymentMethodEnabled
    return searchData
}

/**
 * Adds a new leg only when the list already has one. The new leg takes the previous leg's date
 * strings and, if that leg's arrival is no longer the destination placeholder text, takes that
 * arrival as its own departure. On an empty list nothing is added.
 */
fun ArrayList<MultiCityData>.addMultiCityLeg() {
    val multiCityData = MultiCityData()
    if (!isEmpty()) {
        val multiCityData2 = get(size - 1)
        if (multiCityData2.arrivalTitle != AppConfig.getLocalization("tx_merci_text_tt_to_dest")) {
            multiCityData.copyMultiCityRoute(multiCityData2)
        }
        multiCityData.dateParamString = multiCityData2.dateParamString
        multiCityData.dateUIString = multiCityData2.dateUIString
        add(multiCityData)
    }
}

fun ArrayList<MultiCityData>.removeMultiCityLeg(legIndex: Int) {
    // An index at or past size is ignored instead of throwing.
    if (!isEmpty() && legIndex < size) {
        removeAt(legIndex)
    }
}

/**
 * Fills the arrival fields of the leg at index from "code#description". Example: "XYZ#City,
 * Country" gives code XYZ, subtitle " (XYZ)" and title "City", the text before the first comma. If
 * the next leg's departure still shows the "tx_merci_from" placeholder text, it takes this arrival
 * as its departure.
 */
fun ArrayList<MultiCityData>.setMultiCityDeparture(airportData: String, index: Int) {
    val split = airportData.split("#")
    if (split.size > 1 && index < size) {
        val multiCityData = get(index)
        multiCityData.arrivalCode = split[0]
        multiCityData.arrivalSubTitle = " (" + multiCityData.arrivalCode + ")"
        multiCityData.arrivalTitle = split[1].split(",")[0]
        if (size > index + 1) {
            val multiCityData2 = get(index + 1)
            val localization = AppConfig.getLocalization("tx_merci_from")
            if (multiCityData2.departureTitle == localization) {
                multiCityData2.copyMultiCityRoute(multiCityData)
            }
        }
    }
}

/**
 * Fills the departure fields of the leg at index in the same way, then resets its arrival to the
 * destination placeholder title with an empty code and subtitle, so the destination must be chosen
 * again.
 */
fun ArrayList<MultiCityData>.setMultiCityArrival(airportData: String, index: Int) {
    val split = airportData.split("#")
    if (split.size > 1 && index < size) {
        val multiCityData = get(index)
        multiCityData.departureCode = split[0]
        multiCityData.departureSubTitle = " (" + multiCityData.departureCode + ")"
        multiCityData.departureTitle = split[1].split(",")[0]
        multiCityData.arrivalTitle = AppConfig.getLocalization("tx_merci_text_tt_to_dest")
        multiCityData.arrivalSubTitle = ""
        multiCityData.arrivalCode = ""
    }
}

/**
 * Sets the leg's date, then sorts all legs by the parsed dateParamString in ascending order.
 * compareValues places legs whose date fails to parse (null) first. The leg's new index is
 * returned so the caller can follow it after the sort.
 */
fun ArrayList<MultiCityData>.setMultiCityDateAndSort(pos: Int, selectedDepartureDate: Long): Int {
    val multiCityData = get(pos)
    multiCityData.updateDates(Date(selectedDepartureDate))
    if (size > 1) {
        sortWith(Comparator { multiCityData1, multiCityData2 -> compareValues(multiCityData1.dateParamString.parseDate()?.time, multiCityData2.dateParamString.parseDate()?.time) })
    }
    return indexOf(multiCityData)
}

fun SearchData.setMultiCityFlexiPricing() {
    // The flag comes from the "MulticityFlexiPricerComplex" parameter and is read again on each
    // call.
    cabinData.multiCityFP = AppConfig.getParameter("MulticityFlexiPricerComplex").toBoolean()
}

/**
 * Multi-city searches always return false. Otherwise the result is true only when the
 * companion-flow configuration contains both the dep→arr route and the selected cabin code. A
 * JSONException leaves both flags false, so the result is false.
 */
fun isRouteValid(searchData: SearchData): Boolean {
    if ("M".equals(searchData.tripData.selectedTrip.type, ignoreCase = true)) {
        return false
    }
    var containsRoute = false
    var containsCabin = false
    try {
        val depCode = searchData.airportData.depCode
        val arrCode = searchData.airportData.arrCode
        val code = searchData.cabinData.selectedCabin.code
        val companionFlow = SearchConfig.getCompanionFlow()
        containsRoute = FlightDataParser.instance.hasRoute(companionFlow, depCode, arrCode)
        containsCabin = FlightDataParser.instance.containsCabin(companionFlow, code)
    } catch (e: JSONException) {
        Logger.logException(e)
    }
    if (containsRoute && containsCabin) {
        return true
    }
    return false
}

/**
 * Scans every currency entry without stopping early, so when several entries match the route, the
 * last one's "currencyValue" wins. Returns (found, currency). A JSONException part-way through is
 * logged, and any match found before it is kept.
 */
fun getRouteCurrency(depCodeSelected: String, arrCodeSelected: String): Pair<Boolean, String> {
    var currency = ""
    var found = false
    try {
        val currencyInfo = SearchConfig.getCurrencyInfo()
        val length = currencyInfo.length()
        for (i in 0 until length) {
            val routeObj = currencyInfo.getJSONObject(i)
            if (FlightDataParser.instance.hasRoute(routeObj, depCodeSelected, arrCodeSelected)) {
                found = true
                currency = routeObj.get("currencyValue").toString()
            }
        }
    } catch (e: JSONException) {
        Logger.logException(e)
    }
    return Pair(found, currency)
}

/**
 * Has the same effect as calling updateCalendarDates directly, including the return-date clamping.
 */
fun CalendarData.setCalendarDates(departureTime: Long, arrivalTime: Long, returnDayRange: Int) {
    updateCalendarDates(departureTime, arrivalTime, returnDayRange)
}

/**
 * Expects dealsArgs[0] to hold the airport list and dealsArgs[1] to be the list built in
 * loadSearchDataAsync, in the order (response, deal, listener). Short lists return without calling
 * the listener. An element of the wrong type makes its cast throw ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
fun processDealSelection(dealsArgs: ArrayList<Any?>) {
    if (dealsArgs.size < 2) {
        return
    }
    val airportListJson = dealsArgs.get(0).toString()
    val selection = dealsArgs.get(1) as ArrayList<Any>
    if (selection.size < 3) {
        return
    }
    val res = selection.get(0) as SearchPageRes
    val dealsObj = selection.get(1) as DealObject
    val returnListener = selection.get(2) as (SearchData) -> Unit
    // Starts from a fresh search built from the response, so any saved search is ignored when a
    // deal is applied.
    val searchData = createSearchData(res)
    applyDeal(searchData, res, dealsObj, airportListJson)
    returnListener(searchData)
}

/**
 * Selects the first trip type, in the order of the search's own tripTypeList, whose type appears
 * in the deal. With an empty deal list or no match, the current selection stays.
 */
fun applyDealTripType(searchData: SearchData, dealObject: DealObject) {
    if (dealObject.tripTypes.isEmpty()) {
        return
    }
    val matchingTrips = ArrayList<TabViewObject>()
    for (tabViewObject in searchData.tripData.tripTypeList) {
        if (dealObject.tripTypes.contains(tabViewObject.type)) {
            matchingTrips.add(tabViewObject)
        }
    }
    if (matchingTrips.isEmpty()) {
        return
    }
    searchData.tripData.selectedTrip = matchingTrips[0]
}

/**
 * Needs non-empty origin and destination codes. Names are looked up in airport JSON shaped like
 * buildAirportsJson output, and the loop stops once both are found. A code that is not in the list
 * is still set, with an empty description. An empty airportList leaves the airports unchanged.
 */
fun applyDealAirports(searchData: SearchData, dealObject: DealObject, airportList: String) {
    val originLocationCode = dealObject.originLocationCode
    if (originLocationCode == null || originLocationCode.length == 0) {
        return
    }
    val destinationLocationCode = dealObject.destinationLocationCode
    if (destinationLocationCode == null || destinationLocationCode.length == 0) {
        return
    }
    if (airportList.length > 0) {
        val airports = parseJsonObject(airportList).getJSONArray("array")
        val length = airports.length()
        var depName = ""
        var arrName = ""
        for (i in 0 until length) {
            val airport = airports.getJSONObject(i)
            if (airport.getString("code") == originLocationCode) {
                depName = airport.getString("name")
            }
            if (airport.getString("code") == destinationLocationCode) {
                arrName = airport.getString("name")
            }
            if (depName.length > 0 && arrName.length > 0) {
                break
            }
        }
        val airportData = searchData.airportData
        airportData.arrCode = destinationLocationCode
        airportData.depCode = originLocationCode
        airportData.arrDesc = arrName
        airportData.depDesc = depName
    }
}

/**
 * Without both a travel start and a travel end the calendar is left as it is. Otherwise it is
 * replaced by one anchored on the travel start, using the trip type that is selected at that
 * moment.
 */
fun applyDealDates(searchData: SearchData, dealObject: DealObject, departureUIOffsetDate: Int, returnDayRange: Int) {
    val travelStart: Date? = dealObject.travelStart
    val travelEnd: Date? = dealObject.travelEnd
    if (travelStart == null || travelEnd == null) {
        return
    }
    searchData.calendarData = buildCalendarFromDates(travelStart, travelEnd, searchData.tripData.selectedTrip.type, departureUIOffsetDate, returnDayRange)
}

@JvmName("getPaxRestrictionMap")
fun parsePaxRestrictionMap(s: String = ""): Map<String, String> {
    val paxTypeRestriction = AppConfig.getParameter("paxTypeRestriction")
    val restrictions = HashMap<String, String>()
    if (paxTypeRestriction.length > 0) {
        val split = paxTypeRestriction.split("&")
        for (entry in split) {
            val parts = entry.split("|")
            restrictions.put(parts[0], parts[1])
        }
    }
    return restrictions
}

/**
 * Turns the same "paxTypeRestriction" string around into cabin code → passenger types barred from
 * that cabin. Example: "A|X,Y&B|X" gives X→[A, B] and Y→[A]. An empty parameter gives an empty
 * map.
 */
fun getPaxTypeRestrictionMap(): Map<String, ArrayList<String>> {
    val paxTypeRestriction = AppConfig.getParameter("paxTypeRestriction")
    val paxTypesByCabin = HashMap<String, ArrayList<String>>()
    if (paxTypeRestriction.length > 0) {
        val split = paxTypeRestriction.split("&")
        for (s in split) {
            val parts = s.split("|")
            for (cabin in parts[1].split(",")) {
                if (paxTypesByCabin.containsKey(cabin)) {
                    // After containsKey every stored value is a non-null list, so the elvis only
                    // satisfies nullability, and the put below stores the same list again.
                    val paxTypes = paxTypesByCabin[cabin] ?: continue
                    paxTypes.add(parts[0])
                    paxTypesByCabin.put(cabin, paxTypes)
                } else {
                    paxTypesByCabin.put(cabin, arrayListOf(parts[0]))
                }
            }
        }
    }
    return paxTypesByCabin
}

/**
 * Delivers a ready SearchData through onSearchDataInitialized along one of two paths. With a deal,
 * the bridge loads the airport list first and processDealSelection then applies the deal to a
 * fresh search; resetForRouteSale plays no part there. Without a deal, the saved search is read
 * from RecordStore and handled by parseSearchData.
 */
fun loadSearchDataAsync(res: SearchPageRes, resetForRouteSale: Boolean, dealObject: DealObject?, onSearchDataInitialized: (SearchData) -> Unit) {
    if (dealObject != null) {
        // the deal is applied once the airport list has been loaded
        SearchRequest().bridgeHandler("airportList", ::processDealSelection, arrayListOf(res, dealObject, onSearchDataInitialized))
    } else {
        RecordStore.getValue("search_data_key") { savedSearchData: String? ->
            onSearchDataInitialized(parseSearchData(savedSearchData, res, resetForRouteSale))
        }
    }
}

/**
 * Builds a new search from the response defaults: the passenger title "1", a default calendar for
 * the first selected trip type, the cabin selection and payment data from configuration, and the
 * response's flexible-date flags.
 */
private fun createSearchData(searchPageRes: SearchPageRes): SearchData {
    val tripData = TripData(searchPageRes.tripTypeList)
    val airportData = AirportData(searchPageRes.depCode, searchPageRes.depDesc, searchPageRes.arrCode, searchPageRes.arrDesc)
    val paxData = PaxData("1", SearchConfig.getPaxTypes(), SearchConfig.getDalvoTecTypes().dalvoTecTypes, SearchConfig.getConcessionPaxTypes().concessionPaxTypes)
    val cabinData = buildCabinSelection()
    return SearchData(true, tripData, airportData, buildDefaultCalendar(tripData.selectedTrip.type, searchPageRes.departureUIOffsetDate, searchPageRes.returnDayRange), paxData, cabinData, buildPaxTypeList(), FlexibleDateData(searchPageRes.flexDateChecked, searchPageRes.displaySearchFlexDates))
}

/**
 * Compares each leg's parsed date with today's date, which is formatted and then parsed back with
 * the same helpers. A leg dated before today gets today's string and a "dd MMM yyyy, EEEE" UI
 * string. Legs whose date does not parse are left unchanged.
 */
fun updateMultiCityDates(multiCityList: ArrayList<MultiCityData>) {
    for (multiCityData in multiCityList) {
        val legDate = multiCityData.dateParamString.parseDate()
        val time = Calendar.getInstance().getTime()
        val today = format(time)
        val todayDate = today.parseDate()
        if (todayDate != null) {
            // legs dated in the past move to today
            if (legDate != null && todayDate.after(legDate)) {
                multiCityData.dateParamString = today
                multiCityData.dateUIString = format(todayDate, "dd MMM yyyy, EEEE")
            }
        }
    }
}

/**
 * The order matters: the dates come last because buildCalendarFromDates uses the trip type that
 * applyDealTripType may have just selected.
 */
fun applyDeal(searchData: SearchData, res: SearchPageRes, dealObject: DealObject, arrAirportListJson: String) {
    applyDealCabinClasses(searchData, dealObject)
    applyDealTripType(searchData, dealObject)
    applyDealAirports(searchData, dealObject, arrAirportListJson)
    applyDealDates(searchData, dealObject, res.departureUIOffsetDate, res.returnDayRange)
}

/**
 * Keeps only the cabins whose code the deal lists. They are taken from getAirports() when
 * showCabinClass is on and from getFavAirports() otherwise. If any match, the SearchConfig lists
 * are replaced (both lists when showCabinClass is on, only the favourites otherwise) and the
 * default moves to index 0, the first kept cabin. Later reads such as getCabinClassName and
 * buildCabinSelection see the shortened lists. With no match nothing changes.
 */
fun applyDealCabinClasses(searchData: SearchData, dealObject: DealObject) {
    val dealCabins = ArrayList<CabinObject>()
    if (AppConfig.getParameter("showCabinClass").toBoolean()) {
        for (cabinObject in SearchConfig.getAirports()) {
            if (dealObject.cabinClasses.contains(cabinObject.code)) {
                dealCabins.add(cabinObject)
            }
        }
    } else {
        for (cabinObject in SearchConfig.getFavAirports()) {
            if (dealObject.cabinClasses.contains(cabinObject.code)) {
                dealCabins.add(cabinObject)
            }
        }
    }
    if (dealCabins.isEmpty()) {
        return
    }
    if (AppConfig.getParameter("showCabinClass").toBoolean()) {
        SearchConfig.setAirports(dealCabins)
        SearchConfig.setFavAirports(dealCabins)
    } else {
        SearchConfig.setFavAirports(dealCabins)
    }
    searchData.cabinData.defaultSelection = 0
}

/**
 * Builds the bounds for a one-way ("O") or return ("R") search, with the return bound reversing
 * the airports and using the return time pair. Any other trip type, multi-city included, gives an
 * empty list. Each city name is the text before the first comma of the description, or the airport
 * code when the description has no comma.
 */
fun SearchData.buildFlightSegments(): ArrayList<BoundData> {
    val segments = ArrayList<BoundData>()
    val airportData = this.airportData
    val depCity: String = (if (airportData.depDesc.contains(",")) airportData.depDesc.split(",").get(0) else airportData.depCode)
    val arrCity: String = (if (airportData.arrDesc.contains(",")) airportData.arrDesc.split(",").get(0) else airportData.arrCode)
    val type = tripData.selectedTrip.type

    if (type == "O") {
        segments.add(BoundData(airportData.depCode, airportData.arrCode, calendarData.depTimePair.first, depCity, arrCity, calendarData.depTimePair.second))
    } else if (type == "R") {
        segments.add(BoundData(airportData.depCode, airportData.arrCode, calendarData.depTimePair.first, depCity, arrCity, calendarData.depTimePair.second))
        segments.add(BoundData(airportData.arrCode, airportData.depCode, calendarData.arrTimePair.first, arrCity, depCity, calendarData.arrTimePair.second))
    }
    return segments
}

/**
 * Searches the favourite list before the other list, so a code present in both takes its name from
 * the favourites. Returns "" when no cabin has the code.
 */
fun getCabinClassName(cabinClassCode: String): String {
    val cabins = ArrayList<CabinObject>()
    cabins.addAll(SearchConfig.getFavAirports())
    cabins.addAll(SearchConfig.getAirports())
    val matches = ArrayList<CabinObject>()
    val iterator: Iterator<CabinObject> = cabins.iterator()
    while (iterator.hasNext()) {
        val cabinObject = iterator.next()
        if (cabinObject.code == cabinClassCode) {
            matches.add(cabinObject)
        }
    }
    if (matches.isEmpty()) {
        return ""
    }
    return matches.first().name
}

/**
 * Works out departure, return and minimum-date calendars and passes them straight to callback. A
 * route counts as offset when flightOffsetDays is greater than departureUIOffsetDate. In both
 * cases the minimum is the start of today plus flightOffsetDays, and a saved departure later than
 * that minimum is kept together with the saved return. Otherwise the departure is now plus the
 * offset (or plus departureUIOffsetDate) and the return is returnDayRange days after it. Example:
 * with UI offset 1, range 7 and flight offset 3, the route is offset, the departure is now+3 days
 * and the return is now+10 days.
 */
fun calculateDates(flightOffsetDays: Int, savedPickerUIDepTime: Long = 0L, savedPickerUIArrTime: Long = 0L, callback: (Boolean, Calendar, Calendar, Calendar) -> Unit) {
    val departureUIOffsetDate = AppConfig.getParameter("departureUIOffsetDate").toIntOrZero()
    val returnDayRange = AppConfig.getParameter("returnDayRange").toIntOrZero()
    val isOffsetRouteSelected: Boolean
    val departure = Calendar.getInstance()
    val arrival = Calendar.getInstance()
    val minDate = startOfDay(System.currentTimeMillis())
    if (flightOffsetDays > departureUIOffsetDate) {
        isOffsetRouteSelected = true
        minDate.add(Calendar.DATE, flightOffsetDays)
        if (savedPickerUIDepTime > minDate.getTimeInMillis()) {
            departure.setTime(toDate(savedPickerUIDepTime))
            arrival.setTime(toDate(savedPickerUIArrTime))
        } else {
            departure.add(Calendar.DATE, flightOffsetDays)
            arrival.add(Calendar.DATE, returnDayRange + flightOffsetDays)
        }
    } else {
        minDate.add(Calendar.DATE, flightOffsetDays)
        if (savedPickerUIDepTime > minDate.getTimeInMillis()) {
            departure.setTime(toDate(savedPickerUIDepTime))
            arrival.setTime(toDate(savedPickerUIArrTime))
        } else {
            departure.add(Calendar.DATE, departureUIOffsetDate)
            arrival.add(Calendar.DATE, returnDayRange + departureUIOffsetDate)
        }
        isOffsetRouteSelected = false
    }
    callback(isOffsetRouteSelected, departure, arrival, minDate)
}

/**
 * Copies the name and code of each Destination into a new TravelListItem, keeping the order.
 */
fun List<Destination>.convertToCabinItems(): ArrayList<TravelListItem> {
    return ArrayList<TravelListItem>().apply {
        this@convertToCabinItems.forEach {
            val item = TravelListItem().apply {
                primaryName = it.name
                codeName = it.code
            }
            this.add(item)
        }
    }
}

/**
 * Returns the name of the first passenger of that type, or "" if there is none.
 */
fun getPaxTypeName(paxType: String, paxList: ArrayList<PaxObject>): String {
    val matchingPax = paxList.filter { it.type == paxType }
    if (matchingPax.isNotEmpty()) {
        return matchingPax.first().name
    }
    return ""
}

/**
 * A null or empty saved string gives a fresh search. Otherwise the JSON is parsed, and the result
 * is replaced by a fresh search when it is expired, or when route sale is enabled and a reset was
 * asked for. Whichever search results then goes through updateSearchDates, which also marks it
 * initialized.
 */
fun parseSearchData(savedSearchData: String?, res: SearchPageRes, resetForRouteSale: Boolean): SearchData {
    return if (savedSearchData != null) {
        if (savedSearchData.length > 0) {
            var searchData = Gson().fromJson(savedSearchData, SearchData::class.java)
            if (searchData.isExpired) {
                searchData = createSearchData(res)
            }
            if (java.lang.Boolean.parseBoolean(AppConfig.getParameter("flightRouteSaleEnabled")) && resetForRouteSale) {
                searchData = createSearchData(res)
            }
            updateSearchDates(searchData, res)
            searchData
        } else {
            createSearchData(res)
        }
    } else {
        createSearchData(res)
    }
}

/**
 * Re-enables only the passengers that were disabled for the award-flow reason. Their counts stay
 * at 0, because disablePax cleared them.
 */
fun enableAwardRestrictedPax(paxList: ArrayList<PaxObject>): ArrayList<PaxObject> {
    for (paxObject in paxList) {
        paxObject.enablePax("restrictedByPaxTypeAwardFlow")
    }
    return paxList
}

/**
 * Places the dates inside a sale window. With no return chosen (arrTime 0), the search starts at
 * the sale start and ends at the sale end. The departure moves up to today, or up to the sale
 * start, and the minimum becomes the later of today and the sale start. Example: for today T, sale
 * start T+5 days, sale end T+30 days, range 7 and no return chosen, the departure is T+5 days and
 * the return is the end of day T+12.
 */
fun CalendarData.applyRouteSaleDates(saleStartTime: Long, saleEndTime: Long, returnDayRange: Int) {
    val calendar = startOfDay(System.currentTimeMillis())
    val saleStart = startOfDay(saleStartTime).getTimeInMillis()
    val currentDepTime: Long
    var selectedArrTime: Long
    if (this.arrTime != 0L) {
        currentDepTime = this.depTime
        selectedArrTime = this.arrTime
    } else {
        selectedArrTime = saleEndTime
        currentDepTime = saleStart
    }
    val selectedDepTime: Long
    // A departure before the start of today becomes the start of today, and that also becomes the
    // minimum.
    if (currentDepTime < calendar.getTimeInMillis()) {
        selectedDepTime = calendar.getTimeInMillis()
        this.minActiveTime = selectedDepTime
    } else {
        selectedDepTime = if (currentDepTime < saleStart) saleStart else currentDepTime
        this.minActiveTime = if (saleStart <= calendar.getTimeInMillis()) calendar.getTimeInMillis() else saleStart
    }
    // The return is recalculated when it is earlier than the departure or was never chosen, and is
    // capped at the sale end.
    if (selectedArrTime < selectedDepTime || this.arrTime == 0L) {
        calendar.setTime(Date(selectedDepTime))
        calendar.add(Calendar.DATE, returnDayRange)
        // end of that day
        calendar.setTimeInMillis(calendar.getTimeInMillis() + 86399999L)
        selectedArrTime = if (calendar.getTimeInMillis() > saleEndTime) saleEndTime else calendar.getTimeInMillis()
    }
    this.maxActiveTime = saleEndTime
    updateCalendarDates(selectedDepTime, selectedArrTime, returnDayRange)
}

/**
 * Reads the times from calendarData and writes the result into the receiver through
 * updateCalendarDates. A past departure becomes the start of today and the return is left as it
 * was; updateCalendarDates then moves a return that is now earlier than the departure to the
 * departure plus the range. A future departure with an earlier return gets a new return at the end
 * of the day returnDayRange days after the departure, capped at maxActiveTime.
 */
fun CalendarData.updateCalendarFromData(calendarData: CalendarData, returnDayRange: Int) {
    val calendar = startOfDay(System.currentTimeMillis())
    var selectedDepTime = calendarData.depTime
    var selectedArrTime = calendarData.arrTime
    if (calendarData.depTime < calendar.getTimeInMillis()) {
        selectedDepTime = calendar.getTimeInMillis()
    } else if (selectedArrTime < selectedDepTime) {
        calendar.setTimeInMillis(selectedDepTime)
        calendar.add(Calendar.DATE, returnDayRange)
        // end of that day
        calendar.setTimeInMillis(calendar.getTimeInMillis() + 86399999L)
        selectedArrTime = if (calendar.getTimeInMillis() > calendarData.maxActiveTime) {
            calendarData.maxActiveTime
        } else {
            calendar.getTimeInMillis()
        }
    }
    updateCalendarDates(selectedDepTime, selectedArrTime, returnDayRange)
}

/**
 * Swaps the codes and descriptions as one step, so each code stays paired with its own
 * description.
 */
fun AirportData.swapAirports() {
    val departureCode = depCode
    depCode = arrCode
    arrCode = departureCode
    val departureDesc = depDesc
    depDesc = arrDesc
    arrDesc = departureDesc
}

/**
 * Does nothing when there are no restricted types. For MILES or CASH_AND_MILES on a search that is
 * not multi-city, restricted passenger types are disabled, which also sets their counts to 0. For
 * CASH_AND_CARD, and for any multi-city search, passengers disabled for the award-flow reason are
 * enabled again. Other payment modes on other trip types leave the passengers unchanged.
 */
fun applyPaxAwardRestrictions(milesAndCashObject: MilesAndCashObject, restrictedPaxTypes: ArrayList<String>, paxList: ArrayList<PaxObject>, tripType: String): ArrayList<PaxObject> {
    if (!restrictedPaxTypes.isEmpty()) {
        if ((milesAndCashObject.type == PaymentMode.MILES || milesAndCashObject.type == PaymentMode.CASH_AND_MILES) && tripType != "M") {
            for (paxObject in paxList) {
                if (restrictedPaxTypes.contains(paxObject.type)) {
                    paxObject.disablePax("restrictedByPaxTypeAwardFlow")
                }
            }
        } else if (milesAndCashObject.type == PaymentMode.CASH_AND_CARD || tripType == "M") {
            for (paxObject in paxList) {
                if (restrictedPaxTypes.contains(paxObject.type)) {
                    paxObject.enablePax("restrictedByPaxTypeAwardFlow")
                }
            }
        }
    }
    return paxList
}

/**
 * Sets the departure from "code#description" and clears the arrival, so a destination must be
 * chosen again. Input without "#" changes nothing.
 */
fun AirportData.setDepartureAirport(selectedData: String): AirportData {
    val split = selectedData.split("#")
    if (split.size > 1) {
        depCode = split[0]
        depDesc = split[1]
        arrCode = ""
        arrDesc = ""
    }
    return this
}

/**
 * The first reason wins. An already disabled cabin keeps its original reason, so only an
 * enableCabinClass call with that original reason can clear it.
 */
fun CabinObject.disableCabinClass(reasonToDisable: String) {
    if (!isDisabled) {
        isDisabled = true
        this.reasonToDisable = reasonToDisable
    }
}

/**
 * Also sets the count to 0, so hasRestrictedPax and applyMilesAndCashRestrictions, which only
 * count passengers above zero, stop seeing this type. An already disabled passenger keeps its
 * count and its original reason.
 */
fun PaxObject.disablePax(reasonToDisable: String) {
    if (!isDisabled) {
        isDisabled = true
        count = 0
        this.reasonToDisable = reasonToDisable
    }
}

/**
 * Makes this leg depart from where lastItem arrives, copying the code, title and subtitle.
 */
fun MultiCityData.copyMultiCityRoute(lastItem: MultiCityData) {
    departureCode = lastItem.arrivalCode
    departureTitle = lastItem.arrivalTitle
    departureSubTitle = lastItem.arrivalSubTitle
}

/**
 * For each passenger type listed in parsePaxRestrictionMap, the type is disabled when its
 * comma-separated cabin list contains the chosen cabin's code and re-enabled otherwise. Example:
 * with A→"X,Y" and cabin X chosen, type A is disabled and its count becomes 0. Types that are not
 * listed are left unchanged.
 */
fun applyCabinPaxRestrictions(paxList: ArrayList<PaxObject>, cabinClass: CabinObject) {
    val paxRestrictionMap = parsePaxRestrictionMap()
    for (paxObject in paxList) {
        if (paxRestrictionMap.containsKey(paxObject.type)) {
            val restrictedCabins = paxRestrictionMap[paxObject.type]?.split(",")
            if (restrictedCabins == null) {
                paxObject.enablePax("restrictedByPaxTypeCabinClassRestriction")
            } else if (restrictedCabins.contains(cabinClass.code)) {
                paxObject.disablePax("restrictedByPaxTypeCabinClassRestriction")
            } else {
                paxObject.enablePax("restrictedByPaxTypeCabinClassRestriction")
            }
        }
    }
}

/**
 * Replaces the list, then sets the title to the new total as text. A total of 0 leaves the
 * previous title in place.
 */
fun PaxData.updatePaxData(updatedPaxList: ArrayList<PaxObject>) {
    paxList = updatedPaxList
    val totalCount = totalPaxCount
    if (totalCount > 0) {
        title = if (totalCount > 1) totalCount.toString() else totalCount.toString()
    }
}

/**
 * Enables the cabin only when it was disabled for this same reason, so a restriction added for
 * another reason stays in force.
 */
fun CabinObject.enableCabinClass(reasonToDisable: String) {
    if (isDisabled && this.reasonToDisable == reasonToDisable) {
        isDisabled = false
        this.reasonToDisable = ""
    }
}

/**
 * A type found in both sets is disabled, because the disabled set is checked first. Types in
 * neither set keep their state.
 */
fun PaxData.applyRoutePaxRestrictions(disabledPaxTypes: LinkedHashSet<String>, enabledPaxTypes: LinkedHashSet<String>) {
    for (paxObject in paxList) {
        if (disabledPaxTypes.contains(paxObject.type)) {
            paxObject.disablePax("restrictedByRoute")
        } else if (enabledPaxTypes.contains(paxObject.type)) {
            paxObject.enablePax("restrictedByRoute")
        }
    }
}

/**
 * Enables the passenger only when it was disabled for this same reason. The count is not restored
 * and stays 0.
 */
fun PaxObject.enablePax(reasonToDisable: String) {
    if (isDisabled && this.reasonToDisable == reasonToDisable) {
        isDisabled = false
        this.reasonToDisable = ""
    }
}

/**
 * For multi-city searches the destination is the first leg's arrival, and for other trips it is
 * the arrival airport. Returns null while nothing has been chosen.
 */
fun SearchData.getDestinationCode(): String? {
    var destinationCode: String? = null
    if (tripData.selectedTrip.type == "M") {
        if (!multiCityList.isEmpty() && multiCityList[0].arrivalCode.length > 0) {
            destinationCode = multiCityList[0].arrivalCode
        }
    } else if (airportData.arrCode.length > 0) {
        destinationCode = airportData.arrCode
    }
    return destinationCode
}

/**
 * The search's origin: the first leg's departure for multi-city, else the departure airport; null
 * when none is chosen yet.
 */
fun SearchData.getOriginCode(): String? {
    if (tripData.selectedTrip.type == "M") {
        return if (multiCityList.isNotEmpty() && multiCityList[0].departureCode.isNotEmpty()) multiCityList[0].departureCode else null
    }
    return if (airportData.depCode.isNotEmpty()) airportData.depCode else null
}

/**
 * The favourite list's default code is defaultCabinClass when showCabinClass is on, and defaultCFF
 * otherwise. The other list always uses defaultCabinClass.
 */
fun buildCabinSelection(): CabinData {
    val defaultCode = AppConfig.getParameter("defaultCabinClass")
    val defaultCffCode = if (AppConfig.getParameter("showCabinClass").toBoolean()) AppConfig.getParameter("defaultCabinClass") else AppConfig.getParameter("defaultCFF")
    return createCabinSelection(SearchConfig.getAirports(), defaultCode, SearchConfig.getFavAirports(), defaultCffCode)
}

/**
 * Returns the default cabin's index when that cabin is enabled. Otherwise it returns the first
 * enabled cabin, then the position of the disabled default, then 0. Example: for [X disabled
 * (default), Y enabled, Z] the result is 1. If every cabin is disabled and the default is at index
 * 2, the result is 2. An empty list gives 0.
 */
fun findDefaultCabinIndex(cabinClassList: ArrayList<CabinObject>, defaultCode: String): Int {
    var defaultIndex = 0
    var firstEnabledIndex = -1
    cabinClassList.forEachIndexed { index, cabinObject ->
        if (cabinObject.code == defaultCode) {
            if (!cabinObject.isDisabled) {
                // forEachIndexed is inline, so this return leaves findDefaultCabinIndex itself and
                // skips the rest of the scan.
                return index
            }
            defaultIndex = index
        } else if (!cabinObject.isDisabled && firstEnabledIndex < 0) {
            firstEnabledIndex = index
        }
    }
    // a disabled default falls back to the first enabled cabin
    return if (firstEnabledIndex > -1) firstEnabledIndex else defaultIndex
}

/**
 * Recalculates one leg's date for the route's offset. A leg that was not offset and whose route is
 * still not offset keeps its own date. Otherwise it takes the departure from calculateDates, which
 * keeps the saved date only when it is later than the minimum. The leg's minimum and offset flag
 * are updated and the legs are sorted again, all inside the callback, which runs before indexOf,
 * so the index returned is the leg's position after sorting.
 */
fun ArrayList<MultiCityData>.updateMultiCityOffset(position: Int, departureCode: String, arrivalCode: String): Int {
    val multiCityData = get(position)
    val pair = getRouteOffset(departureCode, arrivalCode)
    val flightOffsetDays = pair.first
    val isOffsetRoute = pair.second
    val date = multiCityData.dateParamString.parseDate()
    calculateDates(flightOffsetDays, date?.time ?: 0L) { _, depDate, _, minActiveDate ->
        if (!multiCityData.isOffsetRouteSelected && !isOffsetRoute) {
            val selectedDate = multiCityData.dateParamString.parseDate()!!
            multiCityData.updateDates(Date(selectedDate.time))
        } else {
            multiCityData.updateDates(Date(depDate.getTimeInMillis()))
        }
        multiCityData.minActiveTime = minActiveDate.getTimeInMillis()
        multiCityData.isOffsetRouteSelected = isOffsetRoute
        if (size > 1) {
            sortWith(FlightDateComparator())
        }
    }
    return indexOf(multiCityData)
}

/**
 * Builds the default calendar: the departure is now plus departureUIOffsetDate days, the return is
 * returnDayRange days after that, the minimum is the start of today and the maximum is now plus
 * 361 days. Both dates keep the current time of day. Example: offset 1 and range 7 give now+1 day
 * and now+8 days.
 */
private fun buildDefaultCalendar(tripType: String, departureUIOffsetDate: Int, returnDayRange: Int): CalendarData {
    val depCalendar = Calendar.getInstance()
    val arrCalendar = Calendar.getInstance()
    val maxCalendar = Calendar.getInstance()
    val minCalendar = Calendar.getInstance()
    maxCalendar.add(Calendar.DAY_OF_YEAR, 361)
    val monthFormat = SimpleDateFormat("MMM", Locale.getDefault())
    val dayFormat = SimpleDateFormat("dd", Locale.getDefault())
    val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
    depCalendar.add(Calendar.DATE, departureUIOffsetDate)
    arrCalendar.add(Calendar.DATE, departureUIOffsetDate)
    arrCalendar.add(Calendar.DATE, returnDayRange)
    val depTime = depCalendar.getTimeInMillis()
    val depDate = dayFormat.format(depCalendar.getTime())
    val depMonth = monthFormat.format(depCalendar.getTime())
    val depYear = yearFormat.format(depCalendar.getTime())
    val depDay = depCalendar.getDisplayName(7, 2, Locale.getDefault())
    val arrTime = arrCalendar.getTimeInMillis()
    val arrDate = dayFormat.format(arrCalendar.getTime())
    val arrMonth = monthFormat.format(arrCalendar.getTime())
    val arrYear = yearFormat.format(arrCalendar.getTime())
    val arrDay = arrCalendar.getDisplayName(7, 2, Locale.getDefault())
    val depTimePair = Pair(depTime, TimeZone.getDefault().getID())
    val arrTimePair = Pair(arrTime, TimeZone.getDefault().getID())
    val minActiveTime = startOfDay(minCalendar.getTimeInMillis()).getTimeInMillis()
    val maxActiveTime = maxCalendar.getTimeInMillis()
    return CalendarData(depDate, depMonth, depYear, depDay, arrDate, arrMonth, arrYear, arrDay, depTime, arrTime, tripType, minActiveTime, maxActiveTime, depTimePair, arrTimePair)
}

/**
 * Anchors the calendar on travelStart: the return is travelStart plus returnDayRange days, the
 * minimum is travelStart itself rather than the start of that day, and the maximum is travelEnd
 * plus returnDayRange days, so a return is still possible after a departure on the last travel
 * day.
 */
private fun buildCalendarFromDates(travelStart: Date, travelEnd: Date, tripType: String, departureUIOffsetDate: Int, returnDayRange: Int): CalendarData {
    val depCalendar = Calendar.getInstance()
    val maxCalendar = Calendar.getInstance()
    val arrCalendar = Calendar.getInstance()
    depCalendar.setTime(travelStart)
    arrCalendar.setTime(travelStart)
    maxCalendar.setTime(travelEnd)
    val monthFormat = SimpleDateFormat("MMM", Locale.getDefault())
    val dayFormat = SimpleDateFormat("dd", Locale.getDefault())
    val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
    arrCalendar.add(Calendar.DATE, returnDayRange)
    maxCalendar.add(Calendar.DATE, returnDayRange)
    val depTime = depCalendar.getTimeInMillis()
    val depDate = dayFormat.format(depCalendar.getTime())
    val depMonth = monthFormat.format(depCalendar.getTime())
    val depYear = yearFormat.format(depCalendar.getTime())
    val depDay = depCalendar.getDisplayName(7, 2, Locale.getDefault())
    val arrTime = arrCalendar.getTimeInMillis()
    val arrDate = dayFormat.format(arrCalendar.getTime())
    val arrMonth = monthFormat.format(arrCalendar.getTime())
    val arrYear = yearFormat.format(arrCalendar.getTime())
    val arrDay = arrCalendar.getDisplayName(7, 2, Locale.getDefault())
    val depTimePair = Pair(depTime, TimeZone.getDefault().getID())
    val arrTimePair = Pair(arrTime, TimeZone.getDefault().getID())
    val maxActiveTime = maxCalendar.getTimeInMillis()
    return CalendarData(depDate, depMonth, depYear, depDay, arrDate, arrMonth, arrYear, arrDay, depTime, arrTime, tripType, depTime, maxActiveTime, depTimePair, arrTimePair)
}

/**
 * A return past maxActiveTime moves to one millisecond before the maximum, but never earlier than
 * the departure; for example, when depTime is already at or past the maximum, the return equals
 * depTime. Both the field and arrCal are updated, so updateCalendarDates formats the clamped
 * value.
 */
fun CalendarData.clampArrivalDate(arrCal: Calendar) {
    // keep the return date inside the bookable range
    if (this.arrTime > this.maxActiveTime) {
        var clampedTime = this.maxActiveTime - 1L
        if (clampedTime < this.depTime) {
            clampedTime = this.depTime
        }
        arrCal.setTime(Date(clampedTime))
        this.arrTime = clampedTime
    }
}
