/*
 * Turns the password change outcome into store actions: success dispatches
 * PasswordChangedNavigation and then LoginNavigation, while failure dispatches only
 * LoginNavigation.
 */
package ui.confirmpassword

import appstore.AppStoreHolder
import app.booking2.PasswordSubmitFinished as LoginNavigation
import app.booking2.PasswordChangedAction as PasswordChangedNavigation

object PasswordChangeResultHandler : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            AppStoreHolder.appStore.dispatch(
                PasswordChangedNavigation()
            )
            AppStoreHolder.appStore.dispatch(
                LoginNavigation()
            )
            return
        }
        AppStoreHolder.appStore.dispatch(LoginNavigation())
    }
}
