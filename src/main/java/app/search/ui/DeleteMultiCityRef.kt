/*
 * Forwards a leg index to the options model to remove that multi-city leg.
 */
package app.search.ui

class DeleteMultiCityRef(
    private val pageController: SearchPageController,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        pageController.pageView.optionsModel.removeMultiCityLeg(index)
    }
}
