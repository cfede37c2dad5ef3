/*
 * Hides the home page controller's message text when called as a no-argument function.
 */
package app.home

internal class HideMessageFunction
internal constructor(
    private val controller: Any?
) : () -> Unit {

    override fun invoke() {
        invokeHideMessageText()
    }

    // The cast runs on each call, so a null or non-HomePageController controller fails here rather
    // than at construction.
    fun invokeHideMessageText() {
        (controller as HomePageController).hideMessageText()
    }
}
