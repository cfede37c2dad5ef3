/*
 * Reads an airport selection packed in an untyped list, fetches route restrictions for it off the
 * UI thread, then updates the store and the fragment's arrival picker on the UI thread.
 */
package app.airport.search

import app.booking.search.getRouteRestrictionsForAirport
import app.booking2.SelectedItem
import appstore.AppStoreHolder
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class AirportSearchLambda(val list: ArrayList<Any?>, val timeTableFragment: TimeTableFragment) : Function1<AnkoAsyncContext<TimeTableFragment>, Unit> {
    override fun invoke(asyncContext: AnkoAsyncContext<TimeTableFragment>) {
        // A null first element makes the whole call do nothing.
        if ((list.get(0) != null)) {
            val airportCode = list.get(0).toString()
            // Element 1 must be a list holding a code, an Int index, a label and an optional
            // mapper function; a wrong type throws ClassCastException here.
            val details = list.get(1) as ArrayList<Any?>
            val detailCode = details.get(0).toString()
            val selectedIndex = details.get(1) as Int
            val label = details.get(2).toString()
            val mapper = details.get(3) as ((ArrayList<Any?>) -> String?)?
            val mappedValue = mapper?.invoke(list)
            val restrictions = getRouteRestrictionsForAirport(detailCode, airportCode)
            asyncContext.uiThread({
                // An index of 0 dispatches no SelectedItem, but arrival setup still runs.
                if (selectedIndex != 0) {
                    AppStoreHolder.getAppStore().dispatch(SelectedItem(label, selectedIndex))
                }

                timeTableFragment.setupArrivalSelection(restrictions, mappedValue)
            })
        }
    }
}
