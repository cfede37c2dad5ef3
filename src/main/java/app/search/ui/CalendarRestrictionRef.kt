/*
 * Posts a departure and arrival code pair to the options model as the current route.
 */
package app.search.ui

class CalendarRestrictionRef(
    private val pageController: SearchPageController,
) : (String, String) -> Unit {
    override fun invoke(departureCode: String, arrivalCode: String) {
        pageController.pageView.optionsModel.postRoute(departureCode, arrivalCode)
    }
}
