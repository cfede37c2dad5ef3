/*
 * Forwards a no-argument callback to the options model to add a multi-city leg.
 */
package app.search.ui

class AddMultiCityRef(
    private val pageController: SearchPageController,
) : () -> Unit {
    override fun invoke() {
        pageController.pageView.optionsModel.addMultiCityLeg()
    }
}
