/*
 * Reports whether location is available by asking the system location service if either the GPS or
 * the network provider is enabled.
 */
package app.device

import android.content.Context
import android.location.LocationManager

class LocationHelper(private val context: Context) {
    fun isLocationEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
