package app.settings

import android.content.DialogInterface
import app.config2.AppConfig
import app.ext.FragmentUtils
import app.ext.showSnackbarWithAction

class PreferenceConfirmListener(private val fragment: SettingsFragment,
                                private val message: String,
                                private val preferenceType: String) : (DialogInterface) -> Unit {


    override fun invoke(dialog: DialogInterface) {
        fragment.notificationDialog?.dismiss()

        //show snackbar with the settings action
        showSnackbarWithAction(fragment.requireView(), fragment.safeContext, message, AppConfig.getLocalization("tx_merciapps_settings")) {
            FragmentUtils.refresh(fragment)
        }

        //turn the preference off
        when (preferenceType) {

            "marketing" -> {
                fragment.applyMarketingPromotion(false)
            }
            "operational" -> {
                fragment.applyOperationalNotification(false)
            }
            "reminders" -> {
                fragment.applyLocalNotification(false)
            }
        }
    }

}
