/*
 * Handles a config load result: a successful non-null config is posted to the form, and the init
 * event is always posted. Any failure or missing config then navigates back.
 */
package app.loyalty.enroll

import app.config.model.ConfigData
import enrollment.EnrollmentForm

internal class ProfileSaveCallback(
        private val form: EnrollmentForm,
        private val page: EnrollFormPage
) : (Boolean, ConfigData?) -> Unit {

    override fun invoke(success: Boolean, config: ConfigData?): Unit {
        if (success && config != null) form.postConfigEvent(config)
        form.postInitEvent()
        if (!success || config == null) page.getActivity().onBackPressed()
    }
}
