/*
 * Passes a card string and a default selected index to HomePageController.setupCards, so the call
 * can be handed around as a two-argument function.
 */
package app.home

internal class SetupCardsFunction
internal constructor(
    private val controller: Any?
) : (String, Any?) -> Unit {

    override fun invoke(dhpCards: String, any: Any?) {
        invokeSetupCards(dhpCards, any)
    }

    fun invokeSetupCards(dhpCards: String, defaultCardSelectedIndex: Any?) {
        (controller as HomePageController).setupCards(dhpCards, defaultCardSelectedIndex)
    }
}
