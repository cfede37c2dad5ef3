package app.search.ui

import airport.AirportSelectorType

/**
 * Opens the departure airport list with the given selector and source type.
 */
class DepartureAirportRef(
    private val pageController: SearchPageController,
) : (AirportSelectorType, Int) -> Unit {
    override fun invoke(selector: AirportSelectorType, sourceType: Int) {
        pageController.showDepartureAirportList(selector, sourceType)
    }
}
