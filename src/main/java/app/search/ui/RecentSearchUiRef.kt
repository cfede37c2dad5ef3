package app.search.ui

import app.state.RecentSearchType

/**
 * Forwards the recent-search type to the controller's UI update.
 */
class RecentSearchUiRef(
    private val pageController: SearchPageController,
) : (RecentSearchType) -> Unit {
    override fun invoke(recentSearchType: RecentSearchType) {
        pageController.updateRecentSearchUI(recentSearchType)
    }
}
