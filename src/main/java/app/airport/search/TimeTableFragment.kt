/*
 * Drives a timetable search screen made of trip-type tabs, a departure/arrival airport selector, a
 * date selector and a search button. A TimeTablePresenter created in onViewCreated pushes
 * TimeTableData into renderState, which redraws tabs, route, calendar and button in that order on
 * every model update. User choices go out through dialogs tagged with request codes 3 (dates), 4
 * (departure) and 5 (arrival), return through onActivityResult and are forwarded to the presenter,
 * which then emits new data. The presenter is subscribed in onStart and unsubscribed in onStop, so
 * it renders only while the fragment is started.
 */
package app.airport.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.async.runAsync
import app.booking.model.AirportData
import app.booking.model.CalendarData
import app.booking.model.TabViewObject
import app.booking.search.buildAirportsJson
import app.booking2.SelectedDataHolder
import app.booking2.TimeTableShownEvent
import app.callbacks.ActionCallback
import app.config2.AppConfig
import app.regex.SearchRequest
import app.data.currentLocale
import app.ext.DimensionUtils
import app.ext.ResourceUtils
import app.ext.toBoolean
import app.res.DrawableIds
import app.style2.StyleKit
import app.timetable.TimeTableUtils
import app.timetable3.TimeTableData
import app.ui.binding.SearchBinding
import app.ui.util.AnimationHelper
import app.ui.util.DateFormatter
import appstore.AppStoreHolder
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton
import com.dalrotia.mdp.uikit.airportselector.AirportSelector
import com.dalrotia.mdp.uikit.dateselector.DateSelector
import com.dalrotia.mdp.uikit.pageheader.PageHeader
import com.dalrotia.mdp.uikit.tabview.TabView
import timetable.TimeTablePresenter
import java.util.Locale

/**
 * Implements ActionCallback so it can pass itself to the calendar dialog, but both callback
 * methods are empty.
 */
class TimeTableFragment : Fragment(), ActionCallback {

    lateinit var pageHeader: PageHeader
    lateinit var tabView: TabView
    lateinit var airportSelector: AirportSelector
    lateinit var dateSelector: DateSelector
    lateinit var showTimeTableButton: ActionButton
    /**
     * Set only through FACTORY.create; when null, the lifecycle notifications in onViewCreated and
     * onActivityCreated are skipped.
     */
    private var fragmentCallbacks: ActionCallback? = null
    private lateinit var timeTableService: TimeTablePresenter
    /**
     * Starts at 0 and becomes 300 half a second after setupHeader runs. While it is 0, calendar
     * animations get no delay and a trip-type change does not disable the tabs.
     */
    private var calendarDelayMs: Long = 0L
    private var displayBackButton = false
    /**
     * Set when the departure picker is opened; setupArrivalSelection consumes it by clicking the
     * arrival container, so choosing a departure leads straight into the arrival picker.
     */
    var arrivalClickPending = false
    private lateinit var safeContext: Context
    private var _binding: SearchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    private var lastSelectedAirport: String = ""
    /**
     * Trip type seen on the previous render, compared in updateCalendarUI to detect a tab switch.
     */
    private var lastBookingMode: String = ""
    /**
     * Pattern "yyyy"; callers keep only the last four characters of its output.
     */
    private val yearFormatter = DateFormatter("yyyy", Locale.getDefault())

    /**
     * Both lambdas open the same autocomplete dialog with the same list, using request code 4 for
     * departure and 5 for arrival so onActivityResult can tell them apart.
     */
    private fun setupCitySelectionListeners(airports: Pair<Any, Any>) {
        airportSelector.setOnDepartureSelected { _, _ ->
            showAirportAutocomplete(
                airports.first,
                4,
                AppConfig.instance.getLocalization("tx_merciapps_departure_city")
            )
            arrivalClickPending = true
        }

        airportSelector.setOnArrivalSelected { _, _ ->
            showAirportAutocomplete(
                airports.second,
                5,
                AppConfig.instance.getLocalization("tx_merciapps_return_city")
            )
        }
    }

    /**
     * Writes the localized placeholders into the passed model object itself, so later checks
     * against the "select" text treat the arrival as unset.
     */
    private fun showArrivalHint(airportData: AirportData) {
        airportData.arrCode = AppConfig.instance.getLocalization("tx_merciapps_arrival")
        airportData.arrDesc = AppConfig.instance.getLocalization("tx_merciapps_select")
        TimeTableUtils.clearArrivalAirport()
    }

    /**
     * Runs on every renderState, so each model update issues a gateway request. Without
     * routeRestriction the full "airportList" is fetched. With it, the route map is fetched either
     * for the chosen departure (code, 0, "code#desc" and a converter function as arguments) or
     * with no arguments when the departure still shows the placeholder.
     */
    private fun loadAirportList(data: TimeTableData) {
        val request = SearchRequest()
        val isDepartureSelected = TimeTableUtils.isNotDefault(
            data.airportData.depDesc,
            AppConfig.instance.getLocalization("tx_merciapps_select")
        )

        if (AppConfig.instance.getParameter("routeRestriction").toBoolean()) {
            if (isDepartureSelected) {
                request.gateway.request(
                    "airportRoutesMap",
                    this::handleRouteRestrictedList,
                    arrayListOf<Any>(
                        data.airportData.depCode,
                        0,
                        data.airportData.depCode + "#" + data.airportData.depDesc,
                        this::getAirportListFromRouteMapArray
                    )
                )
            } else {
                request.gateway.request(
                    "airportRoutesMap",
                    this::handleAirportSelection,
                    arrayListOf<Any>()
                )
            }
        } else {
            request.gateway.request(
                "airportList",
                this::applyInitialAirportSelection,
                arrayListOf<Any>()
            )
        }
    }

    /**
     * Passed as a function reference inside the request arguments; converts only the first element
     * of the route-map result.
     */
    private fun getAirportListFromRouteMapArray(list: ArrayList<Any?>): String {
        return buildAirportsJson(list[0].toString())
    }

    /**
     * Reads only element 0 and expects at least one element. A null first element leaves the
     * existing selector listeners in place.
     */
    private fun applyInitialAirportSelection(list: ArrayList<Any?>) {
        if (list[0] != null) {
            setupCitySelectionListeners(Pair(list[0].toString(), list[0].toString()))
        }
    }

    /**
     * Turns a raw route map into airport JSON first, then reuses the unrestricted listener setup,
     * so departure and arrival both get the same list.
     */
    internal fun handleAirportSelection(list: ArrayList<Any?>) {
        if (list[0] != null) {
            val json = buildAirportsJson(list[0].toString())
            applyInitialAirportSelection(arrayListOf<Any?>(json))
        }
    }

    /**
     * Hands the route-restricted result and this fragment to AirportSearchLambda on a background
     * task through runAsync.
     */
    internal fun handleRouteRestrictedList(list: ArrayList<Any?>) {
        runAsync(task = AirportSearchLambda(list, this))
    }

    /**
     * The presenter calls back with web content; the lambda opens it in a web view and then
     * dispatches TimeTableShownEvent to the app store.
     */
    private fun loadTimeTable(data: TimeTableData) {
        timeTableService.openTimeTable(safeContext, data) { web ->
            TimeTableUtils.openWebView(context, web)
            AppStoreHolder.appStore.dispatch(TimeTableShownEvent())
        }
    }

    /**
     * Shows the back icon only when the DISPLAY_BACK argument was true.
     */
    private fun setupHeader() {
        if (displayBackButton) {
            pageHeader.getPageHeaderIcon().apply {
                visibility = View.VISIBLE
                setImageDrawable(ResourceUtils.getDrawable(safeContext, DrawableIds.backIcon))
                setOnClickListener {
                    activity?.onBackPressed()
                }
            }
        }
        // Handler() binds to the calling thread's looper. The 500 ms delay lets the first renders
        // draw the calendar without animation delay.
        Handler().postDelayed({
            calendarDelayMs = 300L
        }, 500L)
        dateSelector.getTitleView()
            .setText(AppConfig.instance.getLocalization("tx_merci_traveldates"))
        pageHeader.getPageHeaderText()
            .setText(AppConfig.instance.getLocalization("tx_merciapps_timetable_search"))
        setAccessibilityLabels()
        dateSelector.getDepDayView()
            .setPadding(DimensionUtils.dpToPx(4).toInt(), 0, 0, 0)
    }

    /**
     * The request code travels with the dialog and selects the branch in onActivityResult.
     */
    private fun showAirportAutocomplete(airports: Any?, requestCode: Int, title: String) {
        TimeTableUtils.showAirportDialog(
            this@TimeTableFragment,
            title,
            AppConfig.instance.getLocalization("tx_merciapps_autocomplete_airport_hint"),
            AppConfig.instance.getLocalization("tx_merciapps_autocomplete_empty_title"),
            AppConfig.instance.getLocalization("tx_merciapps_autocomplete_empty_desc"),
            airports,
            "autoComplete",
            requestCode
        )
    }

    /**
     * Despite its name, this only applies the "headerText" and "btnPrimaryText" text styles to the
     * header and the search button.
     */
    private fun setAccessibilityLabels() {
        StyleKit.applyTextStyle(
            pageHeader.getPageHeaderText(),
            "headerText",
            context
        )
        StyleKit.applyTextStyle(
            showTimeTableButton,
            "btnPrimaryText",
            context
        )
    }

    /**
     * Rebinds the departure listener only when departureAirports is non-null; otherwise the
     * previous one stays. The arrival listener is always replaced. The pending flag is cleared
     * after the programmatic click, so the arrival dialog opens automatically at most once per
     * departure tap.
     */
    internal fun setupArrivalSelection(arrivalAirports: Any?, departureAirports: Any?) {
        if (departureAirports != null) {
            airportSelector.setOnDepartureSelected { _, _ ->
                showAirportAutocomplete(
                    departureAirports,
                    4,
                    AppConfig.instance.getLocalization("tx_merciapps_departure_city")
                )
                arrivalClickPending = true
            }
        }

        airportSelector.setOnArrivalSelected { _, _ ->
            showAirportAutocomplete(
                arrivalAirports,
                5,
                AppConfig.instance.getLocalization("tx_merciapps_return_city")
            )
        }

        if (arrivalClickPending) {
            airportSelector.getArrivalContainer().performClick()
            arrivalClickPending = false
        }
    }

    /**
     * Tab-selection callback; a null tab is ignored, otherwise the selection goes to the
     * presenter, which re-renders.
     */
    internal fun handleTimeTableResult(tab: TabViewObject?) {
        if (tab != null) timeTableService.sendTab(tab)
    }

    /**
     * Assumes the TabView's first child is a ViewGroup whose first child holds the tab views. The
     * casts throw if that layout differs. Empty containers are skipped.
     */
    private fun setCalendarClickable(clickable: Boolean) {
        val child = tabView.getChildAt(0) as ViewGroup
        if (child.childCount > 0) {
            val tabs = child.getChildAt(0) as ViewGroup
            if (tabs.childCount > 0) {
                for (i in 0 until tabs.childCount) {
                    tabs.getChildAt(i).isClickable = clickable
                }
            }
        }
    }

    /**
     * Requests the airport list before the labels are set. The arrival placeholder is filled only
     * when both arrival code and description are empty strings.
     */
    private fun updateRouteUI(data: TimeTableData) {
        val airportData = data.airportData

        loadAirportList(data)

        if (airportData.arrCode == "" && airportData.arrDesc == "") {
            showArrivalHint(airportData)
        }

        TimeTableUtils.setAirportLabels(airportData, airportSelector)
        trackAirportSelections(airportData)
    }

    /**
     * Example: after startup (delay 300), switching from "O" to "R" disables the tabs, and the
     * completion callback of animateReturn(300) re-enables them. On the first render
     * lastBookingMode is "" but the delay is still 0, so nothing is disabled.
     */
    private fun updateCalendarUI(data: TimeTableData) {
        val calendar = data.calendarData
        val tripType = data.tripData.selectedTrip.type
        if (calendarDelayMs > 0 && tripType != lastBookingMode) {
            setCalendarClickable(false)
        }
        lastBookingMode = tripType

        // The generic booking-flow title is used for "R"; "O" replaces it with the select-date
        // title. Other types keep the generic title and skip both calendar setups.
        var headerTitle = AppConfig.instance.getLocalization("tx_merci_text_booking_cal_bookingFlow")

        when (tripType) {
            "R" -> setupRoundTripCalendar(calendar)
            "O" -> {
                setupOneWayCalendar()
                headerTitle = AppConfig.instance.getLocalization("tx_merci_text_booking_selectdate")
            }
        }

        dateSelector.getDepDateView().text = calendar.depDate
        dateSelector.getDepMonthYearView().text = String.format(
            "%s %s",
            calendar.depMonth,
            yearFormatter.formatForLocale(calendar.depYear, currentLocale())?.takeLast(4)
        )
        dateSelector.getDepDayView().text = calendar.depDay

        // The listener captures this render's data and is replaced on every render, so the dialog
        // always opens with the latest calendarData under request code 3.
        dateSelector.setOnClickListener {
            TimeTableUtils.showCalendarDialog(
                this@TimeTableFragment,
                headerTitle,
                data.calendarData,
                "calendar",
                3,
                this
            )
        }
    }

    /**
     * Also sets the singular travel-date title, while round trip sets the plural one.
     */
    private fun setupOneWayCalendar() {
        dateSelector.animateDeparture(calendarDelayMs) { setCalendarClickable(true) }
        dateSelector.getTitleView()
            .setText(AppConfig.instance.getLocalization("tx_merci_traveldate"))
    }

    /**
     * Fills the return date fields the same way the departure fields are filled in
     * updateCalendarUI.
     */
    private fun setupRoundTripCalendar(calendar: CalendarData) {
        dateSelector.animateReturn(calendarDelayMs) { setCalendarClickable(true) }
        dateSelector.getArrDateView().text = calendar.arrDate
        dateSelector.getArrMonthYearView().text = String.format(
            "%s %s",
            calendar.arrMonth,
            yearFormatter.formatForLocale(calendar.arrYear, currentLocale())?.takeLast(4)
        )
        dateSelector.getArrDayView().text = calendar.arrDay
        dateSelector.getTitleView().setText(AppConfig.instance.getLocalization("tx_merci_traveldates"))
    }

    /**
     * An airport counts as chosen when its description differs from the localized "select"
     * placeholder. Only when both are chosen does the button load the timetable; otherwise each
     * unset side's code and city views are animated.
     */
    private fun updateSearchButtonUI(data: TimeTableData) {
        val select = AppConfig.instance.getLocalization("tx_merciapps_select")
        showTimeTableButton.setText(data.timeTableActionText)
        showTimeTableButton.setOnClickListener {
            if (data.airportData.depDesc != select && data.airportData.arrDesc != select) {
                loadTimeTable(data)
            } else {
                if (data.airportData.depDesc == select) {
                    AnimationHelper.animateView(
                        airportSelector.getDepartureAirportCode()
                    )
                    AnimationHelper.animateView(
                        airportSelector.getDepartureAirportCity()
                    )
                }
                if (data.airportData.arrDesc == select) {
                    AnimationHelper.animateView(
                        airportSelector.getArrivalAirportCode()
                    )
                    AnimationHelper.animateView(
                        airportSelector.getArrivalAirportCity()
                    )
                }
            }
        }
        // The swap icon is clickable only when both airports are chosen.
        airportSelector.getSwitchIcon().isClickable =
            data.airportData.depDesc != select && data.airportData.arrDesc != select
    }

    /**
     * Sends each code with a fixed literal after '#'. The departure is always recorded, even when
     * it still holds the placeholder, but the arrival only when it is set.
     */
    private fun trackAirportSelections(airportData: AirportData) {
        TimeTableUtils.updateSelection(
            4,
            airportData.depCode + "#secondpartdoesn'tmatter"
        )
        if (airportData.arrDesc != AppConfig.instance.getLocalization("tx_merciapps_select")) {
            TimeTableUtils.updateSelection(
                5,
                airportData.arrCode + "#secondpartdoesn'tmatter"
            )
        }
    }

    /**
     * Tabs are updated first, so the selected tab matches selectedTrip before the calendar reads
     * the trip type. Null data is ignored.
     */
    internal fun renderState(data: TimeTableData?) {
        // Invoked As Listener.. to listen to model update
        if (data != null) {
            updateTabs(data)
            updateRouteUI(data)
            updateCalendarUI(data)
            updateSearchButtonUI(data)
        }
    }

    private fun updateTabs(data: TimeTableData) {
        val tripData = data.tripData

        // Using onTabSelected == null as a guard makes setup run only once. An empty trip-type
        // list defers setup to a later render.
        if (tabView.onTabSelected == null && tripData.tripTypeList.size > 0) {
            tabView.setup(tripData.tripTypeList)
            tabView.onTabSelected = this::handleTimeTableResult
        }

        // An index without a tab makes getTabAt return null, and nothing is selected.
        tabView.tabLayout.getTabAt(tripData.selectedTrip.index)?.select()
    }

    /**
     * Publishes the raw airport string unchanged to the app store.
     */
    fun publishTimeTableData(timeTableData: String) {
        AppStoreHolder.appStore.dispatch(SelectedDataHolder(timeTableData))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Notifies the host with this fragment's tag, but only when a callback was given through
        // FACTORY.create.
        fragmentCallbacks?.onPrimaryAction("TIME_TABLE_FRAGMENT")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Results other than RESULT_OK are ignored; super is called in every case.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Calendar dates
                3 -> {
                    if (intent != null) {
                        val bundle = intent.extras
                        if (bundle != null) {
                            // Bundle.getLong returns 0 for a missing key, so an absent date
                            // arrives as 0.
                            timeTableService.sendDateRange(
                                bundle.getLong("FROM_DATE"),
                                bundle.getLong("TO_DATE")
                            )
                        }
                    }
                }
                // Departure airport
                4 -> {
                    if (intent != null) {
                        // A missing extra is published as "", but only a non-null value is sent to
                        // the presenter.
                        publishTimeTableData(intent.getStringExtra("airport") ?: "")
                    }
                    val departureAirport = intent?.getStringExtra("airport")

                    if (departureAirport != null) {
                        timeTableService.sendAirport(departureAirport, requestCode)
                    }
                    if (lastSelectedAirport != departureAirport && departureAirport != null) {
                        lastSelectedAirport = departureAirport
                    }
                }
                // Arrival airport
                5 -> {
                    // Arrival results go only to the presenter, without being published to the
                    // store.
                    val ap = intent?.getStringExtra("airport")
                    if (ap != null) {
                        timeTableService.sendAirport(ap, requestCode)
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        displayBackButton = arguments?.getBoolean("DISPLAY_BACK") ?: false
        // safeContext is assigned only when a context exists; otherwise later uses throw
        // UninitializedPropertyAccessException.
        context?.run { safeContext = context!! }
        // container!! makes inflation without a parent container throw.
        _binding = SearchBinding.inflate(
            inflater, container!!, false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Subscribes the presenter and registers its cache handlers on every start; onStop
        // unsubscribes.
        timeTableService.subscribe()
        timeTableService.registerCacheHandlers()
    }

    override fun onStop() {
        super.onStop()
        timeTableService.unsubscribe()
    }

    /**
     * The views are bound before the presenter and its listener are created, because renderState
     * and setupHeader read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageHeader = binding.pageHeaderView
        tabView = binding.tabView
        airportSelector = binding.airportSelector
        dateSelector = binding.dateSelector
        showTimeTableButton = binding.searchButton
        timeTableService = TimeTablePresenter()
        timeTableService.setTimeTableListener(this::renderState)
        setupHeader()
        fragmentCallbacks?.onSecondaryAction("TIME_TABLE_FRAGMENT")
    }

    override fun onPrimaryAction(tag: String) {
    }

    override fun onSecondaryAction(tag: String) {
    }

    /**
     * The only shown way to set fragmentCallbacks. A fragment re-created by the system through its
     * no-argument constructor has none.
     */
    companion object FACTORY {
        fun create(fragmentCallbacks: ActionCallback): TimeTableFragment {
            val fragment = TimeTableFragment()
            fragment.fragmentCallbacks = fragmentCallbacks
            return fragment
        }
    }
}
