/*
 * No-argument callback that runs the enroll page's dynamic UI setup.
 */
package app.loyalty.enroll

internal class DynamicUiSetupRef(
        private val page: EnrollFormPage
) : () -> Unit {

    override fun invoke(): Unit = page.runSetUpDynamicUI()
}
