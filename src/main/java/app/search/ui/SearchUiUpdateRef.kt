/*
 * Forwards possibly null search data to the page controller's UI update.
 */
package app.search.ui

import app.booking.model.SearchData

class SearchUiUpdateRef(
    private val pageController: SearchPageController,
) : (SearchData?) -> Unit {
    override fun invoke(searchData: SearchData?) {
        pageController.updateUI(searchData)
    }
}
