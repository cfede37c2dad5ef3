/*
 * Shows a full-screen airport picker built on AutoCompleteView, filled from JSON or a preset list
 * passed through newInstance's arguments, with an optional nearby-airports section. Tapping the
 * location icon checks the network and the permission. It then asks Google Play services to check
 * the location settings and takes one location fix. That fix is turned into a country code through
 * GeoCoderIntentService's subject, and a nearby-airport request is sent whose JSON is filtered
 * against the loaded airports. The companion flags are shared by all instances and set in
 * newInstance before onCreateView reads the arguments. The target fragment receives the chosen
 * airport, a back signal or a locationUpdating flag through onActivityResult.
 */
package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.fragment.app.DialogFragment

import app.booking.PermissionChecker
import app.booking2.LocationDisabledEvent
import app.booking2.LocationPermissionEvent

import app.config2.AppConfig

import app.res.R

import app.ext.FragmentUtils
import app.ext.ResourceUtils
import app.ext.fillPlaceholders
import app.ext.showSnackbar
import app.ext.showSnackbarWithSettings
import app.ext.showSnackbarOpenAppSettings

import app.cabin.model.TravelListItem

import app.style.TextSet

import app.network.RequestHelper
import app.network.RequestListener

import com.dalrotia.mdp.uikit.autocomplete.AutoCompleteView
import com.dalrotia.mdp.uikit.autocomplete.adapter.GeoCoderIntentService

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import json.lists.ItemParser

import org.jetbrains.anko.alert
import org.jetbrains.anko.bundleOf

import org.json.JSONException
import org.json.JSONObject

import app.parser.AirportDistanceParser
import app.url.NearbyUrlBuilder
import logging.Logger
import preferences.AppPreferences
import appstore.AppStoreHolder

/**
 * Acts as the RequestListener for the nearby-airport HTTP call, as the click listener for the
 * current-location icon, and as the Observer that receives country codes from the geocoder
 * subject.
 */
class NearbyAirportDialogFragment : DialogFragment(), RequestListener,
    View.OnClickListener, Observer<String> {

    /**
     * This request code tags the locationUpdating messages sent to the target fragment. Airport
     * selection and back use targetRequestCode instead, so the target can tell the two kinds of
     * message apart.
     */
    private val fragmentResultCode = 1

    internal lateinit var fusedLocationProviderApi: FusedLocationProviderClient
    private lateinit var location: Location
    private lateinit var locationRequest: LocationRequest
    /**
     * The interval is 400 s and the fastest interval is 10 s. Updates are removed after the first
     * non-null result, so in practice one fix is used.
     */
    private val locationIntervalMs: Long = 400000
    /**
     * This value is passed to NearbyUrlBuilder. In nearby mode, onCreateView replaces it with the
     * maxDistanceToAirport parameter when that parameter parses as a Long; otherwise 100000 stays.
     */
    private var maxDistance: Long = 100000

    internal lateinit var autoCompleteView: AutoCompleteView
    private lateinit var currentLocationImageView: ImageView
    private lateinit var safeContext: Context
    /**
     * Passed to startIntentSenderForResult for the settings resolution; onActivityResult reacts
     * only to this code.
     */
    private val locationSettingsRequestCode = 555
    internal var permissionDialog: AlertDialog? = null
    private lateinit var activityForSafePassing: AppCompatActivity

    internal var locationPermissions: Array<String>? = null
    /**
     * Its two callbacks are set in onCreate. It is registered after the location-settings dialog
     * returns and unregistered in onStop.
     */
    private lateinit var autoCompleteStateHandler: StateObserver

    /**
     * Holds the latest geocoder subscription from onSubscribe, so that fetchCountryCode and onStop
     * can dispose it.
     */
    private var disposable: Disposable? = null
    /**
     * Tracks whether the nearby section is showing, so that the location icon toggles between that
     * section and the full list.
     */
    private var hasNearbyList = false
    /**
     * The airports offered in the picker. loadArguments creates it only once, then appends
     * favorites and parsed items to it.
     */
    internal lateinit var listObjects: ArrayList<TravelListItem>
    /**
     * Maps an airport code to its item. It is rebuilt on every loadArguments call and is used for
     * filtering only when routeRestricted is true.
     */
    internal lateinit var routeRestrictionAllAirportMap: MutableMap<String, TravelListItem>
    /**
     * Set to true once a fix reaches fetchCountryCode; it is then passed to showNearbyAirports for
     * freshly fetched results.
     */
    private var locationFetched = false

    /**
     * Assigned in startLocationUpdates. onStop checks isInitialized because the icon may never
     * have been tapped.
     */
    internal lateinit var locationCallBack: LocationCallback

    companion object {

        /**
         * These flags live in the companion object, so every instance sees the values from the
         * most recent newInstance call.
         */
        internal var useMaxDistance = false
        internal var routeRestricted = false

        /**
         * Packs the strings and flags into the arguments bundle under the keys that loadArguments
         * reads back. This lets a recreated dialog restore its list, although the two companion
         * flags are not in the bundle.
         */
        fun newInstance(
            json: String,
            favJson: String?,
            key: String,
            dialogTitle: String,
            hint: String,
            emptyTitle: String,
            emptyText: String,
            recent: Boolean,
            favorites: Boolean,
            nearby: Boolean,
            saleDeparture: Boolean,
            saleDepartureAirportList: ArrayList<TravelListItem>? = null
        ): NearbyAirportDialogFragment {
            // Decides in onCreateView whether the location icon is enabled and whether maxDistance
            // is read from the configuration.
            useMaxDistance = nearby
            val fragment = NearbyAirportDialogFragment()

            val bundle = bundleOf(
                Pair("JSON", json),
                Pair("FAV_JSON", favJson),
                Pair("KEY", key),
                Pair("TITLE", dialogTitle),
                Pair("HINT", hint),
                Pair("EMPTY_TITLE", emptyTitle),
                Pair("EMPTY_TEXT", emptyText),
                Pair("RECENT", recent),
                Pair("FAVORITE", favorites)
            )

            // A preset list is used only when no JSON is given. It goes in the arguments bundle,
            // so a recreated dialog gets it again. loadArguments then builds the route map from it.
            if(json.isEmpty() && saleDepartureAirportList != null) {
                bundle.putParcelableArrayList("LIST", saleDepartureAirportList)
            }else{
                Logger.warning("JSON cannot be empty if saleDepartureAirportList")
            }

            fragment.arguments = bundle

            // Selects route-restricted filtering in loadArguments, parseFavorites,
            // getNearbyAirportsList and buildNearbyList.
            routeRestricted = saleDeparture
            return fragment
        }
    }

    /**
     * Start location updates.
     */
    @SuppressLint("MissingPermission")
    internal fun startLocationUpdates() {

        /**
         * Creates a LocationSettingsRequest object with the locationRequest.
         */
        Logger.info("Connected")

        // The settings check uses the same request as the later update call. Because of this, a
        // high-accuracy requirement that the device cannot meet goes to the failure path.
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)


        /**
         * Gets the client for the current location settings.
         */
        val client: SettingsClient = LocationServices.getSettingsClient(activityForSafePassing)

        /**
         * creates callback for location updates
         */
        locationCallBack = object : LocationCallback() {

            // The first non-null result stops further updates, so each tap leads to at most one
            // geocode and one request per result.
            override fun onLocationResult(result: LocationResult?) {
                if (result != null) {
                    fusedLocationProviderApi.removeLocationUpdates(locationCallBack)
                }
               this@NearbyAirportDialogFragment.onLocationResult(result!!)
            }
        }

        // The callback is assigned before this check because the success path passes it to
        // requestLocationUpdates. A failure goes to handleLocationFailure instead.
        client.checkLocationSettings(builder.build())
            .addOnSuccessListener { locationSettingsResponse ->
                this@NearbyAirportDialogFragment
                    .onLocationSettingsSuccess(locationSettingsResponse)
            }
            .addOnFailureListener { e ->
                this@NearbyAirportDialogFragment.handleLocationFailure(e)
            }

    }

    /**
     * RESOLUTION_REQUIRED opens the system location dialog, and its answer comes back to
     * onActivityResult with locationSettingsRequestCode. SETTINGS_CHANGE_UNAVAILABLE is only
     * logged, and any other status code is ignored.
     */
    private fun handleLocationFailure(e: Exception) {
        when ((e as ApiException).statusCode) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                // Showing device popup for location
                startIntentSenderForResult(
                    (e as ResolvableApiException).resolution.intentSender,
                    locationSettingsRequestCode, null, 0, 0, 0, null
                )
            } catch (sendEx: IntentSender.SendIntentException) {
                Logger.error(sendEx)
            }

            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Logger.info("Location not available")
        }
    }

    /**
     * Requests location updates once the location settings are satisfied
     *
     * @param locationResponse
     */
    private fun onLocationSettingsSuccess(locationResponse: LocationSettingsResponse) {
        // With a null Looper, the results are delivered on the calling thread's looper. For this
        // success listener, that is the main thread.
        fusedLocationProviderApi.requestLocationUpdates(
            locationRequest,
            locationCallBack,
            null
        )
    }


    /**
     * Creates the location request used for the location updates
     *
     */
    private fun createLocationRequest() {
        // Asks for high accuracy. The 10000 ms fastest interval caps how often results may arrive,
        // and locationIntervalMs sets the normal pace.
        locationRequest = LocationRequest()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.fastestInterval = 10000
        locationRequest.interval = locationIntervalMs
    }

    /**
     *  show Permission Dialog
     */
    private fun showPermissionDialog() {
        // Builds the permission dialog and keeps it in permissionDialog without showing it here.
        // Its buttons delegate to LocationPermissionRequester and LocationDialogDismisser, and
        // because it cannot be cancelled, the user must pick one of them.
        val context  = safeContext
        val config = AppConfig
        permissionDialog = context.alert(
            config.getLocalization("tx_merciapps_location_permission_description"),
            config.getLocalization("tx_merciapps_allow_location").fillPlaceholders(listOf(config.getLocalization("tx_merciapps_company")))
        ) {
            positiveButton(config.getLocalization("tx_merciapps_allow"),
                LocationPermissionRequester(this@NearbyAirportDialogFragment))
            negativeButton(config.getLocalization("tx_merciapps_dont_allow"),
                LocationDialogDismisser(this@NearbyAirportDialogFragment))
            isCancelable = false
        }.build()
    }

    /**
     * Fetches the nearby airports
     *
     * @param context      the Application context
     * @param location     current location
     * @param countryCode  the country code obtained
     * @param maxDistance  max distance from current location
     * @param stateHandler state handler for API response
     */
    private fun fetchRequestNearby(
        context: Context?,
        location: Location,
        countryCode: String,
        maxDistance: Long?,
        stateHandler: RequestListener
    ) {
        // The request is tagged NEARBY_AIRPORT, and its result goes to stateHandler. Here that is
        // always this fragment, so onRequestSuccess or onRequestFailure handles it.
        val url = NearbyUrlBuilder.build(context, location, countryCode, maxDistance)
        RequestHelper.sendRequest(
            mapOf(
                Pair(RequestHelper.ParamKey.TYPE, "FORM"),
                Pair(RequestHelper.ParamKey.METHOD, "GET"),
                Pair(RequestHelper.ParamKey.URL, url),
                Pair(RequestHelper.ParamKey.REQ_TAG, "NEARBY_AIRPORT")
            ),
            stateHandler
        )
    }

    /**
     * Handles the country code obtained for the current location
     *
     * @param countryCode
     */
    private fun onCountryCodeReceived(countryCode: String) {
        // An empty code counts as a failure: a snackbar is shown and the list state is reset, and
        // no request is sent.
        if (countryCode.isEmpty()) {
            Logger.warning("Unable to get country code")
            view?.showSnackbar(
                AppConfig.getLocalization("tx_merciapps_nearby_location_failure")
            )
            resetListState()
        } else {
            Logger.warning("Country code obtained : $countryCode")
            fetchRequestNearby(safeContext, location, countryCode, maxDistance,this)
        }
    }

    /**
     * Listener for activity's requestPermissions for result
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Only the first grant result is checked. In both branches the target is told that
        // location is no longer updating; a grant restarts the loading and the location fetch.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            Logger.info("Permission granted")
            onLocationPermissionGranted()
            sendResultToTarget(false)

        } else {
            onPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
            Logger.info("Permission denied")
            sendResultToTarget(false)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Returns the cached nearby airports that are present in the current airport list
     */
    private fun getNearbyAirportsList(): List<TextSet> {
        // Uses nearby airports cached by AutoCompleteView to show something at once. In route
        // mode, an airport is kept when its name is a route-map key. Otherwise, for example,
        // cached [AAA, BBB] and listed codes [BBB, CCC] give [BBB].
        val nearbyAirports = autoCompleteView.getCachedNearbyAirportsList()
        val list: MutableList<TextSet>
        list = ArrayList()
        if (routeRestricted) {
            for (airport in nearbyAirports) {
                if (routeRestrictionAllAirportMap.containsKey(airport.getName())) {
                    list.add(airport)
                }
            }
        }else{
            for (airport in nearbyAirports.toList()) {
                for(travelListItem in listObjects){
                    if (travelListItem.getCodeName() == airport.getName()) {
                        list.add(airport)
                        break
                    }
                }
            }

        }
        return list

    }

    /**
     * The first tap shows any cached matches and then starts a new fetch, whose result later
     * replaces them. A tap while the nearby section is showing returns to the full list.
     */
    override fun onClick(view: View) {
        Logger.info("Location button clicked")
        if (hasNearbyList.not()) {

            val nearbyAirportList = getNearbyAirportsList()
            if (nearbyAirportList.isNotEmpty()) {
                autoCompleteView.setNearbyAirports(nearbyAirportList)
                autoCompleteView.showNearbyAirports(false)
                hasNearbyList = true
            }

            /**  proceed with location only if device has data */
            if (FragmentUtils.isNetworkConnected(this@NearbyAirportDialogFragment).not()) {
                getView()?.showSnackbarWithSettings(
                    safeContext as Context,
                    AppConfig.getLocalization("tx_merciapps_no_internet"),
                    AppConfig.getLocalization("tx_merciapps_settings")
                )
            } else {
                // Check for permission to configured location
                if (PermissionChecker.instance.hasLocationPermission(safeContext)
                        .not()) {
                    // The target is told that location updating is in progress before the
                    // permission dialog is built.
                    sendResultToTarget(true)
                    showPermissionDialog()
                } else {
                    Logger.info("Permission already granted")
                    onLocationPermissionGranted()
                }
            }
        } else if (hasNearbyList) {
            // Stops the spinner and shows the full list again; the location and HTTP calls already
            // started are left as they are.
            hasNearbyList = false
            autoCompleteView.stopNearbyLoading()
            autoCompleteView.showAirportList()
        }
    }

    /**
     * permission is granted for the location to get the nearby airports
     */
    @SuppressLint("MissingPermission")
    private fun onLocationPermissionGranted() {
        // get user location to perform request
        autoCompleteView.startNearbyLoading()
        // The spinner starts first and runs until parseNearbyAirports, resetListState or
        // onRequestFailure stops it.
        startLocationUpdates()
    }

    /**
     * Points the user to the settings if the permission is denied permanently
     *
     * @param permission permission required
     */
    private fun onPermissionDenied(permission: String) {
        Logger.info("Permission Denied")
        // After a denial, a false rationale flag means the system will not ask again, so the user
        // is sent to the app settings instead.
        if (shouldShowRequestPermissionRationale(permission).not()) {
            view?.showSnackbarOpenAppSettings(
                safeContext as Context,
                AppConfig.getLocalization("tx_merciapps_location_disabled"),
                AppConfig.getLocalization("tx_merciapps_settings")
            )
            Logger.warning("Location Disabled")
        }

    }

    /**
     * Fetches the country code for the current location
     *
     * @param location current location
     */
    private fun fetchCountryCode(location: Location) {
        // Every fix reaching here marks the location as fetched, even if the geocode later yields
        // an empty code.
        locationFetched = true
        val geocoder = GeoCoderIntentService.companion
        val context = safeContext
        // The decode result arrives through resultSubject, which is observed on the main thread
        // because onNext updates views.
        geocoder.enqueueDecode(context, location)
        // Each call subscribes again, so the earlier subscription is disposed first. onSubscribe
        // keeps the latest Disposable, which onStop disposes.
        disposable?.dispose()
        geocoder.resultSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(this)
    }

    /**
     * Populate the ListView with Nearby Airports
     *
     * @param airportsList nearby airports
     */
    private fun parseNearbyAirports(airportsList: String) {
        // JSONObject throws JSONException when the body is not valid JSON. That path shows the
        // no-airports snackbar and resets the list.
        try {
            val json = JSONObject(airportsList)
            val nearbyList = buildNearbyList(json)

            // An empty list has already been handled inside buildNearbyList. A non-empty one is
            // sorted with SortableItemComparator before display.
            if (nearbyList.isNotEmpty()) {
                autoCompleteView.setNearbyAirports(
                    nearbyList.sortedWith(SortableItemComparator())
                )
                autoCompleteView.showNearbyAirports(locationFetched)
                hasNearbyList = true
            }

        } catch (e: JSONException) {
            view?.showSnackbar(
                AppConfig.getLocalization("tx_merciapps_no_airports_nearby")
            )
            /**  resets the list state */
            resetListState()
            Logger.info(e.toString())
        }
    }

    private fun buildNearbyList(json: JSONObject): MutableList<TextSet> {
        // AirportDistanceParser maps airport codes to display entries, using the distanceUnits
        // parameter.
        val airportsByCode: HashMap<String, TextSet> =
            AirportDistanceParser.parse(
                json,
                AppConfig.getParameter("distanceUnits")
            )
        var nearbyList: MutableList<TextSet> = ArrayList()

        // In route mode, the result follows the order of the route map's keys and keeps only codes
        // that the response contains. Either order is later replaced by sorting.
        if(routeRestricted) {
            for (key in routeRestrictionAllAirportMap.keys) {
                if (airportsByCode.containsKey(key)) {
                    // The continue skips a key whose stored value is null.
                    val airport = airportsByCode[key] ?: continue
                    nearbyList.add(airport)
                }
            }
        }else{
            nearbyList = ArrayList()
            // Outside route mode, a response airport is kept only if its name equals the code of
            // some item in listObjects; the inner break stops at the first match.
            for ((_, value) in airportsByCode) {
                for(travelListItem in listObjects){
                    if (travelListItem.getCodeName() == value.getName()) {
                        nearbyList.add(value)
                        break
                    }
                }
            }

        }
        // With no match, the list state is reset and a snackbar is shown here, so callers only act
        // on a non-empty list.
        if (nearbyList.size == 0) {
            Logger.info("No Nearby Airports")
            resetListState()
            view?.showSnackbar(
                AppConfig.getLocalization("tx_merciapps_no_airports_nearby")
            )
        }
        return nearbyList
    }

    /**
     * Tells the target fragment whether location updates are in progress
     */
    private fun sendResultToTarget(isLocationUpdating: Boolean) {

        // targetFragment must be set, or the !! throws. The flag is true when a permission flow
        // begins and false on pause, stop or a permission answer.
        val intent = Intent()
        intent.putExtra("locationUpdating", isLocationUpdating)
        targetFragment!!.onActivityResult(fragmentResultCode, Activity.RESULT_OK, intent)
    }

    override fun onPause() {
        super.onPause()
        // Each pause tells the target that no location update is in progress.
        sendResultToTarget(false)
    }

    @SuppressLint("InlinedApi")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the enter and exit animation. On Lollipop and later it also lets the window draw
        // the system bar backgrounds that applyTheme then colors.
        dialog?.window?.apply {
            attributes?.windowAnimations = R.style.DialogAnimation
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
        }
        ResourceUtils.applyTheme(context, dialog, R.color.statusBarColor)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style must be set before the dialog is created, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
        context?.let { safeContext = it }
        // The host must be an AppCompatActivity, or this cast throws. The activity is also used
        // for the settings client.
        activityForSafePassing = activity as AppCompatActivity
        fusedLocationProviderApi =
            LocationServices.getFusedLocationProviderClient(activityForSafePassing)
        // locationRequest must exist before startLocationUpdates reads it.
        createLocationRequest()
        autoCompleteStateHandler = StateObserver()
        autoCompleteStateHandler.setOnTrueCallback(LocationSettingsCheckRef(this))
        autoCompleteStateHandler.setOnFalseCallback(LocationDisabledRef(this))
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
     ): View {
        val view: View = inflater.inflate(R.layout.autocomplete_dialog, container)
        autoCompleteView = view.findViewById<View>(R.id.airport_list) as AutoCompleteView
        autoCompleteView.apply {
            setAllAirportsHeader(AppConfig.getLocalization("tx_merci_all_airports"))
            setFavoritesHeader(AppConfig.getLocalization("tx_merci_favourites"))
            setRecentHeader(AppConfig.getLocalization("tx_merciapps_recent"))
            setNearbyAirportsHeader(AppConfig.getLocalization("tx_merciapps_nearby_airports_cap"))
        }

        // Runs after autoCompleteView is assigned, because loadArguments configures that view and
        // fills it with data.
        loadArguments(arguments)
        // A missing or non-numeric maxDistanceToAirport parameter leaves maxDistance at 100000.
        if (useMaxDistance) {
            autoCompleteView.enableCurrentLocation()
            val max = AppConfig.getParameter("maxDistanceToAirport").toLongOrNull()
            if (max != null) {
                maxDistance = max
            }
        }

        autoCompleteView.setItemClickListener(object : AutoCompleteView.ItemClickListener {
            override fun onItemSelected(data: String) {
                val intent = Intent()
                // The chosen value goes back under "airport" with targetRequestCode and RESULT_OK,
                // and then the dialog closes.
                intent.putExtra("airport", autoCompleteView.getSelectedValue())
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                dialog?.dismiss()
            }

            override fun onBackPressed() {
                val intent = Intent()
                // Back is reported as RESULT_CANCELED with isBackClicked set to true, so the
                // target can tell it apart from a selection.
                intent.putExtra("isBackClicked", true)
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, intent)
                dialog?.dismiss()
            }
        })

        currentLocationImageView = autoCompleteView.currentLocationImageView
        // Routes taps on the location icon to onClick.
        currentLocationImageView.setOnClickListener(this)
        return view
    }

    /**
     * Load Initialization Parameters
     *
     * @param arguments
     */
    private fun loadArguments(arguments: Bundle?) {
        // A copy of the preset list from newInstance is taken. Otherwise a new empty one is created.
        if (!::listObjects.isInitialized) {listObjects = AutoCompleteView.toAirportItems(arguments?.getParcelableArrayList<TravelListItem>("LIST") ?: ArrayList()) }
        // Rebuilt on every call, so only codes from the current arguments count in route mode.
        routeRestrictionAllAirportMap = HashMap<String, TravelListItem>()
        val favorites = ArrayList<TravelListItem>()

        if (arguments != null) {
            //try to parse the data if any

            try {
                // With JSON present, the route map comes from the JSON and only in route mode.
                // Favorites are parsed before the main items, which parseItems then adds to
                // listObjects.
                if (arguments.getString("JSON")?.isNotEmpty() == true) {
                    val json = JSONObject(arguments.getString("JSON"))
                    if (routeRestricted) {
                        routeRestrictionAllAirportMap = ItemParser.parseItemMap(json, false)
                    }
                    if (arguments.getString("FAV_JSON")?.isNotEmpty() == true) {
                        parseFavorites(arguments, favorites)
                    }
                    ItemParser.parseItems(listObjects, json, false)
                } else {
                    // The route map comes from the preset list before favorites are checked
                    // against it.
                    for (item in listObjects) {
                            // Each preset item must have a code, or the !! throws.
                            val paths: Pair<String, TravelListItem> = Pair(item.getCodeName()!!, item)
                        routeRestrictionAllAirportMap[paths.first] = paths.second
                    }
                    if (arguments.getString("FAV_JSON")?.isNotEmpty() == true) {
                        parseFavorites(arguments, favorites)
                    }
                }
            } catch (e: JSONException) {
                // A parsing error stops the rest of the parsing, but configure and setData still
                // run with any items added so far.
                Logger.warning("JSON Exception in parsing list json passed to dialog")
            }

            autoCompleteView.configure(
                safeContext,
                arguments.getString("KEY") ?: "",
                arguments.getString("TITLE") ?: "",
                arguments.getString("HINT"),
                arguments.getString("EMPTY_TITLE") ?: "",
                arguments.getString("EMPTY_TEXT") ?: "",
                arguments.getBoolean("RECENT"),
                arguments.getBoolean("FAVORITE")
            )
            val data = listObjects

            // setData is skipped for an empty list, so the view keeps whatever data it already
            // held.
            if (data.isNotEmpty()) {
                val airports = AutoCompleteView.toAirportItems(data)
                autoCompleteView.setData(
                    airports
                )
            }
        }


    }



    /**
     * Parse favorites json
     *
     * @param arguments
     * @param favorites
     */
    private fun parseFavorites(arguments: Bundle, favorites: ArrayList<TravelListItem>) {
        // The favorites JSON must contain an "array" key; a missing key throws JSONException,
        // which loadArguments catches.
        val favJson = JSONObject(arguments.getString("FAV_JSON"))
        val arrayJson = favJson.getJSONArray("array")
        // Favorites are used only when the FAVORITE flag is set and the array has at least one
        // entry.
        if (arguments.getBoolean("FAVORITE") && arrayJson.length() != 0) {
            if (routeRestricted) {
                    val favList: LinkedHashMap<String, TravelListItem> = ItemParser.parseItemMap(favJson, true)
                for (code  in favList.keys.asSequence().filter { code ->
                    routeRestrictionAllAirportMap.containsKey(code)
                }) {
                    // In route-restricted mode, favorites are limited to the route airports, and
                    // those favorites are put in front of listObjects. The main JSON parsed
                    // afterwards is then added to that list.
                    favorites.add(favList[code]!!)
                }
                    listObjects.addAll(0, favorites)
            } else {
                // Outside route mode, favorites are parsed into listObjects with the favorite flag
                // set and are not filtered.
                ItemParser.parseItems(listObjects, favJson, true)
            }
        }
    }

    /**
     * Resets State of all lists
     *
     */
    internal fun resetAutoComplete() {
        // Clears the nearby cache and stops the spinner. Unlike resetListState, it neither
        // switches back to the full list nor resets the loading state.
        autoCompleteView.clearCachedNearbyAirports()
        autoCompleteView.stopNearbyLoading()
    }

    override fun onStop() {
        // Tells the target that updating has stopped, disposes the geocoder subscription and
        // removes location updates if a callback exists. It then unregisters the state handler.
        sendResultToTarget(false)
        disposable?.dispose()
        if (::locationCallBack.isInitialized) {
            fusedLocationProviderApi.removeLocationUpdates(locationCallBack)
        }
        autoCompleteStateHandler.unregister()
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // RESULT_OK dispatches LocationPermissionEvent and stores false under
        // LOCATION_PERMISSION_DENIED. RESULT_CANCELED stores true and dispatches
        // LocationDisabledEvent.
        if (requestCode == locationSettingsRequestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Logger.info("Device Location turned on")
                    AppStoreHolder.getAppStore().dispatch(LocationPermissionEvent())
                    AppPreferences.getPreferences().edit {
                        putBoolean("LOCATION_PERMISSION_DENIED", false)
                    }
                }
                Activity.RESULT_CANCELED -> {
                        Logger.info("Device Location turned off")
                        AppPreferences.getPreferences().edit {
                            putBoolean("LOCATION_PERMISSION_DENIED", true)
                        }
                        AppStoreHolder.getAppStore().dispatch(LocationDisabledEvent())
                    }
            }

            // The handler is registered after any answer from the settings dialog, including
            // result codes other than the two above.
            autoCompleteStateHandler.register()
        }

    }

    /**
     * Resets the state of the list
     *
     */
    private fun resetListState() {
        // Returns the view to its idle full-list state after a failed geocode, a parse error or an
        // empty match.
        autoCompleteView.stopNearbyLoading()
        autoCompleteView.clearCachedNearbyAirports()
        autoCompleteView.showAirportList()
        autoCompleteView.resetLoadingState()
    }

    override fun onSubscribe(d: Disposable) {
        // Called for each new subscription, so only the latest one is kept and later disposed.
        disposable = d
    }

    override fun onRequestSuccess(
        reqTag: String,
        data: String,
        originalRequest: Map<RequestHelper.ParamKey, Any>
    ) {
        Logger.info(reqTag)
        // Parsing touches views and snackbars, so it runs only while the fragment is attached.
        // Updates are removed in either case.
        if (isAdded) {
            parseNearbyAirports(data)
        }
        fusedLocationProviderApi.removeLocationUpdates(locationCallBack)
    }

    override fun onRequestFailure(
        reqTag: String, error: String,
        originalRequest: Map<RequestHelper.ParamKey, Any>
    ) {
        Logger.warning("Error received : reqTag->$reqTag error->$error")
        if (isAdded) {
            // Stops the spinner and shows a failure snackbar; any cached nearby entries stay as
            // they are.
            autoCompleteView.stopNearbyLoading()
            view?.showSnackbar(AppConfig.getLocalization("tx_merciapps_nearby_location_failure"))
        }
        fusedLocationProviderApi.removeLocationUpdates(locationCallBack)
    }

    /* ObservableSubscriber methods */

    override fun onNext(t: String) {
        // Every value from the geocoder subject is treated as a country code, and an empty one
        // counts as a failure.
        onCountryCodeReceived(t)
    }

    /**
     * Errors and completion from the subject are ignored, so only onNext moves the flow forward.
     */
    override fun onError(e: Throwable) { }
    override fun onComplete() {
    }

    internal fun onLocationResult(locationResult: LocationResult) {
        // The permission is checked again. If it is missing, locationPermissions must already be
        // set; the system's answer comes back to onRequestPermissionsResult.
        if (PermissionChecker.instance
                .hasLocationPermission(safeContext).not()) {
            requestPermissions(locationPermissions!!, 1)
            sendResultToTarget(true)
        } else {
            Logger.info("Location permission granted for app")
            // The last location is stored before geocoding, because onCountryCodeReceived later
            // reads this field for the request URL.
            location = locationResult.lastLocation!!
            Logger.info("Location available $location")
            fetchCountryCode(location)
        }
    }
}
