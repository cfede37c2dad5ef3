package app.trips

import android.content.Context
import android.net.ConnectivityManager
import app.booking2.EventData
import app.ext.AddTripFlow
import appstore.AppStoreHolder
import passenger.PassengerObject

/**
 * Builds the add-trip analytics data for the selected passengers and
 * dispatches it to the app store as an ADD_TRIP event.
 */
internal class AddTripHandler(
    private val context: Context,
    private val connectivityManager: ConnectivityManager,
    private val flowSource: String,
    private val inputMode: String,
    private val isEmbedded: Boolean,
) : Function1<ArrayList<PassengerObject>, Unit> {

    /**
     * Runs once per passenger selection; the list is handed to the analytics builder as given, so
     * an empty list still dispatches an event.
     */
    override fun invoke(passengers: ArrayList<PassengerObject>) {
        val analyticsData = AddTripFlow.create(
            context = context,
            passengers = passengers,
            connectivityManager = connectivityManager,
            flowSource = flowSource,
            inputMode = inputMode,
            isSelfReaccommodation = true
        )
        // Marks the data as coming from the embedded web view before dispatch, so the event carries
        // that flag.
        analyticsData.embeddedMode = isEmbedded
        AppStoreHolder.appStore.dispatch(EventData("ADD_TRIP", analyticsData))
    }
}
