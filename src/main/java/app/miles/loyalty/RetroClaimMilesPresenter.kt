/*
 * initialize sets the header, the submit button and a SetUpDynamicUiRef on the claim-miles
 * presenter. When that presenter supplies the card number, setUpDynamicUI stores it and adds seven
 * labelled inputs to the button bar, once. submit reads the trimmed inputs into a RetroClaimMiles,
 * keeps it on the claim-miles presenter and chains LoginAction and then LoginResultCallback;
 * onStart and onStop register and unregister that presenter.
 */
package app.miles.loyalty

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.config2.AppConfig
import app.init.AppInitializer
import app.loyalty.ClaimMilesService
import app.screen.ToolbarViews
import app.util2.FormUtils
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput
import passenger.RetroClaimMiles

/**
 * Drives the retro-claim page: a form of the flight's details under the member's card number;
 * the claim is sent with the stored credentials through ClaimMilesService (helper), then the page
 * goes back.
 */
class RetroClaimMilesPresenter(private val context: Context, private val views: ToolbarViews,
        private val activity: AppCompatActivity, private val fragment: Fragment) {
    /**
     * Public so LoginAction can send the claim through it.
     */
    val helper = ClaimMilesService(context)
    /**
     * Card number from the latest setUpDynamicUI call; until then it is empty, and a submit sends
     * that empty id.
     */
    private var flyerId = ""
    /**
     * Insertion order matches the key list, so inputs appear in that order; text() and
     * handleActivityResult look fields up by these keys.
     */
    private val fields = LinkedHashMap<String, TextInput>()

    fun initialize(displayBack: Boolean) {
        views.header.pageHeaderText.text = AppConfig.getLocalization("tx_merciapps_loyalty_claim_missing_miles")
        views.header.pageHeaderIcon.visibility = if (displayBack) android.view.View.VISIBLE else android.view.View.GONE
        views.header.pageHeaderIcon.setOnClickListener { navigateBack() }
        views.claimMilesPresenter.initializeUI = SetUpDynamicUiRef(this)
        views.actionButton.text = AppConfig.getLocalization("tx_merciapps_submit")
        views.actionButton.setOnClickListener { submit() }
    }

    /**
     * The id is refreshed on every call, but inputs are built only while the map is empty, so
     * repeated calls add no duplicates. Labels use tx_merciapps_claim_ plus the key, e.g.
     * tx_merciapps_claim_pnr.
     */
    fun setUpDynamicUI(ffpText: String) {
        flyerId = ffpText
        if (fields.isNotEmpty()) return
        for (key in listOf("company", "flightNumber", "flightDate", "origin", "destination", "ticketNumber", "pnr")) {
            val input = TextInput(context, null)
            input.textInputLabel.text = AppConfig.getLocalization("tx_merciapps_claim_$key")
            fields[key] = input
            views.buttonBar.addView(input)
        }
    }
    internal fun setDepartureList(airports: ArrayList<Any?>) {}
    fun navigateBack() { activity.onBackPressed() }

    /**
     * A missing input or empty text gives ""; surrounding spaces are trimmed.
     */
    private fun text(key: String) = fields[key]?.textInputEditText?.text?.toString()?.trim() ?: ""

    private fun submit() {
        // Arguments are positional and must match RetroClaimMiles's constructor order; the blank
        // strings fill slots this form does not collect.
        val claim = RetroClaimMiles(flyerId, text("company"), "", text("flightDate"), text("flightNumber"),
                text("ticketNumber"), text("origin"), text("destination"), "", text("pnr"), "", "")
        views.claimMilesPresenter.retroClaimMilesObject = claim
        FormUtils.loadStoredCredentials(context, LoginAction(this, claim))
    }

    /** The company picker answers with the chosen airline code under "selection_key". */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // requestCode is not checked, so any OK result that carries selection_key overwrites the
        // company field.
        val company = data?.getStringExtra("selection_key")
        if (resultCode == Activity.RESULT_OK && company != null) fields["company"]?.textInputEditText?.setText(company)
    }

    fun onStart() = views.claimMilesPresenter.register()

    fun onStop() = views.claimMilesPresenter.unregister()

    fun onDestroy() = fields.clear()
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

        override fun invoke(ffpText: String) {
            setUpDynamicUi(ffpText)
        }
    }

    class SetDepartureListRef(
        private val presenter: RetroClaimMilesPresenter
    ) : (ArrayList<Any?>) -> Unit {
        private fun setDepartureList(airports: ArrayList<Any?>) {
            presenter.setDepartureList(airports)
        }

        override fun invoke(airports: ArrayList<Any?>) {
            setDepartureList(airports)
        }
    }

    /**
     * Receives the stored credentials and sends the claim with them; bookingRef is not used.
     */
    class LoginAction(
        private val presenter: RetroClaimMilesPresenter,
        private val claimMiles: RetroClaimMiles
    ) : (String, String, String?) -> Unit {
        private fun login(
            userName: String,
            password: String,
            bookingRef: String?
        ) {
            presenter.helper.claimMiles(
                userName,
                password,
                claimMiles,
                LoginResultCallback(presenter)
            )
        }

        override fun invoke(
            userName: String,
            password: String,
            bookingRef: String?
        ) {
            login(userName, password, bookingRef)
        }
    }

    class LoginResultCallback(
        private val presenter: RetroClaimMilesPresenter
    ) : (Boolean) -> Unit {
        /**
         * The page goes back whatever the result; only a successful claim triggers a session
         * check, whose own result is discarded.
         */
        private fun onLoginResult(success: Boolean) {
            presenter.navigateBack()
            if (success) {
                AppInitializer.getInstance()
                    .checkSession(IgnoreResultAction)
            }
        }

        override fun invoke(p: Boolean) {
            onLoginResult(p)
        }
    }


}
