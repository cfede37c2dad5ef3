package app.search.ui

import airport.AirportSelectorType

/**
 * Opens the arrival airport list with the given selector and source type.
 */
class ArrivalAirportRef(
    private val pageController: SearchPageController,
) : (AirportSelectorType, Int) -> Unit {
    override fun invoke(selector: AirportSelectorType, sourceType: Int) {
        pageController.showArrivalAirportList(selector, sourceType)
    }
}
