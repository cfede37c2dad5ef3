package app.search.ui

import ui.binding.ScreenViews

class SaveAndRefreshHandler(
    private val screenViews: ScreenViews,
    private val pageController: SearchPageController,
) : () -> Unit {
    /**
     * Options are saved first, then calendar restrictions are reapplied using the controller's
     * current departure and arrival codes.
     */
    override fun invoke() {
        screenViews.optionsModel.save()
        pageController.handleSearchManagementCalendarRestriction(pageController.departureCode, pageController.arrivalCode)
    }
}
