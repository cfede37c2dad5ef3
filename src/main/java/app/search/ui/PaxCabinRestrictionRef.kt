/*
 * Triggers the controller's passenger and restriction validation when invoked.
 */
package app.search.ui

class PaxCabinRestrictionRef(
    private val pageController: SearchPageController,
) : () -> Unit {
    override fun invoke() {
        pageController.validatePaxAndRestrictions()
    }
}
