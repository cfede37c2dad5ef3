/*
 * Forwards a name to HomePageController.setWelcomeText, so the welcome-text update can be passed
 * as a one-argument function.
 */
package app.home

internal class WelcomeTextFunction
internal constructor(
    private val controller: Any?
) : (String) -> Unit {

    override operator fun invoke(locationFirstName: String) {
        invokeSetWelcomeText(locationFirstName)
    }

    fun invokeSetWelcomeText(locationFirstName: String) {
        (controller as HomePageController).setWelcomeText(locationFirstName)
    }
}
