/*
 * Passes the selected tab object to the controller to apply it.
 */
package app.search.ui

import app.booking.model.TabViewObject

class TabSelectedRef(
    private val pageController: SearchPageController,
) : (TabViewObject) -> Unit {
    override fun invoke(tab: TabViewObject) {
        pageController.applySelectedTab(tab)
    }
}
