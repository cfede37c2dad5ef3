/*
 * Drives a cookie-preferences screen whose views come from the ScreenViews object passed in, with
 * setup() as the single entry point that runs the other steps in a fixed order. Text, styles,
 * toggle visibility and the two footer links are read from AppConfig parameters and localization
 * keys, while toggle on/off states are read from and written back to AppPreferences. Tapping the
 * accept button is the only path that persists anything: it stores the switch states, a review
 * deadline and a save timestamp, then hands control back through presenterProvider. Each info icon
 * opens a dialog whose title and body are keyed by the same number as its toggle.
 */
package app.cookies

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.alert.AlertDialogFragment
import app.config2.AppConfig
import app.ext.ResourceUtils
import app.ext.fillPlaceholders
import preferences.AppPreferences
import app.style.parse.StyleHelper
import app.style2.StyleKit
import app.style2.ThemeTokens
import app.ui.screen.ScreenViews
import com.dalrotia.mdp.uiKitCommon.toggleinfoview.ToggleInfoView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Keeps the context for styling, opening URLs and, in showInfoDialog, as the AppCompatActivity
 * that supplies the fragment manager; every view this class touches is reached through the
 * ScreenViews argument.
 */
open class CookiePreferencesController(private var context: Context, private val cookiePreferenceActivityInterface: ScreenViews) {
    /**
     * An empty enableCookiePreferenceN value hides toggle N, and toggles 2 to 4 also take one
     * extra view with them; the first toggle has no check here, so it always stays visible.
     */
    open fun hideDisabledToggles() {
        if (AppConfig.getParameter("enableCookiePreference5").length == 0)
            cookiePreferenceActivityInterface.baggageToggleInfo.visibility = View.GONE
        if (AppConfig.getParameter("enableCookiePreference4").length == 0) {
            cookiePreferenceActivityInterface.luggageToggleInfo.visibility = View.GONE
            cookiePreferenceActivityInterface.containerView.visibility = View.GONE
        }
        if (AppConfig.getParameter("enableCookiePreference3").length == 0) {
            cookiePreferenceActivityInterface.taxToggleInfo.visibility = View.GONE
            cookiePreferenceActivityInterface.headerDivider.visibility = View.GONE
        }
        if (AppConfig.getParameter("enableCookiePreference2").length == 0) {
            cookiePreferenceActivityInterface.priceToggleInfo.visibility = View.GONE
            cookiePreferenceActivityInterface.progressView.visibility = View.GONE
        }
    }
    /**
     * Styles are applied before texts are assigned; titleText gets its plain footer string here,
     * but setupFooterLinks replaces it with a spanned version, so it must run after this method.
     */
    open fun populateTexts(){
        StyleKit.applyStyleResource(cookiePreferenceActivityInterface.footerText, "cookiePreferencesHeading1", context)
        StyleKit.applyStyleResource(cookiePreferenceActivityInterface.subtitleText, "cookiePreferencesContent1", context)
        StyleKit.applyStyleResource(cookiePreferenceActivityInterface.fareToggleInfo.toggleText, "cookiePreferencesList1", context)
        StyleKit.applyStyleResource(cookiePreferenceActivityInterface.priceToggleInfo.toggleText, "cookiePreferencesList1", context)
        StyleKit.applyStyleResource(cookiePreferenceActivityInterface.taxToggleInfo.toggleText, "cookiePreferencesList1", context)
        StyleKit.applyStyleResource(cookiePreferenceActivityInterface.luggageToggleInfo.toggleText, "cookiePreferencesList1", context)
        StyleKit.applyStyleResource(cookiePreferenceActivityInterface.baggageToggleInfo.toggleText, "cookiePreferencesList1", context)
        StyleKit.applyStyleResource(cookiePreferenceActivityInterface.titleText, "cookiePreferencesContent2", context)
        StyleKit.applyStyleResource(cookiePreferenceActivityInterface.pageHeader.pageHeaderText, "headerText", context)
        cookiePreferenceActivityInterface.footerText.text=AppConfig.getLocalization("tx_merciapps_cookie_pref_content_title")
        cookiePreferenceActivityInterface.pageHeader.pageHeaderText.text=AppConfig.getLocalization("tx_merciapps_cookie_pref_page_header")
        cookiePreferenceActivityInterface.subtitleText.text=AppConfig.getLocalization("tx_merciapps_cookie_pref_content_desc")
        cookiePreferenceActivityInterface.fareToggleInfo.toggleText.text=AppConfig.getLocalization("tx_merciapps_cookie_pref_title_1")
        cookiePreferenceActivityInterface.priceToggleInfo.toggleText.text=AppConfig.getLocalization("tx_merciapps_cookie_pref_title_2")
        cookiePreferenceActivityInterface.taxToggleInfo.toggleText.text=AppConfig.getLocalization("tx_merciapps_cookie_pref_title_3")
        cookiePreferenceActivityInterface.luggageToggleInfo.toggleText.text=AppConfig.getLocalization("tx_merciapps_cookie_pref_title_4")
        cookiePreferenceActivityInterface.baggageToggleInfo.toggleText.text=AppConfig.getLocalization("tx_merciapps_cookie_pref_title_5")
        cookiePreferenceActivityInterface.titleText.text=AppConfig.getLocalization("tx_merciapps_cookie_pref_page_footer")
        cookiePreferenceActivityInterface.actionButton.text=AppConfig.getLocalization("tx_merciapps_cookie_pref_accept_cookies")
    }
    /**
     * Builds the footer with two tappable labels: the label before "|" fills the footer
     * placeholders, and the part after it is the URL opened on tap.
     */
    open fun setupFooterLinks() {
        val footerText = AppConfig.getLocalization("tx_merciapps_cookie_pref_page_footer")
        // each link parameter has the form "label|url"
        val link1 = AppConfig.getParameter("cookiePreferenceLink1").split("|")
        val link2 = AppConfig.getParameter("cookiePreferenceLink2").split("|")
        val parsedText = footerText.fillPlaceholders(listOf(link1[0], link2[0]))
        // indexOf finds the first occurrence, so if the filled text is "See Policy and Terms" with
        // label "Policy", the span covers 4 to 10; a label that also appears earlier in the footer
        // would put the link on that earlier copy.
        val link1Pos = parsedText.indexOf(link1[0])
        val link2Pos = parsedText.indexOf(link2[0])
        val spanableText = SpannableString(parsedText)
        // Each span captures its own link list, so the two spans open different URLs while sharing
        // the same colour logic.
        val clickableSpan1 = object: ClickableSpan() {
            override fun onClick(widget: View) {
                ResourceUtils.openUrl(context, link1[1], StyleHelper.parseStyleColor("primaryColor"))
            }
            // Calling super keeps the default link drawing, such as the underline, and only the
            // colour is replaced by the first value of the primaryColor theme token, parsed as a
            // colour string.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor(ThemeTokens.accessor.getValues("primaryColor")[0] as String)
            }
        }
        val clickableSpan2 = object: ClickableSpan() {
            override fun onClick(widget: View) {
                ResourceUtils.openUrl(context, link2[1], StyleHelper.parseStyleColor("primaryColor"))
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor(ThemeTokens.accessor.getValues("primaryColor")[0] as String)
            }
        }
        // Exclusive-exclusive spans do not grow when text is typed at their edges, which keeps
        // each clickable range exactly the length of its label.
        spanableText.setSpan(clickableSpan1, link1Pos, link1Pos+link1[0].length, SPAN_EXCLUSIVE_EXCLUSIVE)
        spanableText.setSpan(clickableSpan2, link2Pos, link2Pos+link2[0].length, SPAN_EXCLUSIVE_EXCLUSIVE)
        cookiePreferenceActivityInterface.titleText.text = spanableText
        // Without LinkMovementMethod the TextView does not route taps to ClickableSpan, so the
        // links would render but not respond.
        cookiePreferenceActivityInterface.titleText.movementMethod = LinkMovementMethod.getInstance()
    }
    /**
     * Attaches a click listener to the info icon of each of the five toggles.
     */
    open fun bindInfoIcons() {
        bindInfoIconOne()
        bindInfoIconTwo()
        bindInfoIconThree()
        bindInfoIconFour()
        bindInfoIconFive()
    }
    // a preference parameter of the form "name|REQUIRED" locks its toggle on
    private fun applyRequiredToggles() {
        // The length check guards the empty case, and a non-empty value without "|" has no second
        // part, so it is treated as not required.
        if (AppConfig.getParameter("enableCookiePreference1").length > 0 && AppConfig.getParameter("enableCookiePreference1").split("|").getOrNull(1) == "REQUIRED")
            lockToggle(cookiePreferenceActivityInterface.fareToggleInfo)
        if (AppConfig.getParameter("enableCookiePreference2").length > 0 && AppConfig.getParameter("enableCookiePreference2").split("|").getOrNull(1) == "REQUIRED")
            lockToggle(cookiePreferenceActivityInterface.priceToggleInfo)
        if (AppConfig.getParameter("enableCookiePreference3").length > 0 && AppConfig.getParameter("enableCookiePreference3").split("|").getOrNull(1) == "REQUIRED")
            lockToggle(cookiePreferenceActivityInterface.taxToggleInfo)
        if (AppConfig.getParameter("enableCookiePreference4").length > 0 && AppConfig.getParameter("enableCookiePreference4").split("|").getOrNull(1) == "REQUIRED")
            lockToggle(cookiePreferenceActivityInterface.luggageToggleInfo)
        if (AppConfig.getParameter("enableCookiePreference5").length > 0 && AppConfig.getParameter("enableCookiePreference5").split("|").getOrNull(1) == "REQUIRED")
            lockToggle(cookiePreferenceActivityInterface.baggageToggleInfo)
    }
    /**
     * Forces the switch on, blocks taps on it and dims the whole row to half opacity so a required
     * category reads as fixed.
     */
    private fun lockToggle(toggleInfoView: ToggleInfoView){
        toggleInfoView.toggleSwitch.isChecked = true
        toggleInfoView.toggleSwitch.isClickable = false
        toggleInfoView.alpha = 0.5F
    }
    /**
     * A key that has never been saved defaults to true, so on first display every toggle starts
     * switched on.
     */
    private fun restoreToggleStates(){
        with (cookiePreferenceActivityInterface) {
            fareToggleInfo.toggleSwitch.isChecked = AppPreferences.getPreferences().getBoolean("COOKIE_ONE_TOGGLE_STATE", true)
            priceToggleInfo.toggleSwitch.isChecked = AppPreferences.getPreferences().getBoolean("COOKIE_TWO_TOGGLE_STATE", true)
            taxToggleInfo.toggleSwitch.isChecked = AppPreferences.getPreferences().getBoolean("COOKIE_THREE_TOGGLE_STATE", true)
            luggageToggleInfo.toggleSwitch.isChecked = AppPreferences.getPreferences().getBoolean("COOKIE_FOUR_TOGGLE_STATE", true)
            baggageToggleInfo.toggleSwitch.isChecked = AppPreferences.getPreferences().getBoolean("COOKIE_FIVE_TOGGLE_STATE", true)
        }
    }
    /**
     * Uses the same five keys restoreToggleStates reads, pairing each toggle with its numbered
     * key, so changing a key name here without changing it there would drop the saved choice.
     */
    private fun saveToggleStates(){
        with (AppPreferences.getPreferences().edit()) {
            putBoolean("COOKIE_ONE_TOGGLE_STATE", cookiePreferenceActivityInterface.fareToggleInfo.toggleSwitch.isChecked)
            putBoolean("COOKIE_TWO_TOGGLE_STATE", cookiePreferenceActivityInterface.priceToggleInfo.toggleSwitch.isChecked)
            putBoolean("COOKIE_THREE_TOGGLE_STATE", cookiePreferenceActivityInterface.taxToggleInfo.toggleSwitch.isChecked)
            putBoolean("COOKIE_FOUR_TOGGLE_STATE", cookiePreferenceActivityInterface.luggageToggleInfo.toggleSwitch.isChecked)
            putBoolean("COOKIE_FIVE_TOGGLE_STATE", cookiePreferenceActivityInterface.baggageToggleInfo.toggleSwitch.isChecked)
            apply()
        }
    }
    /**
     * Stores an absolute deadline in epoch milliseconds, current time plus the configured
     * interval, rather than the interval itself.
     */
    private fun saveReviewInterval() {
        var reviewDate: String = AppConfig.getParameter("enableCookiePreferenceReview")
        // review interval is configured in days
        val reviewMilis: Long = ((reviewDate.toLongOrNull() ?: 0L) * 86400000L)
        val currentMilis = System.currentTimeMillis()
        with (AppPreferences.getPreferences().edit()) {
            putLong("COOKIE_PREFERENCE_INTERVAL", currentMilis+reviewMilis)
            apply()
        }
    }
    /**
     * Locale.ENGLISH fixes day and month names in English regardless of the device language, so
     * the stored text has the same form on every device.
     */
    private fun saveCookieDate() {
        val dateFormatter = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.ENGLISH)
        with (AppPreferences.getPreferences().edit()) {
            putString("COOKIE_SAVE_DATE", dateFormatter.format(Date()))
            apply()
        }
    }
    /**
     * On accept, the review deadline, the five switch states and the save timestamp are written
     * before presenterProvider is called, so whatever it triggers runs after the edits are
     * applied.
     */
    private fun bindAcceptButton(){
        cookiePreferenceActivityInterface.actionButton.setOnClickListener {
            saveReviewInterval()
            saveToggleStates()
            saveCookieDate()
            // The safe call skips the callback when presenterProvider is null, in which case the
            // preferences are still saved.
            cookiePreferenceActivityInterface.presenterProvider?.invoke()
        }
    }
    private fun bindInfoIconOne(){
        cookiePreferenceActivityInterface.fareToggleInfo.infoImage.setOnClickListener {
            showInfoDialog(AppConfig.getLocalization("tx_merciapps_cookie_pref_title_1"), AppConfig.getLocalization("tx_merciapps_cookie_pref_info_1"))
        }
    }
    private fun bindInfoIconTwo(){
        cookiePreferenceActivityInterface.priceToggleInfo.infoImage.setOnClickListener {
            showInfoDialog(AppConfig.getLocalization("tx_merciapps_cookie_pref_title_2"), AppConfig.getLocalization("tx_merciapps_cookie_pref_info_2"))
        }
    }
    private fun bindInfoIconThree(){
        cookiePreferenceActivityInterface.taxToggleInfo.infoImage.setOnClickListener {
            showInfoDialog(AppConfig.getLocalization("tx_merciapps_cookie_pref_title_3"), AppConfig.getLocalization("tx_merciapps_cookie_pref_info_3"))
        }
    }
    private fun bindInfoIconFour(){
        cookiePreferenceActivityInterface.luggageToggleInfo.infoImage.setOnClickListener {
            showInfoDialog(AppConfig.getLocalization("tx_merciapps_cookie_pref_title_4"), AppConfig.getLocalization("tx_merciapps_cookie_pref_info_4"))
        }
    }
    private fun bindInfoIconFive(){
        cookiePreferenceActivityInterface.baggageToggleInfo.infoImage.setOnClickListener {
            showInfoDialog(AppConfig.getLocalization("tx_merciapps_cookie_pref_title_5"), AppConfig.getLocalization("tx_merciapps_cookie_pref_info_5"))
        }
    }
    /**
     * Opens a dialog with an empty label for the first button and a localized close label for the
     * second; the context must be an AppCompatActivity or the cast fails.
     */
    open fun showInfoDialog(infoTitle: String, infoMessage: String) {
        AlertDialogFragment.Companion.create(
            infoTitle,
            infoMessage,
            "",
            AppConfig.getLocalization("tx_merciapps_close"),
            {
                StyleKit.applyStyleResource(it.alertTitle, "cookiePreferencesPopupHeading1", context)
                StyleKit.applyStyleResource(it.alertMessage, "cookiePreferencesPopupContent1", context)
                // The layout params object is changed in place so the close button sizes to its
                // label instead of its constrained width.
                val params = it.secondaryButton.layoutParams as ConstraintLayout.LayoutParams
                params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                // Closing is wired here because the dialog is built with this configuration block,
                // and this listener is what dismisses it.
                it.secondaryButton.setOnClickListener { _ ->
                    it.dismiss()
                }
            },
            null,
            false
        ).show((context as AppCompatActivity).supportFragmentManager, "alert_dialog")
    }

    /**
     * The order matters: setupFooterLinks must follow populateTexts so the spanned footer is not
     * overwritten, and applyRequiredToggles must follow restoreToggleStates so a required toggle
     * stays on even if it was saved as off.
     */
    open fun setup(){
        populateTexts()
        hideDisabledToggles()
        bindInfoIcons()
        setupFooterLinks()
        // Saved states are restored only after the listeners and links are bound, and the stored
        // values are applied to every toggle, including ones hidden by hideDisabledToggles.
        restoreToggleStates()
        bindAcceptButton()
        applyRequiredToggles()
    }
}
