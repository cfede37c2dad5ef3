/*
 * Holds the booking search page's route state and helpers. RouteRestrictionStore remembers the
 * last origin and destination codes taken from "code#..." selections. It also turns a route
 * restriction JSON object into a list of TravelListItem plus a map from route code to its
 * destinations. For each destination it expands the travel periods into Destination candidates,
 * keeps only consistent ones, orders them by sale start and keeps the first that is on sale now.
 * Other methods build trip type tabs and search settings from AppConfig, name disabled passenger
 * types that have travellers, and prune disabled types.
 */
package app.booking.route

import app.booking.model.Destination
import app.booking.model.PaxObject
import app.booking.model.SearchPageRes
import app.booking.model.TabViewObject
import app.cabin.model.TravelListItem
import app.config2.AppConfig
import app.ext.parseDate
import app.ext.toBoolean
import app.ext.toIntOrZero
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import timber.log.Timber

class RouteRestrictionStore {
    /**
     * Kotlin's compareValues orders a null sale start before any time, so destinations with no
     * sale period sort first.
     */
    class StartDateComparator : Comparator<Destination> {
        override fun compare(o1: Destination, o2: Destination): Int {
            return compareValues(o1.getSaleStartTime(), o2.getSaleStartTime())
        }
    }
	private var lastOrigin = ""
    private var lastDestination = ""

    /**
     * Selector 5 sets the last destination and 4 the last origin; any other value changes nothing.
     * Both store only the code part of airportData.
     */
    fun updateSelection(selector: Int, airportData: String) {
        when (selector) {
            5 ->
                rememberSelection(airportData, lastDestination).let { lastDestination = extractCode(airportData) }
            4 ->
                rememberSelection(airportData, lastOrigin).let { lastOrigin = extractCode(airportData) }
        }
    }

    private fun rememberSelection(selectedData: String, previous: String) {
        extractCode(selectedData) == previous
    }

    /**
     * True only when moving from one way ("O") or round trip ("R") to multi city ("M").
     */
    fun canSwitchToMulticity(currentTripType: String, selectedTripType: String): Boolean {
        return (currentTripType == "O" || currentTripType == "R") && selectedTripType == "M"
    }

    fun clearLastDestination() {
        lastDestination = ""
    }

    /**
     * Example: "LHR#London" gives "LHR", while "LHR" with no '#' splits into one part and gives
     * "".
     */
    fun extractCode(selectedData: String): String {
        val data = selectedData.split("#")
        if (data.size > 1) {
            return data[0]
        }
        return ""
    }

    fun getLastDestination(): String {
        return lastDestination
    }

    fun getLastOrigin(): String {
        return lastOrigin
    }

    /**
     * Example: disabled {"INF"} and a list with an INF entry of count 1 named "Infant" plus a CHD
     * entry give "Infant". Several matches are joined with ", " in list order, and types with
     * count 0 are left out.
     */
    fun buildPaxLabel(disabledPaxTypes: LinkedHashSet<String>, paxList: ArrayList<PaxObject>): String {
        var paxMsg = ""
        if (disabledPaxTypes.isNotEmpty()) {
            for (i in paxList) {
                if (disabledPaxTypes.contains(i.type) && i.count > 0) {
                    if (paxMsg.isNotBlank()) {
                        paxMsg += ", "
                    }
                    paxMsg += i.name
                }
            }
        }
        return paxMsg
    }

    fun parseRouteRestrictions(routeRestrictionList: String): Pair<List<TravelListItem>, Map<String, List<Destination>>> {
        val onewayBookingList: MutableList<TravelListItem> = mutableListOf()
        val onewayDestinationsMap: MutableMap<String, List<Destination>> = mutableMapOf()
        try {
            // Each top-level value must be an object with a "destinations" array, a "name" and a
            // "code"; a missing one throws JSONException.
            val routeRestrictionData = JSONObject(routeRestrictionList)
            val keysIterator = routeRestrictionData.keys()

            /**
             * Iterate route restictions data
             * build the route restrictions data source
             */
            var travelListItem: TravelListItem
            while (keysIterator.hasNext()) {
                travelListItem = TravelListItem()
                val routeObject = routeRestrictionData.getJSONObject(keysIterator.next())
                val destinationArray = routeObject.getJSONArray("destinations")
                val tempDestinations: MutableList<Destination> = mutableListOf()
                /**
                 * Iterate destinations
                 */
                for (i in 0 until destinationArray.length()) {
                    val destinationObj = destinationArray.get(i) as JSONObject
                    val travelPeriodsArray =
                        destinationObj.getJSONArray("travelPeriods")
                    val destination: MutableList<Destination> = mutableListOf()
                    destination.clear()
                    parseTravelPeriods(travelPeriodsArray, destinationObj, destination)
                    // At most one Destination per destination entry is kept: the earliest-starting
                    // valid period that is on sale now. If none is on sale, that destination is
                    // left out of the route.
                    for (j in destination.asSequence().filter { checkPeriod(it) }.sortedWith(StartDateComparator()).toList()) {
                        if (isInSalePeriod(j)) {
                            tempDestinations.add(j)
                            break
                        }
                    }
                }
                travelListItem.setPrimaryName(routeObject.getString("name"))
                if (routeObject.has("code")) {
                    travelListItem.setCodeName(routeObject.getString("code"))
                }
                if (routeObject.has("secondaryName")) {
                    travelListItem.setSecondaryName(routeObject.getString("secondaryName"))
                }
                travelListItem.setDestinationsList(tempDestinations)
                // A later route with the same code replaces this map entry, while the list still
                // gets both items.
                onewayDestinationsMap[routeObject.getString("code")] = tempDestinations
                // validForToday is true when at least one destination passed the sale filter.
                travelListItem.setValidForToday(hasNonEmptyList(travelListItem.getCodeName()!!, onewayDestinationsMap))
                onewayBookingList.add(travelListItem)
            }
        } catch (e: JSONException) {
            // The exception is only logged, so routes parsed before the failure are still returned
            // and later ones are missing.
            Timber.e(e)
        }
        return Pair(onewayBookingList, onewayDestinationsMap)
    }

    fun buildTripTypeConfig(): SearchPageRes {
        val appConfig = AppConfig.instance
        val tripTypeList = arrayListOf<TabViewObject>()
        // Round trip and one way tabs are always added, in that order; the multi city tab follows
        // only when siteAllowMulticity reads as true.
        tripTypeList.add(TabViewObject("R", appConfig.getLocalization("tx_merci_text_tt_round_trip")))
        tripTypeList.add(TabViewObject("O", appConfig.getLocalization("tx_merci_text_tt_one_way")))
        if (appConfig.getParameter("siteAllowMulticity").toBoolean()) {
            tripTypeList.add(TabViewObject("M", appConfig.getLocalization("tx_merci_multiCity")))
        }
        return SearchPageRes(tripTypeList, appConfig.getLocalization("tx_merciapps_departure"), appConfig.getLocalization("tx_merciapps_select"), appConfig.getLocalization("tx_merciapps_arrival"), appConfig.getLocalization("tx_merciapps_select"),
            appConfig.getParameter("departureUIOffsetDate").toIntOrZero(), appConfig.getParameter("returnDayRange").toIntOrZero(), appConfig.getParameter("displaySearchFlexDates").toBoolean(), appConfig.getParameter("flexDateChecked").toBoolean(),
            appConfig.getParameter("siteSearchCount").toIntOrZero()
        )
    }

    /**
     * Changes and returns the passed disabledTypes set itself. Example: disabled {INF, CHD} with
     * enabled {CHD} leaves {INF}.
     */
    fun removeEnabledTypes(disabledTypes: LinkedHashSet<String>, enabledTypes: LinkedHashSet<String>): LinkedHashSet<String> {
        // Iterating over a copy lets the loop remove from disabledTypes without a
        // ConcurrentModificationException.
        for (i in disabledTypes.toList()) {
            if (enabledTypes.contains(i)) {
                disabledTypes.remove(i)
            }
        }
        return disabledTypes
    }

    /**
     * A period must have all four times or none. One with only some, such as when a date parses to
     * null, is filtered out.
     */
    private fun checkPeriod(it: Destination): Boolean {
        return (it.getSaleStartTime() != null && it.getSaleEndTime() != null && it.getFlightStartTime() != null && it.getFlightEndTime() != null) ||
                (it.getSaleStartTime() == null && it.getSaleEndTime() == null && it.getFlightStartTime() == null && it.getFlightEndTime() == null)
    }

    /**
     * True when key maps to a list with at least one destination.
     */
    private fun hasNonEmptyList(key: String, map: Map<String, List<Destination>>): Boolean {
        return map.containsKey(key) and !map[key]!!.isEmpty()
    }

    private fun parseTravelPeriods(travelPeriodsArray: JSONArray, destinationObj: JSONObject, destination: MutableList<Destination>) {
        val pLen = travelPeriodsArray.length()
        for (j in 0 until pLen) {
            // Each travel period becomes its own Destination carrying the parent destination's
            // name and code.
            val tempDestination = Destination(destinationObj.getString("name"), destinationObj.getString("code"))
            val tpObject = destinationObj.getJSONArray("travelPeriods").getJSONObject(j)
            tempDestination.setDays(tpObject.getString("days"))
            tempDestination.setFlightStartTime(tpObject.getString("flightStartTime").parseDate("yyyy-MM-dd", Locale.US)?.time)
            tempDestination.setSaleStartTime(tpObject.getString("saleStartDate").parseDate("yyyy-MM-dd", Locale.US)?.time)
            tempDestination.setFlightEndTime(tpObject.getString("flightEndTime").parseDate("yyyy-MM-dd", Locale.US)?.time)
            tempDestination.setSaleEndTime(tpObject.getString("saleEndDate").parseDate("yyyy-MM-dd", Locale.US)?.time)
            val MILIS_IN_DAY: Long = 86400000
            // Dates carry only the day, so adding one day minus 1 ms moves an end from the start
            // of its day to its last millisecond. An end at time T becomes T + 86,399,999, so the
            // whole end date counts.
            tempDestination.getSaleEndTime()?.let { tempDestination.setSaleEndTime(it + MILIS_IN_DAY - 1) }
            tempDestination.getFlightEndTime()?.let { tempDestination.setFlightEndTime(it + MILIS_IN_DAY - 1) }
            destination.add(tempDestination)
        }
    }

    // True when the current time lies within the sale period, or when no sale period is set
    private fun isInSalePeriod(destination: Destination): Boolean {
        val curTimeDay: Long = System.currentTimeMillis()
        if (destination.getSaleStartTime() != null && destination.getSaleEndTime() != null) {
            // Both bounds are inclusive, so the first and last millisecond of the sale window
            // still count.
            if (curTimeDay >= destination.getSaleStartTime()!! && curTimeDay <= destination.getSaleEndTime()!!) {
                return true
            }
        }
        else if (destination.getSaleStartTime() == null && destination.getSaleEndTime() == null) {
            return true
        }
        // A period with only one of its sale bounds set ends here as not on sale.
        return false
    }
}
