/*
 * Runs the upcoming-trips screen: it registers callbacks on the view's adapter so that loaded
 * trips fill a RecyclerView, an empty result shows an add-trip and optional login prompt, and
 * swipe-to-refresh reloads the list. Taps on trip cards and their buttons arrive through
 * TripListener and are routed to web views or boarding-pass screens, each dispatched as a
 * NavigationRequest to the app store. Boarding passes come from a loader created in
 * initBoardingPassWorker, are parsed from JSON asynchronously, filtered to the tapped trip, and
 * sent to a detail or intermediate screen depending on segment counts. init must run before any
 * path reaches loadBoardingPasses.
 */
package app.trips

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.boardingpass6.BoardingPassData
import app.boardingpass6.FlightID
import app.booking.FlightStatusRequest
import app.booking.ManageBookingRequest
import app.booking.PnrRetrieval
import app.booking.buildCheckInRequest
import app.booking.buildCheckInUrl
import app.booking2.NavigationRequest
import app.cabin.ui.parseThemeColor
import app.checkin.util.startCheckIn
import app.config2.AppConfig
import app.ext.AddTripFlow
import app.ext.ResourceUtils
import app.ext.toBoolean
import app.ext.toBooleanOrDefault
import app.push2.PushUtils
import app.recentsearch.ui.SearchResultListener
import app.recentsearch.ui.SearchResultsView
import app.res.DrawableIds
import app.share.instagram.InstagramShareFragment
import app.tracking.BookingParams
import app.trip.fragments.TripFragmentTags
import app.trip.model.TripButtonType
import app.trip.model.TripListener
import app.trip3.TripMappersKt.filterMatchingFlights
import app.trip3.TripMappersKt.toTripModel
import app.trip4.TripObject
import app.trips2.BravaRenService
import app.trips3.BoardingPassLoader
import app.triplist.TripListAdapter
import app.brilador.BrilaDorHelper
import app.calendar.PageType
import app.ui.util.AsyncExecutor
import app.ui.util.JsonUtils
import appstore.AppStoreHolder
import com.google.gson.reflect.TypeToken
import settings.AppSettings as LoginStatus
import preferences.AppPreferences
import toast.ToastFactory
import org.json.JSONArray
import java.lang.ref.WeakReference

/**
 * The fragment and context are held weakly and the activity and view interface strongly, so
 * actions that go through contextRef or fragmentRef silently do nothing once those objects are
 * collected.
 */
open class UpcomingTripPresenter(context: Context, fragment: Fragment, private val upcomingTripFragmentInterface: SearchResultsView, private val activity: AppCompatActivity) :
    TripListener {

    /**
     * Read only through get(); each caller skips its work when the fragment is gone.
     */
    private val fragmentRef = WeakReference(fragment)
    private val contextRef = WeakReference(context)
    /**
     * Set only by initBoardingPassWorker; reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var boardingPassDBWorker: SearchResultListener

    /**
     * Wired as the adapter's no-trips callback; the toast needs a live context, but the adapter is
     * told about the empty result either way.
     */
    internal fun displayTripListNotFoundError() {
        contextRef.get()?.let {
            ToastFactory.makeText(it, AppConfig.instance.getLocalization("tx_merciapps_no_fftrips")).show()
        }
        upcomingTripFragmentInterface.adapter.onNoTripsFound()
    }

    private fun openReaccomodationWebView(clickedTrip: TripObject) {
        // Null names become empty strings so the request builder always receives non-null values.
        val lastName = clickedTrip.lastName ?: ""
        val bookingRef = clickedTrip.bookingRef ?: ""

        // The builder returns a URL and parameters, which are serialized with JsonUtils.toPostData
        // so the web view can send them as a POST body.
        val (url, params) = ManageBookingRequest.buildManageBookingRequest(lastName, bookingRef)

        val bundle = bundleOf(
                "WV_REQ_URL" to url,
                "WV_TYPE" to "REFX",
                "WV_SOURCE" to PageType.SELF_REACCOMODATION.code,
                "WV_REQ_PARAMS" to JsonUtils.toPostData(params)
        )

        // The cast requires the context to be an AppCompatActivity; any other Context type throws
        // ClassCastException here.
        contextRef.get()?.let {
            AppStoreHolder.appStore.dispatch(
                    NavigationRequest("TRIP_PAGE", "WEB_VIEW", WeakReference(it as AppCompatActivity), bundle)
            )
        }
    }

    private fun openAddServiceWebView(bookingRef: String, lastName: String, title: String) {
        contextRef.get()?.let {
            // Unlike the reaccommodation request, this builder needs the context itself, so the
            // whole request is built inside the null check.
            val (url, params) = PnrRetrieval.buildRetrieveRequest(it, bookingRef, lastName)

            val bundle = bundleOf(
                    "WV_TITLE" to title,
                    "WV_REQ_URL" to url,
                    "WV_TYPE" to "DX",
                    "WV_SOURCE" to PageType.ADD_SERVICES.code,
                    "WV_REQ_PARAMS" to JsonUtils.toPostData(params)
            )

            AppStoreHolder.appStore.dispatch(
                    NavigationRequest("TRIP_PAGE", "WEB_VIEW", WeakReference(it as AppCompatActivity), bundle)
            )
        }
    }

    private fun openFlightStatusWebView(departureAirport: String, arrivalAirport: String, depTime: Long, title: String) {
        contextRef.get()?.let {
            // The builder takes the arrival airport, then the departure time, then the departure
            // airport, which is not the order of this method's own parameters.
            val (url, params) = FlightStatusRequest.buildFlightStatusRequest(it, arrivalAirport, depTime, departureAirport)

            val bundle = bundleOf(
                    "WV_TITLE" to title,
                    "WV_REQ_URL" to url,
                    "WV_TYPE" to "DX",
                    "WV_SOURCE" to PageType.FLIGHT_STATUS.code,
                    "WV_REQ_PARAMS" to JsonUtils.toPostData(params)
            )

            AppStoreHolder.appStore.dispatch(
                    NavigationRequest("TRIP_PAGE", "WEB_VIEW", WeakReference(it as AppCompatActivity), bundle)
            )
        }
    }

    private fun onLoginClicked(view: View) {
        // The context is only checked for being alive; the profile is opened with the activity
        // passed to the constructor.
        contextRef.get()?.let {
            upcomingTripFragmentInterface.adapter.openProfile(activity)
        }
    }

    private fun onAddTripClicked(view: View) {
        contextRef.get()?.let {
            // For this one package name the add-trip button returns to the home screen instead of
            // opening the add-trip screen.
            if (it.packageName == "com.example.travelapp") {
                PushUtils.launchHome(it)
            } else {
                upcomingTripFragmentInterface.adapter.openAddTrip()
            }
        }
        // The flow source is stored even when the context has been collected and nothing was
        // opened; apply writes it asynchronously.
        val sharedPrefEditor = AppPreferences.getSharedPreferences().edit()
        sharedPrefEditor.putString("FLOW_SOURCE", "AddTripButton")
        sharedPrefEditor.apply()
    }

    private fun handleTripClick(clickedTrip: TripObject, position: Int) {
        // Only the first card with a warning goes to reaccommodation. Any other card, or a first
        // card without a warning, opens check-in. toString turns a null reference or name into the
        // text "null".
        if (position == 0 && clickedTrip.isWarningPresent) {
            handleSelfReaccomodation(clickedTrip)
        } else {
            upcomingTripFragmentInterface.adapter.openCheckin(clickedTrip.bookingRef.toString(), clickedTrip.lastName.toString())
        }
    }

    private fun handleSelfReaccomodation(clickedTrip: TripObject) {
        // The web view is dispatched first, and the passenger fetch then starts independently in
        // the background (isBg true) with the given flow source and source tags.
        openReaccomodationWebView(clickedTrip)
        contextRef.get()?.let {
            checkConnectivityAndRun(it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager,
                    "self reaccomodation",
                    "TripcardClick",
                    true
            )
        }
    }

    /**
     * The connectivity manager is passed through to the AddTripHandler that
     * AddTripFlow.fetchPassengers drives; nothing starts when the context is gone.
     */
    private fun checkConnectivityAndRun(connectivityManager: ConnectivityManager, flowSource: String, source: String, isBg: Boolean) {
        contextRef.get()?.let {
            val flowHandler = AddTripHandler(it, connectivityManager, flowSource, source, isBg)
            AddTripFlow.fetchPassengers(flowHandler)
        }
    }

    private fun handleCheckin(clickedTrip: TripObject) {
        // When this config flag is true, the check-in web view opens and check-in starts. In any
        // other case the stored boarding passes are loaded instead.
        val isCheckinEligibleForBoardingPass = AppConfig.instance.getParameter("tripCardCheckinEligibleShowBP").toBoolean()

        val showBPTitle = AppConfig.instance.getLocalization("tx_merci_checkin_bptitle")

        if (isCheckinEligibleForBoardingPass) {
            openCheckinWebView(clickedTrip, showBPTitle)
            contextRef.get()?.let {
                startCheckIn(it, contextRef.get()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager, "", "TripCard")
            }
        } else {
            loadBoardingPasses(clickedTrip)
        }
    }

    private fun handleMyTripCheckin(clickedTrip: TripObject) {
        // Same navigation as the eligible check-in branch, but with its own title key and without
        // the config check.
        val cancelTitle = AppConfig.instance.getLocalization("tx_merciapps_mytrip_checkin")
        openCheckinWebView(clickedTrip, cancelTitle)
        contextRef.get()?.let {
            startCheckIn(it, contextRef.get()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager, "", "TripCard")
        }
    }

    private fun openCheckinWebView(clickedTrip: TripObject, title: String) {
        val params: Bundle
        // The checkinType parameter selects the bundle. AICUSTOM and REFX send a POST request
        // whose parameters go in as the builder returns them, without toPostData. SSCI sends only
        // a URL built with the MyTrips type. Any other value dispatches an empty Bundle.
        when (AppConfig.instance.getParameter("checkinType")) {
            "AICUSTOM", "REFX" -> {
                val (url, tripReq) = buildCheckInRequest(toTripModel(clickedTrip))
                params = bundleOf(
                        "WV_TITLE" to title,
                        "WV_REQ_URL" to url,
                        "WV_TYPE" to "REFX",
                        "WV_SOURCE" to PageType.CHECK_IN.code,
                        "WV_REQ_PARAMS" to tripReq
                )
            }

            "SSCI" -> {
                val url = buildCheckInUrl(toTripModel(clickedTrip), BookingParams.getMyTripsType())
                params = bundleOf(
                        "WV_TITLE" to title,
                        "WV_REQ_URL" to url,
                        "WV_TYPE" to "SSCI",
                        "WV_SOURCE" to PageType.CHECK_IN.code
                )
            }
            else -> params = Bundle()
        }

        contextRef.get()?.let {
            AppStoreHolder.appStore.dispatch(
                    NavigationRequest("TRIP_PAGE", "WEB_VIEW", WeakReference(it as AppCompatActivity), params)
            )
        }
    }

    private fun openAddServiceFlow(clickedTrip: TripObject) {
        val bookingRef = clickedTrip.bookingRef ?: ""
        val lastName = clickedTrip.lastName ?: ""
        val title = AppConfig.instance.getLocalization("tx_merci_text_add_service")
        openAddServiceWebView(bookingRef, lastName, title)
    }

    private fun openFlightStatus(flightLinkPress: TripButtonType.FlightLink) {
        // flightData destructures in the order departure airport, arrival airport, departure time.
        val (departureAirport, arrivalAirport, depTime) = flightLinkPress.flightData
        val title = AppConfig.instance.getLocalization("tx_merci_text_flight_status")
        openFlightStatusWebView(departureAirport, arrivalAirport, depTime, title)
    }

    /**
     * Open, so a subclass can assign a different SearchResultListener; init calls this before
     * registering callbacks.
     */
    open fun initBoardingPassWorker() {
        boardingPassDBWorker = BoardingPassLoader()
    }

    private fun loadBoardingPasses(clickedTrip: TripObject) {

        // The loading indicator shown here is hidden by handleBoardingPassList, both on an empty
        // result and after parsing finishes.
        upcomingTripFragmentInterface.adapter.showLoading()

        // The loader hands back a result string together with the trip it was given, and the
        // lambda forwards both.
        boardingPassDBWorker.notifyResult(
                {
                    result, trip ->
                    handleBoardingPassList(result, trip)
                }, clickedTrip)
    }

    private fun handleBoardingPassList(result: String?, tripObj: TripObject) {
        // A null or empty result only hides the loader; no screen is opened.
        if (result == null || result.isEmpty()) {
            upcomingTripFragmentInterface.adapter.hideLoading()
        } else {
            // The TypeToken keeps the generic ArrayList<FlightID> type so Gson can build typed
            // elements despite type erasure.
            val type = object : TypeToken<java.util.ArrayList<FlightID>>() {}.type

            // The first lambda parses off the caller's path, and the second receives the parsed
            // list and hides the loader before any navigation.
            AsyncExecutor.executeAsync<ArrayList<FlightID>?>({
                val ret: java.util.ArrayList<FlightID>? = JsonUtils.getGson().fromJson(result, type)
                ret
            }
            ) { boardingPassList ->
                upcomingTripFragmentInterface.adapter.hideLoading()
                if (boardingPassList != null) {
                    // This filtered list is used only by the single-segment branch; the
                    // multi-segment branch filters again with filterFlights.
                    val filteredBPList = filterMatchingFlights(tripObj, boardingPassList)
                    fragmentRef.get()?.apply {
                        // Example: 1 segment with segmentsLeftCount 0 opens the details screen; 2
                        // segments, or 1 segment with segmentsLeftCount 1, opens the intermediate
                        // list. With 1 segment and segmentsLeftCount null, neither branch matches
                        // and no screen opens.
                        if (tripObj.segments.size == 1 && tripObj.segmentsLeftCount == 0) {
                            val bundle = bundleOf(
                                    "boardingPassData" to filteredBPList
                            )

                            AppStoreHolder.appStore.dispatch(
                                    NavigationRequest(
                                            "TRIP_PAGE",
                                            "BOARDING_PASS_DETAILS",
                                            WeakReference(this.activity as AppCompatActivity),
                                            bundle
                                    )
                            )
                        } else if (tripObj.segments.size > 1 || (tripObj.segmentsLeftCount ?: 0) >= 1) {
                            val bundle = bundleOf("boardingPassIntermediateData" to filterFlights(tripObj, boardingPassList))
                            // Tells the intermediate boarding-pass screen to show a back control.
                            bundle.putBoolean("DISPLAY_BACK", true)
                            AppStoreHolder.appStore.dispatch(
                                    NavigationRequest("TRIP_PAGE", "BOARDINGPASS", WeakReference(this.activity as AppCompatActivity), bundle)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Changes the given FlightID objects in place. A passenger is kept only if its pnr matches the
     * trip's bookingRef, ignoring case, and its flight number is in the trip's flights; for
     * tripType "M" the flight check is skipped. Flights left with no passengers are dropped from
     * the result.
     */
    fun filterFlights(tripObject: TripObject, flightList: ArrayList<FlightID>): ArrayList<FlightID> {
        val filteredBPList = ArrayList<FlightID>()
        flightList.forEach {
            val flightObj = it
            val paxToBeRemoved = ArrayList<BoardingPassData>()
            flightObj.paxIDs.forEach {
                // Example: bookingRef "ABC123" and passenger pnr "abc123" with a flight not in the
                // trip. The passenger is kept when tripType is "M" and removed for any other type.
                if (!it.pnr.equals(tripObject.bookingRef, true)
                        || (!tripObject.flights.contains(it.flightNumber) && tripObject.tripType != "M")) {
                    paxToBeRemoved.add(it)
                }
            }
            // Removals are collected first and applied after the loop, because removing from
            // paxIDs while iterating over it would throw ConcurrentModificationException.
            paxToBeRemoved.forEach {
                flightObj.paxIDs.remove(it)
            }
            if (flightObj.paxIDs.size != 0) {
                filteredBPList.add(flightObj)
            }
        }
        return filteredBPList
    }

    internal fun displayTripList() {
        contextRef.get()?.let {
            // The view's presenter property holds a TripListAdapter. It is created once, with this
            // presenter as its listener, and later calls only swap in the adapter's current trips
            // and notify.
            if (upcomingTripFragmentInterface.presenter == null)
                upcomingTripFragmentInterface.presenter = TripListAdapter(upcomingTripFragmentInterface.adapter.getTrips(), it, this, TripFragmentTags.getUpcomingTripFragment())
            else {
                upcomingTripFragmentInterface.presenter?.setTrips(upcomingTripFragmentInterface.adapter.getTrips())
                upcomingTripFragmentInterface.presenter?.notifyDataSetChanged()
            }

            // The layout manager and adapter are reassigned on every call, and destination images
            // are requested after each display.
            upcomingTripFragmentInterface.recyclerView.layoutManager = LinearLayoutManager(it)
            upcomingTripFragmentInterface.recyclerView.adapter = upcomingTripFragmentInterface.presenter
            upcomingTripFragmentInterface.presenter?.requestImages()
        }
    }

    override fun onTripSelected(tripObject: TripObject, position: Int) {
        handleTripClick(tripObject, position)
    }

    /**
     * Wired as the adapter's loading-state callback: true shows the empty prompt, false shows the
     * list.
     */
    internal fun toggleEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            showEmptyState()
        } else {
            showTripList()
        }
    }

    /**
     * Each call sets texts, the icon and the click listener again, so repeated calls replace the
     * earlier listener instead of adding a second one.
     */
    fun showEmptyState() {
        upcomingTripFragmentInterface.recyclerView.visibility = View.GONE
        upcomingTripFragmentInterface.emptyView.visibility = View.VISIBLE
        upcomingTripFragmentInterface.emptyView.emptyHeadingText.text = AppConfig.instance.getLocalization("tx_merciapps_no_trips_avail")
        upcomingTripFragmentInterface.emptyView.emptyContentText.text = AppConfig.instance.getLocalization("tx_merciapps_add_trips_msg")
        upcomingTripFragmentInterface.emptyView.emptyIcon.setImageDrawable(ResourceUtils.getDrawable(upcomingTripFragmentInterface.emptyView.context,
                DrawableIds.no_trips))
        upcomingTripFragmentInterface.emptyView.emptyViewButton.visibility = View.VISIBLE
        upcomingTripFragmentInterface.emptyView.emptyViewButton.text = AppConfig.instance.getLocalization("tx_merciapps_add_trip")
        // Content descriptions are fixed strings, not localized values.
        upcomingTripFragmentInterface.emptyView.emptyViewButton.contentDescription = "add_trip"
        upcomingTripFragmentInterface.emptyView.emptyViewButton.setOnClickListener {
            onAddTripClicked(it)
        }
        setupLoginButton()
    }

    private fun setupLoginButton() {
        val appConfig = AppConfig.instance
        // The login prompt needs all three: login enabled, user not logged in, and the MyTrips
        // login button enabled. Otherwise this method leaves the login layout's visibility
        // unchanged.
        if (appConfig.getParameter("enableLogin").toBoolean() && !LoginStatus.isLoggedIn() && appConfig.getParameter("enableLoginButtonMyTrips").toBoolean()) {
            upcomingTripFragmentInterface.emptyView.emptyViewLoginLayout.visibility = View.VISIBLE
            upcomingTripFragmentInterface.emptyView.emptyViewOrText.text = appConfig.getLocalization("tx_merciapps_or_text")
            upcomingTripFragmentInterface.emptyView.emptyViewLoginButton.text = appConfig.getLocalization("tx_merciapps_login_to_retrieve_booking")
            upcomingTripFragmentInterface.emptyView.emptyViewLoginButton.contentDescription = "login to retrieve your booking"
            upcomingTripFragmentInterface.emptyView.emptyViewLoginButton.setOnClickListener {
                onLoginClicked(it)
            }
        }
    }

    /**
     * Only the visibility of the two views changes; the list contents are left as they are.
     */
    fun showTripList() {
        upcomingTripFragmentInterface.emptyView.visibility = View.GONE
        upcomingTripFragmentInterface.recyclerView.visibility = View.VISIBLE
    }

    /**
     * Pairs with onRefresh, which unregisters the adapter.
     */
    open fun onFlightsLoaded() {
        upcomingTripFragmentInterface.adapter.register()
    }

    open fun updateAdapter(imagesMap: Map<Int, String>) {
        upcomingTripFragmentInterface.presenter?.loadImages(imagesMap)
    }

    /**
     * The spinner is stopped right after refreshAll is called, without waiting for any refreshed
     * data.
     */
    private fun onRefreshAll() {
        upcomingTripFragmentInterface.presenter?.refreshAll()
        upcomingTripFragmentInterface.swipeRefresh.isRefreshing = false
    }

    /**
     * The swipe gesture calls onRefreshAll, not this method; this one unregisters the adapter and
     * closes any dialog of the list adapter.
     */
    open fun onRefresh() {
        upcomingTripFragmentInterface.adapter.unregister()
        upcomingTripFragmentInterface.presenter?.dismissDialog()
    }

    private fun isInstagramInstalled(packageManager: PackageManager?): Boolean {
        // Without a package manager the lookup is skipped and the app is treated as installed
        val installed = if (packageManager == null) {
            true
        } else {
            try {
                packageManager.getPackageInfo("com.instagram.android", 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        return installed
    }

    /**
     * Order matters: the loader must exist before callbacks can trigger a boarding-pass load.
     */
    open fun init() {
        initBoardingPassWorker()
        registerCallbacks()
        setupRefresh()
    }

    /**
     * Maps each adapter event to a presenter method: trips loaded, loading state, destination
     * images, and no trips.
     */
    open fun registerCallbacks() {
        upcomingTripFragmentInterface.adapter.setTripsLoadedCallback { displayTripList() }
        upcomingTripFragmentInterface.adapter.setLoadingStateCallback { this.toggleEmptyView(it) }
        upcomingTripFragmentInterface.adapter.setDestinationImagesCallback { this.updateAdapter(it) }
        upcomingTripFragmentInterface.adapter.setNoTripsCallback { this.displayTripListNotFoundError() }
    }

    open fun setupRefresh() {
        upcomingTripFragmentInterface.swipeRefresh.setOnRefreshListener {
            onRefreshAll()
        }
        // The spinner colour comes from the theme key pageRefreshIcon.
        upcomingTripFragmentInterface.swipeRefresh.setColorSchemeColors(parseThemeColor("pageRefreshIcon"))
    }

    /**
     * Press and release both call the same handler with the card's position.
     */
    override fun onTripButtonPressed(tripObject: TripObject, tripButtonType: TripButtonType, position: Int) {
        handleActionButtonClick(tripObject, tripButtonType, position)
    }

    override fun onTripButtonReleased(tripObject: TripObject, tripButtonType: TripButtonType, position: Int) {
        handleActionButtonClick(tripObject, tripButtonType, position)
    }

    /**
     * No position is passed, so it defaults to 0. A Refund tap, or a Reschedule or Details tap
     * with the redirect flag on, therefore treats the card as the first one and goes to
     * reaccommodation if it has a warning.
     */
    override fun onTripButtonTapped(tripObject: TripObject, tripButtonType: TripButtonType) {
        handleActionButtonClick(tripObject, tripButtonType)
    }

    /**
     * Maps each button type to an action. Types not listed here do nothing.
     */
    private fun handleActionButtonClick(clickedTrip: TripObject, buttonPress: TripButtonType, position: Int = 0) {
        when (buttonPress) {
            is TripButtonType.Reschedule -> contextRef.get()?.let {
                // The redirect flag is read with a default of false, so a missing value opens trip
                // details.
                if (AppConfig.instance.getParameter("tripRedirecToConfPage").toBooleanOrDefault(false)) {
                    handleTripClick(clickedTrip, position)
                } else {
                    upcomingTripFragmentInterface.adapter.openTripDetails(clickedTrip.bookingRef.toString(), clickedTrip.lastName.toString())
                }
            }
            is TripButtonType.Cancel -> handleMyTripCheckin(clickedTrip)
            is TripButtonType.Share -> handleSelfReaccomodation(clickedTrip)
            is TripButtonType.Details -> contextRef.get()?.let {
                if (AppConfig.instance.getParameter("tripRedirecToConfPage").toBooleanOrDefault(false)) {
                    handleTripClick(clickedTrip, position)
                } else {
                    openAddServiceFlow(clickedTrip)
                }
            }
            is TripButtonType.Edit -> handleCheckin(clickedTrip)
            is TripButtonType.FlightLink -> openFlightStatus(buttonPress)
            is TripButtonType.Refund -> handleTripClick(clickedTrip, position)
            else -> {}
        }
    }

    override fun onTripDismissed(tripObject: TripObject) {
        val packageManager = contextRef.get()?.packageManager
        // With sharing enabled and the Instagram app present (or no package manager available), a
        // share sheet opens. Otherwise the trip is shared as text and the screen is tracked.
        if (AppConfig.instance.getParameter("enableSharingOnInstagram").toBoolean() && isInstagramInstalled(packageManager)) {
            val screenContext = fragmentRef.get()
            contextRef.get()?.let { context ->
                screenContext?.let {
                    val instaSheet = InstagramShareFragment.Companion(null).newInstance(activity, tripObject)
                    // Request code 9 ties the sheet's result to the screen fragment through
                    // setTargetFragment.
                    instaSheet.setTargetFragment(screenContext, 9)
                    instaSheet.show(screenContext.parentFragmentManager, "tag")
                }
            }
        } else {
            val allTripsJsonArray = JSONArray()
            // allTripJson must parse as a JSON array, or JSONArray throws JSONException. It is
            // wrapped in an outer array before the share message is built.
            allTripsJsonArray.put(JSONArray(tripObject.allTripJson))
            BrilaDorHelper.shareText(activity, BrilaDorHelper.buildShareMessage(allTripsJsonArray))
            contextRef.get()?.let { context ->
                PushUtils.trackScreen(context, "MyTrips")
            }
        }
    }

    /**
     * Starts a refresh of this trip through BravaRenService, and only while the context is still
     * alive.
     */
    override fun onTripRefreshed(tripObject: TripObject) {
        contextRef.get()?.let { context ->
            BravaRenService.startRefresh(context, tripObject)
        }
    }

}
