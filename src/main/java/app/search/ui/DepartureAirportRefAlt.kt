/*
 * Forwards a departure airport pick and its source type to the page controller's departure
 * handler.
 */
package app.search.ui

import airport.AirportSelector

class DepartureAirportRefAlt(
    private val pageController: SearchPageController,
) : (AirportSelector, Int) -> Unit {
    override fun invoke(selector: AirportSelector, sourceType: Int) {
        pageController.handleDeparturePick(selector, sourceType)
    }
}
