/*
 * Passes an untyped airport list to the controller's airport selection handler.
 */
package app.search.ui

class RouteRestrictionRef(
    private val pageController: SearchPageController,
) : (ArrayList<Any?>) -> Unit {
    override fun invoke(list: ArrayList<Any?>) {
        pageController.handleAirportSelection(list)
    }
}
