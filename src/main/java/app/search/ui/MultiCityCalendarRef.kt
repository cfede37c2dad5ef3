/*
 * Forwards a multi-city leg and its index to the controller so a flight date can be picked for
 * that leg.
 */
package app.search.ui

import app.booking.model.MultiCityData

class MultiCityCalendarRef(
    private val pageController: SearchPageController,
) : (MultiCityData, Int) -> Unit {
    override fun invoke(multiCityData: MultiCityData, itemIndex: Int) {
        pageController.pickFlightDate(multiCityData, itemIndex)
    }
}
