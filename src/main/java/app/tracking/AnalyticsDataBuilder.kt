package app.tracking

import android.content.Context
import android.net.ConnectivityManager
import app.analytics.AnalyticsData
import app.ext.AddTripFlow

/**
 * Analytics data of a screen event: the device's state (AddTripFlow.create) with the event's own
 * properties in eventSpecificDataMap.
 */
fun buildAnalyticsData(
    context: Context,
    connectivityManager: ConnectivityManager,
    props: Map<String, String>
): AnalyticsData {
    val data = AddTripFlow.create(context, ArrayList(), connectivityManager)
    data.eventSpecificDataMap = HashMap(props)
    return data
}
