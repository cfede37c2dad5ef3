package app.auth2

import android.content.Context
import android.net.Uri
import android.util.Base64
import app.booking.DxRequestClient
import app.calendar.AuthData
import app.booking2.ErrorMessage
import app.booking2.LoadingFinished
import app.booking2.LoadingStarted
import app.booking2.TripsRefreshRequested
import app.config2.AppConfig
import app.ext.ResourceUtils
import app.ext.toBoolean
import app.network.RequestHelper
import app.network.RequestListener
import app.push.PushManager
import settings.AppSettings as UserSession
import app.storage.bridge.RecordStore
import app.trip.UpcomingTripStore
import app.trip2.FFTripRetrieveService
import app.trip2.TripRetrieveStatus
import app.ui.util.JsonUtils
import appstore.AppStoreHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger
import login.LoginRequestBuilder
import org.json.JSONObject
import passenger.PassengerObject
import preferences.AppPreferences
import app.callback2.RequestManager
import app.callback2.ResponseCallback
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Locale

/**
 * Bridges login screens, stored credentials and profile refresh to RequestHelper. It receives
 * every response tagged by itself in onRequestSuccess/onRequestFailure, and it receives encryption
 * results in onEncryptedData. The next step is always chosen by the REQ_TAG string, so tags must
 * stay in sync between the request maps and the when branches.
 */
class LoginManager @JvmOverloads constructor(internal val context: Context?, source: String = "") : ResponseCallback, RequestListener {
    /**
     * Replaced on every login() call, so when logins overlap, the latest caller's callback
     * receives the outcome of whichever response arrives. It is invoked from the LOGIN_REQ,
     * LOGIN_FOR_MY_TRIPS and PROFILE_REFRESH_REQ outcomes only.
     */
    private var loginCallback: ((Boolean) -> Unit)? = null
    /**
     * Assigned only in login(); fetchFfTrips and the X-CSRF-Token branch read it, so they throw
     * UninitializedPropertyAccessException unless login() ran first on this instance.
     */
    internal lateinit var requestTag: String
    /**
     * Shared-preference key for the username, which is stored as plain text.
     */
    private val usernameKey: String = "user_name"
    /**
     * Shared-preference key for the password, which is stored as Base64 of the bytes returned by
     * the ENCRYPTION step in onEncryptedData.
     */
    private val passwordKey: String = "user_pwd"

    /**
     * Picks one of three request shapes from the profileType parameter and hands it to
     * RequestHelper with this as listener. The reply comes back through onRequestSuccess or
     * onRequestFailure under the tag set in REQ_TAG.
     */
    fun login(username: String, password: String, tag: String = "LOGIN_REQ", callback: ((Boolean) -> Unit)? = null) {
        loginCallback = callback
        requestTag = tag

        // Only these three tags start the loading indicator; a custom tag skips it, although
        // onRequestFailure still dispatches LoadingFinished for any tag.
        if (requestTag == "PROFILE_REFRESH_REQ" || requestTag == "LOGIN_REQ" || requestTag == "LOGIN_FOR_MY_TRIPS")
            AppStoreHolder.getAppStore().dispatch(LoadingStarted())

        val loginRequestObj = LoginRequestBuilder.INSTANCE.buildLoginRequest(context, username, password)
        val loginUrl = loginRequestObj.first
        val reqParams = loginRequestObj.second

        val reqParamsMap: Map<RequestHelper.ParamKey, Any>
        // The comparison ignores case, so "oauth2" and "OAuth2" both select the API-key header
        // variant.
        if (AppConfig.instance.getParameter("profileType").equals("OAUTH2", true)) {
            reqParamsMap = mapOf(
                RequestHelper.ParamKey.URL to loginUrl,
                RequestHelper.ParamKey.METHOD to "POST",
                RequestHelper.ParamKey.TYPE to "JSON",
                RequestHelper.ParamKey.JSON_PARAM to JsonUtils.mapToQueryString(reqParams),
                RequestHelper.ParamKey.REQUEST_HEADERS to getApiKeyHeaders(),
                RequestHelper.ParamKey.REQ_TAG to tag
            )
        }
        else
            if (AppConfig.instance.getParameter("profileType").equals("ACCESS_TOKEN", true)) {
                // The ACCESS_TOKEN flow first posts to the session-token endpoint; with a null
                // context the URL is empty.
                val sessionURL = context?.let { DxRequestClient.instance.getConfigProperty(it, "SESSION_TOKEN_URL")} ?: ""
                val responseMap = HashMap<String, String>()
                responseMap[""] = ""

                // Tagged "X-CSRF-Token" so the reply lands in that branch of onRequestSuccess.
                // That branch rebuilds the real login request with the reply as a header and the
                // saved requestTag.
                reqParamsMap = mapOf(
                    RequestHelper.ParamKey.URL to sessionURL,
                    RequestHelper.ParamKey.METHOD to "POST",
                    RequestHelper.ParamKey.TYPE to "FORM",
                    RequestHelper.ParamKey.JSON_PARAM to JsonUtils.mapToQueryString(reqParams),
                    RequestHelper.ParamKey.POST_PARAM to responseMap,
                    RequestHelper.ParamKey.REQ_TAG to "X-CSRF-Token"
                )
            }
            else
                reqParamsMap = mapOf(
                    RequestHelper.ParamKey.URL to loginUrl,
                    RequestHelper.ParamKey.METHOD to "POST",
                    RequestHelper.ParamKey.TYPE to "JSON",
                    RequestHelper.ParamKey.JSON_PARAM to JsonUtils.mapToQueryString(reqParams),
                    RequestHelper.ParamKey.REQ_TAG to tag
                )

        // The response is asynchronous; nothing after this call waits for it.
        RequestHelper.helper.execute(reqParamsMap, this)
    }

    //Login REFX
    fun loginRefx(username: String, password: String) {
        val loginRequestObj = buildLoginRequest(username, password)
        val loginUrl = loginRequestObj.first
        val reqParams = loginRequestObj.second

        val reqParamsMap = mapOf(
            RequestHelper.ParamKey.URL to loginUrl,
            RequestHelper.ParamKey.METHOD to "POST",
            RequestHelper.ParamKey.TYPE to "JSONARRAY",
            RequestHelper.ParamKey.JSON_PARAM to JsonUtils.mapToQueryString(reqParams),
            RequestHelper.ParamKey.REQ_TAG to "REFX_LOGIN"
        )

        RequestHelper.helper.execute(reqParamsMap, this)
    }

    /**
     * Skips the network unless forced or isProfileRefreshDue reports the sync interval has
     * elapsed. Example: interval 10 minutes, last success 4 minutes ago, forceRefresh false gives
     * an early return.
     */
    @JvmOverloads fun refreshProfile(forceRefresh:Boolean = false) {
        if (!forceRefresh && !isProfileRefreshDue()) {
            Logger.info("Not starting ProfileRefresh as time since last successful ProfileRefresh was less than profileSyncTime")
            return
        }
        Logger.info("Starting ProfileRefresh as time since last successful ProfileRefresh was more than profileSyncTime")
        // An empty lambda is passed, so nobody is told the outcome of an automatic refresh.
        refreshProfileWithCallback { }
    }

    /**
     * Returns without invoking the callback when the context is null or there is no network. The
     * OAUTH_WEB path also never invokes it, because refreshProfileFromWeb takes no callback.
     */
    fun refreshProfileWithCallback(callback: ((Boolean) -> Unit)?) {
        context?.let { ctx ->
            if (!ResourceUtils.isNetworkConnected(ctx)) return
            // Unlike the check in login(), this comparison is case-sensitive.
            if (AppConfig.instance.getParameter("profileType") == "OAUTH_WEB")
                refreshProfileFromWeb()
            else
                decryptCredentials { username, password, _ ->
                    login(username, password, "PROFILE_REFRESH_REQ") { success -> callback?.invoke(success) }
                    // Trigger REFXLogin
                    if (AppConfig.instance.getParameter("bookingType").uppercase(Locale.getDefault()) == "REFX")
                        // Runs only when bookingType uppercases to REFX and
                        // enableLoginRefxResponse parses as true; parseBoolean accepts "true" in
                        // any case and treats everything else as false. loginRefx is started right
                        // after login(), without waiting for its reply.
                        if (java.lang.Boolean.parseBoolean(AppConfig.instance.getParameter("enableLoginRefxResponse"))) {
                            loginRefx(username, password)
                        }

                }
        }
    }

    /** Fetches a profile token with the stored credentials; the callback gets (token, error). */
    fun getAccessToken(callback: (String?, String?) -> Unit) {
        // Does nothing, and never calls the callback, when the context is null.
        context?.let { ctx -> app.util2.FormUtils.loadStoredCredentials(ctx, ProfileTokenRequest(callback)) }
    }

    /**
     * Adapter that drops the third argument for callers needing only the username and password.
     */
    fun decryptCredentialsCallback(callback: (username: String, password: String) -> Unit) {
        decryptCredentials { username, password, _ ->
            callback(username, password)
        }
    }

    /**
     * Decryption is asynchronous: the stored password is Base64-decoded and sent to RequestManager
     * under the DECRYPTION tag, and the callback runs later from CredentialsDecryptResult. With a
     * null context the callback never runs.
     */
    fun decryptCredentials(callback: (username: String, password: String, plainPassword: String) -> Unit) {
        context?.let { ctx ->
            val sharedPreferences = AppPreferences.instance.sharedPreferences()
            val username = sharedPreferences.getString(usernameKey, "")
            val password = sharedPreferences.getString(passwordKey, "")!!.toByteArray()
            val decodedPassword = Base64.decode(password, Base64.DEFAULT)
            RequestManager.process(ctx, "DECRYPTION", decodedPassword, CredentialsDecryptResult(callback, username))
        }
    }

    /**
     * Passes the decrypted text as both password and plainPassword, and turns a null username into
     * "".
     */
    private class CredentialsDecryptResult(val callback: (username: String, password: String, plainPassword: String) -> Unit, val username: String?): ResponseCallback {
        override fun onEncryptedData(tag: String, data: ByteArray) {
            // Results under any other tag are ignored, so the callback is not called.
            if (tag == "DECRYPTION") {
                // Decodes with the platform default charset, mirroring toByteArray() in
                // encryptString.
                val password = String(data)
                callback(username ?: "", password, password)
            }
        }

        /**
         * A failed decryption is only logged; the callback never fires, so a profile refresh
         * waiting on it simply stops.
         */
        override fun onPairReceived(tag: String, error: String) {
            Logger.error(error)
        }
    }

    /**
     * Decrypts the stored OAuth data, parses it with Gson into AuthData, validates it, and posts
     * the profile request with a bearer header tagged OAUTHREQUEST. The matching LoadingFinished
     * is dispatched when that tag's response or failure arrives.
     */
    private fun refreshProfileFromWeb() {
        AppStoreHolder.getAppStore().dispatch(LoadingStarted())
        decryptAuthData{ authDataString ->
                when {
                    // An empty decryption result is only logged; login state is left as is.
                    authDataString == null || authDataString.isEmpty() -> Logger.error("Auth Data Decryption Failed")
                    else -> {
                        val authDataObj = JsonUtils.getGson().fromJson(authDataString, AuthData::class.java)
                        if (isAuthDataValid(authDataObj)) {
                            val tokenParams = getTokenParams(authDataObj)
                            val authorizationHeader = getAuthorizationHeader(authDataObj)
                            val profileUrl = AppConfig.instance.getParameter("langBasedviewProfileUrl")
                            // A missing profile URL is treated like invalid auth data and logs the
                            // user out.
                            if (profileUrl.isNotEmpty()) {
                                RequestHelper.helper.execute(
                                    mapOf(
                                        RequestHelper.ParamKey.TYPE to "JSON",
                                        RequestHelper.ParamKey.METHOD to "POST",
                                        RequestHelper.ParamKey.URL to profileUrl,
                                        RequestHelper.ParamKey.JSON_PARAM to JsonUtils.mapToQueryString(tokenParams),
                                        RequestHelper.ParamKey.REQUEST_HEADERS to authorizationHeader,
                                        RequestHelper.ParamKey.DISTIL_TOKEN_NEEDED to false,
                                        RequestHelper.ParamKey.REQ_TAG to "OAUTHREQUEST"
                                    ), this)
                            } else {
                                clearLoginData()
                                Logger.error("Profile url not configured -> Profile Refresh")
                            }
                        } else {
                            clearLoginData()
                            Logger.error("Auth Data not configured -> Profile Refresh")
                        }
                    }
            }
        }
    }

    /**
     * Uses its own anonymous listener, so OAUTH_REFRESH_REQUEST replies never reach this class's
     * onRequestSuccess. A valid token set is re-encrypted and stored; any error, invalid data or
     * transport failure logs the user out.
     */
    private fun postTokenRefresh(url: String, refreshParams: Map<String, String>) {
        RequestHelper.helper.execute(
                mapOf(
                        RequestHelper.ParamKey.TYPE to "JSON",
                        RequestHelper.ParamKey.METHOD to "POST",
                        RequestHelper.ParamKey.URL to url,
                        RequestHelper.ParamKey.JSON_PARAM to JsonUtils.mapToQueryString(refreshParams),
                        RequestHelper.ParamKey.DISTIL_TOKEN_NEEDED to false,
                        RequestHelper.ParamKey.REQ_TAG to "OAUTH_REFRESH_REQUEST"
                ),
                object : RequestListener {
                    override fun onRequestSuccess(reqTag: String, token: String, reqParam: Map<RequestHelper.ParamKey, Any>) {
                        when {
                            // A non-JSON body makes parseErrorMessage return the generic request
                            // error, so it also ends in clearLoginData.
                            parseErrorMessage(token).isNotEmpty() -> {
                                Logger.error(parseErrorMessage(token))
                                clearLoginData()
                            }
                            else -> {
                                val authData: AuthData = JsonUtils.getGson().fromJson(token, AuthData::class.java)
                                if (isAuthDataValid(authData)) {
                                    // encryptAuthData saves the new tokens and then calls
                                    // refreshProfile() without force, so the profile is only
                                    // re-fetched if the sync interval has elapsed.
                                    encryptAuthData(token)
                                } else {
                                    clearLoginData()
                                }
                            }
                        }
                    }

                    override fun onRequestFailure(reqTag: String, error_details: String, reqParam: Map<RequestHelper.ParamKey, Any>) {
                        clearLoginData()
                    }
                }
        )
    }

    /**
     * Requires a non-null context and non-null freqAirline, freqNumber and lastName on the
     * profile; any null throws at the !! before retrieval starts. The completion hops to the main
     * thread to end the loading state and continue with the result.
     */
    internal fun fetchFfTrips(profile: PassengerObject) {
        val reference = WeakReference(context!!)
        val tripService = FFTripRetrieveService(reference) { _: Boolean, ffTripRequestResult: TripRetrieveStatus ->
            GlobalScope.launch(Dispatchers.Main) {
                AppStoreHolder.getAppStore().dispatch(LoadingFinished())
                ffRetrieveContinuation(this@LoginManager, ffTripRequestResult)
            }
        }
        // Only a My Trips login records the ff_request flag and asks the store to refresh trips,
        // and both happen before the retrieval request is sent.
        if (requestTag == "LOGIN_FOR_MY_TRIPS") {
            AppPreferences.instance.sharedPreferences().edit().putBoolean("ff_request", true).apply()
            AppStoreHolder.getAppStore().dispatch(TripsRefreshRequested())
        }
        tripService.retrieveTrips(requestTag, profile.freqAirline!!, profile.freqNumber!!, profile.lastName!!, profile.firstName, true)
    }

    /**
     * Marks the session logged out, mirrors that into UpcomingTripStore, blanks the loyalty tier
     * and REFX data, then deletes the cached profile. navigateFlag is passed to the deletion
     * callback; a failed LOGIN_REQ passes false.
     */
    private fun clearLoginData(navigateFlag: Boolean = true) {
        UserSession.setLoggedIn(false)
        UpcomingTripStore.putString("login", UserSession.isLoggedIn().toString())
        UpcomingTripStore.putString("loyaltyTier", "")
        val sharedPreferences = AppPreferences.instance.sharedPreferences()
        sharedPreferences.edit().putString("REFX_LOGIN_DATA", "").apply()
        RecordStore.deleteKey("DB_USERPROFILES_RESPONSE", ClearLoginDataCallback(navigateFlag, this))
    }

    /**
     * Receives results of encryptString, which is used only for the password, and stores them
     * Base64-encoded under passwordKey, the inverse of the decode in decryptCredentials. Nothing
     * is stored when the context is null.
     */
    override fun onEncryptedData(tag: String, data: ByteArray) {
        context?.let { ctx ->
            if (tag == "ENCRYPTION") {
                val password = Base64.encodeToString(data, Base64.DEFAULT)
                AppPreferences.instance.sharedPreferences().edit()
                    .putString(passwordKey, password)
                    .apply()
            }
        }
    }

    /**
     * An encryption failure is only logged, leaving any previously stored password in place.
     */
    override fun onPairReceived(tag: String, error: String) {
        Logger.error("%s%s", tag, error)
    }

    /**
     * Routes every response sent with this as listener by its request tag; tags without a branch
     * are ignored after logging.
     */
    override fun onRequestSuccess(reqTag: String, res: String, reqParam: Map<RequestHelper.ParamKey, Any>) {
        Logger.info(res)

        when (reqTag) {

            "PROFILE_REFRESH_REQ" -> {
                // A refresh is accepted only if the body is non-empty, carries no error, and the
                // user is still logged in. A reply arriving after logout is discarded and clears
                // the login data again.
                if (parseErrorMessage(res).isEmpty() && res.isNotEmpty() && UserSession.isLoggedIn()) {
                    RecordStore.putValue("DB_USERPROFILES_RESPONSE", res)
                    // This timestamp is what isProfileRefreshDue compares against.
                    AppPreferences.instance.sharedPreferences().edit().putLong("LAST_PROFILE_REFRESH_TIME", System.currentTimeMillis()).apply()
                    // LoadingFinished and the success callback run only after the country-code
                    // list fetch hands control back.
                    fetchCountryCodes(res) {
                        UpcomingTripStore.putString("login", UserSession.isLoggedIn().toString())
                        AppStoreHolder.getAppStore().dispatch(LoadingFinished())
                        loginCallback?.let { it(true) }
                    }
                } else {
                    clearLoginData()
                    AppStoreHolder.getAppStore().dispatch(LoadingFinished())
                    loginCallback?.let { it(false) }
                }
            }

            "LOGIN_REQ", "LOGIN_FOR_MY_TRIPS" -> {
                // An empty or non-JSON body counts as a failure; in that case the ErrorMessage
                // carries the generic request error returned by parseErrorMessage.
                if (parseErrorMessage(res).isNotEmpty() || res.isEmpty()) {
                    // Passes false so clearing after a failed explicit login tells the deletion
                    // callback not to navigate.
                    clearLoginData(false)
                    AppStoreHolder.getAppStore().dispatch(LoadingFinished())
                    AppStoreHolder.getAppStore().dispatch(ErrorMessage(parseErrorMessage(res)))
                    loginCallback?.let { it(false) }
                } else {
                    // Records which profileType produced this session.
                    AppPreferences.instance.sharedPreferences().edit().putString("PREVIOUS_PROFILE_TYPE", AppConfig.instance.getParameter("profileType")).apply()
                    AppPreferences.instance.sharedPreferences().edit().putLong("LAST_PROFILE_REFRESH_TIME", System.currentTimeMillis()).apply()
                    RecordStore.putValue("DB_USERPROFILES_RESPONSE", res)
                    // The session is marked logged in only inside this callback, after the profile
                    // is stored and the country list is fetched.
                    fetchCountryCodes(res) {
                        UserSession.setLoggedIn(true)
                        UpcomingTripStore.putString("login", UserSession.isLoggedIn().toString())

                        // The credential keys in the sent JSON_PARAM differ by enableALMS:
                        // lowercase id/pin versus uppercase ID/PIN. optString yields "" for a
                        // missing key. The cast throws ClassCastException if the value handed back
                        // is not a JSONObject.
                        if (AppConfig.instance.getParameter("enableALMS").toBoolean()) {
                            val jsonObj = reqParam[RequestHelper.ParamKey.JSON_PARAM] as JSONObject
                            // Encryption is asynchronous; the password is written later in
                            // onEncryptedData.
                            savePassword(jsonObj.optString("pin"))
                            val pName = jsonObj.optString("id")
                            saveUsername(pName)
                        } else {
                            val jsonObj = reqParam[RequestHelper.ParamKey.JSON_PARAM] as JSONObject
                            savePassword(jsonObj.optString("PIN"))
                            val pName = jsonObj.optString("ID")
                            saveUsername(pName)
                        }
                        AppStoreHolder.getAppStore().dispatch(LoadingFinished())
                        loginCallback?.let { it(true) }
                    }
                }
            }

            "X-CSRF-Token" -> {
                // The ID and PIN are read back from the session-token request's own parameters and
                // used to build the actual login request.
                val jsonObj = reqParam[RequestHelper.ParamKey.JSON_PARAM] as JSONObject
                val id = jsonObj.optString("ID")
                val pin = jsonObj.optString("PIN")

                val loginRequestObj = LoginRequestBuilder.INSTANCE.buildLoginRequest(context, id, pin)
                val loginUrl = loginRequestObj.first
                val reqParams = loginRequestObj.second

                // The whole session-token response body becomes the X-CSRF-Token header value.
                val headers = getCsrfHeaders(res)
                val reqParamsMap = mapOf(
                    RequestHelper.ParamKey.URL to loginUrl,
                    RequestHelper.ParamKey.METHOD to "POST",
                    RequestHelper.ParamKey.TYPE to "JSON",
                    RequestHelper.ParamKey.REQUEST_HEADERS to headers,
                    RequestHelper.ParamKey.JSON_PARAM to JsonUtils.mapToQueryString(reqParams),
                    RequestHelper.ParamKey.REQ_TAG to if (requestTag == "PROFILE_REFRESH_REQ") requestTag else "LOGIN_REQ"
                )

                RequestHelper.helper.execute(reqParamsMap, this)
            }

            "OAUTHREQUEST" -> {
                // Ends the loading state started in refreshProfileFromWeb before anything else,
                // whatever the outcome.
                AppStoreHolder.getAppStore().dispatch(LoadingFinished())
                when {
                    // An empty body or a logged-out session clears the login data. A JSON error
                    // only logs and keeps the session.
                    res.isNotEmpty() && UserSession.isLoggedIn() -> {
                        when {
                            parseErrorMessage(res).isEmpty() -> {
                                RecordStore.putValue("DB_USERPROFILES_RESPONSE", res)
                                AppPreferences.instance.sharedPreferences().edit().putLong("LAST_PROFILE_REFRESH_TIME", System.currentTimeMillis()).apply()
                                fetchCountryCodes(res) { }
                            }
                            else ->  Logger.error(parseErrorMessage(res))
                        }
                    }
                    else ->  clearLoginData()
                }
            }

            "REFX_LOGIN" ->  {
                // Stores the raw REFX reply; clearLoginData blanks it again.
                AppPreferences.instance.sharedPreferences().edit().putString("REFX_LOGIN_DATA", res).apply()
            }
        }
    }

    /**
     * ProfileCacheAction gets the response and this manager, and is expected to run the callback
     * once the countryCodeList global list has been fetched.
     */
    private fun fetchCountryCodes(res:String, callback: () -> Unit) {
        AppConfig.fetchGlobalList("countryCodeList", ProfileCacheAction(res, this, callback))
    }

    /**
     * Always ends loading and logs, then acts by tag. PROFILE_REFRESH_REQ and X-CSRF-Token
     * failures fall through with no branch, so loginCallback is not invoked for them.
     */
    override fun onRequestFailure(reqTag: String, error: String, reqParam: Map<RequestHelper.ParamKey, Any>) {

        AppStoreHolder.getAppStore().dispatch(LoadingFinished())
        Logger.error(error)

        when (reqTag) {

            "LOGIN_REQ", "LOGIN_FOR_MY_TRIPS" -> {
                loginCallback?.let { it(false) }
                AppStoreHolder.getAppStore().dispatch(ErrorMessage(AppConfig.instance.getErrorObject("7072")?.localizedMessage.toString()))
            }

            "OAUTHREQUEST" -> {
                // The error text is matched against Volley exception class names. Only
                // AuthFailureError tries a token refresh; ServerError, NoConnectionError and any
                // other text leave the session untouched.
                when (error) {
                    "com.android.volley.AuthFailureError" -> {
                        decryptAuthData{ authDataString ->
                            when {
                                authDataString == null || authDataString.isEmpty() -> {
                                    Logger.error("Auth Data Decryption Failed")
                                    clearLoginData()
                                }
                                else -> {
                                    val authDataObj = JsonUtils.getGson().fromJson(authDataString, AuthData::class.java)
                                    if (isAuthDataValid(authDataObj)){
                                        val refreshParams = getRefreshParams(authDataObj)
                                        // With a null context the URL is empty, which takes the
                                        // logout branch below.
                                        val refreshUrl = context?.let { DxRequestClient.instance.getConfigProperty(it, "OAUTH_REFRESH") } ?: ""
                                        if (refreshUrl.isNotEmpty())
                                            postTokenRefresh(refreshUrl, refreshParams)
                                        else {
                                            clearLoginData()
                                            Logger.error("Refresh url not configured -> Token Refresh")
                                        }
                                    }
                                    else {
                                        clearLoginData()
                                        Logger.error("Auth Data not configured -> Token Refresh")
                                    }
                                }
                            }
                        }
                    }
                    "com.android.volley.ServerError", "com.android.volley.NoConnectionError" -> {
                        // Nothing to do for server or connection errors
                    }
                }
            }
        }
    }

    /**
     * Nothing is stored, so only a log is written and the callback never runs; callers therefore
     * do not get a null in that case. A null context also means the callback never runs.
     */
    private fun decryptAuthData(callback: (String?) -> Unit) {
        context?.let { ctx ->
            val sharedPreferences = AppPreferences.instance.sharedPreferences()
            val encString = sharedPreferences.getString("OAUTH_DATA", "")!!
            when {
                encString.isEmpty() -> Logger.error("Encrypted Data is empty")
                else ->  {
                    val decodedBytes = Base64.decode(encString, Base64.DEFAULT)
                    RequestManager.process(ctx, "DECRYPTION", decodedBytes, AuthDataDecryptResult(callback))
                }
            }
        }
    }

    /**
     * Unlike CredentialsDecryptResult it does not check the tag, and a failure is only logged, so
     * the callback is never given null from here.
     */
    private class AuthDataDecryptResult(val callback: (String?) -> Unit): ResponseCallback {
        override fun onEncryptedData(tag: String, data: ByteArray) {
            val plainString = String(data)
            callback(plainString)
        }

        override fun onPairReceived(tag: String, error: String) {
            Logger.error(error)
        }
    }

    /**
     * Goes through encryptString, so the value ends up Base64-encoded under passwordKey once
     * onEncryptedData fires.
     */
    private fun savePassword(pin: String) {
        encryptString(pin)
    }

    private fun saveUsername(pName: String) {
        AppPreferences.instance.sharedPreferences().edit().putString(usernameKey, pName).apply()
    }

    /**
     * Uses this as the callback, so every result lands in onEncryptedData and is stored as the
     * password.
     */
    private fun encryptString(plainString: String) {
        context?.let { ctx ->
            RequestManager.process(ctx, "ENCRYPTION", plainString.toByteArray(), this)
        }
    }

    /**
     * Uses its own callback: success stores the Base64 text under OAUTH_DATA and then runs a
     * non-forced refreshProfile; failure logs the user out.
     */
    private fun encryptAuthData(authData: String) {
        context?.let { ctx ->
            val bytesToEncrypt = authData.toByteArray()
            RequestManager.process(ctx, "ENCRYPTION", bytesToEncrypt, object : ResponseCallback {
                override fun onEncryptedData(tag: String, data: ByteArray) {
                    val encryptedString = Base64.encodeToString(data, Base64.DEFAULT)
                    AppPreferences.instance.sharedPreferences().edit().putString("OAUTH_DATA", encryptedString).apply()
                    refreshProfile()
                }

                override fun onPairReceived(tag: String, error: String) {
                    clearLoginData()
                }
            })
        }
    }

    /**
     * Sends the token event only when the profile has a freqNumber, FCM_TOKEN is non-empty, and a
     * context exists; the number is sent as USER_KEY.
     */
    internal fun registerFcmToken(profile: PassengerObject) {
        val sharedPreferences = AppPreferences.instance.sharedPreferences()
        val fcmToken = sharedPreferences.getString("FCM_TOKEN", "")!!
        val customerId = profile.freqNumber

        if (customerId != null) {
            val eventData = hashMapOf("USER_KEY" to customerId)
            if (fcmToken.isNotEmpty()) context?.let { ctx -> PushManager.instance.sendTokenEvent(fcmToken, ctx, eventData) }
        }
    }

    /**
     * Requires non-empty access and refresh tokens plus non-null expiresIn and tokenType. A null
     * token hits the ?: true and returns false, as does "".
     */
    private fun isAuthDataValid(authDataObj: AuthData): Boolean {
        return when {
            authDataObj.accessToken?.isEmpty() ?: true -> false
            authDataObj.refreshToken?.isEmpty() ?: true -> false
            authDataObj.expiresIn == null -> false
            authDataObj.tokenType == null -> false
            else -> true
        }
    }

    /**
     * The interval is read in minutes from syncFreqFlyerProfile, defaulting to 10, and a
     * non-numeric value throws NumberFormatException. Example: 10 gives 600000 ms; with no stored
     * timestamp the last time is 0, so a refresh is always due. The product is computed in Int,
     * which holds values up to 35791 minutes.
     */
    private fun isProfileRefreshDue(): Boolean {
        Logger.info("Entering Refresh Profile")
        val appConfig = AppConfig.instance
        val profileRefreshTime: Int
        if (appConfig.getParameter("syncFreqFlyerProfile").isNotEmpty())
            profileRefreshTime = Integer.parseInt(appConfig.getParameter("syncFreqFlyerProfile"))
        else
            profileRefreshTime = 10

        val sharedPreferences = AppPreferences.instance.sharedPreferences()
        val lastProfileRefreshTime = sharedPreferences.getLong("LAST_PROFILE_REFRESH_TIME", 0)
        return (System.currentTimeMillis() - lastProfileRefreshTime) > (profileRefreshTime * (60 * 1000))
    }

    /**
     * The OAUTH2 login sends the configured key as an API_KEY header.
     */
    private fun getApiKeyHeaders(): Map<String, String> {
        val loyaltyOAuth2ApiKey = AppConfig.instance.getParameter("loyaltyOAuth2ApiKey")
        return mapOf(Pair("API_KEY", loyaltyOAuth2ApiKey))
    }

    private fun getCsrfHeaders(res: String): Map<String, String> {
        return mapOf(Pair("X-CSRF-Token", res))
    }

    /**
     * Produces "Bearer <accessToken>" from the stored token set.
     */
    private fun getAuthorizationHeader(authDataObj: AuthData?): Map<String, String> {
        return mapOf("Authorization" to "Bearer ${authDataObj?.accessToken}")
    }

    /**
     * Callers run isAuthDataValid first, which rejects a null access token, so the !! is reached
     * only with a value on those paths.
     */
    private fun getTokenParams(authDataObj: AuthData): Map<String, String> {
        val accessToken = authDataObj.accessToken!!
        val langCode = UserSession.getLanguage()
        val reqParams = mapOf(
            "access_token" to accessToken,
            "LANGUAGE" to langCode
        )
        return reqParams
    }

    /**
     * Reached only after isAuthDataValid has rejected a null refresh token.
     */
    private fun getRefreshParams(authDataObj: AuthData): Map<String, String> {
        val refreshToken = authDataObj.refreshToken!!
        val reqParams = mapOf("refreshToken" to refreshToken)
        return reqParams
    }

    /**
     * This returns the generic request error for a non-JSON body, so callers treat such a body as
     * a failure.
     */
    private fun parseErrorMessage(res: String): String {
        // An empty result means success: the body parsed as a JSON object with no ERROR_MESSAGE
        // and no status of NOK. Example: {"status":"OK"} gives "" and
        // {"status":"NOK","processMessage":"x"} gives "x".
        var errorMessage = ""
        try {
            val jObj = JSONObject(res)
            when {
                // ERROR_MESSAGE wins when both keys are present, because the when stops at its
                // first match.
                jObj.has("ERROR_MESSAGE") -> errorMessage = jObj.getString("ERROR_MESSAGE")
                // getString throws if "processMessage" is missing; the catch turns that into the
                // generic request error.
                jObj.has("status") && jObj.getString("status") == "NOK" -> errorMessage = jObj.getString(
                    "processMessage")
            }
        } catch (e: Exception) {
            Logger.error(e.toString())
            // A body that is not a JSON object, including "" or a JSON array, lands here. The
            // result is the localized message of error object 7072, or the exception text if that
            // object is absent.
            errorMessage = AppConfig.instance.getErrorObject("7072")?.localizedMessage ?: e.toString()
        }
        return errorMessage
    }

    /**
     * Used only for REFX login: the LANGUAGE query parameter is appended to refxLoginUrl, keeping
     * any existing query, and the credentials go in the body as ID and PIN.
     */
    private fun buildLoginRequest(username: String, password: String): Pair<String, Map<String, String>> {
        val loginUrl = Uri.parse(AppConfig.instance.getParameter("refxLoginUrl"))
        val language = UserSession.getLanguage()
        val baseUrl = loginUrl.buildUpon()
            .appendQueryParameter("LANGUAGE", language)
            .build()
            .toString()

        val reqParams = mapOf(
            "ID" to username,
            "PIN" to password
        )
        return Pair(baseUrl, reqParams)
    }
}
