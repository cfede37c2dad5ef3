package app.search.ui

import airport.AirportSelectorType

/**
 * Behaves the same as DepartureAirportRef and opens the departure airport list.
 */
class DepartureAirportRefAlt(
    private val pageController: SearchPageController,
) : (AirportSelectorType, Int) -> Unit {
    override fun invoke(selector: AirportSelectorType, sourceType: Int) {
        pageController.showDepartureAirportList(selector, sourceType)
    }
}
