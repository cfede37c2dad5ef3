/*
 * Runs the app's launch sequence. A splash fragment is shown first, and when it finishes, request
 * clients are set up, the device may be checked for root, and the flow moves to app guidance,
 * cookie consent or MainActivity. On a run where migrationNeeded is set, legacy preferences and an
 * old key-value database are copied into AppPreferences and RecordStore before the flow goes on.
 * The steps are chained by callbacks (LaunchMigrationCallback, InitialSearchDataCallback,
 * AlertPopupCallback and store callbacks), which reach the private steps through the companion's
 * static entry points and share the activity's migrationNeeded, loginCompleted and fragment
 * fields.
 */
package com.dalrotia.mdesmdp.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.booking.DxRequestClient
import app.booking.UrlBuilder
import app.booking.search.SearchConfig
import app.booking.search.loadSearchDataAsync
import app.booking.route.RouteRestrictionStore
import app.booking2.NavigationRequest
import app.alert.AlertDialogFragment
import app.config2.AppConfig
import settings.AppSettings
import app.countryselect.CountryLanguageFragment
import app.cookie.CookieConsentFragment
import app.boardingpass6.FlightID
import app.ext.toBoolean
import app.ext.toBooleanOrDefault
import app.ext.toIntOrZero
import app.network.RequestManager
import app.splash.SplashFragment
import app.storage.bridge.RecordStore
import app.trip.UpcomingTripStore
import app.ui.util.AsyncExecutor
import app.ui.util.JsonUtils
import app.navigation.AppHelper
import appstore.AppStoreHolder
import analytics.AnalyticsWrapper
import guidance.AppGuidanceModel
import logging.Logger
import preferences.AppPreferences
import android.preference.PreferenceManager
import app.home2.HomeActivity
import rootcheck.RootChecker
import app.storage2.KeyValueStore
import com.dalrotia.mdp.appguidance.AppGuidanceActivityNew
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject
import java.net.URL
import com.app.aircaraibes.R

class LaunchActivity : HomeActivity() {
    /**
     * Set and read only through the companion's setLaunchPageFragment and getLaunchPageFragment;
     * the getter uses !!, so reading it before it is set throws a NullPointerException.
     */
    private var dataHolder: CountryLanguageFragment? = null

    /**
     * AppPreferences key holding a profile type that cacheDbTables compares with the current
     * profileType config parameter; "ALMS" is used when nothing is stored.
     */
    private val previousProfileTypeKey = "PREVIOUS_PROFILE_TYPE"

    /**
     * Holds the last value read from the RECENT_SEARCH_UPGRADE preference in
     * checkRecentSearchUpgrade.
     */
    private var recentSearchUpgrade = false
    /**
     * Picks the branch taken in proceedToNextScreen; onCreate overwrites it from the stored
     * preference before any launch step runs.
     */
    private var migrationNeeded = true
    /**
     * Becomes true only through markLoginCompleted, after syncLoginCredentials has copied a
     * complete set of credentials; callbacks read it through getLoginCompleted.
     */
    private var loginCompleted = false

    /**
     * Assigned in onCreate just before the fragment transaction that shows it.
     */
    private lateinit var splashScreenFragment: SplashFragment

    /**
     * Copies old database values from tableMap into RecordStore, but only where RecordStore holds
     * null or an empty string, so data already stored is never overwritten. A key missing from the
     * map is skipped. Each write happens inside the getValue callback, so it completes on
     * RecordStore's schedule, not in order with this method.
     */
    private fun cacheDbTables(tableMap: HashMap<String, String>) {

        // Caching DB_TRIPLIST if the stored value is empty.
        tableMap["DB_TRIPLIST"]?.let {
            // The null branch and the empty branch both write the old value; a non-empty stored
            // value falls through the run block and is kept.
            RecordStore.getValue("DB_TRIPLIST") { value ->
                value?.run {
                    if (this.isEmpty()) RecordStore.putValue("DB_TRIPLIST", it)
                } ?: run {
                    RecordStore.putValue("DB_TRIPLIST", it)
                }
            }
        }

        // Caching DB_SSCI_BOARDINGPASS if the stored value is empty.
        tableMap["DB_SSCI_BOARDINGPASS"]?.let {
            RecordStore.getValue("DB_SSCI_BOARDINGPASS") { value ->
                value?.run {
                    // The old boarding-pass JSON goes through AppHelper.migrateBoardingPass before
                    // it is stored, in both the empty and the null branch.
                    if (this.isEmpty()) RecordStore.putValue("DB_SSCI_BOARDINGPASS", AppHelper.migrateBoardingPass(it))
                } ?: run {
                    RecordStore.putValue("DB_SSCI_BOARDINGPASS", AppHelper.migrateBoardingPass(it))
                }
            }
            // The boarding-pass flags are saved from the old table value (migrated to full keys)
            // even when RecordStore already held a non-empty value.
            saveBoardingPassFlags(AppHelper.migrateBoardingPass(it))
        }

        // Example: with no stored previous type, the default "ALMS" is compared, so a profileType
        // of "ALMS" makes the check true and the two profile tables are cached, while any other
        // profileType skips them.
        val previousProfileType = AppPreferences.instance.prefs.getString(previousProfileTypeKey, "ALMS")
        var isAmsUserMigratedToLms = AppConfig.getParameter("profileType") == previousProfileType

        // Caching userProfile related tables
        if (isAmsUserMigratedToLms) {
            tableMap["DB_USERPROFILES_RESPONSE"]?.let {
                RecordStore.getValue("DB_USERPROFILES_RESPONSE") { value ->
                    value?.run {
                        if (this.isEmpty()) RecordStore.putValue("DB_USERPROFILES_RESPONSE", it)
                    } ?: run {
                        RecordStore.putValue("DB_USERPROFILES_RESPONSE", it)
                    }
                }
            }

            tableMap["DB_USERPROFILES"]?.let {
                RecordStore.getValue("DB_USERPROFILES") { value ->
                    value?.run {
                        if (this.isEmpty()) RecordStore.putValue("DB_USERPROFILES", it)
                    } ?: run {
                        RecordStore.putValue("DB_USERPROFILES", it)
                    }
                }
            }
        }
    }

    /**
     * Deletes the stored recent-search data only when the first object of the JSON array has a key
     * "a". JSONObject.get throws when the key is missing, so a missing key, an empty array, a
     * non-object element or invalid JSON all land in the catch and only log. Null input does
     * nothing.
     */
    private fun checkRecentSearch(userData: String?) {
        try {
            userData?.let {
                val jsonArray = JSONArray(it)
                if (jsonArray.getJSONObject(0).get("a") != null) {
                    RecordStore.deleteKey("recent_search_data_key"
                    ) { Logger.log("old recent search data deleted") }
                }
            }
        } catch (e: Exception) {
            Logger.log("no recent search stored")
        }
    }

    /**
     * Deletes the stored search data when the JSON object has a key "a". opt returns null for a
     * missing key rather than throwing, but invalid JSON makes the JSONObject constructor throw,
     * and that is not caught here.
     */
    private fun checkSearchData(userData: String?) {
        userData?.let {
            val jsonObject: JSONObject = JSONObject(it)
            if (jsonObject.opt("a") != null) {
                RecordStore.deleteKey("search_data_key"
                ) { Logger.log("old search data deleted") }
            }
        }
    }

    /**
     * Runs only when dcEnableDistil parses as true. URL throws MalformedURLException if dcDomain
     * is not a well-formed URL.
     */
    private fun startDcDistil() {
        if (AppConfig.getParameter("dcEnableDistil").toBoolean()) {
            val urlStr = AppConfig.getParameter("dcDomain")
            val uri = URL(urlStr)
            RequestManager.INSTANCE.initSecondaryClient(applicationContext, uri)
        }
    }

    /**
     * Runs on the background thread started by openDbAndSync. It opens the helper and reads four
     * legacy values from two tables, adding only non-empty ones, so later steps can treat a
     * missing map key as no legacy data. The helper is left open here; closing it is left to the
     * callback that gets the map.
     */
    private fun fillDbMap(dbHelper: KeyValueStore, tableMap: HashMap<String, String>) {
        dbHelper.open()
        // First checking if old tables exists
        val oldTripListTable = dbHelper.getValue("DB_TRIPLIST", "merciTable")
        var oldBoardingPassTable = dbHelper.getValue("DB_SSCI_BOARDINGPASS", "merciTable")
        var oldUserProfileResponseChanged =
            dbHelper.getValue("DB_USERPROFILES_RESPONSE", "profileTable")
        var oldUserProfilesChanged = dbHelper.getValue("DB_USERPROFILES", "profileTable")
        if (oldTripListTable.length > 0) {
            tableMap["DB_TRIPLIST"] = oldTripListTable
        }
        if (oldBoardingPassTable.length > 0) {
            tableMap["DB_SSCI_BOARDINGPASS"] = oldBoardingPassTable
        }

        if (oldUserProfileResponseChanged.length > 0) {
            tableMap["DB_USERPROFILES_RESPONSE"] =
                oldUserProfileResponseChanged
        }
        if (oldUserProfilesChanged.length > 0) {
            tableMap["DB_USERPROFILES"] = oldUserProfilesChanged
        }
    }

    /**
     * Applies the configured default country and language to AppSettings and persists them. commit
     * writes synchronously, so initLanguageAndCookies, reached later through showAppGuidance,
     * reads the new LANGUAGE and COUNTRY_SITE values. The two NavigationRequest dispatches let
     * store subscribers react to the change before guidance loads.
     */
    private fun applyCountryLanguage() {
        val appCountrySite = AppConfig.getParameter("defaultCountryCode")
        val appLanguage = AppConfig.getParameter("defaultLanguage")
        AppSettings.setCountry(appCountrySite)
        AppSettings.setLanguage(appLanguage)

        val editor = AppPreferences.instance.prefs.edit()
        editor.putString("COUNTRY_SITE", appCountrySite)
        editor.putString("LANGUAGE", appLanguage)
        editor.commit()

        AppStoreHolder.appStore.dispatch(
            NavigationRequest(
                "COUNTRY_CHANGE",
                "COUNTRY_CHANGE",
                null,
                null
            )
        )
        AppStoreHolder.appStore.dispatch(
            NavigationRequest(
                "LANGUAGE_CHANGE",
                "LANGUAGE_CHANGE",
                null,
                null
            )
        )

        showAppGuidance()
    }

    /**
     * The DB is read on a background thread. LaunchMigrationCallback takes the result: it caches
     * the tables, closes the helper, clears the migration flag and runs the trip migration before
     * the continuation. The continuation also runs when the result is null.
     */
    private fun openDbAndSync(function: () -> Unit) {
        // Legacy key-value database opened with version 1; fillDbMap reads it on the worker
        // thread.
        val dbHelper = KeyValueStore(this, "merciDB", 1)
        AsyncExecutor.asyncCoroutinesExecutor(
            {
                val tableMap = HashMap<String, String>()
                fillDbMap(dbHelper, tableMap)
                tableMap
            }, LaunchMigrationCallback(dbHelper, this, function))
    }

    /**
     * Forwards all extras of the launch intent, so data the activity was started with reaches the
     * next screen.
     */
    private fun copyExtras(intent: Intent, tempIntent: Intent) {
        tempIntent.putExtras(intent)
    }

    private fun startDistil() {
        if (AppConfig.getParameter("enableDistil").toBoolean()) {
            val urlStr =
                UrlBuilder.resolveScheme() + "://" + AppConfig.getBaseParam(
                    "host"
                )
            val uri = URL(urlStr)
            RequestManager.INSTANCE.initPrimaryClient(applicationContext, uri)
        }
    }

    /**
     * Sets the site path on DxRequestClient only when the dxAppRequest parameter is non-empty; an
     * empty value leaves the client unchanged.
     */
    private fun sendDxAppRequest() {
        AppConfig.getParameter("dxAppRequest").run {
            if (this.length > 0) {
                DxRequestClient.instance.setSitePath(this)
            }
        }
    }

    /**
     * The root check runs only when allowAppInJailbreakMode is explicitly false; a missing or
     * unparsable value defaults to true and skips it. On a rooted device the flow stops at the
     * dialog instead of going to proceedToNextScreen.
     */
    private fun checkJailbreak() {
        val appJailbreakMode = AppConfig.getParameter("allowAppInJailbreakMode").toBooleanOrDefault(true)
        if (appJailbreakMode) {
            proceedToNextScreen()
        } else if (RootChecker(this).isRooted) {
            showRootedDialog(this)
        } else {
            proceedToNextScreen()
        }
    }

    /**
     * Loads all search configuration first, because the trip-type config built from
     * RouteRestrictionStore is only built inside that load's callback. The search data then loads
     * asynchronously, and InitialSearchDataCallback takes the result.
     */
    private fun showAcceptancePrompt() {
        SearchConfig.INSTANCE.loadAll(this@LaunchActivity) {
            val filteredConfig = RouteRestrictionStore().buildTripTypeConfig()
            loadSearchDataAsync(filteredConfig, false, null, InitialSearchDataCallback(this))
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK starts MainActivity in a fresh task, so Back cannot return to this
     * launch screen; the launch intent's extras are carried over.
     */
    private fun startMainActivity(context: Context, intent: Intent) {
        val mainIntent = Intent(context, MainActivity::class.java)
        mainIntent.putExtras(intent)
        mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        ContextCompat.startActivity(context, mainIntent, null)
    }

    /**
     * Copies stored credentials from the legacy security preferences into AppPreferences. It
     * returns without writing anything if the password, user name or IV is missing or empty; the
     * AES_Key value is not checked, so it may be copied as an empty string. After the copy it
     * marks the user logged in, stores that state as a string in UpcomingTripStore and records
     * login completion.
     */
    private fun syncLoginCredentials() {
        val sharedPref = this.getSharedPreferences("com.dalrotia.merci.app.PREFERENCES.SECURITY", Context.MODE_PRIVATE)
        val userPwd = sharedPref.getString("user_pwd", "")
                ?.takeIf { it.isNotEmpty() }
                ?: return
        val userName = sharedPref.getString("user_name", "")
                ?.takeIf { it.isNotEmpty() }
                ?: return

        val masterkey = sharedPref.getString("AES_Key", "")
        val iv = sharedPref.getString("encryptionIV", "")
                ?.takeIf { it.isNotEmpty() }
                ?:return

        val prefs = AppPreferences.instance.prefs;
        val editor = prefs.edit()
        editor.putString("user_pwd", userPwd)
        editor.putString("user_name", userName)
        editor.putString("AES_Key", masterkey)
        editor.putString("encryptionIV", iv)
        editor.commit()

        AppSettings.setLoggedIn(true)
        UpcomingTripStore.putString("login", AppSettings.isLoggedIn().toString())

        markLoginCompleted()
    }

    /**
     * Copies language and country from the default shared preferences only when both are
     * non-empty, and marks the selection screen as shown so it is not offered again. The
     * calendar-access flag is copied only if the legacy key exists, so a user who never answered
     * still has no stored value.
     */
    private fun migrateLegacyPrefs() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(this.applicationContext)
        val language = preferences.getString("LANGUAGE", "") ?: ""
        val countrySite = preferences.getString("COUNTRY_SITE", "") ?: ""

        if (countrySite.isNotEmpty() && language.isNotEmpty()) {
            val prefs = AppPreferences.instance.prefs;
            val editor = prefs.edit()
            editor.putString("LANGUAGE", language)
            editor.putString("COUNTRY_SITE", countrySite)
            editor.putBoolean("isSelectionScreenShown", true)
            editor.commit()

            AppSettings.setLanguage(language)
            AppSettings.setCountry(countrySite)
        }

        if (preferences.contains("allow_access_calendar")) {
            val prefs = AppPreferences.instance.prefs;
            val editor = prefs.edit()
            editor.putBoolean("allow_access_calendar", preferences.getBoolean("allow_access_calendar", false))
            editor.apply()
        }
    }

    private fun markLoginCompleted() {
        this.loginCompleted = true
    }

    /**
     * There are three routes. A pending expirable link with migration done goes straight to
     * guidance. While migration is needed, any link is ignored: ALMS users first get their
     * credentials synced, then the database sync, the recent-search upgrade and the search loading
     * run in that order. Otherwise only the upgrade and the search loading run. getString defaults
     * to "", so an absent link counts as empty.
     */
    private fun proceedToNextScreen() {
        val expirableLink: String? = AppPreferences.instance.prefs.getString("EXPIRABLE_LINK_TO_VALIDATE", "")
        if (!expirableLink.isNullOrEmpty() && !migrationNeeded) {
            // need to go to guidance screen
            showAppGuidance()
        } else if (migrationNeeded) {
            if (AppConfig.getParameter("profileType") == "ALMS") {
                syncLoginCredentials()
            }
            openDbAndSync { checkRecentSearchUpgrade { showAcceptancePrompt() } }
        } else {
            checkRecentSearchUpgrade { showAcceptancePrompt() }
        }
    }

    /**
     * A missing RECENT_SEARCH_UPGRADE key counts as true. When it is set, the continuation runs
     * only after RecordStore confirms the searchManagementData deletion, so the search loading
     * never sees the old data. The flag is not reset here.
     */
    private fun checkRecentSearchUpgrade(function: () -> Unit) {
        val prefs = AppPreferences.instance.prefs;
        recentSearchUpgrade =
            prefs.getBoolean("RECENT_SEARCH_UPGRADE", true)
        if (recentSearchUpgrade) {
            RecordStore.deleteKey(
                "searchManagementData"
            ) {
                function.invoke()
            }
        } else {
            function.invoke()
        }
    }

    /**
     * Prefers the trip list already in RecordStore and falls back to the old table value only when
     * the stored one is null or empty. Nothing runs when the map has no DB_TRIPLIST entry.
     */
    private fun migrateTripList(tableMap: HashMap<String, String>) {
        tableMap["DB_TRIPLIST"]?.let {
            RecordStore.getValue("DB_TRIPLIST") { value ->
                if (value.isNullOrEmpty()) {
                    updateFutureTrip(it)
                } else {
                    updateFutureTrip(value)
                }
            }
        }
    }

    /**
     * Keeps only the first entry of the filtered future trips. It stores the futureTrip flag as
     * "true", the entry's Gson JSON and the saved trip. If serialising or saving throws, and also
     * when the list is empty, the flag becomes "false" and the upcoming trip is cleared.
     */
    private fun updateFutureTrip(it: String) {
        val allFutureTrips = UpcomingTripStore.filterFutureTrips(it)
        if (allFutureTrips.size > 0) {
            val futureTrip = allFutureTrips[0]
            try {
                val futureTripObj = JsonUtils.getGson().toJson(futureTrip)
                UpcomingTripStore.putString("futureTrip", "true")
                UpcomingTripStore.putString("futureTripValue", futureTripObj)
                UpcomingTripStore.saveUpcomingTrip(futureTrip)
            } catch (e: Throwable) {
                Logger.logError(e)
                UpcomingTripStore.putString("futureTrip", "false")
                UpcomingTripStore.clearUpcomingTrip()
            }
        } else {
            UpcomingTripStore.putString("futureTrip", "false")
            UpcomingTripStore.clearUpcomingTrip()
        }
    }


    /**
     * Shows a non-cancelable alert with an empty negative label, so the positive button, handled
     * by AlertPopupCallback, is the only way out. The context is cast to AppCompatActivity, so
     * passing any other context throws ClassCastException.
     */
    private fun showRootedDialog(context: Context) {

        val title = AppConfig.getLocalization("tx_merciapps_rooted_device")
        val message = AppConfig.getLocalization("tx_merciapps_rooted_device_info")
        val positiveButton = AppConfig.getLocalization("tx_merciapps_close")
        val negButton = ""
        val cancelable = false

        AlertDialogFragment.Companion.create(
                title,
                message,
                negButton,
                positiveButton,
                AlertPopupCallback(context, this),
                null,
                false
        )
                .apply { isCancelable = cancelable }
                .show(
                        (context as AppCompatActivity).supportFragmentManager,
                        "alert_dialog"
                )

    }

    /**
     * The guidance version is stored before the list is checked, so it is recorded even when no
     * guidance is shown. A non-empty list opens the guidance activity with the list and the launch
     * extras and finishes this one; an empty list goes on to the language and cookie step.
     */
    private fun showAppGuidance() {
        AppHelper.loadAppGuidance(this@LaunchActivity) { appGuidanceList: ArrayList<AppGuidanceModel> ->
            val editor = AppPreferences.instance.prefs.edit()
            editor.putInt("appGuidanceVersion", AppSettings.getVersionCode().toInt())
            editor.apply()

            if (!appGuidanceList.isNullOrEmpty()) {
                val tempIntent = Intent(this@LaunchActivity, AppGuidanceActivityNew::class.java)
                tempIntent.putExtra("APP_GUIDANCE_LIST", appGuidanceList)
                AnalyticsWrapper.setUserProperty("AppGuidance", this@LaunchActivity)
                copyExtras(intent, tempIntent)
                startActivity(tempIntent)
                finish()
            } else {
                initLanguageAndCookies()
            }
        }
    }

    /**
     * Falls back to "GB" and "IN" when nothing is stored. With cookie consent enabled, the dialog
     * is skipped while the current time is before the stored COOKIE_PREFERENCE_INTERVAL. A missing
     * value reads as 0, and any current time is later than that, so the dialog shows.
     * commitAllowingStateLoss keeps the transaction from throwing if the activity state was
     * already saved.
     */
    private fun initLanguageAndCookies() {
        val language: String = AppPreferences.instance.prefs.getString("LANGUAGE", "GB")!!
        AppSettings.setLanguage(language)

        val countrySite = AppPreferences.instance.prefs.getString("COUNTRY_SITE", "IN")!!
        AppSettings.setCountry(countrySite)

        if (java.lang.Boolean.parseBoolean(AppConfig.getParameter("enableCookieConsent"))) {
            if (System.currentTimeMillis() < AppPreferences.instance.prefs.getLong("COOKIE_PREFERENCE_INTERVAL", 0L)) {
                startMainActivity(this, intent)
                finish()
            } else {
                val cookieDialog = CookieConsentFragment.factory.create(
                    null,
                    {
                        startMainActivity(this, intent)
                        finish()
                    }
                )
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.containerLaunch, cookieDialog)
                transaction.commitAllowingStateLoss()
            }
        } else {
            startMainActivity(this, intent)
            finish()
        }
    }

    /**
     * The JSON is parsed as a list of FlightID through a Gson TypeToken. Example: a passenger with
     * PNR "X1" on flight "100" sets BP_X1 and BP_X1_100. A separate editor is created and applied
     * for each passenger.
     */
    private fun saveBoardingPassFlags(it: String) {
        try {
            val type = object : TypeToken<ArrayList<FlightID>>() {}.type
            var boardingPassList: ArrayList<FlightID> = JsonUtils.getGson().fromJson(it, type)
            for (flightID in boardingPassList) {
                for (paxID in flightID.getPaxIDs()) {
                    val pref = AppPreferences.instance.prefs.edit()
                    // Two flags are set per passenger: one per PNR and one per PNR and segment
                    // (its flight, as TripStatusHelper reads it). A parse failure is logged and
                    // sets no flags.
                    pref.putBoolean("BP_" + paxID.getPnr(), true)
                    pref.putBoolean("BP_" + paxID.getPnr() + "_" + paxID.getFlightNumber(), true)
                    pref.apply()
                }
            }
        } catch (e: Throwable) {
            Logger.logError(e)
        }
    }

    /**
     * Marks a recent-search upgrade when the stored version is below the current one, unless it is
     * -1. Example: a missing value reads as -2, and -2 is below current 5, so the flag is set; a
     * stored 5 with current 6 also sets it; a stored -1 never does. An unparsable current version
     * counts as 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)

        val storedVersionCode = AppPreferences.instance.prefs.getInt("storedAppVersion", -2)
        if (storedVersionCode < AppSettings.getVersionCode().toIntOrZero() &&
                storedVersionCode != -1) {
            val prefs = AppPreferences.instance.prefs;
            val editor = prefs.edit()
            editor.putBoolean("RECENT_SEARCH_UPGRADE", true)
            editor.commit()
        }

        // migrationNeeded defaults to true, so a fresh install is treated like a first run after
        // an upgrade. LaunchMigrationCallback sets it back to false.
        migrationNeeded = AppPreferences.instance.prefs.getBoolean("migrationNeeded", true)
        if (migrationNeeded) {
            migrateLegacyPrefs()
        }

        val action = intent?.action
        val uri = intent?.data
        // A deep link that arrives while the user is logged out is kept so proceedToNextScreen can
        // send the user to guidance once migration has finished.
        if (uri != null && !AppSettings.isLoggedIn())  { // user is not logged in, so store expirable link
            val prefs = AppPreferences.instance.prefs
            val editor = prefs.edit()
            editor.putString("EXPIRABLE_LINK_TO_VALIDATE", uri.toString())
            editor.apply()
        }

        // Done before the splash appears, so the site path is set before any later step runs.
        sendDxAppRequest()

        // Only the completion callback moves the launch on: the request clients are set up first,
        // then checkJailbreak continues the flow. The created and failed callbacks are empty, so
        // if the splash fails, none of these steps run.
        splashScreenFragment = SplashFragment.create(
            onFragmentCreatedCallback = {},
            onFragmentProcessingCompletedCallback = {
                startDistil()
                startDcDistil()
                checkJailbreak()
            },
            onFragmentProcessingFailedCallback = {}
        )
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.containerLaunch, splashScreenFragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onPause() {
        super.onPause()
        // Passing 0 for both animations turns off the transition animation when the activity is
        // paused, for example while the next screen opens.
        overridePendingTransition(0, 0)
    }

    /** Entry points of the launch steps for the callbacks of this package. */
    companion object {
        @JvmStatic
        fun showAppGuidanceFor(activity: LaunchActivity) = activity.showAppGuidance()

        @JvmStatic
        fun applyCountryLanguageFor(activity: LaunchActivity) = activity.applyCountryLanguage()

        @JvmStatic
        fun startDistilFor(activity: LaunchActivity) = activity.startDistil()

        @JvmStatic
        fun startDcDistilFor(activity: LaunchActivity) = activity.startDcDistil()

        @JvmStatic
        fun setLaunchPageFragment(activity: LaunchActivity, fragment: CountryLanguageFragment) {
            activity.dataHolder = fragment
        }

        /**
         * Throws NullPointerException if setLaunchPageFragment has not been called for this
         * activity first.
         */
        @JvmStatic
        fun getLaunchPageFragment(activity: LaunchActivity): CountryLanguageFragment = activity.dataHolder!!

        @JvmStatic
        fun cacheDbTablesFor(activity: LaunchActivity, tableMap: HashMap<String, String>) = activity.cacheDbTables(tableMap)

        @JvmStatic
        fun migrateTripListFor(activity: LaunchActivity, tableMap: HashMap<String, String>) = activity.migrateTripList(tableMap)

        @JvmStatic
        fun getLoginCompleted(activity: LaunchActivity): Boolean = activity.loginCompleted

        @JvmStatic
        fun checkRecentSearchFor(activity: LaunchActivity, userData: String?) = activity.checkRecentSearch(userData)

        @JvmStatic
        fun checkSearchDataFor(activity: LaunchActivity, userData: String?) = activity.checkSearchData(userData)

        @JvmStatic
        fun showAcceptancePromptFor(activity: LaunchActivity) = activity.showAcceptancePrompt()

        /**
         * Lets a callback restart the routing, such as after the rooted-device alert or after
         * migration, through the same three-way choice proceedToNextScreen makes.
         */
        @JvmStatic
        fun invokeNextScreenFor(activity: LaunchActivity) = activity.proceedToNextScreen()
    }

}
