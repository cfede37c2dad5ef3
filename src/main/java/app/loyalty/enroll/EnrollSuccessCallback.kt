/*
 * Reacts to an enrollment result by showing a localized success toast, then logging in with the
 * returned token or going back when no token came.
 */
package app.loyalty.enroll

import app.config.model.UserContent
import app.loyalty.ui.PasswordFieldView
import app.init.AppInitializer
import app.config2.AppConfig
import enrollment.EnrollmentForm
import toast.ToastFactory

internal class EnrollSuccessCallback(
        private val form: EnrollmentForm,
        private val passwordField: PasswordFieldView,
        private val userContent: UserContent,
        private val page: EnrollFormPage
) : (Boolean, String?) -> Unit {

    override fun invoke(success: Boolean, token: String?): Unit {
        // Called before the success check, so it also runs when enrollment fails.
        form.postInitEvent()
        if (success) {
            ToastFactory.toast(passwordField.context, AppConfig.getLocalization("tx_merciapps_loyalty_user_enroll_success")).show()
            // Login gets the user content's value and a ViewProfileCallback bound to this page.
            if (token != null) AppInitializer.getInstance().login(token, userContent.value, ViewProfileCallback(page))
            else page.getActivity().onBackPressed()
        }
    }
}
