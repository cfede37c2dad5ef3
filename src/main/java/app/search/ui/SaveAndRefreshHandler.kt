package app.search.ui

import ui.binding.ScreenViews

class SaveAndRefreshHandler(
    private val screenViews: ScreenViews,
    private val pageController: SearchPageController,
) : () -> Unit {
    /**
     * The airport swap is posted first, then calendar restrictions are reapplied using the controller's
     * current departure and arrival codes.
     */
    override fun invoke() {
        screenViews.optionsModel.swapAirports()
        screenViews.optionsModel.postRoute(pageController.departureCode, pageController.arrivalCode)
    }
}
