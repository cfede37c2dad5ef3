/*
 * Passes every route-restricted list straight to the fragment's handleRouteRestrictedList.
 */
package app.airport.search

internal class RouteRestrictedPairFunction(val receiver: TimeTableFragment) : Function1<ArrayList<Any?>, Unit> {
    override fun invoke(p1: ArrayList<Any?>): Unit = receiver.handleRouteRestrictedList(p1)
}
