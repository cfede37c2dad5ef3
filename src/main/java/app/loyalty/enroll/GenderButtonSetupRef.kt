/*
 * No-argument callback that runs the enroll page's gender button setup.
 */
package app.loyalty.enroll

internal class GenderButtonSetupRef(
        private val page: EnrollFormPage
) : () -> Unit {
    override fun invoke(): Unit = page.runSetUpGenderButtons()
}
