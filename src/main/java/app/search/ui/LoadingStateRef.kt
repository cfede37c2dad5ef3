/*
 * Forwards a loading flag to the page controller's loading indicator.
 */
package app.search.ui

class LoadingStateRef(
    private val pageController: SearchPageController,
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        pageController.showLoading(isLoading)
    }
}
