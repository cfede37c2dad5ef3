/*
 * No-argument callback that shows the enroll page's loading dialog when called.
 */
package app.loyalty.enroll

internal class LoadingDialogShowRef(
        private val page: EnrollFormPage
) : () -> Unit {
    override fun invoke(): Unit = page.runShowLoadingDialog()
}
