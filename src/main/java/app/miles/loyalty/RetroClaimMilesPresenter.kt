package app.miles.loyalty

import app.init.AppInitializer
import passenger.RetroClaimMiles

class RetroClaimMilesPresenter {

    fun setUpDynamicUI(ffpText: String) {}
    internal fun setDepartureList(airports: ArrayList<Any?>) {}
    fun navigateBack() {}
    private object IgnoreResultAction : (Boolean) -> Unit {
        private fun doNothing(it: Boolean) {}

        override fun invoke(p: Boolean) {
            doNothing(p)
        }
    }

    class SetUpDynamicUiRef(
        private val presenter: RetroClaimMilesPresenter
    ) : (String) -> Unit {
        private fun setUpDynamicUi(ffpText: String) {
            presenter.setUpDynamicUI(ffpText)
        }

        override fun invoke(p0: String) {
            setUpDynamicUi(p0)
        }
    }

    class SetDepartureListRef(
        private val presenter: RetroClaimMilesPresenter
    ) : (ArrayList<Any?>) -> Unit {
        private fun setDepartureList2(airports: ArrayList<Any?>) {
            presenter.setDepartureList(airports)
        }

        override fun invoke(p0: ArrayList<Any?>) {
            setDepartureList2(p0)
        }
    }

    class LoginAction(
        private val presenter: RetroClaimMilesPresenter,
        private val claimMiles: RetroClaimMiles
    ) : (String, String, String) -> Unit {
        /**
         * The booking reference is accepted but not passed on. Only the user name, password and
         * claim data reach the login helper.
         */
        private fun login(
            userName: String,
            password: String,
            bookingRef: String
        ) {
            presenter.helper.login(
                userName,
                password,
                claimMiles,
                LoginResultCallback(presenter)
            )
        }

        override fun invoke(
            p0: String,
            p1: String,
            p2: String
        ) {
            login(p0, p1, p2)
        }
    }

    class LoginResultCallback(
        private val presenter: RetroClaimMilesPresenter
    ) : (Boolean) -> Unit {
        private fun onLoginResult(success: Boolean) {
            // The screen navigates back whether or not login succeeded. Only success triggers a
            // session check.
            presenter.navigateBack()
            if (success) {
                // The result of the session check is ignored through a callback that does nothing.
                AppInitializer.getInstance()
                    .checkSession(IgnoreResultAction)
            }
        }

        override fun invoke(p: Boolean) {
            onLoginResult(p)
        }
    }


}
