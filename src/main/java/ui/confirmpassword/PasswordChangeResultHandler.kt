package ui.confirmpassword

import appstore.AppStoreHolder
import navigation.LoginNavigation
import navigation.PasswordChangedNavigation

/**
 * Both outcomes end by dispatching LoginNavigation; success first dispatches
 * PasswordChangedNavigation, so order of dispatch matters.
 */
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
