package app.search.nav

import app.calendar.TripListStore
import org.json.JSONArray

/**
 * Gets the stored trip list (DB_TRIPLIST) and stores the trips that the web page saved: a first
 * list is built new, else the booking dalsaBex is merged in (or dropped when it has no trips).
 * REFX and DC pages send the engine's own trip data, which TripBuilder turns into a stored trip.
 */
internal class TripListCallback(
    private val tripType: String,
    private val tripArray: JSONArray,
    private val bridge: WebViewBridge,
    private val trips: JSONArray,
    private val dalsaBex: String
) : (String?) -> Unit {
    override fun invoke(tripList: String?) {
        val newJsonArray = if (tripType == "REFX" || tripType == "DC")
            TripListStore.instance.wrapFirstTrip(tripArray) ?: return else tripArray
        if (tripList.isNullOrEmpty()) TripListStore.instance.storeTripList(newJsonArray, bridge.context)
        else TripListStore.instance.updateStoredTrips(tripList, trips, dalsaBex, newJsonArray, bridge.context)
    }
}
