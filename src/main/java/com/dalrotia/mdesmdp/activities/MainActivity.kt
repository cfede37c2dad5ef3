/*
 * Hosts the app's main screen and routes launch and notification intents to its tabs. onCreate
 * first creates the FlowNavigator, then fetches the "customButtons" config. loadCustomButtons
 * splits that config into tab and overflow buttons, wires the bottom bar, and passes the first
 * button's action back to onCreate. There, handlePushNotification gets first chance to route the
 * launch extras, and the first tab opens only if it returns false. tabButtons and overflowButtons
 * are filled by that fetch and later read by tab selection, openMainScreen and the boarding-pass
 * shortcut in onStop. A pending expirable link kept in preferences is checked on every onStart.
 */
package com.dalrotia.mdesmdp.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.edit
import app.home2.HomeActivity
import com.dalrotia.mdp.webview.WebViewActivity
import com.app.aircaraibes.R
import app.config2.AppConfig
import app.model2.CustomButton
import app.storage.bridge.RecordStore
import app.ui.main.ActivityMainBinding
import app.booking2.CustomButtonList
import app.booking2.LocationDisabledEvent
import events.LocationEnabledEvent
import events.NotificationCardEvent
import app.profiles.ExpirableLinkValidator
import org.jetbrains.anko.internals.AnkoInternals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.ui2.LoadingDialog
import logging.Logger
import app.navigation.FlowNavigator
import app.navigation.ShortcutManager
import app.push3.PushNotification
import org.json.JSONArray
import app.customcard.parse.CustomButtonsParser
import preferences.AppPreferences
import appstore.AppStoreHolder
import style.FontUtils
import style.StyleRepository
import app.style.parse.StyleHelper
import toast.ToastFactory
import app.trip.UpcomingTripStore
import app.ext.ResourceUtils
import app.ext.isTrue
import app.view.Validator
import app.rating.RatingDialogFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashSet

class MainActivity : HomeActivity() {
    lateinit var binding: ActivityMainBinding
    internal lateinit var navigator: FlowNavigator
    private var loadingOverlay: LoadingDialog? = null
    /**
     * When set and returning false, onBackPressed skips the default back handling; null means back
     * proceeds normally.
     */
    private var backPressCondition: (() -> Boolean)? = null
    /**
     * Both lists stay empty until the customButtons fetch completes, so code that runs earlier
     * finds no buttons to match.
     */
    private var tabButtons: List<CustomButton> = emptyList()
    private var overflowButtons: List<CustomButton> = emptyList()
    /**
     * With more than five buttons, only the first four become tabs; for example, seven buttons
     * give four tabs and three overflow buttons.
     */
    private val maxTabs: Int = 5
    internal val customDealKey: String = "CUSTOM_DEAL_OBJECT"
    internal var localSearchKey: String = "LOCAL_SEARCH_DATA"
    private val locationRequestCode: Int = 1000
    private val locationPopupKey: String = "LOCATION_POPUP_DISMISSED"
    /**
     * saveNotificationCard parses the expiry with this pattern after removing the first colon, so
     * the text before that colon must be the date and a space, and the text after it the time, a
     * space and a zone.
     */
    private val dateTimeFormat: String = "yyyyMMdd HHmm Z"
    /**
     * Holds normalized tab ids; collectTabIds only adds to it, so a reload keeps ids from earlier
     * loads, and getVisitedTabs hands out this same set.
     */
    private var visitedTabs: HashSet<String> = HashSet<String>()
    private val expirableLinkKey: String = "EXPIRABLE_LINK_TO_VALIDATE"


    fun getVisitedTabs(): HashSet<String> = visitedTabs

    /**
     * Only tab buttons are recorded, not overflow ones; an action such as "HOME_X" is stored as
     * "HOME", and other actions are stored as they are.
     */
    private fun collectTabIds() {
        tabButtons.forEach { btn ->
            val buttonId = btn.action ?: return@forEach // Skip if ID is null
            when {
                buttonId.startsWith("HOME") -> visitedTabs.add("HOME")
                buttonId.startsWith("BOOKFLIGHT") -> visitedTabs.add("BOOKFLIGHT")
                buttonId.startsWith("VIEWPROFILE") -> visitedTabs.add("VIEWPROFILE")
                else -> visitedTabs.add(buttonId)
            }
        }
        // "MORE-N" is added whatever buttons are configured.
        if (!visitedTabs.contains("MORE-N")) visitedTabs.add("MORE-N")
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and inflation so that the views pick it up.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The navigator must exist before loadCustomButtons, because the fetch callback dispatches
        // through it.
        navigator = FlowNavigator(this)
        ensureStaticSkin()
        // The callback runs only when the config arrives with at least one button; it receives the
        // first button's action and checks the launching intent's extras before falling back to
        // that tab.
        loadCustomButtons { destinationId ->
            if (!handlePushNotification(destinationId, intent.extras)) {
                navigateToDestination(destinationId)
                // Offers the rating prompt; it shows only when RatingPrompt's interval allows it
                // and the user has not rated the app yet.
                RatingDialogFragment.factory.create(object : app.callbacks.ActionCallback { override fun onPrimaryAction(tag: String) {}; override fun onSecondaryAction(tag: String) {} }).showRatingDialog(supportFragmentManager)
            }
        }
        loadingOverlay = LoadingDialog(this)

        // Fetching typeface
        val styleRepository = StyleRepository
        val highLightMsgStyle = styleRepository.getFontStyle("toastMsgText")
        // With no "toastMsgText" font style the typeface stays null, and the toast builder below
        // falls back to Typeface.DEFAULT.
        val typeFace: Typeface? = if (highLightMsgStyle == null) null else FontUtils.getTypeface(this, highLightMsgStyle.fontName)
        // Supply custom buttons to shortcut
        val enableShortcutItems =
                AppConfig.getSetting("enableShortcutItems")

        if (enableShortcutItems.isTrue()) {
            // The shortcut fetch runs on the IO dispatcher, off the main thread, in GlobalScope,
            // so it is not cancelled when this activity finishes.
            GlobalScope.launch(Dispatchers.IO) {
                ShortcutManager.instance.fetchCustomButtons(this@MainActivity)
            }
        }

        // Only the first colour of each style list is used; Color.parseColor throws
        // IllegalArgumentException on a malformed colour string.
        ToastFactory.Builder.getInstance()
            .setTextColor(Color.parseColor(styleRepository.getColors("toastMsgText")[0]))
            .setBackgroundColor(Color.parseColor(styleRepository.getColors("toastMsgBg")[0]))
            .setTypeface(typeFace ?: Typeface.DEFAULT)
            .apply()
    }
    override fun onStart() {
        super.onStart()
        // validateExpirableLink also checks the stored link for blankness, so this check only
        // avoids a needless call.
        if (AppPreferences.getPreferences().getString(expirableLinkKey, "")?.isNotEmpty() == true) {
            validateExpirableLink()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null destination means an internal-url promo opens its web view without first
        // switching tabs here.
        handlePushNotification(null, intent?.extras)
    }

    private fun ensureStaticSkin() {
        // The skin parameter is written only while the stored value is null or empty; commit =
        // true writes it synchronously before the method returns.
        if (AppPreferences.getPreferences().getString("PARAM_STATIC_SKIN", "")
                .isNullOrEmpty()) {
            AppPreferences.getPreferences().edit(commit = true) {
                putString("PARAM_STATIC_SKIN",
                    AppConfig.getParameter("staticSkin"))
            }
        }
    }

    private fun navigateToDestination(destinationId: String?) {
        // Wraps the id in a CustomButton whose only text field set is the id, so FlowNavigator
        // dispatches it as if a button with that action were tapped.
        navigator.dispatchButton(
            customButton = CustomButton(null, 0, null, null, null, destinationId, 0, null)
        )
    }

    /** Opens the first tab's page on a cleared back stack (after a logout). */
    fun openMainScreen() {
        navigator.dispatchButton(
            customButton = CustomButton(null, 0, null, null, null, tabButtons.firstOrNull()?.action ?: "HOME", 0, null),
            nav = mapOf("CLEAR_STACK" to true)
        )
    }

    /**
     * Tries four sources in order: a parcelable "promo" PushNotification with a CTA, then "promo"
     * string extras with a "cta-action", then card URL and expiry from either source, then
     * destination routing. A true result tells onCreate not to open the first tab. A promo with an
     * unknown cta type returns false without trying the later sources.
     */
    private fun handlePushNotification(destinationId: String?, bundle: Bundle?): Boolean {
        val pushNotification = bundle?.getParcelable<PushNotification>("PushNotification")
        // The equality check with "promo" is false for a null notification, so Kotlin smart-casts
        // pushNotification to non-null on the right.
        val isPushNotification = pushNotification?.notificationIdentifier == "promo" && pushNotification.ctaAction.isNotEmpty()
        if (isPushNotification) {
            return handleUrlPush(
                pushNotification.ctaType,
                pushNotification.ctaAction,
                pushNotification.pageTitle,
                destinationId
            )
        }

        val isNewPushHandler = bundle?.getString("notification-identifier") == "promo"
        if (isNewPushHandler) {
            val cta = bundle.getString("cta-action")
            if (!cta.isNullOrEmpty()) {
                val type = bundle.getString("cta-type").orEmpty()
                val action = bundle.getString("cta-action").orEmpty()
                val title = bundle.getString("page-title")
                    ?: AppConfig.getLocalizedText("tx_merciapps_company")
                return handleUrlPush(type, action, title, destinationId)
            }
        }

        val isNotification =
            pushNotification?.cardUrl?.isNotEmpty() == true && pushNotification.cardExpiry.isNotEmpty()
        // saveNotificationCard returns false, so after storing a card onCreate still opens the
        // first tab.
        return if (isNotification) {
            saveNotificationCard(pushNotification.cardUrl, pushNotification.cardExpiry)
        } else if (!bundle?.getString("CARD_URL").isNullOrEmpty() && !bundle?.getString("CARD_EXPIRY").isNullOrEmpty()) {
            saveNotificationCard(
                bundle?.getString("CARD_URL").orEmpty(),
                bundle?.getString("CARD_EXPIRY").orEmpty()
            )
        } else {
            routeFromIntent(bundle)
        }
    }

    private fun handleUrlPush(
        urlType: String,
        url: String,
        notTitle: String,
        destinationId: String?
    ): Boolean {
        // An external URL opens outside this screen and returns false, so the caller in onCreate
        // still opens the first tab.
        when (urlType) {
            "external-url" -> {
                ResourceUtils.openUrl(this, url, StyleHelper.getColor("primaryColor"))
            }
            "internal-url" -> {
                // Switching to the destination first leaves MainActivity on that tab underneath
                // the web view.
                if (destinationId != null) navigateToDestination(destinationId)
                startActivity(AnkoInternals.createIntent(
                    this@MainActivity,
                    WebViewActivity::class.java,
                    arrayOf(Pair("WV_TITLE", notTitle), Pair("WV_REQ_URL", url))
                ))
                return true
            }
            else -> Logger.debug("Wrong Push Notification Url ")
        }
        return false
    }

    /**
     * The expiry is converted to epoch milliseconds; when parsing fails, expiryLong stays 0, and a
     * non-empty expiry then counts as already past, so nothing is stored. Both shown callers pass
     * a non-empty expiry.
     */
    private fun saveNotificationCard(imgUrl: String, expiry: String): Boolean {
        var expiryLong: Long = 0
        try {
            // Splitting on ":" drops the first colon; anything after a second colon is ignored.
            val dateAndTime = expiry.trim().split(":")
            val expiryDate = dateAndTime[0] + dateAndTime[1]
            val formatter =
                SimpleDateFormat(dateTimeFormat)
            expiryLong = formatter.parse(expiryDate).time
        } catch (e: IndexOutOfBoundsException) {
            Logger.error(e)
        } catch (e: ParseException) {
            Logger.error(e)
        }
        // The card is stored only while the current time is not past the expiry.
        if (expiry.isEmpty() || System.currentTimeMillis() <= expiryLong) {
            AppPreferences.getPreferences().edit(commit = true) {
                putString("PUSH_NOTIFICATION_CUSTOM_CARD_URL", imgUrl)
                putString("PUSH_NOTIFICATION_CUSTOM_CARD_EXPIRY", expiryLong.toString())
            }

            // The flag and the event let other parts of the app learn that a notification card is
            // waiting.
            UpcomingTripStore.putString("notificationCard", "true")
            AppStoreHolder.getAppStore().dispatch(NotificationCardEvent())
        }
        return false
    }

    /**
     * Routes on "intent_key_destination" and forwards "intent_key_destination_source" as the
     * selected tab; a missing bundle, a missing destination or an unknown destination returns
     * false.
     */
    private fun routeFromIntent(bundle: Bundle?): Boolean {
        if (bundle == null) return false
        val source = bundle.get("intent_key_destination_source")?.toString()

        // bundle.get returns any value type, and a value that is not one of these strings matches
        // no branch.
        when (bundle.get("intent_key_destination")) {
            "HOME" -> {
                navigator.dispatchButton(
                    customButton = CustomButton(null, 0, null, null, null, "HOME", 0, null),
                    selectedTab = source
                )
                return true
            }
            "SEARCH", "BOOKFLIGHT" -> {
                if (bundle.containsKey("chatSearchData")) {
                    val bundleChat = Bundle().apply {
                        putParcelable(
                            "chatSearchData",
                            bundle.getParcelable("chatSearchData")
                        )
                    }
                    navigator.dispatchButton(
                        customButton = CustomButton(null, 0, null, null, null, "BOOKFLIGHT", 0, null),
                        bundle = bundleChat,
                        selectedTab = source
                    )
                } else {
                    navigator.dispatchButton(
                        customButton = CustomButton(null, 0, null, null, null, "BOOKFLIGHT", 0, null),
                        bundle = bundle,
                        selectedTab = source
                    )
                }
                return true
            }
            "MYTRIPS", "RETRIEVE" -> {
                // MYTRIPS and RETRIEVE both open RETRIEVE; a booking reference, when present, is
                // passed as a path parameter.
                if (bundle.containsKey("intent_key_booking_ref")) {
                    val bookingRef = bundle.getString("intent_key_booking_ref").orEmpty()
                    navigator.dispatchButton(
                        customButton = CustomButton(null, 0, null, null, null, "RETRIEVE", 0, null),
                        pathParameterMap = mapOf("intent_key_booking_ref" to bookingRef),
                        selectedTab = source
                    )
                } else {
                    navigator.dispatchButton(
                        customButton = CustomButton(null, 0, null, null, null, "RETRIEVE", 0, null),
                        selectedTab = source
                    )
                }
                return true
            }
            "MORE" -> {
                navigator.dispatchButton(
                    customButton = CustomButton(null, 0, null, null, null, "MORE", 0, null),
                    selectedTab = source
                )
                return true
            }
            "BOARDINGPASS" -> {
                navigator.dispatchButton(
                    customButton = CustomButton(null, 0, null, null, null, "BOARDINGPASS", 0, null),
                    selectedTab = source
                )
                return true
            }
        }
        return false
    }


    private fun saveSheetStateOpen() {
        // This edit applies asynchronously, unlike the committed writes elsewhere in this class.
        AppPreferences.getPreferences().edit {  putString("SHEET_STATE", "open") }
    }

    override fun onStop() {
        super.onStop()
        // Add or remove the boarding pass shortcut depending on the stored boarding passes
        val enableShortcutItems =AppConfig.getSetting("enableShortcutItems").isTrue()


        if ( enableShortcutItems) {
            // The read result arrives in a callback; an empty or missing boarding-pass record
            // removes the shortcut, and any other value adds it from the tab buttons followed by
            // the overflow buttons.
            RecordStore.read("DB_SSCI_BOARDINGPASS"
            ) { value ->
                if (value == null || value.isEmpty()) {
                    // Boarding pass was not used, will not get added to home screen
                    ShortcutManager.instance.removeShortcut("BOARDINGPASS", this)
                } else {
                    val customButtons = ArrayList<CustomButton>()
                    customButtons.addAll(tabButtons)
                    customButtons.addAll(overflowButtons)
                    ShortcutManager.instance.addCustomShortcut(
                        "BOARDINGPASS",
                        this,
                        customButtons,
                        false
                    )
                }
            }
        }
        // The overlay is dismissed on every stop, including while a link validation is still
        // running.
        loadingOverlay?.dismiss()
    }

    fun loadCustomButtons(onLoaded: ((String?) -> Unit)? = null) {

        // A null config response does nothing, so neither the bar nor the callback is set up.
        // JSONArray throws JSONException if the response text is not a JSON array.
        AppConfig.fetch("customButtons") { configResponse ->
            if (configResponse != null) {
                val dataIsNeeded = onLoaded
                val cardsArray = JSONArray(configResponse.toString())
                val buttons = CustomButtonsParser.instance.parseButtons(cardsArray)
                // This default holds for up to four buttons, where dropping four leaves an empty
                // list; exactly five buttons overwrite it below.
                overflowButtons = buttons.drop(maxTabs - 1)
                // Seven buttons give four tabs and an overflow of three, which is also dispatched
                // to the store. Five give five tabs and an empty overflow. Three give three tabs,
                // and no list is dispatched.
                if (buttons.size > maxTabs) {
                    AppStoreHolder.getAppStore().dispatch(CustomButtonList(buttons.drop(maxTabs - 1)))
                    tabButtons = buttons.subList(0, maxTabs - 1)
                } else if (buttons.size == maxTabs) {
                    AppStoreHolder.getAppStore().dispatch(CustomButtonList(buttons.drop(maxTabs)))
                    tabButtons = buttons.subList(0, maxTabs)
                    overflowButtons = buttons.drop(maxTabs)
                } else {
                    tabButtons = buttons
                }
                collectTabIds()

                // The bottom bar receives the full list, not only the tab buttons.
                binding.bottomBar.setCustomButtons(buttons)
                binding.bottomBar.setBottomTabListener(
                   TabSelectionHandler(this@MainActivity)
                )


                if (buttons.isNotEmpty() && dataIsNeeded != null) {
                    val selectedButton= buttons[0].action
                    dataIsNeeded(selectedButton)
                }
            }

        }
    }

    fun setBackPressCondition(backPress: (() -> Boolean)?){backPressCondition = backPress}

    /**
     * Checks the tab and overflow lists independently, so both a tab selection and the More tab
     * selection can happen in one call.
     */
    fun updateButton(customButton: CustomButton) {
        var index = this.indexOfButton(customButton, tabButtons)
        if (index != -1) {
            binding.bottomBar.selectTab(index,tabButtons[index].label ?: "")
        }
        index = this.indexOfButton(customButton, overflowButtons)
        // Any action containing "MORE" selects the More tab even when no overflow button matches.
        if (index != -1 || customButton.action.toString().contains("MORE")) {
            binding.bottomBar.selectMoreTab()
        }
    }

    private fun indexOfButton(button: CustomButton, lst: List<CustomButton>): Int{
        for (i in lst.indices) {
            // Returns the first entry whose action equals the button's action or starts with it,
            // so "HOME" matches "HOME_X"; a null action is compared as the text "null".
            if (lst[i].action == button.action || lst[i].action.toString().startsWith(button.action.toString())) {
                return i
            }
        }
        return -1
    }
    override fun onBackPressed() {
        // When no condition is set, back proceeds; the current tab is cleared only when it does,
        // but the sheet state is saved either way.
        if (backPressCondition?.invoke() ?: true) {
            super.onBackPressed()
            FlowNavigator.setCurrentTab("")
        }
        saveSheetStateOpen()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1000 is handled here, and result codes other than OK and CANCELED are
        // ignored.
        if (requestCode == locationRequestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Logger.debug("Device Location turned on")
                    AppStoreHolder.getAppStore().dispatch(LocationEnabledEvent())
                    AppPreferences.getPreferences().edit {putBoolean("LOCATION_PERMISSION_DENIED", false) }
                }
                Activity.RESULT_CANCELED -> {
                    Logger.debug("Device Location turned off")
                    // A cancel records both that the location popup was dismissed and that
                    // permission was denied, before listeners hear of it.
                    AppPreferences.getPreferences().edit {putBoolean(locationPopupKey, true) }
                    AppPreferences.getPreferences().edit {  putBoolean("LOCATION_PERMISSION_DENIED", true)  }
                    AppStoreHolder.getAppStore().dispatch(LocationDisabledEvent())
                }
            }
        }
        // super runs for every request so that fragments and other handlers still receive their
        // results.
        super.onActivityResult(requestCode, resultCode, data)
    }
    override fun onDestroy() {
        super.onDestroy()
        FlowNavigator.setCurrentTab("")
        // Dropping the condition releases any reference it holds to a fragment or view.
        backPressCondition = null
        saveSheetStateOpen()
    }

    /**
     * The hash is the text after the first "hash=" up to the next "&"; for "a=1&hash=abc&b=2" it
     * is "abc". Without "hash=", an empty string is validated. The stored link is cleared whatever
     * the outcome, so each link is validated only once. On success, CONFIRM_PASSWORD_FRAGMENT
     * opens with the back-stack and animation flags.
     */
    fun validateExpirableLink() {
        val link = AppPreferences.getPreferences().getString(expirableLinkKey, "")
        val bundle = hashMapOf<String,Boolean>()
        bundle["ADD_TO_BACKSTACK"] = true
        bundle["ANIMATE_TRANSACTION"] = true
        if (!link.isNullOrBlank()) {
            val linkValidator: Validator = ExpirableLinkValidator(this)
            loadingOverlay?.show(
                AppConfig.getLocalizedText("tx_merciapps_loading"))
            linkValidator.validate(if (link.split(
                    "hash=",
                )
                    .size
                >= 2
            ) link.split(
                    "hash=",
                )[1].split(
                "&",
            )[0] else "") { status ->
                AppPreferences.getPreferences().edit { putString(expirableLinkKey, "") }
                // The overlay shown before validation is closed here for both outcomes.
                loadingOverlay?.dismiss()
                if (status) {
                    navigator.openFragment(
                        "",
                        "CONFIRM_PASSWORD_FRAGMENT",
                        bundle,
                        null
                    )
                }
            }
        }
    }
}
