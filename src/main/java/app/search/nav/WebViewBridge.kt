/*
 * Connects a WebViewActivity to the app's native side. It loads the first page from a launch
 * Bundle, acts on string payloads for navigation, back handling, trips, calendar, boarding passes,
 * links and script injection, and reacts to HeaderState updates from the app store. The activity
 * is held through a WeakReference, so each UI action is skipped once the activity is gone. The
 * OAuth path runs handleAccessToken, then fetchProfileWithAuth, then onRequestSuccess, which loads
 * country codes and encrypts the token, and ends in onEncryptedData, which saves it and goes home;
 * each failure shows a toast, dismisses the loading dialog and navigates home. Cookies from the
 * first natively loaded request pass from a java.net.CookieManager into the WebView CookieManager.
 */
package app.search.nav

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.Toast

import androidx.core.os.bundleOf

import app.booking.PermissionChecker
import app.booking.model.SearchData
import app.booking2.EventData
import app.booking2.JsonSource
import app.booking2.NavigationRequest
import app.calendar.AuthData
import app.calendar.CalendarSync
import app.calendar.ErrorResponse
import app.calendar.NavigationHelper
import app.calendar.PageType
import app.analytics.AnalyticsData
import app.config2.AppConfig
import app.ext.AddTripFlow
import app.ext.ResourceUtils.isChromeInstalled as isCustomTabAvailable
import app.ext.ResourceUtils.openCustomTab
import app.ext.toBoolean
import app.network.RequestHelper
import app.network.RequestListener
import app.push.PushManager
import app.state.HeaderState
import app.storage.bridge.RecordStore
import app.trip2.FFTripRetrieveService
import app.ui.util.JsonUtils.getGson
import app.ui.util.JsonUtils.mapToQueryString
import app.ui.util.JsonUtils.readAssetAsString
import app.ui2.LoadingDialog
import appstore.AppStoreHolder
import analytics.AnalyticsWrapper
import com.dalrotia.mdp.webview.WebViewActivity

import passenger.PassengerObject

import preferences.AppPreferences

import app.callback2.RequestManager
import app.callback2.ResponseCallback

import session.bundleId
import session.language
import session.profileUpdated

import app.style.parse.StyleHelper.parseStyleColor

import org.rekotlin.StoreSubscriber

import com.google.gson.JsonParseException

import java.io.DataOutputStream
import java.lang.ref.WeakReference
import java.net.CookieHandler
import java.net.HttpCookie
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.jetbrains.anko.browse
import org.json.JSONObject
import timber.log.Timber
import toast.ToastFactory

/**
 * The overrides from these supertypes receive store updates in newState and network and encryption
 * results in the onRequestSuccess, onRequestFailure, onEncryptedData and onPairReceived callbacks.
 */
internal class WebViewBridge(webViewActivity: WeakReference<WebViewActivity>) :
    StoreSubscriber<HeaderState>, ResponseCallback, RequestListener {
    private val activityRef: WeakReference<WebViewActivity> = webViewActivity
    private val cookieSyncManager: CookieSyncManager
    val webCookieManager: CookieManager
    private val javaCookieManager: java.net.CookieManager
    /**
     * Set in init only when the weak reference still holds the activity; otherwise the
     * createInstance call in init reads it uninitialized and throws, so the activity must be alive
     * at construction.
     */
    internal lateinit var context: Context
    /**
     * pageId of the latest HeaderState. A case-insensitive "dxPopUp" makes back and close call the
     * page's onCloseClicked, and "CONF" triggers the trip add and profile refresh in newState.
     */
    private var resultCode: String = ""
    private var requestUrl: String = ""
    private var requestParams: String = ""
    /**
     * Preference key under which saveTripList records, in epoch milliseconds, when trips were last
     * saved.
     */
    private var bravaRenKey: String = "TRIP_REFRESH_TIME"
    /**
     * Preference flag that navigateHome sets to true before dispatching the HOME request.
     */
    private var navigatedKey: String = "NAVIGATED_FROM_WEBVIEW"
    private val loginKey: String = "login"
    internal val milesKey: String = "miles"
    /**
     * Copied from HeaderState.homeNav; when true, back navigates home instead of going back in the
     * page.
     */
    private var hasPendingResult = false
    /**
     * Set only by injectScript with an empty type; when true, back closes the WebView.
     */
    private var packageMismatch = false
    /**
     * Null until saveTripList parses trips, then a one-element array wrapping the trips array.
     * newState and addTripFromDetails read it.
     */
    var tripList: JSONArray? = null
    internal val loyaltyTierKey = "loyaltyTier"
    private var loadingDialog: LoadingDialog? = null
    /**
     * Raw access token JSON kept by handleAccessToken and encrypted in onRequestSuccess after the
     * profile loads.
     */
    private var authPayload: String? = null
    /**
     * Becomes true after the first HTTP 200 in openConnection; from then on interceptRequest
     * returns null.
     */
    private var responded = false
    private val oauthRequestTag = "OAUTHREQUEST"


    /**
     * The order matters: context must be assigned before createInstance reads it. setDefault makes
     * javaCookieManager the JVM-wide cookie handler, so HttpURLConnection requests also use its
     * store.
     */
    init {
        val activityInstance = webViewActivity.get()
        if (activityInstance != null)
            context = activityInstance
        cookieSyncManager = CookieSyncManager.createInstance(context)
        webCookieManager = CookieManager.getInstance()
        webCookieManager.setAcceptCookie(true)
        javaCookieManager = java.net.CookieManager()
        CookieHandler.setDefault(javaCookieManager)
    }

    /**
     * Default passed to getString in registerFcmToken, so a missing FCM_TOKEN reads as an empty
     * string.
     */
    val emptyValue: String
        get() = ""

    /**
     * Taken from WV_INPUT_MODE in loadBundle and passed as the mode to addTripFromList.
     */
    private var inputMode = ""
    /**
     * "Success" or "Failure", set by addTripFromDetails from whether tripList exists.
     */
    private var tripResult = ""

    /**
     * Validates the token data, then posts a JSON profile request with this bridge as listener, so
     * the result returns to onRequestSuccess or onRequestFailure. A missing config URL fails the
     * same way as invalid auth data.
     */
    private fun fetchProfileWithAuth(data: String) {
        // A malformed payload throws here and is caught by the catch in handleAccessToken.
        val authData = getGson().fromJson(data, AuthData::class.java)
        if (!NavigationHelper.isAuthDataValid(authData)) {
            showRequestNotProcessed()
            loadingDialog?.dismiss()
            navigateHome()
            Timber.e("Auth Data not configured")
            return
        }
        val params = buildAuthParams(authData)
        val headers = buildAuthHeader(authData)
        val url = AppConfig.getParameter("langBasedviewProfileUrl")
        if (url.isNotEmpty()) {
            // The auth parameters travel as a query string in JSON_PARAM, and the Bearer header
            // map in REQUEST_HEADERS.
            val requestMap = mapOf(
                Pair(RequestHelper.ParamKey.TYPE, "JSON"),
                Pair(RequestHelper.ParamKey.METHOD, "POST"),
                Pair(RequestHelper.ParamKey.URL, url),
                Pair(RequestHelper.ParamKey.JSON_PARAM, mapToQueryString(params)),
                Pair(RequestHelper.ParamKey.REQUEST_HEADERS, headers),
                Pair(RequestHelper.ParamKey.REQ_TAG, oauthRequestTag)
            )
            RequestHelper.helper.sendRequest(requestMap, this)
        } else {
            showRequestNotProcessed()
            loadingDialog?.dismiss()
            navigateHome()
            Timber.e("Profile url not configured")
        }
    }

    /**
     * The !! throws if accessToken is null; its only caller reaches it after isAuthDataValid has
     * passed.
     */
    private fun buildAuthParams(authData: AuthData): Map<String, String> {
        return mapOf(
            "access_token" to authData.accessToken!!,
            "LANGUAGE" to language
        )
    }

    /**
     * Builds a one-entry header map, for example token "t1" gives Authorization to "Bearer t1".
     */
    private fun buildAuthHeader(authData: AuthData?): Any {
        val authMap = "Authorization" to "Bearer ${authData?.accessToken}"
        return mapOf(authMap)
    }

    private fun extractErrorMessage(data: String): String {
        // A missing ERROR_MESSAGE key gives an empty string, which callers treat as success; a
        // parse failure gives the exception text.
        var errorMessage: String? = ""
        try {
            val renderObj = JSONObject(data)
            // The key's presence alone decides the outcome: an ERROR_MESSAGE with an empty value
            // still returns "", which counts as success.
            if (renderObj.has("ERROR_MESSAGE"))
                errorMessage = renderObj.getString("ERROR_MESSAGE")
        } catch (e: Exception) {
            Timber.e(e.toString())
            errorMessage = e.toString()
        }
        return errorMessage ?: ""
    }

    /**
     * Every exit path either closes the loading dialog and goes home, or hands off to
     * fetchProfileWithAuth, which does so on failure. On success, onEncryptedData closes it after the
     * encrypted payload is stored.
     */
    fun handleAccessToken(data: String) {
        // A new dialog is created on every call, so each call must reach a dismiss to avoid
        // leaving it on screen.
        loadingDialog = LoadingDialog(
            context)
        loadingDialog?.show(
            AppConfig.getLocalization("tx_merci_loading"),
            mapOf()
        )
        // authPayload keeps the raw token JSON so onRequestSuccess can encrypt it once the profile
        // has loaded.
        if (data.isNotEmpty()) {
            authPayload = data
            try {
                val jsonData = JSONObject(data)
                // Any object with an "error" key counts as a token error; only its
                // errorDescription is logged, and the flow ends at home.
                if (jsonData.has("error")) {
                    val errorResponse = getGson().fromJson(data, ErrorResponse::class.java)
                    showRequestNotProcessed()
                    loadingDialog?.dismiss()
                    Timber.e(errorResponse.errorDescription)
                    navigateHome()
                } else {
                    fetchProfileWithAuth(data)
                }
            } catch (e: Exception) {
                showRequestNotProcessed()
                loadingDialog?.dismiss()
                Timber.e(
                    e.localizedMessage
                )
                navigateHome()
            }
        } else {
            showRequestNotProcessed()
            loadingDialog?.dismiss()
            Timber.e("Empty data for access token")
            navigateHome()
        }
    }

    /**
     * Starts a frequent-flyer trip retrieval. The !! calls throw if the passenger has no frequent
     * airline or number.
     */
    internal fun submitLogin(
        loginValue: String,
        passenger: PassengerObject
    ) {
        val contextWeakRef = WeakReference(context)
        val ffTripRetrieveService = FFTripRetrieveService(contextWeakRef)
        with(ffTripRetrieveService) {
            retrieveTrips(
                loginValue,
                passenger.getFreqAirline()!!,
                passenger.getFreqNumber()!!,
                passenger.getLastName(),
                passenger.getFirstName(),
                true
            )
        }
    }

    /**
     * Reads the input mode first and sets the toolbar title only when WV_TITLE is present, then
     * starts loading the request.
     */
    fun loadBundle(bundle: Bundle) {
        Timber.d(bundle.toString())
        inputMode = bundle.getString("WV_INPUT_MODE") ?: ""
        if (bundle.containsKey("WV_TITLE")) {
            val activityInstance = activityRef.get()
            if (activityInstance != null) {
                val title = bundle.getString("WV_TITLE") ?: ""
                activityInstance.setToolbarTitle(title)
            }
        }
        loadRequestFromBundle(bundle)
    }

    /**
     * Chooses between GET and POST. With WV_REQ_PARAMS absent, or present but null, the URL is
     * loaded directly and requestParams keeps its earlier value.
     */
    private fun loadRequestFromBundle(bundle: Bundle) {
        requestUrl = bundle.getString("WV_REQ_URL") ?: ""
        if (bundle.containsKey("WV_REQ_PARAMS")) {
            val params = bundle.getString("WV_REQ_PARAMS")
            if (params == null) {
                activityRef.get()?.loadUrl(requestUrl)
            } else {
                // Escapes plus signs so form decoding keeps them literal instead of reading them
                // as spaces, e.g. "a+b" becomes "a%2Bb". openConnection later posts this same
                // string.
                requestParams = params.replace("+", "%2B")
                Timber.d(requestParams)
                activityRef.get()?.postUrl(requestUrl, requestParams)
            }
        } else {
            activityRef.get()?.loadUrl(requestUrl)
        }
    }

    /**
     * Returns true when the close was handed to the page's JavaScript, so the caller can treat the
     * event as consumed; the match ignores case.
     */
    fun handleDxPopUpClose(): Boolean {
        if ("dxPopUp".equals(resultCode, true)) {
            val activityInstance = activityRef.get()
            if (activityInstance != null) {
                activityInstance.loadUrl("javascript:nativeAppCommunication.onCloseClicked()")
            }
            return true
        }
        return false
    }

    /**
     * Builds the add-trip data from stored passengers inside the fetchPassengers callback and
     * dispatches it as an ADD_TRIP event in embedded mode.
     */
    private fun addTripFromList(
        connectivityManager: ConnectivityManager,
        mode: String,
        flowSource: String,
        result: String
    ) {
        AddTripFlow.fetchPassengers { passengerList ->
            val addTripData = AddTripFlow.create(
                context,
                passengerList,
                connectivityManager,
                null,
                null,
                mode,
                flowSource,
                result,
                false,
                false
            )
            addTripData.embeddedMode = true
            val eventData = EventData("ADD_TRIP", addTripData)
            AppStoreHolder.appStore.dispatch(eventData)
        }
    }

    /**
     * Like addTripFromList, but it passes the trips JSON and payment method, and the result goes
     * to storeTrip for analytics instead of an ADD_TRIP dispatch.
     */
    private fun addTripWithJson(
        jsonArray: JSONArray?,
        paymentMethod: String, connectivityManager: ConnectivityManager,
        searchData: SearchData?
    ) {
        AddTripFlow.fetchPassengers { passengerList ->
            val addTripData = AddTripFlow.create(
                context,
                passengerList,
                connectivityManager,
                searchData,
                jsonArray,
                paymentMethod
            )
            addTripData.embeddedMode = true
            storeTrip(addTripData)
        }
    }
    /**
     * Acts only on the trip details page. FLOW_SOURCE is read into a local before being cleared,
     * so this call still gets the stored value, while later calls get "".
     */
    private fun addTripFromDetails() {
        val activityInstance = activityRef.get()
        if (activityInstance?.getPageName() == PageType.TRIP_DETAILS.code) {
            tripResult = if (tripList == null) "Failure" else "Success"
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val preferences = AppPreferences.appSharedPreferences
            val flowSource = preferences.getString("FLOW_SOURCE", "")
            addTripFromList(
                connectivityManager, inputMode,
                flowSource ?: "", tripResult
            )
            val editor = AppPreferences.appSharedPreferences.edit()
            editor.putString("FLOW_SOURCE", "")
            editor.apply()
        }
    }
    /**
     * Dispatches a navigation request only when the target screen differs from the current page,
     * but finishes the activity in both cases; nothing happens if the activity is gone.
     */
    fun handleNavigation(data: String) {
        val (screen, bundle) = NavigationHelper.parseNavigationData(data)
        val activityInstance = activityRef.get()
        if (activityInstance != null) {
            if (activityInstance.getPageName() != screen) {
                val request = NavigationRequest(
                    "WEBVIEW_ACTIVITY",
                    screen,
                    activityRef,
                    bundle
                )
                AppStoreHolder.appStore.dispatch(request)
            }
            activityInstance.finish()
        }
    }

    /**
     * The back action is not run at once. It is registered as a layout listener on the keyboard
     * helper and does nothing if there is no helper.
     */
    fun handleBack() {
        val activityInstance = activityRef.get()
        if (activityInstance != null) {
            val keyboardHelper = activityInstance.getKeyboardHelper()
            if (keyboardHelper != null) {
                keyboardHelper.addLayoutListener {
                    // Checked in priority order: page popup close, pending home navigation,
                    // package mismatch, the three pages in isOnProfilePage, then ordinary back
                    // navigation.
                    if ("dxPopUp".equals(resultCode, true))
                        activityRef.get()?.loadUrl("javascript:nativeAppCommunication.onCloseClicked()")
                    else if (hasPendingResult)
                        navigateHome()
                    else if (packageMismatch)
                        activityRef.get()?.closeWebView()
                    else if (isOnProfilePage())
                        activityRef.get()?.closeWebView()
                    else
                        activityRef.get()?.navigateBack()
                }
            }
        }
    }

    /**
     * True for the timetable, flight status and view profile pages, not only the profile page.
     */
    private fun isOnProfilePage(): Boolean {
        val pageName = activityRef.get()?.getPageName()
        return (pageName == PageType.TIME_TABLE.code || pageName == PageType.FLIGHT_STATUS.code
                || pageName == PageType.VIEW_PROFILE.code)
    }

    /**
     * Does nothing when allow_access_calendar is false (default true). Without calendar permission
     * it shows the permission dialog carrying the trip data; otherwise it stores the data and
     * requests a sync.
     */
    fun addToCalendar(tripData: String, context: Context) {
        val activityInstance = activityRef.get()
        if (activityInstance != null) {
            val prefs = AppPreferences.appSharedPreferences
            val accessAllowed = prefs.getBoolean("allow_access_calendar", true)
            if (accessAllowed) if (!PermissionChecker.instance.hasCalendarPermissions(context)) CalendarSync.showPermissionDialog(
                tripData,
                context,
                activityInstance
            ) else {
                CalendarSync.storeTripData(tripData)
                CalendarSync.requestSync(activityInstance)
            }
        }
    }

    /**
     * Reads the stored DB_SSCI_BOARDINGPASS record; the saving work happens in
     * BoardingPassCallback with the new data and type.
     */
    fun saveBoardingPass(mbpData: String, type: String) {
        var mbpArray: String? = null
        RecordStore.getValue("DB_SSCI_BOARDINGPASS", BoardingPassCallback(mbpArray, mbpData, type))
    }

    /**
     * Parses trips with a format chosen by the current page, then caches them, records them for
     * add-trip, timestamps the refresh and hands them to TripListCallback with the stored
     * DB_TRIPLIST record.
     */
    fun saveTripList(tripData: String) {
        try {
            var bookingType: String = AppConfig.getParameter("bookingType").uppercase(Locale.getDefault())
            var getTripType = AppConfig.getParameter("getTripType").uppercase(Locale.getDefault())
            val refreshTripType = AppConfig.getParameter("bravaRenFlow").uppercase(Locale.getDefault())
            val pageName = activityRef.get()?.getPageName()
            // The trip type depends on the page: trip details use getTripType, search uses
            // bookingType, and self-reaccommodation uses bravaRenFlow. Any other page gets "",
            // which parseTripData treats as the keyed-by-PNR format.
            getTripType = when (pageName) {
                PageType.TRIP_DETAILS.code -> getTripType
                PageType.SEARCH.code -> bookingType
                PageType.SELF_REACCOMODATION.code -> refreshTripType
                else -> ""
            }
            val (dalsaBex, trips) = parseTripData(
                tripData,
                getTripType
            )
            // Empty results from parseTripData end the call here, leaving tripList and the
            // timestamp unchanged.
            if (dalsaBex.isNotEmpty() && trips.length() > 0) {
                // The trips array is wrapped again, so tripList becomes [[trip, ...]].
                val array = JSONArray()
                array.put(trips)
                tripList = array
                // Runs after tripList is set, so on the trip details page tripResult becomes
                // "Success".
                addTripFromDetails()
                val editor = AppPreferences.appSharedPreferences.edit()
                editor.putLong(bravaRenKey, System.currentTimeMillis())
                editor.apply()
                val tripCallback = TripListCallback(getTripType, array, this, trips, dalsaBex)
                RecordStore.getValue("DB_TRIPLIST", tripCallback)

            }
        } catch (e: Exception) {
            Timber.e(e.toString())
        }
    }

    /**
     * Returns the uppercased locator paired with the trips array. Every failure, including missing
     * keys or wrong types, falls through to ("", []).
     */
    fun parseTripData(
        tripData: String, flowType: String):
            Pair<String, JSONArray> {
        try {
            val tripJson = JSONObject(tripData)
            // REFX and DC payloads carry one trip under pageTripData; its id becomes dalsaBex.
            // Example: id "abc123" gives ("ABC123", [trip]).
            if (flowType == "REFX" || flowType == "DC") {
                if (tripJson.has("pageTripData")) {
                    val tripJSONObj = tripJson.getJSONObject("pageTripData")
                    if (tripJSONObj.has("id")) {
                        val id = tripJSONObj.getString("id")
                        if (!id.isNullOrEmpty()) {
                            val tripLocator = tripJSONObj.getString("id")
                            // The trip object keeps the id in its original case under dalsaBex,
                            // while the returned locator is uppercased.
                            tripJSONObj.put("dalsaBex", tripLocator)
                            val tripsArray = JSONArray()
                            tripsArray.put(0, tripJSONObj)
                            return Pair(tripLocator.uppercase(Locale.getDefault()), tripsArray)
                        }
                    }
                }
            } else {
                // Treats the first name returned by names() as the PNR, e.g. {"xy12ab":[...]}
                // gives ("XY12AB", [...]); getJSONArray throws if that value is not an array.
                val confirmationArray = tripJson.names()
                if (confirmationArray != null && confirmationArray.length() > 0) {
                    val pnr = confirmationArray.getString(0)
                    val tripLocator = pnr.uppercase(Locale.getDefault())
                    return Pair(tripLocator, tripJson.getJSONArray(pnr))
                }
            }
        } catch (e: Exception) {
            Timber.e(e.toString())
        }
        return Pair("", JSONArray())
    }

    /**
     * A missing or empty url field opens nothing; invalid JSON is only logged.
     */
    fun openHyperLink(hyperLinkData: String) {
        try {
            val json = JSONObject(hyperLinkData)
            val url = json.optString("url")
            if (url.isNotEmpty()) {
                openUrl(url)
            }
        } catch (e: JSONException) {
            Timber.e(e)
        }
    }

    /**
     * Injects chatbot.js only for type "CHATBOT" when enableChatbotInApp parses as true, which
     * parseBoolean accepts in any letter case.
     */
    fun injectChatbot(type: String) {
        val activityInstance = activityRef.get()
        if (activityInstance != null) {
            if (type == "CHATBOT" && java.lang.Boolean.parseBoolean(
                    AppConfig.getParameter("enableChatbotInApp")
                )
            ) {
                val script = readAssetAsString(activityInstance, "chatbot.js")
                activityInstance.evaluateScript(script)
            }
        }
    }

    /**
     * An empty type only recomputes packageMismatch by comparing the package name with bundleId;
     * any other type injects nativeBridge.js.
     */
    fun injectScript(type: String) {
        val activityInstance = activityRef.get()
        if (activityInstance != null) {
            if (type.isEmpty()) {
                packageMismatch = activityInstance.getPackageName() != bundleId
            } else {
                val script = readAssetAsString(activityInstance, "nativeBridge.js")
                activityInstance.evaluateScript(script)
            }
        }
    }

    /**
     * Posts requestParams as a form body with the channel header, an optional consent cookie and
     * an optional device token header. It returns the open connection only on HTTP 200 and
     * disconnects otherwise.
     */
    private fun openConnection(url: URL): HttpURLConnection? {
        val connection = url.openConnection() as HttpURLConnection
        connection.doInput = true
        connection.doOutput = true
        connection.useCaches = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("content-type", "application/x-www-form-urlencoded")
        connection.setRequestProperty("CHANNEL", "MRCVA")
        // Adds the consent cookie only when the URL contains one of the configured cookie domains;
        // see setCookieForUrl.
        if (AppConfig.getParameter("enableCookieConsent").toBoolean()) {
            setCookieForUrl(url.toString()) { cookie -> connection.addRequestProperty("Cookie", cookie) }
        }
        val deviceToken = RequestHelper.helper.deviceToken
        if (!TextUtils.isEmpty(deviceToken)) {
            connection.setRequestProperty("X-D-Token", deviceToken)
        }
        val outStream = DataOutputStream(connection.outputStream)
        outStream.writeBytes(requestParams)
        outStream.flush()
        outStream.close()
        // Reading responseCode waits for the response. Any status other than 200, redirects
        // included, gives null, so the WebView then loads the URL itself.
        if (connection.responseCode == 200) {
            responded = true
        } else {
            connection.disconnect()
            return null
        }

        return connection
    }

    private fun showRequestNotProcessed() {
        val text = AppConfig.getLocalization("tx_merciapps_request_not_processed")
        ToastFactory.makeToast(
            context,
            text, Toast.LENGTH_LONG, false
        )
            .show()
    }

    /**
     * Adds each Set-Cookie header to the native store under the request URI; only the first cookie
     * that HttpCookie.parse returns from each header is kept.
     */
    private fun storeResponseCookies(connection: HttpURLConnection, url: URL) {
        val cookieList = connection.headerFields["Set-Cookie"]
        if (cookieList != null) {
            for (cookie in cookieList) {
                javaCookieManager.cookieStore.add(
                    url.toURI(),
                    HttpCookie.parse(cookie)[0]
                )
            }
        }
    }

    // Copies the cookies received by the native request into the WebView cookie store.
    private fun syncCookies(url: URL) {
        // Session cookies are removed before copying, then each stored cookie is set with explicit
        // domain and path, e.g. "sid=1; domain=x.com; path=/".
        webCookieManager.removeSessionCookie()
        val cookies = javaCookieManager.cookieStore.cookies
        for (cookie in cookies) {
            val cookieValue = StringBuilder(cookie.toString()).append("; domain=")
                .append(cookie.domain)
                .append("; path=").append(cookie.path).toString()
            webCookieManager.setCookie(url.toString(), cookieValue)
        }
        // flush exists from API 21; older versions sync through CookieSyncManager instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webCookieManager.flush()
        } else
            cookieSyncManager.sync()
        // The consent cookie is set after the copied cookies, for URLs matching a configured
        // domain.
        if (AppConfig.getParameter("enableCookieConsent").toBoolean()) {
            setCookieForUrl(url.toString()) { cookie -> webCookieManager.setCookie(url.toString(), cookie) }
        }
    }

    /**
     * Sets NAVIGATED_FROM_WEBVIEW before dispatching, so the flag is already saved when the HOME
     * request is handled.
     */
    fun navigateHome() {
        val editor = AppPreferences.appSharedPreferences.edit()
        editor.putBoolean(navigatedKey, true)
        editor.apply()
        val request =
            NavigationRequest(
                "WEBVIEW_ACTIVITY",
                "HOME",
                activityRef
            )
        AppStoreHolder.appStore.dispatch(request)
    }

    /**
     * Only sets the analytics user id to data; no event is recorded.
     */
    fun logEvent(data: String) {
        AnalyticsWrapper.instance.setUserId(data)
    }

    /**
     * Only writes the data to the debug log.
     */
    fun logCheckinList(data: String) {
        Timber.d("checkinlist $data")
    }

    /**
     * Ignores null. resultCode is updated before the CONF check. On the search page, CONF adds any
     * cached trips with payment "Cash" and refreshes the profile if it was updated. Without cached
     * trips, addTripFromDetails records a "Failure" result on the trip details page.
     */
    override fun newState(event: HeaderState?) {
        if (event != null) {
            resultCode = event.pageId.toString()
            activityRef.get()?.setPageId(resultCode)
            hasPendingResult = event.homeNav
            activityRef.get()?.updateHeader(event.title, event.leftIcon, event.rightIcon)
            if (resultCode == "CONF") {
                val pageName = activityRef.get()?.getPageName()
                if (pageName == PageType.SEARCH.code) {
                    if (tripList != null) {
                        val connectivityManager =
                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        addTripWithJson(tripList, "Cash", connectivityManager, null)
                    }
                    if (profileUpdated)
                        refreshProfile()
                }
            }
            if (tripList == null)
                addTripFromDetails()
        }
    }
    /**
     * Adds FORCE_REFRESH_PROFILE only while resultCode is "CONF"; otherwise the bundle is null.
     * The source name is the WebViewActivity simple class name.
     */
    fun refreshProfile() {
        val eventBus = AppStoreHolder.appStore
        val prefSearch = WebViewActivity::class.java.simpleName
        var bundle: Bundle? = null
        if (resultCode == "CONF") {
            bundle = bundleOf("FORCE_REFRESH_PROFILE" to true)
        }
        val eventSearch =
            NavigationRequest(
                prefSearch,
                "PROFILE_REFRESH",
                activityRef,
                bundle
            )
        eventBus.dispatch(eventSearch)
    }

    /**
     * Subscribes with WebViewEvents.instance; newState receives header updates only after this
     * call, and unregisterEventBus stops them.
     */
    fun registerEventBus() {
        AppStoreHolder.appStore.subscribe(this, WebViewEvents.instance)
    }

    fun unregisterEventBus() {
        AppStoreHolder.appStore.unsubscribe(this)
    }

    /**
     * Applies only on API 21 and later, where third-party cookies are controlled per WebView.
     */
    fun allowThirdPartyCookies(webView: WebView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            webCookieManager.setAcceptThirdPartyCookies(webView, true)
    }

    // Only the first request is loaded natively; later ones are left to the WebView.
    fun interceptRequest(endPointUrl: String): WebResourceResponse? {
        // A null return lets the WebView load the resource itself.
        if (responded)
            return null
        // A malformed endpoint throws MalformedURLException here.
        val url = URL(endPointUrl)
        val connection = openConnection(url)
        if (connection != null) {
            storeResponseCookies(connection, url)
        } else {
            return null
        }
        // Cookies are stored and copied into the WebView before the response is returned, so the
        // page's later requests carry them. The response is always labelled text/html, with the
        // server's content encoding passed as the encoding.
        syncCookies(url)
        return WebResourceResponse("text/html", connection.getContentEncoding(), connection.inputStream)
    }

    /**
     * Dispatches the JSON with the current page name, or "" when the activity or page name is
     * unavailable.
     */
    fun postJsonEvent(jsonString: String) {
        val appStore = AppStoreHolder.appStore
        val activityInstance = activityRef.get()
        var names = ""
        if (activityInstance != null) {
            val identifier = activityInstance.getPageName()
            if (identifier != null)
                names = identifier
        }
        appStore.dispatch(JsonSource(jsonString, names))
    }

    /**
     * Fails on a non-empty ERROR_MESSAGE or unparsable data, e.g. {"ERROR_MESSAGE":"x"}. Otherwise
     * it stores the raw profile, loads country codes, and in the completion callback marks the
     * profile updated, saves "true" under the login key and encrypts the saved token.
     */
    override fun onRequestSuccess(
        reqTag: String,
        data: String,
        originalRequest: Map<RequestHelper.ParamKey, Any?>
    ) {
        val errorMessage = extractErrorMessage(data)
        if (errorMessage.isNotEmpty()) {
            showRequestNotProcessed()
            loadingDialog?.dismiss()
            navigateHome()
        } else {
            RecordStore.putValue("DB_USERPROFILES_RESPONSE", data, null)
            loadCountryCodes(reqTag, data) {
                profileUpdated = true
                AppPreferences.appSharedPreferences.edit().putString(loginKey, profileUpdated.toString()).apply()
                if (authPayload != null) {
                    RequestManager.process(
                        context, "ENCRYPTION",
                        authPayload!!.toByteArray(), this@WebViewBridge
                    )
                }
            }
        }
    }

    /**
     * Only the ENCRYPTION tag is handled. Base64.DEFAULT inserts line breaks into long output, and
     * the stored OAUTH_DATA string keeps them.
     */
    override fun onEncryptedData(reqTag: String, data: ByteArray) {
        if (reqTag == "ENCRYPTION") {
            val encodedValue = Base64.encodeToString(data, Base64.DEFAULT)
            val preferences = AppPreferences.appSharedPreferences
            val editor = preferences.edit()
            editor.putString("OAUTH_DATA", encodedValue)
            editor.apply()
            loadingDialog?.dismiss()
            navigateHome()
        }
    }

    /**
     * Treated as a failure of the token flow: toast, dismiss the dialog, go home, then log the tag
     * and error.
     */
    override fun onPairReceived(reqTag: String, error: String) {
        showRequestNotProcessed()
        loadingDialog?.dismiss()
        navigateHome()
        Timber.e("%s%s", reqTag, error)
    }

    /**
     * The profile request failed: the user sees the not-processed toast and is sent home.
     */
    override fun onRequestFailure(
        reqTag: String,
        error: String,
        originalRequest: Map<RequestHelper.ParamKey, Any?>
    ) {
        showRequestNotProcessed()
        loadingDialog?.dismiss()
        Timber.e("$reqTag error $error is received, unable to get profile data")
        navigateHome()
    }

    /**
     * Fetches the countryCodeList global list; CountryCodesCallback receives the profile response,
     * the tag and the completion callback run by onRequestSuccess.
     */
    private fun loadCountryCodes(
        reqTag: String,
        data: String,
        callback: () -> Unit
    ) {
        val tag = reqTag
        val responseData = data
        val onComplete = callback
        AppConfig.fetchGlobalList("countryCodeList", CountryCodesCallback(responseData, this, tag, onComplete))
    }

    /**
     * Uses a custom tab in the style's primary color when isCustomTabAvailable says so; otherwise
     * opens the system browser.
     */
    fun openUrl(url: String) {
        if (isCustomTabAvailable(context)) {
            val primaryColor = parseStyleColor("primaryColor")
            openCustomTab(context, url, primaryColor)
        } else {
            context.browse(url, false)
        }
    }

    fun setCookieForUrl(url: String, callback: (String) -> Unit) {
        for (domain in AppConfig.getParameter("cookieDomain").split("|")) {
            if (url.contains(domain)) {
                // The value is the cookie preferences string, URL-encoded as UTF-8, with path "/".
                val cookieValue = StringBuilder(AppConfig.getParameter("cookieName"))
                    .append("=").append(
                        URLEncoder.encode(
                            NavigationHelper.buildCookiePreferences().toString(),
                            "utf-8"
                        )
                    )
                    .append("; domain=").append(domain)
                    .append("; path=").append("/").toString()
                callback(cookieValue)
                break
            }
        }
    }


    /**
     * Sends the stored FCM token keyed by frequent-flyer number, and only when both the number and
     * the token are present.
     */
    internal fun registerFcmToken(passenger: PassengerObject) {
        val prefs = AppPreferences.appSharedPreferences
        val fcmToken = prefs.getString("FCM_TOKEN", emptyValue)!!
        val freqNumber = passenger.getFreqNumber()
        if (freqNumber != null) {
            val map = hashMapOf("USER_KEY" to freqNumber)
            if (fcmToken.isNotEmpty()) {
                PushManager.instance.sendTokenEvent(fcmToken, context, map)
            }
        }
    }

    /**
     * Passes the add-trip data to analytics tracking; nothing is dispatched to the app store.
     */
    private fun storeTrip(addTripData: AnalyticsData) {
        AnalyticsWrapper.instance.trackAnalyticsData(addTripData)
    }

}
