/*
 * Shows a settings screen for language, country, app and OS versions, notification switches,
 * calendar access, cookie preferences and, on debuggable builds only, a developer section. The
 * fragment captures its context and activity and inflates the binding in onCreateView.
 * onViewCreated then loads the language list and starts the country list load; setupPage fills and
 * styles the views and attaches listeners. Switch changes pass through onCheckedChanged to setters
 * that save preferences and may dispatch store events. Language and country picks come back
 * through onActivityResult as "#"-separated strings. The binding exists only between onCreateView
 * and onDestroyView, and every method that touches views relies on that window.
 */
package app.settings

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import appstore.AppStoreHolder
import app.booking.PermissionChecker
import app.booking2.MarketingPromotionEvent
import app.booking2.MarketingPromotionOffEvent
import app.booking2.NavigationRequest
import app.callbacks.ActionCallback
import app.config2.AppConfig
import app.config3.AppConfigHelper
import app.config3.CountryLanguageLookup
import app.ext.DimensionUtils
import app.ext.FragmentUtils
import app.ext.ResourceUtils
import app.ext.fillPlaceholders
import app.ext.loadDrawable
import app.ext.mirrorIfRtl
import app.ext.showSnackbarOpenAppSettings
import app.ext.toBoolean
import app.language.LanguageManager
import settings.AppSettings as LocaleSettings
import app.location.NearbyAirportDialogFragment
import logging.Logger
import app.loyalty3.ActivityRestarter
import app.network.RequestHelper
import preferences.AppPreferences
import app.res.DrawableIds
import app.storage.bridge.RecordStore
import app.style2.StyleKit
import app.ui.binding.PageFormBinding
import app.ui.util.JsonUtils.readAssetAsString
import app.ui.util.toJSON
import com.dalrotia.mdp.uikit.pageheader.PageHeader
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference
import java.util.Locale
import org.jetbrains.anko.alert

/**
 * The fragment is itself the click listener and the checked-change listener, so bindListeners can
 * register this for every row and switch; onClick and onCheckedChanged then tell the source apart
 * by comparing it against the binding's views.
 */
class SettingsFragment : Fragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Assigned in onViewCreated from the binding. setupPage and populateSettings read it, so they
     * must not run before onViewCreated or they throw UninitializedPropertyAccessException.
     */
    lateinit var pageHeader: PageHeader
    /**
     * Both lateinit values are set in onCreateView only when the fragment has a context and an
     * activity; if they were not set, any later use throws.
     */
    lateinit var safeContext: Context
    lateinit var safeActivity: AppCompatActivity
    /**
     * Non-null only from onCreateView until onDestroyView. Each binding!! below throws
     * NullPointerException if it runs outside that window, for example from a callback that
     * arrives late.
     */
    private var binding: PageFormBinding? = null
    /**
     * Raw list strings, empty until loaded; languageList is filled in the fetch callback in
     * onViewCreated. onClick converts either one with toJSON each time a selection dialog opens.
     */
    internal var countryList = ""
    internal var languageList = ""
    /**
     * language is the display name shown in languageValue. countrySite is the country code used to
     * pick the flag, and countryName is the text shown in countryValue.
     */
    internal var language = ""
    internal var countryName = ""
    internal var countrySite = ""
    /**
     * Kept so that onStop can dismiss the notification dialog that is showing.
     */
    internal var notificationDialog: AlertDialog? = null
    /**
     * Starts as true and is refreshed from the system in every onResume; when it is false,
     * switching a notification toggle on leads to the access dialog.
     */
    private var notificationsEnabled = true
    internal var calendarDialog: AlertDialog? = null
    /**
     * Read from the "DISPLAY_BACK" argument in onCreateView; setupPage shows the back icon only
     * when it is true.
     */
    private var showBackButton = false
    internal var callback: ActionCallback? = null
    /**
     * Receives the text of the dependencies.gradle asset when the developer button is tapped.
     */
    internal var dependenciesCallback: ((String) -> Unit)? = null

    companion object {
        /**
         * Both callbacks are stored as plain fields, not in the arguments Bundle, so a fragment
         * the system recreates from saved state starts with both of them null; every use below
         * goes through ?. for that reason.
         */
        fun newInstance(
            callback: ActionCallback? = null,
            dependenciesCallback: ((String) -> Unit)? = null
        ): SettingsFragment {
            val settingsFragment = SettingsFragment()
            settingsFragment.callback = callback
            settingsFragment.dependenciesCallback = dependenciesCallback
            return settingsFragment
        }
    }

    /**
     * Builds a dialog that cannot be cancelled, so only its two buttons close it. The title and
     * description are fixed, while message and type go only to the listener on the "don't allow"
     * button. The dialog is stored so that onStop can dismiss it.
     */
    private fun showNotificationPermissionDialog(message: String, type: String) {
        notificationDialog = safeContext.alert(
            AppConfig.getLocalization("tx_merciapps_notification_access_title"),
            AppConfig.getLocalization("tx_merciapps_notification_access_description"),
        ) {
            positiveButton(
                AppConfig.getLocalization("tx_merciapps_allow"),
                DismissListener(this@SettingsFragment)
            )
            negativeButton(
                AppConfig.getLocalization("tx_merciapps_dont_allow"),
                PreferenceConfirmListener(this@SettingsFragment, message, type)
            )
            isCancelable = false
        }.show()
    }

    /**
     * Fills the title placeholder with the localized company string. Like the notification dialog
     * it cannot be cancelled, and its grant and deny handling sits in the two listener classes.
     */
    private fun showCalendarPermissionDialog() {
        calendarDialog = safeContext.alert(
            AppConfig.getLocalization("tx_merciapps_calendar_access_title").fillPlaceholders(
                listOf(AppConfig.getLocalization("tx_merciapps_company"))
            ),
            AppConfig.getLocalization("tx_merciapps_calendar_permission_description"),
        ) {
            positiveButton(
                AppConfig.getLocalization("tx_merciapps_allow"),
                CalendarGrantListener(this@SettingsFragment)
            )
            negativeButton(
                AppConfig.getLocalization("tx_merciapps_dont_allow"),
                CalendarDenyListener(this@SettingsFragment)
            )
            isCancelable = false
        }.show()
    }

    /**
     * Maps a feature to its denial message: "marketing" and "operational" share one text, while
     * "reminders" uses the local-notification text. Any other type matches no branch, so no dialog
     * appears.
     */
    private fun requestNotificationAccess(type: String) {
        when (type) {
            "marketing" -> showNotificationPermissionDialog(
                AppConfig.getLocalization("tx_merciapps_notification_access_denied"),
                "marketing"
            )

            "operational" -> showNotificationPermissionDialog(
                AppConfig.getLocalization("tx_merciapps_notification_access_denied"),
                "operational"
            )

            "reminders" -> showNotificationPermissionDialog(
                AppConfig.getLocalization("tx_merciapps_localnotification_access_denied"),
                "reminders"
            )
        }
    }

    /**
     * Dispatches the on or off store event, then updates the switch and saves the preference.
     * setChecked notifies the listener only when the state actually changes. So if bindListeners
     * has run and the switch differs, onCheckedChanged fires once more with the same value; that
     * inner call finds the switch already set and does not recurse.
     */
    internal fun setMarketingPromotion(isOn: Boolean) {
        if (isOn) {
            AppStoreHolder.appStore.dispatch(MarketingPromotionEvent())
        } else {
            AppStoreHolder.appStore.dispatch(MarketingPromotionOffEvent())
        }
        binding!!.marketingSwitch.setChecked(isOn)
        AppPreferences.getPreferences().edit {
            putBoolean("pref_marketing_promotion", isOn)
        }
    }

    /**
     * Starts a read of the "DB_TRIPLIST" record with a listener that carries the new state, and
     * only then sets the switch and saves the preference. The read's outcome therefore does not
     * affect what is saved here.
     */
    internal fun setOperationalNotification(isEnabled: Boolean) {
        RecordStore.read("DB_TRIPLIST", SyncRequestListener(isEnabled))
        binding!!.operationalSwitch.setChecked(isEnabled)
        AppPreferences.getPreferences().edit {
            putBoolean("pref_operational_notification", isEnabled)
        }
    }

    /**
     * Changes only the switch and the saved preference; unlike the two setters above, it
     * dispatches no event and starts no record read.
     */
    internal fun setRemindersEnabled(isEnabled: Boolean) {
        binding!!.remindersSwitch.setChecked(isEnabled)
        AppPreferences.getPreferences().edit {
            putBoolean("pref_local_notification", isEnabled)
        }
    }

    /**
     * Non-null accessor over the nullable binding; it throws once onDestroyView has cleared it.
     */
    internal fun getBinding(): PageFormBinding {
        return binding!!
    }

    /**
     * Builds the resource name from the code lowercased with Locale.ENGLISH, so the device locale
     * cannot change letters (for example, "TR" becomes "flag_tr" on every device). An unknown or
     * empty code falls back to "img_question"; the !! requires that fallback to exist.
     */
    private fun getCountryFlag(countryCode: String): Drawable {
        val drawable = ("flag_" + countryCode.lowercase(Locale.ENGLISH)).loadDrawable(
            safeContext
        )
        return drawable ?: "img_question".loadDrawable(safeContext)!!
    }

    /**
     * Saves the choice directly when the fragment is not added, when the switch goes off, or when
     * calendar permission is already held. Only turning the switch on without permission shows the
     * dialog, and then nothing is saved here.
     */
    private fun setCalendarAccess(isEnabled: Boolean) {
        if (!isAdded || !isEnabled || PermissionChecker.instance.hasCalendarPermissions(safeContext)) {
            AppPreferences.getPreferences().edit {
                putBoolean("allow_access_calendar", isEnabled)
            }
        } else {
            showCalendarPermissionDialog()
        }
    }

    /**
     * Each of the three notification features follows the same pattern. If its config flag is off,
     * its row is hidden. If the flag is on and system notifications are allowed, the switch shows
     * the saved preference. If system notifications are blocked, the feature is forced off through
     * its setter, which also saves false. Rows are never set VISIBLE here, so a row hidden once
     * stays hidden for the life of this view.
     */
    private fun updateNotificationToggles() {
        val isPromoEnabled = AppConfig.getParameter("enablePromotionalNotifications").toBoolean()
        if (isPromoEnabled) {
            if (notificationsEnabled) {
                binding!!.marketingSwitch.setChecked(
                    AppPreferences.getPreferences().getBoolean("pref_marketing_promotion", true)
                )
            } else {
                setMarketingPromotion(false)
            }
        } else {
            binding!!.notificationToggleLayout.setVisibility(View.GONE)
        }
        if (AppConfig.getParameter("notifyCheckin").toBoolean()) {
            if (notificationsEnabled) {
                binding!!.remindersSwitch.setChecked(
                    AppPreferences.getPreferences().getBoolean("pref_local_notification", true)
                )
            } else {
                setRemindersEnabled(false)
            }
        } else {
            binding!!.remindersToggleLayout.setVisibility(View.GONE)
        }
        // When no operational preference has been saved, its default is the marketing preference,
        // which itself defaults to true. For example, with no operational value and marketing
        // saved as false, the operational switch shows off.
        if (AppConfig.getParameter("enableOperationalPushNotification").toBoolean()) {
            if (notificationsEnabled) {
                binding!!.operationalSwitch.setChecked(
                    AppPreferences.getPreferences().getBoolean(
                        "pref_operational_notification",
                        AppPreferences.getPreferences().getBoolean("pref_marketing_promotion", true)
                    )
                )
            } else {
                setOperationalNotification(false)
            }
        } else {
            binding!!.operationalNotificationToggleLayout.setVisibility(View.GONE)
        }
        // The notification section header is hidden only when all three rows are hidden; one
        // visible row keeps it.
        if (binding!!.notificationToggleLayout.getVisibility() == View.GONE &&
            binding!!.remindersToggleLayout.getVisibility() == View.GONE &&
            binding!!.operationalNotificationToggleLayout.getVisibility() == View.GONE
        ) {
            binding!!.notificationSettingsHeader.setVisibility(View.GONE)
        }
    }

    /**
     * Order matters: the calendar switch and all texts are set before bindListeners attaches
     * listeners, so the setChecked call made during setup does not reach onCheckedChanged. The
     * method needs pageHeader and safeContext, so it must run after onViewCreated.
     */
    internal fun setupPage() {
        if (showBackButton) {
            val icon = pageHeader.pageHeaderIcon
            icon.setVisibility(View.VISIBLE)
            icon.setImageDrawable(ResourceUtils.getDrawable(safeContext, DrawableIds.ic_back))
            // The click does nothing when the fragment is no longer attached to an activity.
            icon.setOnClickListener { activity?.onBackPressed() }
        }
        setupCalendarToggle()
        populateSettings()
        bindListeners()
    }

    /**
     * The app settings header shares its visibility with the calendar row and the same config
     * flag. The switch is on only when the permission is held and the saved flag is true, and the
     * flag defaults to false.
     */
    private fun setupCalendarToggle() {
        if (AppConfig.getParameter("enableCalendarSync").toBoolean()) {
            binding!!.calendarToggleLayout.setVisibility(View.VISIBLE)
            binding!!.appSettingsHeader.setVisibility(View.VISIBLE)
            binding!!.calendarSwitch.setChecked(
                PermissionChecker.instance.hasCalendarPermissions(safeContext) && AppPreferences.getPreferences()
                    .getBoolean("allow_access_calendar", false)
            )
        } else {
            binding!!.calendarToggleLayout.setVisibility(View.GONE)
            binding!!.appSettingsHeader.setVisibility(View.GONE)
        }
    }

    /**
     * Besides filling and styling every label, this also writes APP_LANGUAGE and APP_COUNTRY from
     * whatever language and countryName hold at call time.
     */
    @SuppressLint("SetTextI18n")
    private fun populateSettings() {
        // countrySite is empty unless it has been assigned, and an empty code gets the fallback
        // flag.
        binding!!.countryFlag.setImageDrawable(getCountryFlag(countrySite))
        binding!!.languageIcon.setImageDrawable(ResourceUtils.getDrawable(safeContext, DrawableIds.ic_language))
        StyleKit.setViewColor(binding!!.mainLayout, "pageBg")

        val pageHeaderText = pageHeader.pageHeaderText
        pageHeaderText.setText(AppConfig.getLocalization("tx_merciapps_settings"))
        pageHeaderText.setContentDescription("settingsPageHeader")
        StyleKit.applyStyleResource(pageHeaderText, "headerText", pageHeaderText.getContext())

        StyleKit.setViewColor(binding!!.globalSettingsHeader, "settingsSectionTitleBg")
        val globalSettingsTitle = binding!!.globalSettingsHeader.title
        globalSettingsTitle.setText(AppConfig.getLocalization("tx_merciapps_cap_global_settings"))
        globalSettingsTitle.setContentDescription("settingsPageGlobalSetting")
        StyleKit.applyStyleResource(globalSettingsTitle, "settingsSectionTitleText", globalSettingsTitle.getContext())
        binding!!.globalSettingsHeader.icon.setImageDrawable(
            ResourceUtils.getDrawable(binding!!.globalSettingsHeader.getContext(), DrawableIds.ic_global_settings)
        )

        StyleKit.setViewColor(binding!!.appSettingsHeader, "settingsSectionTitleBg")
        val appSettingsTitle = binding!!.appSettingsHeader.title
        appSettingsTitle.setText(AppConfig.getLocalization("tx_merciapps_cap_app_settings"))
        appSettingsTitle.setContentDescription("settingsPageAppSetting")
        StyleKit.applyStyleResource(appSettingsTitle, "settingsSectionTitleText", appSettingsTitle.getContext())
        binding!!.appSettingsHeader.icon.setImageDrawable(
            ResourceUtils.getDrawable(binding!!.appSettingsHeader.getContext(), DrawableIds.ic_app_settings)
        )

        binding!!.languageLabel.setText(AppConfig.getLocalization("tx_merciapps_language"))
        binding!!.languageLabel.setContentDescription("settingsPageLanguageLabel")
        StyleKit.applyStyleResource(binding!!.languageLabel, "settingsListHeading1", binding!!.languageLabel.getContext())

        binding!!.languageValue.setText(language)
        binding!!.languageValue.setContentDescription("settingsPageLanguageSelected")
        StyleKit.applyStyleResource(
            binding!!.languageValue,
            "settingsListContent1",
            binding!!.languageValue.getContext()
        )
        AppPreferences.getPreferences().edit {
            putString("APP_LANGUAGE", language)
        }

        binding!!.countryLabel.setText(AppConfig.getLocalization("tx_merciapps_country"))
        binding!!.countryLabel.setContentDescription("settingsPageCountryLabel")
        StyleKit.applyStyleResource(binding!!.countryLabel, "settingsListHeading1", binding!!.countryLabel.getContext())

        binding!!.countryValue.setText(countryName)
        binding!!.countryValue.setContentDescription("settingsPageCountrySelected")
        StyleKit.applyStyleResource(
            binding!!.countryValue,
            "settingsListContent1",
            binding!!.countryValue.getContext()
        )
        AppPreferences.getPreferences().edit {
            putString("APP_COUNTRY", countryName)
        }

        StyleKit.setViewColor(binding!!.generalSettingsHeader, "settingsSectionTitleBg")
        val generalSettingsTitle = binding!!.generalSettingsHeader.title
        generalSettingsTitle.setText(AppConfig.getLocalization("tx_merciapps_cap_general_settings"))
        generalSettingsTitle.setContentDescription("settingsPageGeneralSettings")
        StyleKit.applyStyleResource(generalSettingsTitle, "settingsSectionTitleText", generalSettingsTitle.getContext())
        binding!!.generalSettingsHeader.icon.setImageDrawable(
            ResourceUtils.getDrawable(binding!!.generalSettingsHeader.getContext(), DrawableIds.ic_general_settings)
        )

        binding!!.appVersionLabel.setText(AppConfig.getLocalization("tx_merci_text_application_version"))
        binding!!.appVersionLabel.setContentDescription("settingsPageAppVersion")
        StyleKit.applyStyleResource(binding!!.appVersionLabel, "settingsListHeading1", binding!!.appVersionLabel.getContext())

        binding!!.appVersionValue.setText(RequestHelper.getAppVersion())
        binding!!.appVersionValue.setContentDescription("settingsPageAppVersionValue")
        StyleKit.applyStyleResource(binding!!.appVersionValue, "settingsListContent1", binding!!.appVersionValue.getContext())

        binding!!.osVersionLabel.setText(AppConfig.getLocalization("tx_merci_text_os_version"))
        binding!!.osVersionLabel.setContentDescription("settingsPageOsVersion")
        StyleKit.applyStyleResource(binding!!.osVersionLabel, "settingsListHeading1", binding!!.osVersionLabel.getContext())

        binding!!.osVersionValue.setText(Build.VERSION.RELEASE)
        binding!!.osVersionValue.setContentDescription("settingsPageOsVersionValue")
        StyleKit.applyStyleResource(binding!!.osVersionValue, "settingsListContent1", binding!!.osVersionValue.getContext())

        StyleKit.setViewColor(binding!!.notificationSettingsHeader, "settingsSectionTitleBg")
        val notificationSettingsTitle = binding!!.notificationSettingsHeader.title
        notificationSettingsTitle.setText(AppConfig.getLocalization("tx_merciapps_cap_notification_settings"))
        notificationSettingsTitle.setContentDescription("settingsPageNotificationsLabel")
        StyleKit.applyStyleResource(
            notificationSettingsTitle,
            "settingsSectionTitleText",
            notificationSettingsTitle.getContext()
        )
        binding!!.notificationSettingsHeader.icon.setImageDrawable(
            ResourceUtils.getDrawable(
                binding!!.notificationSettingsHeader.getContext(),
                DrawableIds.ic_notification_settings
            )
        )

        binding!!.marketingLabel.setText(AppConfig.getLocalization("tx_merciapps_marketingpromotions"))
        binding!!.marketingLabel.setContentDescription("settingPageMarketingNotificationHeader")
        StyleKit.applyStyleResource(
            binding!!.marketingLabel,
            "settingsListHeading2",
            binding!!.marketingLabel.getContext()
        )

        binding!!.marketingSwitch.setText(AppConfig.getLocalization("tx_merciapps_notified_fares_destinations"))
        binding!!.marketingSwitch.setContentDescription("settingPageMarketingNotificationDesc")
        StyleKit.applyStyleResource(
            binding!!.marketingSwitch,
            "settingsListContent2",
            binding!!.marketingSwitch.getContext()
        )

        binding!!.operationalSwitch.setText(AppConfig.getLocalization("tx_merciapps_operationalNotifications_desc"))
        binding!!.operationalSwitch.setContentDescription("settingPageOperationalNotificationHeader")
        StyleKit.applyStyleResource(
            binding!!.operationalSwitch,
            "settingsListContent2",
            binding!!.operationalSwitch.getContext()
        )

        binding!!.operationalLabel.setText(AppConfig.getLocalization("tx_merciapps_operationalNotifications_text"))
        binding!!.operationalLabel.setContentDescription("settingPageOperationalNotificationDesc")
        StyleKit.applyStyleResource(binding!!.operationalLabel, "settingsListHeading2", binding!!.operationalLabel.getContext())

        binding!!.remindersLabel.setText(AppConfig.getLocalization("tx_merciapps_reminders"))
        binding!!.remindersLabel.setContentDescription("settingsPageRemindersHeader")
        StyleKit.applyStyleResource(binding!!.remindersLabel, "settingsListHeading2", binding!!.remindersLabel.getContext())

        binding!!.remindersSwitch.setText(AppConfig.getLocalization("tx_merciapps_reminders_desc"))
        binding!!.remindersSwitch.setContentDescription("settingsPageRemindersDesc")
        StyleKit.applyStyleResource(binding!!.remindersSwitch, "settingsListContent2", binding!!.remindersSwitch.getContext())

        // Boolean.parseBoolean is true only for a case-insensitive "true", and a null parameter
        // gives false. When the flag is off, the cookie header and container keep their layout
        // visibility and get no click listener.
        val isCookieConsentEnabled = java.lang.Boolean.parseBoolean(
            AppConfig.getParameter("enableCookieConsent")
        )
        if (isCookieConsentEnabled) {
            binding!!.cookieSettingsHeader.setVisibility(View.VISIBLE)
            binding!!.cookieContainer.setVisibility(View.VISIBLE)
            StyleKit.setViewColor(binding!!.cookieSettingsHeader, "settingsSectionTitleBg")
            val cookieSettingsTitle = binding!!.cookieSettingsHeader.title
            cookieSettingsTitle.setText(AppConfig.getLocalization("tx_merciapps_cookie_settings"))
            StyleKit.applyStyleResource(cookieSettingsTitle, "settingsSectionTitleText", cookieSettingsTitle.getContext())
            binding!!.cookieSettingsHeader.icon.setImageDrawable(
                ResourceUtils.getDrawable(binding!!.cookieSettingsHeader.getContext(), DrawableIds.ic_cookie_settings)
            )
            binding!!.cookieLabel.setText(AppConfig.getLocalization("tx_merciapps_cookie_pref_page_header"))
            binding!!.cookieLabel.setContentDescription("cookie_settings")
            StyleKit.applyStyleResource(
                binding!!.cookieLabel,
                "settingsListHeading2",
                binding!!.cookieLabel.getContext()
            )
            binding!!.cookieContainer.setOnClickListener { showCookiePreferences() }
        }

        binding!!.calendarLabel.setText(AppConfig.getLocalization("tx_merciapps_calendar"))
        binding!!.calendarLabel.setContentDescription("settingsPageCalendarLabel")
        StyleKit.applyStyleResource(binding!!.calendarLabel, "settingsListHeading2", binding!!.calendarLabel.getContext())

        binding!!.calendarSwitch.setText(AppConfig.getLocalization("tx_merciapps_enable_disable"))
        binding!!.calendarSwitch.setContentDescription("settingsPageCalendarToggle")
        StyleKit.applyStyleResource(binding!!.calendarSwitch, "settingsListContent2", binding!!.calendarSwitch.getContext())

        // The arrows are mirrored for right-to-left layouts and get a 20 dp start padding, which
        // is converted to pixels first.
        binding!!.languageArrow.mirrorIfRtl(safeContext)
        if (ResourceUtils.isRtl(safeContext) == true) {
            binding!!.languageArrow.setPaddingRelative(DimensionUtils.dpToPx(20).toInt(), 0, 0, 0)
        }
        binding!!.countryArrow.mirrorIfRtl(safeContext)
        if (ResourceUtils.isRtl(safeContext) == true) {
            binding!!.countryArrow.setPaddingRelative(DimensionUtils.dpToPx(20).toInt(), 0, 0, 0)
        }

        // Reads this app's own ApplicationInfo. If the package lookup fails, the error is only
        // logged and the developer section stays hidden.
        val pm = safeContext.packageManager
        try {
            val flags = pm.getApplicationInfo(safeContext.packageName, 0).flags
            // Developer section is only shown on debuggable builds
            if (flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                binding!!.buildVersionLayout.setVisibility(View.VISIBLE)
                binding!!.buildVersionLabel.setText(AppConfig.getLocalization("tx_merciapps_dev_build_version"))
                StyleKit.applyStyleResource(
                    binding!!.buildVersionLabel,
                    "settingsListHeading1",
                    binding!!.buildVersionLabel.getContext()
                )
                // Reads the custom version property through AppConfigHelper and shows it only in
                // the debug section.
                binding!!.buildVersionValue.setText(
                    AppConfigHelper.getVersionProperty(
                        safeContext,
                        "MDP_APP_CUSTOM.VERSION"
                    )
                )
                StyleKit.applyStyleResource(
                    binding!!.buildVersionValue,
                    "settingsListContent1",
                    binding!!.buildVersionValue.getContext()
                )

                StyleKit.setViewColor(binding!!.developerSettingsHeader, "settingsSectionTitleBg")
                binding!!.developerSettingsHeader.setVisibility(View.VISIBLE)
                val developerSettingsTitle = binding!!.developerSettingsHeader.title
                developerSettingsTitle.setText("Developer Settings")
                StyleKit.applyStyleResource(
                    developerSettingsTitle,
                    "settingsSectionTitleText",
                    developerSettingsTitle.getContext()
                )
                binding!!.developerSettingsHeader.icon.setImageDrawable(
                    ResourceUtils.getDrawable(
                        binding!!.developerSettingsHeader.getContext(),
                        DrawableIds.ic_general_settings
                    )
                )
                binding!!.developerVersions.setVisibility(View.VISIBLE)
                binding!!.showDependencies.setText("Show Dependencies")
                binding!!.showDependencies.setContentDescription("Show Dependencies")
                // The asset is read again on each tap and passed to dependenciesCallback; when no
                // callback was given, the text is read and then dropped.
                binding!!.showDependencies.setOnClickListener {
                    val depGradle =
                        readAssetAsString(safeContext, "dependencies.gradle")
                    dependenciesCallback?.invoke(depGradle)
                }
            } else {
                Logger.debug("App is not running in Debug Mode")
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.error(e.getLocalizedMessage())
        }
    }

    /**
     * Dispatches a navigation from "SETTINGS" to "COOKIE_PREFERENCE". The activity is wrapped in a
     * WeakReference, so the request itself does not keep the activity from being garbage
     * collected.
     */
    private fun showCookiePreferences() {
        AppStoreHolder.appStore.dispatch(
            NavigationRequest(
                "SETTINGS", "COOKIE_PREFERENCE",
                WeakReference(getActivity() as AppCompatActivity), null
            )
        )
    }

    /**
     * Called last in setupPage. From this point on, any setChecked call that changes one of these
     * switches also runs onCheckedChanged.
     */
    private fun bindListeners() {
        binding!!.languageLayout.setOnClickListener(this)
        binding!!.countryLayout.setOnClickListener(this)
        binding!!.marketingSwitch.setOnCheckedChangeListener(this)
        binding!!.operationalSwitch.setOnCheckedChangeListener(this)
        binding!!.remindersSwitch.setOnCheckedChangeListener(this)
        binding!!.calendarSwitch.setOnCheckedChangeListener(this)
    }

    /**
     * The data string is both a dialog argument and the fragment tag. setTargetFragment with
     * requestCode sends the pick back to onActivityResult: 112 for language and 111 for country.
     */
    private fun showSearchDialog(
        groupedData: String,
        data: String,
        strObj: String,
        hintText: String,
        emptyTitle: String,
        emptyDescription: String,
        requestCode: Int
    ) {
        val dialog = NearbyAirportDialogFragment.newInstance(
            groupedData, null, data, strObj, hintText, emptyTitle,
            emptyDescription, false,
            false, false, false
        )
        dialog.setTargetFragment(this, requestCode)
        dialog.show(getParentFragmentManager(), data)
    }

    /**
     * Applies the same rule as setupCalendarToggle and runs in onStart, so a permission changed in
     * system settings shows on return. If listeners are bound and the state flips, for example
     * when the permission was revoked, the switch goes off, setCalendarAccess(false) runs and
     * false is saved.
     */
    private fun refreshCalendarToggle() {
        binding!!.calendarSwitch.setChecked(
            PermissionChecker.instance.hasCalendarPermissions(safeContext) && AppPreferences.getPreferences()
                .getBoolean("allow_access_calendar", false)
        )
    }

    /**
     * The parameters shadow the countryName field, and neither that field nor countrySite is
     * updated here. APP_COUNTRY is saved through the edit extension, while COUNTRY_SITE, together
     * with IS_IMAGE_CACHED=false when location permission is missing, is written with a
     * synchronous commit. Only after that are the COUNTRY_CHANGE request dispatched and the locale
     * settings updated.
     */
    private fun applyCountrySelection(countryName: String, countryCode: String) {
        binding!!.countryValue.setText(countryName)
        AppPreferences.getPreferences().edit {
            putString("APP_COUNTRY", countryName)
        }
        binding!!.countryFlag.setImageDrawable(getCountryFlag(countryCode))
        val preferences = AppPreferences.getPreferences()
        val editor = preferences.edit()
        editor.putString("COUNTRY_SITE", countryCode)
        if (!PermissionChecker.instance.hasLocationPermission(safeContext)) {
            editor.putBoolean("IS_IMAGE_CACHED", false)
        }
        editor.commit()
        AppStoreHolder.appStore.dispatch(NavigationRequest("COUNTRY_CHANGE", "COUNTRY_CHANGE", null, null))
        LocaleSettings.updateCountrySite(countryCode)
    }

    /**
     * Shows the picked name at once, before the language change has finished.
     */
    private fun applyLanguageSelection(languageName: String, languageCode: String) {
        binding!!.languageValue.setText(languageName)
        // When the device is online, the language changes in place and the callback refreshes
        // the label. Otherwise the activity is restarted.
        if (FragmentUtils.isNetworkConnected(this)) {
            LanguageManager.INSTANCE.changeLanguage(
                languageCode, WeakReference(
                    safeActivity
                )
            ) {
                // The callback can arrive after the fragment has been detached, so views are
                // touched only while it is added. Any exception from building the Snackbar is
                // logged instead of thrown.
                if (isAdded) {
                    binding!!.languageValue.setText(languageName)
                    try {
                        Snackbar.make(
                            binding!!.mainLayout,
                            AppConfig.getLocalization("tx_merci_language_change"),
                            Snackbar.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Logger.error(e.toString())
                    }
                }
            }
        } else {
            LanguageManager.INSTANCE.changeLanguageAndRestart(languageCode, safeActivity)
        }
        // This runs right after changeLanguage is started, not inside its callback. So it stores
        // the picked display name, the same name that the callback later writes to the label.
        AppPreferences.getPreferences().edit {
            putString("APP_LANGUAGE", binding!!.languageValue.getText().toString())
        }
    }

    /**
     * Tells the optional callback, with the "SETTINGS_FRAGMENT" tag, that the host activity has
     * been created.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        callback?.onPrimaryAction("SETTINGS_FRAGMENT")
    }

    /**
     * -1 is Activity.RESULT_OK, so cancelled pickers are ignored. Both request codes read the
     * "airport" extra as text and split it on "#": the first part is the code and the second the
     * name. For example, "FR#France" gives the code "FR" and the name "France".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == -1) {
            var result: List<String>? = null
            when (requestCode) {
                111 -> {
                    if (data != null && data.extras != null) {
                        val airportDetails = data.extras!!.get("airport")
                        if (airportDetails != null) {
                            result = airportDetails.toString().split("#")
                        }
                    }
                    if (result != null) {
                        val countryCode = result[0]
                        val countryName = result[1]
                        applyCountrySelection(countryName, countryCode)
                    }
                }
                112 -> {
                    if (data != null && data.extras != null) {
                        val airportDetails = data.extras!!.get("airport")
                        if (airportDetails != null) {
                            result = airportDetails.toString().split("#")
                        }
                    }
                    if (result != null) {
                        val languageCode = result[0]
                        val languageName = result[1]
                        // When the picked code equals the current one, the pick is only logged,
                        // and no preference or label changes.
                        if (languageCode == LocaleSettings.getLanguageCode()) {
                            Logger.debug("Language not changed")
                        } else {
                            applyLanguageSelection(languageName, languageCode)
                        }
                    }
                }
            }
        }
        // super runs for every result, whether or not it was handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each branch is chosen by comparing the switch against the binding's views.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView) {
            binding!!.marketingSwitch -> {
                if (isChecked && !notificationsEnabled) setMarketingPromotion(isChecked)
                // Turning marketing off also turns operational off. That setChecked fires the
                // operational branch with false, which calls setOperationalNotification(false).
                if (!isChecked && binding!!.operationalSwitch.isChecked()) {
                    binding!!.operationalSwitch.setChecked(false)
                }
                if (isChecked && !notificationsEnabled) {
                    requestNotificationAccess("marketing")
                } else {
                    // This is the only call to setMarketingPromotion for the event here. When
                    // notifications are off and the switch goes on, only the call above runs and
                    // the permission dialog follows.
                    setMarketingPromotion(isChecked)
                }
            }
            binding!!.operationalSwitch -> {
                // Turning operational on while marketing is off first forces marketing on. This
                // branch is tested before the notification check, so it runs whether or not system
                // notifications are allowed. For example, with marketing off and notifications
                // blocked, operational on leads to setMarketingPromotion(true), then
                // setOperationalNotification(true), and no dialog is shown.
                if (isChecked && !binding!!.marketingSwitch.isChecked()) {
                    setMarketingPromotion(true)
                    setOperationalNotification(isChecked)
                } else if (isChecked && !notificationsEnabled) {
                    requestNotificationAccess("operational")
                } else {
                    setOperationalNotification(isChecked)
                }
            }
            binding!!.remindersSwitch -> {
                setRemindersEnabled(isChecked)
                if (isChecked && !notificationsEnabled) {
                    requestNotificationAccess("reminders")
                } else {
                    setRemindersEnabled(isChecked)
                }
            }
            // The calendar switch leaves all permission handling to setCalendarAccess.
            binding!!.calendarSwitch -> setCalendarAccess(isChecked)
        }
    }

    override fun onClick(view: View?) {
        // The list string is converted to JSON on each tap. Language picks use request code 112
        // and country picks use 111; onActivityResult branches on these same codes.
        if (view == binding!!.languageLayout) {
            val languageObject = languageList.toJSON().toString()
            showSearchDialog(
                languageObject,
                "SETTINGS_LANG_SELECTION",
                AppConfig.getLocalization("tx_merciapps_lbl_select_language"),
                AppConfig.getLocalization("tx_merciapps_type_language_name"),
                AppConfig.getLocalization("tx_merciapps_autocomplete_empty_title"),
                AppConfig.getLocalization("tx_merciapps_autocomplete_empty_lang_desc"),
                112
            )
        } else if (view == binding!!.countryLayout) {
            val countryObject = countryList.toJSON().toString()
            showSearchDialog(
                countryObject,
                "COUNTRY_LANG_SELECTION",
                AppConfig.getLocalization("tx_merciapps_hint_country"),
                AppConfig.getLocalization("tx_merciapps_type_country_name"),
                AppConfig.getLocalization("tx_merciapps_autocomplete_empty_title"),
                AppConfig.getLocalization("tx_merciapps_autocomplete_empty_country_desc"),
                111
            )
        }
    }

    /**
     * Reads the back-button argument and captures the context and activity before inflating. The
     * host must be an AppCompatActivity, because the cast throws for any other activity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        showBackButton = arguments?.getBoolean("DISPLAY_BACK") ?: false
        getContext()?.let { safeContext = it }
        getActivity()?.let { safeActivity = it as AppCompatActivity }
        binding = PageFormBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    /**
     * Clearing the binding lets the view tree be released; any later binding!! throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Only request code 3 is handled, and only the first grant result decides. An empty result, as
     * when the request is cancelled, counts as denied: false is saved, the switch is turned off
     * and, while the view exists, a snackbar offers a link to the app settings. If listeners are
     * bound, turning the switch off also runs setCalendarAccess(false).
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 3) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppPreferences.getPreferences().edit {
                    putBoolean("allow_access_calendar", true)
                }
                Logger.debug("Permission Granted")
            } else {
                AppPreferences.getPreferences().edit {
                    putBoolean("allow_access_calendar", false)
                }
                binding!!.calendarSwitch.setChecked(false)
                val rootView = getView()
                if (rootView != null) {
                    rootView.showSnackbarOpenAppSettings(
                        safeContext,
                        AppConfig.getLocalization("tx_merciapps_calendar_access_denied"),
                        AppConfig.getLocalization("tx_merciapps_settings"),
                    )
                }
                Logger.error("Permission Not Granted")
            }
        }
    }

    /**
     * Reads the system notification setting on every resume, so a change made in system settings
     * applies on return. updateNotificationToggles then uses the binding, which exists at this
     * point.
     */
    override fun onResume() {
        super.onResume()
        notificationsEnabled = NotificationManagerCompat.from(safeContext).areNotificationsEnabled()
        updateNotificationToggles()
    }

    /**
     * Refreshes the calendar switch each time the fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()
        refreshCalendarToggle()
    }

    /**
     * Dismisses the notification dialog so it is not left showing over a stopped screen; the next
     * request creates a new one. The calendar dialog is not dismissed here.
     */
    override fun onStop() {
        super.onStop()
        notificationDialog?.dismiss()
    }

    /**
     * pageHeader is set first, because setupPage and populateSettings read it. When AppConfig
     * reports missing data, the activity is restarted, no list is fetched and the secondary
     * callback is not called.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        pageHeader = getBinding().settingsPageHeader
        if (AppConfig.hasMissingData()) {
            ActivityRestarter.INSTANCE.notifyRestart(safeActivity)
        } else {
            // Loads the language list asynchronously. The country list load starts only inside
            // this callback, after language has been resolved.
            AppConfig.fetchGlobalList("langNameList") { result ->
                languageList = result.toString()
                val languageEntry =
                    CountryLanguageLookup.findLanguage(
                        LocaleSettings.getLanguageCode(),
                        languageList,
                        CountryLanguageLookup.getLanguageCodeKey()
                    )
                // The display name is taken from the entry that matches the current code; when
                // there is none, the raw code is shown. For example, a missing "fr" entry shows
                // "fr".
                language = languageEntry?.langName ?: LocaleSettings.getLanguageCode()
                AppConfig.fetchGlobalList("countries", AccountLoadListener(this))
            }
            // Runs right after the language fetch starts, not after it finishes, so the two lists
            // may still be empty when this callback fires.
            callback?.onSecondaryAction("SETTINGS_FRAGMENT")
        }
    }
}
