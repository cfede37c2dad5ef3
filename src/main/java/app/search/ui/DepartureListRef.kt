/*
 * Passes an untyped airport list to the controller for applying airport defaults.
 */
package app.search.ui

class DepartureListRef(
    private val pageController: SearchPageController,
) : (ArrayList<Any?>) -> Unit {
    override fun invoke(list: ArrayList<Any?>) {
        pageController.applyAirportDefaults(list)
    }
}
