/*
 * Forwards each airport list it receives to the fragment's handleAirportSelection.
 */
package app.airport.search

internal class AirportListPairFunction(val receiver: TimeTableFragment) : Function1<ArrayList<Any?>, Unit> {
    override fun invoke(p1: ArrayList<Any?>): Unit = receiver.handleAirportSelection(p1)
}
