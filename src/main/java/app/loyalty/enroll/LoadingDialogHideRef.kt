/*
 * No-argument callback that hides the enroll page's loading dialog when called.
 */
package app.loyalty.enroll

internal class LoadingDialogHideRef(
        private val page: EnrollFormPage
) : () -> Unit {
    override fun invoke(): Unit = page.runHideLoadingDialog()
}
