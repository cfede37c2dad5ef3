/*
 * Confirms turning off a notification preference: it dismisses the dialog, shows the message in a
 * snackbar whose action opens notification settings, and switches off the preference named by
 * preferenceType.
 */
package app.settings

import android.content.DialogInterface
import app.config2.AppConfig
import app.ext.FragmentUtils
import app.ext.showSnackbarWithAction

class PreferenceConfirmListener(private val fragment: SettingsFragment,
                                private val message: String,
                                private val preferenceType: String) : (DialogInterface) -> Unit {


    /**
     * requireView throws if the fragment has no view at this point.
     */
    override fun invoke(dialog: DialogInterface) {
        fragment.notificationDialog?.dismiss()

        //show snackbar with the settings action
        fragment.requireView().showSnackbarWithAction(fragment.safeContext, message, AppConfig.getLocalization("tx_merciapps_settings")) {
            FragmentUtils.openNotificationSettings(fragment)
        }

        //turn the preference off
        when (preferenceType) {

            "marketing" -> {
                // Any preferenceType other than marketing, operational or reminders turns nothing
                // off; only the snackbar appears.
                fragment.setMarketingPromotion(false)
            }
            "operational" -> {
                fragment.setOperationalNotification(false)
            }
            "reminders" -> {
                fragment.setRemindersEnabled(false)
            }
        }
    }

}
