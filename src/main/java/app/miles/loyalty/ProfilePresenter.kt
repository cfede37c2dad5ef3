package app.miles.loyalty

import android.graphics.Bitmap
import app.booking2.ExpiringMilesText
import app.customcard.parse.ExpiryDateParser
import app.config2.AppConfig
import app.ext.fillPlaceholders
import app.screen.ProfileViews
import appstore.AppStoreHolder
import passenger.PassengerObject

class ProfilePresenter {

    fun showLoadingDialog() {}
    fun hideLoadingDialog() {}
    fun initializePageWithPassengerData(
        passengers: List<PassengerObject>,
        profilePhotoCompact: Bitmap?,
        profilePhotoExpanded: Bitmap?
    ) {}
    private object NoOpAction : () -> Unit {
        private fun doNothing() {}

        override fun invoke() {
            doNothing()
        }
    }

    private object DismissAction : () -> Unit {
        private fun doNothing() {}

        override fun invoke() {
            doNothing()
        }
    }


    /**
     * Wraps the presenter method as a function value so it can be passed as a callback. It only
     * forwards its three arguments.
     */
    class InitPassengerDataRef(
        private val presenter: ProfilePresenter
    ) : (List<PassengerObject>, Bitmap?, Bitmap?) -> Unit {
        private fun initializePageWithPassengerData2(
            passengers: List<PassengerObject>,
            compact: Bitmap?,
            expanded: Bitmap?
        ) {
            presenter.initializePageWithPassengerData(passengers, compact, expanded)
        }

        override fun invoke(
            p0: List<PassengerObject>,
            p1: Bitmap?,
            p2: Bitmap?
        ) {
            initializePageWithPassengerData2(p0, p1, p2)
        }
    }

    class ShowLoadingRef(
        private val presenter: ProfilePresenter
    ) : () -> Unit {
        private fun showLoadingDialog2() {
            presenter.showLoadingDialog()
        }

        override fun invoke() {
            showLoadingDialog2()
        }
    }

    class HideLoadingRef(
        private val presenter: ProfilePresenter
    ) : () -> Unit {
        private fun hideLoadingDialog2() {
            presenter.hideLoadingDialog()
        }

        override fun invoke() {
            hideLoadingDialog2()
        }
    }

    /**
     * Receives (success, data) from the expiring-miles lookup, then sets the box visibility and
     * posts the text to the app store.
     */
    class ExpiringMilesCallback(
        private val views: ProfileViews,
        private val message: String
    ) : (Boolean, String) -> Unit {
        private fun onExpiringMilesResult(
            success: Boolean,
            data: String
        ) {
            if (success) {
                val parsed = ExpiryDateParser.parseExpiryDate(data)
                if (parsed.first.isEmpty()) {
                    // An empty first value from the parser means no miles are expiring, so the box
                    // is hidden and the fallback message is posted instead.
                    views.expiringMilesBox.visibility = android.view.View.GONE
                    AppStoreHolder.appStore.post(ExpiringMilesText(message))
                } else {
                    views.expiringMilesBox.visibility = android.view.View.VISIBLE
                    // The date is built from the parsed parts as "day month year", separated by
                    // single spaces, and fills the second placeholder.
                    val dateStr = "${parsed.second.day} ${parsed.second.month} ${parsed.second.year}"
                    val formatted = AppConfig.getLocalization("tx_merciapps_loyalty_loyalty_expiring_miles_message")
                        .fillPlaceholders(
                            listOf(
                                parsed.first,
                                dateStr
                            )
                        )
                    views.expiringMilesBox.expiringMilesMessage.text = formatted
                    // The store always receives a text on every path. Here it is the filled
                    // localized string, elsewhere the fallback message.
                    AppStoreHolder.appStore.post(ExpiringMilesText(formatted))
                }
            } else {
                // On failure the box is hidden, just as with an empty result, so the screen shows
                // no stale expiry text.
                views.expiringMilesBox.visibility = android.view.View.GONE
                AppStoreHolder.appStore.post(ExpiringMilesText(message))
            }
        }

        override fun invoke(
            p0: Boolean,
            p1: String
        ) {
            onExpiringMilesResult(p0, p1)
        }
    }


}
