/*
 * Two entry points for analytics. fetchPassengers hands the stored profiles to a callback. create
 * snapshots the device's state at call time (permissions, notifications, login, OS, model,
 * bandwidth, clock) and combines it with the caller's passengers and flow details into one
 * AnalyticsData.
 */
package app.ext

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsData
import app.booking.model.SearchData
import app.profiles.ProfileLoader
import org.json.JSONArray
import passenger.PassengerObject
import settings.AppSettings

/**
 * Builds the analytics data of the add-trip, check-in and search events from the stored profiles
 * and the device's state.
 */
object AddTripFlow {
    /** Hands the stored user profiles to the callback. */
    @JvmStatic
    fun fetchPassengers(callback: (ArrayList<PassengerObject>) -> Unit) {
        ProfileLoader().loadItems(callback)
    }

    @JvmStatic
    fun create(
        context: Context,
        passengers: ArrayList<PassengerObject>,
        connectivityManager: ConnectivityManager,
        searchData: SearchData? = null,
        tripJsonArray: JSONArray? = null,
        inputMode: String = "",
        flowSource: String = "",
        status: String = "",
        searchButtonStatus: Boolean = true,
        isSelfReaccommodation: Boolean = false,
    ): AnalyticsData {
        // With no active network, or one the system does not know, the capabilities are null and
        // the bandwidth below falls back to 0.
        val network = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // The frequent flyer number comes from the first passenger only, and is "" for an empty
        // list.
        return AnalyticsData(
            searchData,
            passengers,
            AppSettings.getCountry(),
            AppSettings.getLanguage(),
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED,
            NotificationManagerCompat.from(context).areNotificationsEnabled(),
            AppSettings.isLoggedIn(),
            passengers.firstOrNull()?.freqNumber ?: "",
            "",
            false,
            "Android " + Build.VERSION.RELEASE,
            Build.MODEL,
            (network?.linkDownstreamBandwidthKbps ?: 0).toLong(),
            System.currentTimeMillis(),
            inputMode,
            tripJsonArray,
            flowSource,
            status,
            searchButtonStatus,
            HashMap(),
            isSelfReaccommodation,
        )
    }
}
