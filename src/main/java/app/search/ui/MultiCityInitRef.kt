/*
 * Asks the options model to initialize multi-city state when invoked.
 */
package app.search.ui

class MultiCityInitRef(
    private val pageController: SearchPageController,
) : () -> Unit {
    override fun invoke() {
        pageController.pageView.optionsModel.initializeMultiCityFP()
    }
}
