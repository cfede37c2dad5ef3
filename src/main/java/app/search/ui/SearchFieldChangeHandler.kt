/*
 * Compares the new value's string form with the captured original. Only on a change is it stored
 * as favouriteAirports and allowDomestic set to true; a null value is compared as "null".
 */
package app.search.ui

class SearchFieldChangeHandler(
    private val originalValue: String?,
    private val pageController: SearchPageController,
) : (Any?) -> Unit {
    override fun invoke(newValue: Any?) {
        if (newValue.toString() != originalValue) {
            pageController.favouriteAirports = newValue.toString()
            pageController.allowDomestic = true
        }
    }
}
