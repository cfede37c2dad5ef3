/*
 * Forwards an arrival airport pick and its source type to the page controller's arrival handler.
 */
package app.search.ui

import airport.AirportSelector

class ArrivalAirportRefAlt(
    private val pageController: SearchPageController,
) : (AirportSelector, Int) -> Unit {
    override fun invoke(selector: AirportSelector, sourceType: Int) {
        pageController.handleArrivalPick(selector, sourceType)
    }
}
