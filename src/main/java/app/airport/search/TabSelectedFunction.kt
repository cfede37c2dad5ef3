/*
 * Passes each selected TabViewObject to the fragment's handleTimeTableResult method unchanged.
 */
package app.airport.search

import app.booking.model.TabViewObject

internal class TabSelectedFunction(val receiver: TimeTableFragment) : Function1<TabViewObject, Unit> {
    override fun invoke(p1: TabViewObject): Unit = receiver.handleTimeTableResult(p1)
}
