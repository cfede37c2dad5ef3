/*
 * Hands a recent-search panel event to the page controller's handler.
 */
package app.search.ui

import app.state.Panel

class RecentSearchUiRef(
    private val pageController: SearchPageController,
) : (Panel) -> Unit {
    override fun invoke(panel: Panel) {
        pageController.handleRecentEvent(panel)
    }
}
