package app.url

import android.content.Context
import android.location.Location
import android.net.Uri
import app.config2.AppConfig

/**
 * Address of the nearest-airports service on the booking host (base parameters protocol and
 * host): the device's position, its country and the largest distance wanted, in metres.
 */
object NearbyUrlBuilder {
    @JvmStatic
    fun build(context: Context?, location: Location, countryCode: String, maxDistance: Long?): String {
        val builder = Uri.parse(AppConfig.getBaseParam("protocol") + "://" + AppConfig.getBaseParam("host") + "/nearbyAirports")
            .buildUpon()
            .appendQueryParameter("lat", location.latitude.toString())
            .appendQueryParameter("lng", location.longitude.toString())
            .appendQueryParameter("country", countryCode)
        if (maxDistance != null) {
            builder.appendQueryParameter("maxDistance", maxDistance.toString())
        }
        return builder.build().toString()
    }
}
