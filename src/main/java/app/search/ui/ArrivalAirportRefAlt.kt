package app.search.ui

import airport.AirportSelectorType

/**
 * Behaves the same as ArrivalAirportRef and opens the arrival airport list.
 */
class ArrivalAirportRefAlt(
    private val pageController: SearchPageController,
) : (AirportSelectorType, Int) -> Unit {
    override fun invoke(selector: AirportSelectorType, sourceType: Int) {
        pageController.showArrivalAirportList(selector, sourceType)
    }
}
