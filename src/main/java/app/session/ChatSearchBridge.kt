/*
 * Turns a chatbot flight search, sent as JSON text with type "ABSearchFlight", into a SearchData
 * and opens the search page with it. dispatchSearch builds trip type, dates, route, cabin and
 * passengers from one JSON object, closes the web view screen and dispatches a NavigationRequest
 * from "CHATBOT" to "SEARCH_PAGE" with the data under chatSearchData. launch must have received a
 * WebViewActivity first, because the activity lives only in a lateinit field. The Parcelable form
 * carries no state, so a parcel round trip yields a bridge without an activity.
 */
package app.session

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import app.booking2.NavigationRequest
import app.ext.toIntOrZero
import app.ext.parseDate
import app.config2.AppConfig
import app.booking.search.SearchConfig
import app.search.nav.SearchNavigator
import app.calendar.ChatReturnObject
import app.booking.model.AirportData
import app.booking.model.SearchData
import app.booking.model.CabinData
import app.booking.model.TripData
import app.booking.model.CalendarData
import app.booking.model.PaxData
import app.booking.model.PaxObject
import app.booking.model.TabViewObject
import appstore.AppStoreHolder
import com.dalrotia.mdp.webview.WebViewActivity
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.TimeZone

class ChatSearchBridge() : SearchNavigator, Parcelable {
    /**
     * Set by launch; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var webViewActivity: WebViewActivity

    /**
     * A missing origin or destination gives an empty code; each name falls back to its code.
     */
    private fun buildRoute(json: JSONObject): AirportData {
        val origin = json.optString("origin") ?: ""
        val originName = resolveAirportName(origin)
        val destination = json.optString("destination") ?: ""
        val destinationName = resolveAirportName(destination)
        return AirportData().apply {
            depCode = origin
            depDesc = originName
            arrCode = destination
            arrDesc = destinationName
        }
    }

    /**
     * Parses SearchConfig.countryCodeMapJson on every call; its "array" key holds the airport list
     * as a JSON string. The scan does not stop at a match, so the last entry with the code wins,
     * and with no map or no match the code itself is returned. Entries lacking code or name throw
     * JSONException.
     */
    private fun resolveAirportName(s: String): String {
        val mapJson = SearchConfig.countryCodeMapJson
        var name: String? = null
        if (mapJson != null) {
            val jsonObject = JSONObject(mapJson)
            val array = JSONArray(jsonObject.getString("array"))

            for (airport in 0 until array.length()) {
                val airportJson = array.get(airport) as JSONObject

                if (airportJson.getString("code") == s)
                    name = (array.get(airport) as JSONObject).getString("name")
            }
        }
        return name ?: s
    }

    /**
     * commercial_fare_family is required, as getString throws JSONException when it is absent. It
     * is compared with the codes in SearchConfig.favAirports: a match at index 2 gives
     * CabinData(2, "", 0, 2, false), the last match wins, and no match keeps a default CabinData.
     */
    private fun buildFareFamily(json: JSONObject): CabinData {
        val inputFareFamily = json.getString("commercial_fare_family")
        var cabinData = CabinData()
        SearchConfig.favAirports.forEachIndexed { index, cabin ->
            if (cabin.code == inputFareFamily) {
                cabinData = CabinData(index, "", 0, index, false)
            }
        }
        cabinData.selectedTripType = if (isRoundTrip(json)) "R" else "O"
        return cabinData
    }

    /**
     * departure_date is required and parsed as yyyy-MM-dd; the parsed value's text is split on
     * spaces. Part 0 becomes the day, part 1 the month, part 2 the date, and part 5 the year only
     * when at least six parts exist. An unparsable date leaves these empty and falls back to the
     * current time.
     */
    private fun buildDates(json: JSONObject): CalendarData {
        val calendarData = CalendarData()
        val isRound = isRoundTrip(json)
        var dateString = json.getString("departure_date")
        val date = dateString.parseDate("yyyy-MM-dd")?.toString() ?: ""
        val dateParts = date.split(" ")
        calendarData.minActiveTime = System.currentTimeMillis()
        // The active window runs from now for searchDateLimit days: 330 gives 330 × 86,400,000 =
        // 28,512,000,000 ms; a non-numeric limit throws NumberFormatException.
        calendarData.maxActiveTime = System.currentTimeMillis() + (AppConfig.getParameter("searchDateLimit")
            .toLong() * 24 * 60 * 60 * 1000)
        var depDayOfWeek = dateParts[0]
        var depMonth = dateParts.getOrNull(1) ?: ""
        var depDayOfMonth = dateParts.getOrNull(2) ?: ""
        var depYear = ""
        calendarData.depDay = depDayOfWeek
        calendarData.depMonth = depMonth
        calendarData.depDate = depDayOfMonth
        if (dateParts.size >= 6) {
            val year = dateParts[5].trim()
            depYear = year
            calendarData.depYear = depYear
        }
        val depDateTime = dateString.parseDate("yyyy-MM-dd")?.time
        calendarData.depTime = depDateTime ?: System.currentTimeMillis()
        // Times are paired with the device's default time zone id.
        calendarData.depTimePair =
            Pair(calendarData.depTime, TimeZone.getDefault().id)

        // The return leg repeats the same steps on return_date into the arr fields; apply on
        // dateParts only opens a scope and reads the new parts.
        if (isRound) {
            dateString = json.getString("return_date")
            val date2 = dateString.parseDate("yyyy-MM-dd")?.toString() ?: ""
            dateParts.apply {
                val parts = date2.split(" ")
                val depDayOfWeek = parts[0]
                val depMonth = parts.getOrNull(1) ?: ""
                val depDayOfMonth = parts.getOrNull(2) ?: ""
                calendarData.arrDay = depDayOfWeek
                calendarData.arrMonth = depMonth
                calendarData.arrDate = depDayOfMonth
                if (parts.size >= 6) {
                    val year = parts[5].trim()
                    calendarData.arrYear = year
                }
            }
            val arrDateTime = dateString.parseDate("yyyy-MM-dd")?.time
            calendarData.arrTime = arrDateTime ?: System.currentTimeMillis()
            calendarData.arrTimePair = Pair(
                calendarData.arrTime,
                TimeZone.getDefault().id
            )
            calendarData.tripType = "R"
        } else {
            calendarData.tripType = "O"
        }
        return calendarData
    }

    /**
     * Adults default to 1 when missing or not a number, while children and infants go through
     * toIntOrZero. Pax types other than ADT, CHD and INF keep their counts. The title is the
     * total, so 2 adults and 1 child give "3".
     */
    private fun buildPassengers(json: JSONObject): PaxData {
        val adults = json.optString("adults")
        val children = json.optString("children")
        val infants = json.optString("infants")
        // PaxType list
        val paxData = PaxData("1", SearchConfig.paxTypes, SearchConfig.dalvoTecTypes.dalvoTecTypes.toList(), ArrayList())
        paxData.paxList.forEach { pax: PaxObject ->
            when (pax.type) {
                "ADT" -> {
                    pax.setCount(adults.toIntOrNull() ?: 1)
                }

                "CHD" -> {
                    pax.setCount(children.toIntOrZero())
                }

                "INF" -> {
                    pax.setCount(infants.toIntOrZero())
                }
            }
        }
        paxData.title = paxData.totalPaxCount.toString()
        return paxData
    }

    /**
     * Tabs are round trip at index 0 and one way at index 1, plus multi-city at index 2 only when
     * siteAllowMulticity is on. The chosen tab's own index is set to its position in the list, and
     * a copy of the TripData is returned.
     */
    private fun buildTripType(json: JSONObject): TripData {
        val tripType = if (isRoundTrip(json)) "R" else "O"
        val list = ArrayList<TabViewObject>()
        AppConfig.apply {
            list.add(TabViewObject("R", getLocalization("tx_merci_text_tt_round_trip")))
            list.add(TabViewObject("O", getLocalization("tx_merci_text_tt_one_way")))
            if (AppConfig.getParameter("siteAllowMulticity").toBoolean())
                list.add(TabViewObject("M", (getLocalization("tx_merci_multiCity"))))
        }

        // RT, OW, Multicity
        val tripsList = TripData(list)
        when (tripType) {
            "O" -> {
                tripsList.selectedTrip = list[1]
                tripsList.selectedTrip.index = 1
            }

            "R" -> {
                tripsList.selectedTrip = list[0]
                tripsList.selectedTrip.index = 0
            }

            "M" -> {
                if (AppConfig.getParameter("siteAllowMulticity").toBoolean()) {
                    tripsList.selectedTrip = list[2]
                    tripsList.selectedTrip.index = 2
                } else {
                    tripsList.selectedTrip = list[1]
                    tripsList.selectedTrip.index = 1
                }
            }

            else -> {
                tripsList.selectedTrip = list[1]
                tripsList.selectedTrip.index = 1
            }
        }
        return tripsList.copy()
    }

    /**
     * A round trip needs a non-empty return_date and a trip_type other than "O". optString gives
     * "" for a missing key, so a return date without trip_type counts as round trip, while
     * trip_type "O" with a return date stays one way.
     */
    private fun isRoundTrip(json: JSONObject): Boolean {
        return json.optString("return_date") != "" && json.optString("trip_type") != "O"
    }

    /**
     * A null activity keeps the earlier one; any other activity type fails the cast with
     * ClassCastException, and types other than ABSearchFlight are ignored.
     */
    override fun launch(
        type: String,
        data: String,
        returnObject: ChatReturnObject,
        activity: AppCompatActivity?
    ) {
        if (activity != null) {
            webViewActivity = activity as WebViewActivity
        }
        when (type) {
            "ABSearchFlight" -> {
                val json = data
                dispatchSearch(json)
            }
        }
    }

    /**
     * data must be a JSON object string, or the JSONObject constructor throws JSONException before
     * anything is built.
     */
    fun dispatchSearch(data: String) {
        val json = JSONObject(data)

        val searchData = SearchData()
        searchData.tripData = buildTripType(json)
        searchData.calendarData = buildDates(json)
        searchData.airportData = buildRoute(json)
        searchData.cabinData = buildFareFamily(json)
        searchData.paxData = buildPassengers(json)

        searchData.flexibleDateData.isFlexibleDatesEnabled = true
        searchData.isInitialized = true

        val bundle = Bundle()
        bundle.putParcelable("chatSearchData", searchData)

        // runOnUiThread runs at once on the UI thread but only posts from other threads, so from
        // another thread the dispatch below can happen before the web view closes.
        webViewActivity.runOnUiThread {
            webViewActivity.onBackPressed()
        }

        AppStoreHolder.appStore.dispatch(
            NavigationRequest(
                "CHATBOT", "SEARCH_PAGE",
                WeakReference(webViewActivity), bundle
            )
        )
    }

    /**
     * Writes a single int so createFromParcel has a matching value to read; no state travels.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatSearchBridge> {
        /**
         * Reads and drops that int and returns a new bridge whose activity is not set.
         */
        override fun createFromParcel(parcel: Parcel): ChatSearchBridge {
            parcel.readInt()

            return ChatSearchBridge()
        }

        override fun newArray(size: Int): Array<ChatSearchBridge?> {
            return arrayOfNulls(size)
        }
    }
}
