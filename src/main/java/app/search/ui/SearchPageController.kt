/*
 * Runs the flight search form. It binds the widgets held by a ScreenViews object to a
 * SearchController stored in pageView.optionsModel, redraws the form from a SearchData in
 * updateUI, opens picker dialogs that report back under numeric request codes, and applies their
 * results in handleResult. onCreateSearch must run first: it creates the SearchController,
 * restores state from the bundle or from AppPreferences, and registers wrapper objects around this
 * instance on the controller's hooks. Several methods share mutable state: the trip type, the
 * chosen airport codes, the two payment-list indexes and the SearchConfig miles flags. Deal, date
 * and passenger state is kept in preferences under keys held as fields.
 */
package app.search.ui

import app.res.R
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import app.booking.PreloadConfig
import webview.WebViewData
import appstore.AppStoreHolder
import app.booking.search.SearchConfig
import app.booking.search.buildAirportsJson
import app.booking.search.buildFlightSegments
import app.booking.search.getRouteCurrency
import app.booking.search.getRouteRestrictionsForAirport
import app.booking.search.convertToCabinItems
import app.booking2.Timestamp
import app.ui.shadow.CornerShadowDrawable as BorderDrawable
import com.dalrotia.mdp.searchpage.multicity.MultiCityView
import com.dalrotia.mdp.uikit.airportselector.AirportSelector
import com.google.android.material.snackbar.BaseTransientBottomBar
import app.state.Panel
import app.state.SearchMode
import app.state.updateSearchMode
import airport.AirportSelector as AirportSelector2
import app.location.NearbyAirportDialogFragment
import app.formatting.SearchUtils
import toast.ToastFactory
import app.ext.countryToLocale
import app.ext.DimensionUtils.dpToPx
import app.ext.fillPlaceholders
import app.ext.parseDate
import app.ext.setAppLanguage
import app.ext.DateTimeFormatter.startOfDay
import app.ext.toBoolean
import app.ext.toBooleanOrDefault
import app.cabin.model.TravelListItem
import app.cabin.ui.CabinSelectDialogFragment
import app.cabin.ui.parseThemeColor as themeColor
import app.ui.util.AnimationHelper
import app.ui.util.DateFormatter
import app.ui.util.JsonUtils
import app.ui.util.KeyboardVisibilityDetector
import app.selbeto.SelbeToDialog
import logging.Logger
import app.callbacks.ActionCallback
import app.concession.ui.PaxSelectionFragment
import app.calendar.picker.CalendarDialogFragment
import app.payments.PaymentsDialogFragment
import preferences.AppPreferences
import app.regex.SearchRequest
import settings.AppSettings.getLanguage as currentLanguage
import settings.AppSettings.getCountry as currentMarket
import settings.AppSettings.isLoggedIn as isUserLoggedIn
import app.dhp.DealObject
import app.recentsearch.RecentSearchDialog
import app.config2.AppConfig
import ui.binding.ScreenViews
import app.ui2.LoadingDialog
import app.search.MilesSearchPresenter
import app.search.RouteRestrictionCache
import app.search.SearchController
import app.init.AppInitializer
import app.booking.route.RouteRestrictionStore
import ua.DisclaimerSnackbar
import app.config3.AppConfigHelper as AssetLoader
import app.style2.StyleKit
import app.customcard.parse.FlightDataParser
import app.booking.model.AirportData
import app.booking.model.CabinObject
import app.booking.model.CalendarData
import app.booking.model.MilesAndCashObject
import app.booking.model.MultiCityData
import app.booking.model.PaxData
import app.booking.model.DalvoTecType
import app.booking.model.PaxObject
import app.booking.model.PaymentMode
import app.booking.model.PaymentObject
import app.booking.model.Destination
import app.booking.model.SearchData
import app.booking.model.TabViewObject
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * Keeps the context and fragment only through weak references, so every use calls get() first and
 * skips its work when the referent is gone. The ScreenViews holder is kept strongly as pageView.
 */
class SearchPageController(
    context: Context,
    fragment: Fragment,
    searchPageInterface: ScreenViews
) {
    /**
     * Airport data for the departure picker. It is either a String or an ArrayList of
     * TravelListItem, and showAutoCompleteDialog picks its dialog variant by that runtime type. It
     * is set by applyAirportDefaults, setDefaultAirportsFromCode and fetchFlightRoutes.
     */
    internal var departureAirportSel: Any? = null
    /**
     * Airport data for the arrival picker, of the same two shapes as the departure data.
     * loadRouteCodes narrows it to the routes reachable from a chosen departure code.
     */
    internal var arrivalAirportSel: Any? = null
    /**
     * The selector that opened the departure picker. After a departure result, openArrivalSelector
     * clicks its arrival container so the arrival picker follows at once.
     */
    private var departureSelectorRef: WeakReference<AirportSelector2>? = null
    /**
     * Index into milesAndCashList of the chosen payment option. resetMilesAndCash sets it back to
     * 0, the cash-and-card entry, and the result for milesRequestCode sets it from the dialog.
     */
    private var selbeToSelection: Int = 0
    /**
     * Index into paymentsList of the chosen payment method, set by loadPaymentMethods or by the
     * payments dialog result.
     */
    private var paymentMethodSelection: Int = 0
    private var disclaimerBanner: DisclaimerSnackbar? = null
    /**
     * True from a departure pick until the next arrival pick. In that window the arrival list has
     * already been narrowed by the departure result, so handleArrivalPick does not derive it again
     * from the selector text.
     */
    private var departurePending: Boolean = false
    /**
     * Zero for the first 500 ms after initSearchPage and 300 after that. It is the delay passed to
     * the date animations, and it gates disabling the trip tabs in updateCalendarUI.
     */
    private var animationDelay: Long = 0L
    private var promoCodeEnabled: Boolean = false
    private var promoCodeMulticity: Boolean = false
    private var corporateCodeMulticity: Boolean = false
    private var corporateCodeEnabled: Boolean = false
    /**
     * Becomes true at the first date result and is never cleared here. From then on, the
     * custom-deal branches of the date views and of showCalendar no longer apply.
     */
    private var returnedFromCalendar: Boolean = false
    private var milesMulticityEnabled: Boolean = false
    internal var allowDomestic: Boolean = false
    internal var favouriteAirports: String? = null
    internal var savedState: Bundle? = null

    internal val pageView: ScreenViews = searchPageInterface
    private var lifecycleHelper: MilesSearchPresenter = MilesSearchPresenter(searchPageInterface)
    private val fragmentRef = WeakReference(fragment)
    internal val contextRef = WeakReference(context)
    /**
     * Trip type copied from the selected trip in updateCalendarUI. "M" selects the multi-city
     * layout, "R" draws departure and return dates, and "O" draws only the departure date.
     */
    private var tripType: String = ""
    /**
     * Lets handleRouteSaleAirports refresh the calendar only once, on the first render where both
     * airports are chosen. An arrival result clears it, and resetFirstLoad sets it again.
     */
    private var isFirstLoad: Boolean = true
    /**
     * Upper bound on promo code length used by isValidCode. showPromoCodeInput replaces it with
     * the configured value, and the input filter applies the same bound.
     */
    private var promoCodeMaxLength: Int = 15
    /**
     * Full departure result string of the last pick, in code#rest form. A different string counts
     * as a route change, which clears dates in route-sale mode.
     */
    private var lastDepartureCode: String = ""
    /**
     * Full arrival result string of the last pick, compared in the same way to decide whether
     * dates are cleared.
     */
    private var lastArrivalCode: String = ""
    /**
     * Nullable flag passed to the calendar dialog as isRecentSearch. It is set by recent-search
     * results and by showCalendar.
     */
    private var recentSearchFlag: Boolean? = false
    private val customDealKey: String = "CUSTOM_DEAL_OBJECT"
    private val travelDatesSelectedKey: String = "TRAVEL_DATES_SELECTED"
    private val passengersKey: String = "PASSENGERS"
    private val passengersSelectedKey: String = "PASSENGERS_SELECTED"
    private var searchUtils = RouteRestrictionStore()
    private var localSearchKey: String = "LOCAL_SEARCH_DATA"
    /**
     * Row index in the multi-city list of the flight whose airport is being picked; -1 means no
     * row is selected. It goes along with the airport results to the controller.
     */
    private var selectedAirportIndex: Int = -1
    private val airportRepository = SearchRequest()
    private val yearFormatter = DateFormatter("yyyy", Locale.getDefault())
    /**
     * Holds the first element received by handleAirportSelection. loadRouteCodes passes it to
     * getRouteRestrictionsForAirport.
     */
    private var selectedLanguage: String = ""
    /**
     * Read once at construction. Several methods instead read the same parameter again on every
     * call through AppConfig.
     */
    private val routeSaleEnabled: Boolean =
        java.lang.Boolean.parseBoolean(AppConfig.getParameter("flightRouteSaleEnabled"))
    /**
     * When route sale is off, this flag makes loadRouteCodes narrow the arrival list from route
     * restrictions instead.
     */
    private val routeRestrictionEnabled: Boolean = AppConfig.getParameter("routeRestriction").toBoolean()
    /**
     * Index of the multi-city flight whose date is being picked. It is sent with the date result,
     * and showAirportSelectorLayout resets it to -1 for the single-trip form.
     */
    private var selectedDateIndex: Int = -1
    private var selectedTimezoneKey: String = "SELECTED_TIMEZONE"
    /**
     * Departure code copied from the airport data in updateRouteUI. Route currency, passenger
     * filtering and the banner read it.
     */
    internal var departureCode: String = ""
    internal var arrivalCode: String = ""
    /**
     * Set in updateRouteUI to the departure code of the selected multi-city row. For multi-city
     * arrival results it is the departure passed to updateDisabledPax.
     */
    private var pendingArrivalCode: String = ""
    /**
     * Request code matched in handleResult for the payments dialog. Its value differs from the
     * literal codes 2 to 8 used there.
     */
    private var paymentsRequestCode: Int = 10
    /**
     * Request code matched in handleResult for the miles-and-cash dialog. onCreateSearch also
     * replays a selection under this value.
     */
    private var milesRequestCode: Int = 9
    /**
     * Source tag sent to search tracking and to the calendar dialog. It is "Manual" by default,
     * becomes "DealCard" after a custom deal is restored and "RecentCard" after a recent search is
     * restored.
     */
    private var bookingSource: String = "Manual"
    /**
     * Trip type seen at the previous showRouteBannerMessage call, used to detect a trip switch.
     */
    private var previousTripType: String = ""
    private var departureDisplay: String = ""
    private var returnDisplay: String = ""
    private var cabinClassText: String = ""

    var milesAndCashList = ArrayList<MilesAndCashObject>()
        private set
    var paymentsList = ArrayList<PaymentObject>()
        private set

    // Passenger types that may not book award fares, read once from the bundled config
    private val airportRoutes: ArrayList<String> by lazy {
        // The first access reads the config with whatever context is alive at that moment. If the
        // context is gone, the lazy value stays an empty list for the life of this controller.
        loadRestrictedPaxTypes(contextRef.get())
    }

    init {
        lifecycleHelper = MilesSearchPresenter(searchPageInterface)
    }

    internal fun clearResults() {
        pageView.optionsModel.clearResults()
    }

    /**
     * An empty flight list does nothing. When the first flight's date cannot be parsed it counts
     * as past, because isDateInPast treats null as 0.
     */
    internal fun routeMultiCityRecentSearch(searchData: SearchData, fragment: Fragment) {
        if (searchData.multiCityList.isNotEmpty()) {
            val date = searchData.multiCityList[0].dateParamString.parseDate()
            if (isDateInPast(date?.time)) {
                // A past first flight sends the data back under request code 7 so that new dates
                // are chosen; otherwise the search runs directly.
                val intent = Intent()
                intent.putExtra("recentSearchData", searchData)
                returnRecentSearch(fragment, intent)
            } else {
                launchRecentSearchPicker(searchData, fragment)
            }
        }
    }

    /**
     * Enables multi-city mode and updates the page layout.
     */
    private fun showMulticityLayout(c: ScreenViews) {
        (c.multiCityView as MultiCityView).visibility = View.VISIBLE
        c.dateSelector.visibility = View.GONE
        (c.formModel as AirportSelector).visibility = View.GONE
        c.promoCodeInput.visibility = View.GONE
        // The promo input is hidden first and shown again only when the multi-city promo parameter
        // is on. The corporate input follows the same rule below.
        promoCodeMulticity = AppConfig.getParameter("enablePromoCodeMulticity").toBoolean()
        if (promoCodeMulticity) {
            showPromoCodeInput()
        }
        c.corporateCodeInput.visibility = View.GONE
        corporateCodeMulticity = AppConfig.getParameter("enableCorporateCodeMultiCity").toBoolean()
        if (corporateCodeMulticity) {
            showCorporateCodeInput()
        }
        c.milesContainer.visibility = View.GONE
        c.milesTitleView.visibility = View.GONE
        c.flexDatesContainer.visibility = View.GONE
        c.currencyContainer.visibility = View.GONE
    }

    /**
     * Validates all flights in the multi-city list.
     */
    private fun validateMulticityFlights(list: List<MultiCityData?>): Boolean {
        // The recycler child at position i must match list entry i. Null entries are skipped but
        // still advance the position.
        val multiCity = pageView.multiCityView
        var isValid = true
        var i = 0
        // The loop does not stop at the first problem, so every empty airport field shakes in one
        // pass, and each expired flight shows its own toast.
        for (multicityData in list) {
            val selector = multiCity.multiCityRecyclerView.getChildAt(i)
                .findViewById<AirportSelector>(R.id.multiCityAirportSelector)
            if (multicityData != null) {
                if (multicityData.departureCode.isEmpty()) {
                    AnimationHelper.shake(selector.departureAirportCode)
                    isValid = false
                }
                if (multicityData.arrivalCode.isEmpty()) {
                    AnimationHelper.shake(selector.arrivalAirportCode)
                    isValid = false
                }
                if (SearchUtils.isExpired(multicityData)) {
                    val context = contextRef.get()
                    if (context != null) {
                        SearchUtils.showToast(context, AppConfig.getLocalization("tx_merciapps_please_select_dates"))
                    }
                    isValid = false
                }
            }
            i++
        }
        return isValid
    }

    internal fun applyTabSelection(tab: TabViewObject) {
        pageView.optionsModel.selectTab(tab)
        // Multi-city tabs reset the miles state, since updateMilesAndCashUI hides the miles
        // selector for trip type "M".
        if (tab.tripType == "M") {
            resetMilesAndCash()
        }
    }

    private fun showPaxDialog(
        fragment: Fragment,
        paxList: ArrayList<PaxObject>,
        dalvoTecTypes: ArrayList<DalvoTecType>,
        concessionTypes: ArrayList<PaxObject>,
        tag: String,
        requestCode: Int,
        callback: ActionCallback
    ) {
        // Each dialog helper follows one pattern. The request code is set as the target request
        // code before show, and the matching branch of handleResult reads the result; this one
        // uses code 2.
        val dialog = PaxSelectionFragment.newInstance(paxList, dalvoTecTypes, concessionTypes, callback)
        dialog.setTargetFragment(fragment, requestCode)
        dialog.show(fragment.parentFragmentManager, tag)
    }

    private fun isPromoCodeValid(): Boolean {
        // Codes are checked only when a promo input is enabled in either layout; otherwise this
        // always passes.
        return if (promoCodeEnabled || promoCodeMulticity) {
            validatePromoCodeInput()
        } else {
            true
        }
    }

    private fun showPaymentsDialog(
        fragment: Fragment,
        paymentMethods: ArrayList<PaymentObject>,
        paymentMethodSelection: Int,
        tag: String,
        requestCode: Int,
        callback: ActionCallback
    ) {
        val dialog = PaymentsDialogFragment.Companion.newInstance(paymentMethods, paymentMethodSelection, callback)
        dialog.setTargetFragment(fragment, requestCode)
        dialog.show(fragment.parentFragmentManager, tag)
    }

    internal fun loadAirportList() {
        // Asks the bridge for the full airport list. The DepartureListRef wrapper around this
        // instance receives the answer.
        airportRepository.bridgeHandler("airportList", DepartureListRef(this), ArrayList<Any>())
    }

    private fun showRecentSearchDialog(
        fragment: Fragment,
        tag: String,
        callback: ActionCallback,
        onRecentSearchSelected: (SearchData) -> Unit
    ) {
        // Miles state is reset before the dialog opens, so a recent search starts from cash and
        // card.
        resetMilesAndCash()
        pageView.recentSearchDialog = createRecentSearchDialog(callback, onRecentSearchSelected)
        pageView.recentSearchDialog.show(fragment.parentFragmentManager, tag)
    }

    private fun updateRouteBanner(searchData: SearchData) {
        val routeBannerAirports = SearchConfig.INSTANCE.routeBanner
        var hasRoute = false
        // In multi-city mode the last flight whose departure is in the banner list wins. hasRoute
        // is passed as showBannerAlways so that match shows the banner even when the stored
        // departureCode has no route.
        if (tripType == "M") {
            var departure = ""
            for (flight in searchData.multiCityList) {
                if (FlightDataParser.instance.hasRouteFrom(routeBannerAirports, flight.departureCode)) {
                    hasRoute = true
                    departure = flight.departureCode
                }
            }
            showRouteBannerMessage(departure, hasRoute)
        } else {
            showRouteBannerMessage(departureCode)
        }
    }

    internal fun applyAirportDefaults(list: ArrayList<Any?>) {
        // Only the first element is read. Both pickers get the same string.
        if (list[0] != null) {
            departureAirportSel = list[0].toString()
            arrivalAirportSel = list[0].toString()
        }
    }

    private fun showRouteBannerMessage(departureCode: String, showBannerAlways: Boolean = false) {
        // One flag per mode records that the banner was shown: routeBannerEnabled for multi-city,
        // restrictCalendarEnabled otherwise. The arrival result sets the flag for the current mode
        // back to false.
        val bannerShown = if (tripType == "M") SearchConfig.INSTANCE.routeBannerEnabled else SearchConfig.INSTANCE.restrictCalendarEnabled
        // The switch check runs in both directions. A change between trip types that searchUtils
        // reports either way counts as a switch.
        val tripTypeChanged = searchUtils.isTripTypeSwitch(previousTripType, tripType) ||
                searchUtils.isTripTypeSwitch(tripType, previousTripType)
        val routeBannerAirports = SearchConfig.INSTANCE.routeBanner
        val hasRoute = FlightDataParser.instance.hasRouteFrom(routeBannerAirports, departureCode)
        // An open banner is dismissed when the new departure has no banner route or the trip type
        // changed.
        if (!hasRoute || tripTypeChanged) {
            disclaimerBanner?.dismiss()
        }
        // Example: trip "R", departure in the banner list and restrictCalendarEnabled false, so
        // the banner shows and the flag becomes true. A second call on the same route finds the
        // flag set and shows nothing new.
        if ((hasRoute || showBannerAlways) && !bannerShown) {
            val banner = DisclaimerSnackbar(
                pageView.snackbarAnchor,
                AppConfig.getLocalization("tx_merciapps_search_disclaimer"),
                BaseTransientBottomBar.LENGTH_INDEFINITE,
                themeColor("snackBarBg"),
                themeColor("snackBarText"),
                themeColor("LinkButton2")
            )
            disclaimerBanner = banner
            banner.setAction(AppConfig.getLocalization("tx_merciapps_close"))
            disclaimerBanner?.show()
            if (tripType == "M") {
                SearchConfig.setRouteBannerEnabled(true)
            } else {
                SearchConfig.setRestrictCalendarEnabled(true)
            }
        }
        // Stored last, so the next call compares against this call's trip type.
        previousTripType = tripType
    }

    internal fun routeRecentSearch(searchData: SearchData, recentSearchData: SearchData, fragment: Fragment) {
        // The segments come from searchData while the intent carries recentSearchData; both
        // callers pass the same object.
        val segments = searchData.buildFlightSegments()
        if (segments.isNotEmpty() && isDateInPast(segments[0].departureDate)) {
            val intent = Intent()
            intent.putExtra("recentSearchData", recentSearchData)
            // With route sale off, a past recent search returns under code 7 with a prompt to
            // choose dates. With it on, it returns under code 8 and marks the search as expired.
            if (!AppConfig.getParameter("flightRouteSaleEnabled").toBoolean()) {
                returnRecentSearch(fragment, intent)
            } else {
                returnPastTravelDates(fragment, intent)
            }
        } else {
            launchRecentSearchPicker(recentSearchData, fragment)
        }
    }

    /** Enables or disables clicks on the trip type tabs. */
    internal fun setPaxClickable(clickable: Boolean) {
        // An animation may end after the page's view is gone, when its view fields are cleared.
        if (fragmentRef.get()?.view == null) return
        // The tabs sit two levels down: the tab view's first child holds a group whose first child
        // holds one view per tab.
        val layout: LinearLayout = pageView.tabView
        val group = layout.getChildAt(0) as ViewGroup
        if (group.childCount > 0) {
            val tabs = group.getChildAt(0) as ViewGroup
            if (tabs.childCount > 0) {
                for (i in 0 until tabs.childCount) {
                    tabs.getChildAt(i).isClickable = clickable
                }
            }
        }
    }

    internal fun handleArrivalPick(selector: AirportSelector2, index: Int) {
        // Nothing happens when a custom deal fixes both origin and destination.
        if (!hasCustomDealFields()) {
            if (!departurePending) {
                updateFromSelectedAirport(selector)
            }
            departurePending = false
            // Request code 5 routes the pick to the arrival branch of handleResult.
            showAutoComplete(arrivalAirportSel, 5, AppConfig.getLocalization("tx_merciapps_return_city"))
            selectedAirportIndex = index
        }
    }

    private fun returnRecentSearch(fragment: Fragment, intent: Intent) {
        // Request code 7 marks a recent search whose dates must be chosen again.
        fragment.onActivityResult(7, Activity.RESULT_OK, intent)
        pageView.recentSearchDialog.dismiss()
        val context = contextRef.get()
        if (context != null) {
            SearchUtils.showToast(context, AppConfig.getLocalization("tx_merciapps_please_select_dates"))
        }
    }

    private fun applyLocale(language: String) {
        val locale = language.countryToLocale()
        // The JVM default locale, the app language and the context's resource configuration are
        // all updated, so formatted text and resources use the same language.
        Locale.setDefault(locale)
        val context = contextRef.get()
        if (context != null) {
            setAppLanguage(context, language)
            context.resources.configuration.setLocale(locale)
            context.resources.updateConfiguration(context.resources.configuration, context.resources.displayMetrics)
        }
    }

    internal fun handleDeparturePick(selector: AirportSelector2, index: Int) {
        if (!hasCustomDealFields()) {
            // Request code 4 routes the pick to the departure branch of handleResult. The pending
            // flag makes the next arrival pick keep the list narrowed by that result.
            showAutoComplete(departureAirportSel, 4, AppConfig.getLocalization("tx_merciapps_departure_city"))
            departureSelectorRef = WeakReference(selector)
            selectedAirportIndex = index
            departurePending = true
        }
    }

    /**
     * Splits the passenger types into shown and hidden ones for the given route.
     */
    private fun loadSearchRoutes(departure: String, arrival: String) {
        // A rule matches the exact pair or a one-sided pair whose other side is empty, which acts
        // as a wildcard.
        val route = Pair(departure, arrival)
        val departureOnly = Pair(departure, "")
        val arrivalOnly = Pair("", arrival)
        val shownPax = LinkedHashSet<String>()
        val hiddenPax = LinkedHashSet<String>()
        val shownCabins = LinkedHashSet<String>()
        val hiddenCabins = LinkedHashSet<String>()
        val size = SearchConfig.INSTANCE.airportRoutes.size
        for (i in 0 until size) {
            val restriction = SearchConfig.INSTANCE.airportRoutes[i]
            val matches = restriction.routes.contains(route) ||
                    restriction.routes.contains(departureOnly) ||
                    restriction.routes.contains(arrivalOnly)
            // "hide" rules hide their passenger types and cabins on a match and show them
            // otherwise; every other action does the opposite. Example: a non-hide rule with pair
            // (AAA, "") and type X shows X for any departure from AAA and hides it elsewhere.
            if (restriction.action == "hide") {
                if (matches) {
                    hiddenPax.addAll(restriction.paxTypes)
                    hiddenCabins.addAll(restriction.cabins)
                } else {
                    shownPax.addAll(restriction.paxTypes)
                    shownCabins.addAll(restriction.cabins)
                }
            } else if (matches) {
                shownPax.addAll(restriction.paxTypes)
                shownCabins.addAll(restriction.cabins)
            } else {
                hiddenPax.addAll(restriction.paxTypes)
                hiddenCabins.addAll(restriction.cabins)
            }
        }
        // A type hidden by one rule and shown by another lands in both sets, so its outcome rests
        // on searchUtils.difference.
        val disabledPax = searchUtils.difference(hiddenPax, shownPax)
        val disabledCabins = searchUtils.difference(hiddenCabins, shownCabins)
        pageView.optionsModel.applyDisabledPax(disabledPax, shownPax, disabledCabins, shownCabins)
        showRestrictedPaxRemoval(disabledPax)
    }

    @SuppressLint("SetTextI18n")
    private fun updateRouteUI(searchData: SearchData) {
        val airportData = searchData.airportData
        departureCode = airportData.depCode
        arrivalCode = airportData.arrCode
        val views = pageView
        if (searchData.tripData.selectedTrip.type == "M") {
            showMulticityLayout(views)
            updateCabinUI(
                searchData,
                if (searchData.cabinData.multiCityFP) SearchConfig.INSTANCE.cabinList else SearchConfig.INSTANCE.multiCityCabinList
            )
            (views.multiCityView as MultiCityView).updateCityList(
                searchData.multiCityList,
                searchData.multiCityListUpdatedPosition,
                DepartureAirportRefAlt(this),
                ArrivalAirportRefAlt(this),
                DeleteMultiCityRef(this),
                MultiCityCalendarRef(this)
            )
            // The selected index is range-checked against the current list, since rows can be
            // deleted.
            val index = selectedAirportIndex
            if (index > -1 && index < searchData.multiCityList.size) {
                pendingArrivalCode = searchData.multiCityList[selectedAirportIndex].departureCode
                searchData.multiCityList[selectedAirportIndex].arrivalCode
            }
            views.multiCityView.setOnAddFlightButtonClicked(AddMultiCityRef(this))
        } else {
            updateCabinUI(searchData, SearchConfig.INSTANCE.cabinList)
            showAirportSelectorLayout(views)
            // The order matters. Route-sale defaults may first reset the airport data to
            // placeholder labels; then a missing arrival gets placeholders, and only after that
            // are the airports bound to the views and cached.
            applyRouteSaleDefaults(airportData, views.formModel)
            setDefaultArrivalAirport(airportData)
            SearchUtils.bindAirports(airportData, views.formModel)
            cacheSelectedAirports(airportData)
            clearAirportCallbacks(airportData, views, views.formModel)
            views.formModel.setOnViewsSwapped(SaveAndRefreshHandler(views, this))
            setAirportSelectionCallbacks(views.formModel)
            returnDisplay = airportData.arrCode
            departureDisplay = airportData.depCode
        }
    }

    internal fun pickFlightDate(flight: MultiCityData, index: Int) {
        selectedDateIndex = index
        val title = AppConfig.getLocalization("tx_merci_text_booking_selectdate")
        val date = flight.dateParamString.parseDate()
        // An unparsable date opens the calendar with no start date.
        val fromDate = date?.time ?: 0L
        val maxDate = Calendar.getInstance()
        val minDate = Calendar.getInstance()
        minDate.time = Date(flight.minActiveTime)
        // The pickable range runs from the flight's minActiveTime to 361 days after now. The
        // dialog uses calendar type "M" and request code 3.
        maxDate.add(Calendar.DAY_OF_YEAR, 361)
        val fragment = fragmentRef.get()
        if (fragment != null) {
            val callbacks = pageView.fragmentCallbacks
            if (callbacks != null) {
                showCalendarDialog(title, callbacks, fromDate, 0L, "M", minDate.time, maxDate.time, fragment, 3, "calendar")
            }
        }
    }

    private fun triggerPaxRestriction() {
        // Runs only when the paxTypeRestriction parameter is non-empty.
        if (AppConfig.getParameter("paxTypeRestriction").isNotEmpty()) {
            pageView.optionsModel.applyPaxTypeRestriction()
        }
    }

    private fun updateCabinUI(searchData: SearchData, cabinList: ArrayList<CabinObject>) {
        val views = pageView
        // When cabin class is hidden, the passenger text moves to the start. Instant search then
        // uses the default cabin code for the calendar dialog.
        if (AppConfig.getParameter("appHideCabinClass").toBoolean()) {
            views.cabinContainer.visibility = View.GONE
            views.passengersFieldSelector.fieldSelectorText.gravity = Gravity.START
            if (AppConfig.getParameter("enableInstantSearch").toBoolean()) {
                cabinClassText = SearchUtils.defaultCabinCode()
            }
        } else if (cabinList.isNotEmpty()) {
            views.cabinContainer.visibility = View.VISIBLE
            views.cabinFieldSelector.fieldSelectorText.text = searchData.cabinData.selectedCabin.name
            if (AppConfig.getParameter("enableInstantSearch").toBoolean()) {
                // The cabin code is found by matching the selected cabin's name in the list that
                // is shown.
                cabinClassText = SearchUtils.cabinCode(SearchUtils.findCabin(searchData.cabinData.selectedCabin.name, cabinList))
            }
            views.cabinFieldSelector.setOnClickListener {
                val fragment = fragmentRef.get()
                if (fragment != null) {
                    val paxList = searchData.paxData.paxList
                    val selectedCabinIndex = getSelectedCabinIndex(searchData)
                    val callbacks = pageView.fragmentCallbacks!!
                    // Opens the cabin dialog with request code 6 and the selection index for the
                    // current trip type.
                    showCabinDialog(fragment, cabinList, paxList, selectedCabinIndex, "cabin_dialog", 6, callbacks)
                }
            }
        }
    }

    internal fun showLoading(show: Boolean) {
        if (show) {
            // The localized loading text is used only when allowCustomMkt is on; otherwise a fixed
            // English text is shown.
            val message = if (AppConfig.getParameter("allowCustomMkt").toBoolean()) {
                AppConfig.getLocalization("tx_merciapps_loading_availability")
            } else {
                "Please wait"
            }
            pageView.loadingDialog?.showMessage(message)
        } else {
            pageView.loadingDialog?.close()
        }
    }

    private fun updatePaymentOptions() {
        // Restrictions apply only when the config names restricted passenger types.
        if (airportRoutes.isNotEmpty()) {
            pageView.optionsModel.applyRestrictedPaxTypes(milesAndCashList, airportRoutes)
        }
    }

    private fun openRecentSearches(fragment: Fragment) {
        val callbacks = pageView.fragmentCallbacks!!
        showRecentSearchDialog(fragment, "recent_search_dialog", callbacks) { searchData ->
            if (searchData.tripData.selectedTrip.type == "M") {
                routeMultiCityRecentSearch(searchData, fragment)
                pageView.optionsModel.applyRecentSearch(searchData)
            } else {
                routeRecentSearch(searchData, searchData, fragment)
                pageView.optionsModel.applyRecentSearch(searchData)
                pageView.optionsModel.updateSelectedAirports(
                    searchData.airportData.depCode,
                    searchData.airportData.arrCode
                )
            }
        }
    }

    private fun updateCalendarUI(searchData: SearchData) {
        val calendarData = searchData.calendarData
        val selectedTripType = searchData.tripData.selectedTrip.type
        tripType = selectedTripType
        if (animationDelay > 0L && tripType != selectedTripType && pageView.optionsModel.customDeal == null) {
            setPaxClickable(false)
        }
        updateDateUI(searchData.tripData.selectedTrip.type, calendarData)
        val selector = pageView.dateSelector
        // A tap on the container outside the date view only checks that both airports are chosen.
        selector.setOnClickListener { checkAirportsSelected() }
        selector.dateSelectorView.setOnClickListener {
            val customDeal = pageView.optionsModel.customDeal
            if (customDeal != null) {
                val endDate = customDeal.endDate
                if (endDate != null) {
                    // last millisecond of the deal's final day
                    searchData.calendarData.updateReturnDate(endDate.time + 86400000L - 1L)
                }
            }
            // Loading is shown here and hidden by showCalendarDialog just before the dialog
            // appears.
            pageView.optionsModel.showLoading()
            val title = getCalendarTitle(searchData.tripData.selectedTrip.type)
            val fragment = fragmentRef.get()
            if (fragment != null) {
                val callbacks = pageView.fragmentCallbacks!!
                showCalendar(fragment, title, searchData.calendarData, "calendar", 3, callbacks)
            }
        }
        // In route-sale mode dates stay disabled until both airport city fields hold something
        // other than the localized "select" placeholder.
        if (AppConfig.getParameter("flightRouteSaleEnabled").toBoolean()) {
            selector.commaView.setPadding(0, 0, dpToPx(8).toInt(), 0)
            if (!isAirportSelected(
                    pageView.formModel.arrivalAirportCity.text.toString(),
                    pageView.formModel.departureAirportCity.text.toString(),
                    AppConfig.getLocalization("tx_merciapps_select")
                )
            ) {
                selector.disableDates()
            } else {
                selector.enableDates()
            }
        }
    }

    internal fun validatePaxAndRestrictions() {
        // The restriction is applied before it is refreshed.
        triggerPaxRestriction()
        validatePaxRestrictions()
    }

    internal fun handleRecentEvent(panel: Panel) {
        // clearRecentEvent runs after every panel type, including the chat panel, which otherwise
        // does nothing.
        when (panel) {
            is Panel.SearchPanel -> {
                val context = contextRef.get()
                if (context != null) {
                    SearchUtils.showToast(context, AppConfig.getLocalization("tx_merciapps_no_recent_search"))
                }
            }
            is Panel.RecentPanel -> {
                val fragment = fragmentRef.get()
                if (fragment != null) {
                    openRecentSearches(fragment)
                }
            }
            is Panel.ChatPanel -> Unit
        }
        pageView.optionsModel.clearRecentEvent()
    }

    internal fun updateDisabledPax(departure: String, arrival: String) {
        // Multi-city routes are updated per row at selectedAirportIndex.
        if (tripType != "M") {
            pageView.optionsModel.updateRoute(departure, arrival)
        } else {
            pageView.optionsModel.updateMultiCityRoute(selectedAirportIndex, departure, arrival)
        }
    }

    internal fun resetSearchForm() {
        pageView.optionsModel.resetSearch()
    }

    /**
     * Shows the airport search screen and resets multi-city state.
     */
    private fun showAirportSelectorLayout(c: ScreenViews) {
        c.flexDatesContainer.visibility = View.VISIBLE
        (c.multiCityView as MultiCityView).visibility = View.GONE
        (c.formModel as AirportSelector).visibility = View.VISIBLE
        // Returning to the single-trip form clears the multi-city date index, so later date
        // results are not tied to a row.
        selectedDateIndex = -1
        c.dateSelector.visibility = View.VISIBLE
        if (promoCodeEnabled) {
            c.promoCodeInput.visibility = View.VISIBLE
        }
        if (corporateCodeEnabled) {
            c.corporateCodeInput.visibility = View.VISIBLE
        }
        // The miles selector reappears only when the multi-city miles flag is set and the user is
        // logged in.
        if (milesMulticityEnabled && isUserLoggedIn()) {
            c.milesContainer.visibility = View.VISIBLE
            c.milesTitleView.visibility = View.VISIBLE
        }
    }

    private fun setupCurrencyCheckbox(searchData: SearchData, show: Boolean) {
        val views = pageView
        if (show) {
            views.currencyToggle.visibility = View.VISIBLE
            views.currencyToggle.isChecked = searchData.isCurrencyPrefChecked
            // Each toggle change goes straight to the controller's preferred-currency setting.
            views.currencyToggle.setOnCheckedChangeListener { _, isChecked ->
                views.optionsModel.setCurrencyPreferred(isChecked)
            }
        } else {
            views.currencyToggle.visibility = View.GONE
        }
    }

    private fun checkAirportsSelected() {
        val arrival = pageView.formModel.arrivalAirportCity.text.toString()
        val departure = pageView.formModel.departureAirportCity.text.toString()
        // Shows a long toast when either airport still shows the "select" placeholder.
        if (!isAirportSelected(arrival, departure, AppConfig.getLocalization("tx_merciapps_select"))) {
            val context = contextRef.get()
            if (context != null) {
                ToastFactory.makeToast(context, AppConfig.getLocalization("tx_merciapps_no_airports_selected"), Toast.LENGTH_LONG, false).show()
            }
        }
    }

    private fun createSearchErrorCallback(): (String) -> Unit = {
        pageView.optionsModel.hideLoading()
        val context = contextRef.get()
        if (context != null) {
            val error = AppConfig.getError("7072")
            ToastFactory.makeToast(context, error?.message.toString(), Toast.LENGTH_LONG, false).show()
        }
    }

    private fun showAutoComplete(airports: Any?, requestCode: Int, title: String) {
        val fragment = fragmentRef.get()
        // Nothing opens while the airport data for this picker is still null.
        if (fragment != null && airports != null) {
            showAutoCompleteDialog(
                fragment,
                title,
                AppConfig.getLocalization("tx_merciapps_autocomplete_airport_hint"),
                AppConfig.getLocalization("tx_merciapps_autocomplete_empty_title"),
                AppConfig.getLocalization("tx_merciapps_autocomplete_empty_desc"),
                airports,
                "autoComplete",
                requestCode
            )
        }
    }

    private fun updateCurrencyPreference(searchData: SearchData) {
        // For booking type REFX, case-insensitively, the whole currency row is hidden.
        val bookingType = AppConfig.getParameter("bookingType").uppercase()
        if (bookingType != "REFX") {
            val views = pageView
            if (searchData.tripData.selectedTrip.type != "M") {
                // A route currency applies only to single trips paid in cash, meaning neither
                // miles flag is set. getRouteCurrency returns whether to show the toggle and which
                // currency to use, and that currency is stored on the search data.
                if (!SearchConfig.cabinClassEnabled && !SearchConfig.INSTANCE.langDependentEnabled) {
                    val currency = getRouteCurrency(departureCode, arrivalCode)
                    searchData.preferredCurrency = currency.second
                    setupCurrencyCheckbox(searchData, currency.first)
                    updateCurrencyUI(views, currency.first, currency.second)
                    return
                }
            }
            // In every other case the toggle and its container are hidden.
            setupCurrencyCheckbox(searchData, false)
            updateCurrencyUI(views, false, "")
        } else {
            pageView.currencyContainer.visibility = View.GONE
        }
    }

    private fun createSearchCallback(controller: SearchController, searchData: SearchData): (WebViewData) -> Unit {
        // The handler gets the controller, this instance and the search data.
        return SearchResultHandler(controller, this, searchData)
    }

    private fun updateFlexibleDateToggle(searchData: SearchData) {
        val views = pageView
        if (searchData.flexibleDateData.showFlexibleDate) {
            views.flexToggle.visibility = View.VISIBLE
            views.flexToggle.isChecked = searchData.flexibleDateData.isFlexibleDatesEnabled
            views.flexToggle.setOnCheckedChangeListener { _, isChecked ->
                views.optionsModel.setFlexibleDates(isChecked)
            }
        } else {
            views.flexToggle.visibility = View.GONE
        }
    }

    internal fun validateCorporateCodeInput(): Boolean {
        val views = pageView
        val text = views.corporateCodeInput.textInputEditText.text
        // The trimmed text is checked, and an empty code passes because isValidCode accepts empty
        // text.
        return if (!isValidCode(text.trim().toString(), "CORPORATE")) {
            views.corporateCodeInput.setError(AppConfig.getLocalization("tx_merciapps_corporate_code_invalid"))
            false
        } else {
            views.corporateCodeInput.clearError()
            true
        }
    }

    /**
     * Applies style tokens to the search header and form views.
     */
    private fun applyFontStyles() {
        val views = pageView
        val context = contextRef.get()
        if (context != null) {
            // Text styles are applied only while a context is alive.
            StyleKit.applyTextStyle(views.passengersTitleView, "searchHeading2", context)
            StyleKit.applyTextStyle(views.cabinTitleView, "searchHeading2", context)
            StyleKit.applyTextStyle(views.passengersFieldSelector.fieldSelectorText, "searchContent2", context)
            StyleKit.applyTextStyle(views.cabinFieldSelector.fieldSelectorText, "searchContent2", context)
            StyleKit.applyTextStyle(views.milesFieldSelector.fieldSelectorText, "searchContent2", context)
            StyleKit.applyTextStyle(views.paymentsFieldSelector.fieldSelectorText, "searchContent2", context)
            StyleKit.applyTextStyle(views.hintView, "searchHeading2", context)
            StyleKit.applyTextStyle(views.pageHeader.pageHeaderText, "headerText", context)
            StyleKit.applyBackground(views.scrollView, "pageBg")
        }
    }

    private fun hasCustomDealFields(): Boolean {
        val customDeal = pageView.optionsModel.customDeal
        // True only when a deal is applied and both its origin and destination are non-empty.
        return customDeal != null && !customDeal.origin.isNullOrEmpty() && !customDeal.destination.isNullOrEmpty()
    }

    /**
     * True only when neither airport description is the placeholder, that is, when both airports
     * are chosen.
     */
    private fun isAirportDifferent(airportData: AirportData, defaultString: String): Boolean =
        airportData.depDesc != defaultString && airportData.arrDesc != defaultString

    private fun restoreChatSearch(bundle: Bundle?): SearchData? {
        // A chat search in the bundle is handed to the controller and also returned.
        val searchData = bundle?.getParcelable<SearchData>("chatSearchData")
        if (searchData != null) {
            pageView.optionsModel.setChatSearchData(searchData)
        }
        return searchData
    }

    private fun hasLocalSearchData(): Boolean {
        // A missing key reads as the empty default and so counts as no saved data.
        val savedSearch = AppPreferences.prefs().getString(localSearchKey, "")
        return !savedSearch.isNullOrEmpty()
    }

    private fun resetMilesAndCash() {
        // Both flags false is the cash mode that setMilesModeFromLabel and updateMilesAndCashUI
        // expect for the cash-and-card option.
        SearchConfig.cabinClassEnabled = false
        SearchConfig.INSTANCE.langDependentEnabled = false
        selbeToSelection = 0
        enableMilesAndCashFields()
        pageView.milesFieldSelector.fieldSelectorText.text =
            AppConfig.getLocalization("tx_merciapps_cash_and_card")
    }

    /**
     * Restores custom deal data provided by external entry points or saved in preferences.
     */
    internal fun restoreCustomDeal(bundle: Bundle?) {
        var customDeal: DealObject? = null
        // A deal from the bundle wins and resets both selected flags, so the deal starts with no
        // dates or passengers marked as chosen.
        if (bundle?.getParcelable<DealObject>("customDealData") != null) {
            customDeal = bundle.getParcelable("customDealData")
            AppPreferences.prefs().edit {
                putBoolean(travelDatesSelectedKey, false)
                putBoolean(passengersSelectedKey, false)
            }
        } else if (hasCustomDealData()) {
            val savedDeal = AppPreferences.prefs().getString(customDealKey, "")
            if (!savedDeal.isNullOrEmpty()) {
                customDeal = JsonUtils.gson.fromJson(savedDeal, DealObject::class.java)
            }
        } else {
            // With no deal anywhere, both selected flags are cleared.
            AppPreferences.prefs().edit {
                putBoolean(travelDatesSelectedKey, false)
                putBoolean(passengersSelectedKey, false)
            }
        }
        // The applied flag is cleared before any deal is applied again.
        pageView.optionsModel.setCustomDealApplied(false)
        if (customDeal != null) {
            // Multi-city is removed from a deal's trip types. If nothing is left, the deal allows
            // return and one-way trips.
            if (customDeal.tripTypes.contains("M")) {
                customDeal.tripTypes.remove("M")
            }
            if (customDeal.tripTypes.isEmpty()) {
                customDeal.tripTypes = arrayListOf("R", "O")
            }
            pageView.optionsModel.applyCustomDeal(customDeal)
            bookingSource = "DealCard"
        }
    }

    private fun isDateInPast(millis: Long?): Boolean {
        // Compares with midnight today, so any earlier time counts as past. A null time becomes 0
        // and so is always past.
        return (millis ?: 0L) < startOfDay(System.currentTimeMillis()).timeInMillis
    }

    /**
     * Syncs the miles flags with the selected payment option label.
     */
    private fun setMilesModeFromLabel(label: String) {
        // The label must equal a localized option name exactly. Miles sets cabinClassEnabled, cash
        // and miles sets langDependentEnabled, and anything else clears both.
        when (label) {
            AppConfig.getLocalization("tx_merci_miles") -> {
                SearchConfig.cabinClassEnabled = true
                SearchConfig.INSTANCE.langDependentEnabled = false
            }
            AppConfig.getLocalization("tx_merciapps_cash_and_miles") -> {
                SearchConfig.cabinClassEnabled = false
                SearchConfig.INSTANCE.langDependentEnabled = true
            }
            else -> {
                SearchConfig.cabinClassEnabled = false
                SearchConfig.INSTANCE.langDependentEnabled = false
            }
        }
    }

    private fun restoreMilesSearch(bundle: Bundle?) {
        val searchData = bundle?.getParcelable<SearchData>("milesSearchData")
        // A miles search in the bundle is handed to the controller; onCreateSearch later replays
        // its selection.
        if (searchData != null) {
            pageView.optionsModel.setMilesSearchData(searchData)
        }
    }

    private fun hasCustomDealData(): Boolean {
        // A missing key reads as the empty default and so counts as no saved deal.
        val savedDeal = AppPreferences.prefs().getString(customDealKey, "")
        return !savedDeal.isNullOrEmpty()
    }

    /**
     * Builds Miles & Cash controls and updates visibility.
     */
    private fun updateMilesAndCashUI(tripType: String = "R") {
        val views = pageView
        // By precedence this reads as (both miles options off) or multi-city or logged out or no
        // options. Example: miles on and logged in on a one-way trip shows the selector. The title
        // view is not hidden in this branch.
        if (!AppConfig.getParameter("enablePayWithMiles").toBooleanOrDefault(false) &&
            !AppConfig.getParameter("enablePayWithMilesAndCash").toBooleanOrDefault(false) ||
            tripType == "M" || !isUserLoggedIn() || milesAndCashList.isEmpty()
        ) {
            views.milesContainer.visibility = View.GONE
        } else {
            views.milesContainer.visibility = View.VISIBLE
            views.milesTitleView.visibility = View.VISIBLE
            views.milesTitleView.text = AppConfig.getLocalization("tx_merciapps_select_payment_option")
            val text = StringBuilder()
            // The label is the selected option's name, plus the miles balance from preferences,
            // defaulting to "0", in brackets whenever a miles mode is active.
            text.append(milesAndCashList[selbeToSelection].name)
            if (SearchConfig.cabinClassEnabled || SearchConfig.INSTANCE.langDependentEnabled) {
                text.append(" (")
                text.append(AppPreferences.prefs().getString("MILES", "0"))
                text.append(")")
            }
            views.milesFieldSelector.fieldSelectorText.text = text
            views.milesFieldSelector.setOnClickListener {
                val fragment = fragmentRef.get()
                if (fragment != null) {
                    val list = milesAndCashList
                    val selection = selbeToSelection
                    val requestCode = milesRequestCode
                    val callbacks = pageView.fragmentCallbacks!!
                    // Opens the payment option dialog with milesRequestCode, so the result lands
                    // in that branch of handleResult.
                    showSelbeToDialog(fragment, list, selection, "miles_and_cash_dialog", requestCode, callbacks)
                }
            }
        }
    }

    private fun restoreRecentSearch(bundle: Bundle?) {
        var searchData: SearchData? = null
        // The bundle is checked first, then the JSON written by saveSearchState.
        if (bundle?.getParcelable<SearchData>("searchData") != null) {
            searchData = bundle.getParcelable("searchData")
        } else if (hasLocalSearchData()) {
            val savedSearch = AppPreferences.prefs().getString(localSearchKey, "")
            if (!savedSearch.isNullOrEmpty()) {
                searchData = JsonUtils.gson.fromJson(savedSearch, SearchData::class.java)
            }
        }
        if (searchData != null) {
            pageView.optionsModel.setRecentSearchData(searchData)
            // The controller gets a calendar restriction hook only when a recent search was
            // restored.
            pageView.optionsModel.setOnCalendarRestriction(CalendarRestrictionRef(this))
            bookingSource = "RecentCard"
        }
    }

    internal fun validatePromoCodeInput(): Boolean {
        val views = pageView
        val text = views.promoCodeInput.textInputEditText.text
        // Same rule as the corporate check, but with the promo pattern and length bound.
        return if (!isValidCode(text.trim().toString(), "PROMO")) {
            views.promoCodeInput.setError(AppConfig.getLocalization("tx_merciapps_promo_code_invalid"))
            false
        } else {
            views.promoCodeInput.clearError()
            true
        }
    }

    private fun logSearch(searchData: SearchData, isSearchStarted: Boolean = true) {
        // The label of the selected payment option is tracked only for logged-in users with
        // pay-with-miles on; everyone else is tracked as "Cash".
        val paymentType = if (isUserLoggedIn() && AppConfig.getParameter("enablePayWithMiles").toBoolean()) {
            pageView.milesFieldSelector.fieldSelectorText.text.toString()
        } else {
            "Cash"
        }
        val context = contextRef.get()
        if (context != null) {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            SearchUtils.trackSearch(context, searchData, manager, paymentType, bookingSource, isSearchStarted)
        }
    }

    private fun updateFlexDatesUI(c: ScreenViews) {
        // When shown, the toggle gets the bordered widget background, the heading style and its
        // localized label.
        if (AppConfig.getParameter("displaySearchFlexDates").toBoolean()) {
            c.flexDatesContainer.visibility = View.VISIBLE
            c.flexToggle.background = BorderDrawable("widgetBorder", 1, "widgetBg", "widgetBorderShadow")
            val context = contextRef.get()
            if (context != null) {
                StyleKit.applyTextStyle(c.flexToggle, "searchHeading2", context)
            }
            c.flexToggle.text = AppConfig.getLocalization("tx_merci_text_booking_srch_flexibledate")
        } else {
            c.flexDatesContainer.visibility = View.GONE
        }
    }

    private fun updateDepartureDateUI(calendarData: CalendarData) {
        val selector = pageView.dateSelector
        // In route-sale mode the empty date placeholder stays until both airports are chosen.
        // Every branch re-enables the trip tabs, either directly or when the animation ends.
        if (AppConfig.getParameter("flightRouteSaleEnabled").toBoolean()) {
            if (!isAirportSelected(
                    pageView.formModel.arrivalAirportCity.text.toString(),
                    pageView.formModel.departureAirportCity.text.toString(),
                    AppConfig.getLocalization("tx_merciapps_select")
                )
            ) {
                selector.showEmptyDates("O")
                setPaxClickable(true)
            } else {
                selector.hideEmptyDates("O")
                selector.animateDeparture(animationDelay) { setPaxClickable(true) }
            }
        } else if (SearchUtils.isCustomDealActive(pageView.optionsModel.customDeal) && !returnedFromCalendar) {
            if (AppPreferences.prefs().getBoolean(travelDatesSelectedKey, false)) {
                selector.hideEmptyDates("O")
                selector.animateDeparture(animationDelay) { setPaxClickable(true) }
            } else {
                selector.showEmptyDates("O")
                setPaxClickable(true)
            }
        } else {
            if (selector.emptyView.visibility == View.VISIBLE) {
                selector.hideEmptyDates("O")
            }
            selector.animateDeparture(animationDelay) { setPaxClickable(true) }
        }
        selector.titleView.text = AppConfig.getLocalization("tx_merci_traveldate")
        // A past departure shows the empty state and leaves the date texts unchanged.
        if (isDateInPast(calendarData.depTime)) {
            selector.showEmptyDates("O")
            return
        }
        selector.depDateView.text = calendarData.depDate
        val depMonthYearView = selector.depMonthYearView
        val year = yearFormatter.format(calendarData.depYear, currentLanguage())
        // takeLast(4) keeps the final four characters of the formatted year.
        depMonthYearView.text = String.format("%s %s", calendarData.depMonth, year?.takeLast(4))
        selector.depDayView.text = calendarData.depDay
    }

    internal fun setPaxTypeCount(count: Int) {
        pageView.optionsModel.updatePaxTypeCount(count)
    }

    internal fun applySelectedTab(tab: TabViewObject) {
        applyTabSelection(tab)
    }

    /**
     * Configures the header icon to trigger on-demand search mode.
     */
    private fun setupPageHeaderIcon() {
        val views = pageView
        views.pageHeader.pageHeaderIcon3.setOnClickListener {
            views.optionsModel.openOnDemandSearch()
        }
    }

    private fun isAirportRoutePermitted(airportData: AirportData): Boolean {
        // A null restriction list permits every route. A non-empty one refuses a departure that is
        // still the placeholder label or appears in the list; an empty list permits everything.
        RouteRestrictionCache.getRestrictionItems() ?: return true
        return !(RouteRestrictionCache.getRestrictionItems().isNotEmpty() &&
                !isAirportAllowed(
                    AppConfig.getLocalization("tx_merciapps_departure"),
                    RouteRestrictionCache.getRestrictionItems(),
                    airportData.depCode
                ))
    }

    /**
     * Loads the booking engine script in a hidden web view so it is cached before the first search.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun preloadWebView() {
        val context = contextRef.get()
        if (context != null && AppConfig.getParameter("enableAppsPreload").toBoolean()) {
            val webView = WebView(context)
            // The page only loads the script from PreloadConfig and calls dx.preload once the DOM
            // has loaded.
            val htmlContent = "<!DOCTYPE html><head><script src=" + PreloadConfig.getScriptUrl(context) +
                    "></script><script>document.addEventListener('DOMContentLoaded', function() {dx.preload();}, false);</script></head><body></body>"
            webView.settings.javaScriptEnabled = true
            webView.settings.javaScriptCanOpenWindowsAutomatically = true
            // The cache is cleared before loading, so the script is fetched again each time.
            webView.clearCache(true)
            webView.loadData(htmlContent, "text/html; charset=UTF-8", null)
            // The view is hidden but attached to the fragment's view, so it stays in the view tree
            // while loading.
            webView.visibility = View.GONE
            val fragment = fragmentRef.get()
            if (fragment != null) {
                (fragment.view as ViewGroup).addView(webView)
            }
        }
    }

    private fun updateFromSelectedAirport(selector: AirportSelector2) {
        // Narrows the arrival list only when the selector holds a real departure.
        val selectedCode = getCityCodeFromSelector(selector)
        if (selectedCode != null) {
            loadRouteCodes(selectedCode)
        }
    }

    private fun highlightInvalidAirports(airportData: AirportData, defaultString: String) {
        val selector = pageView.formModel
        // Only the side still showing the placeholder shakes.
        if (airportData.depDesc == defaultString) {
            AnimationHelper.shake(selector.departureAirportCode)
            AnimationHelper.shake(selector.departureAirportCity)
        }
        if (airportData.arrDesc == defaultString) {
            AnimationHelper.shake(selector.arrivalAirportCode)
            AnimationHelper.shake(selector.arrivalAirportCity)
        }
    }

    private fun loadRouteCodes(code: String) {
        // Route sale wins over route restriction. With neither, the arrival list is left as it is,
        // and a code missing from the route map leaves it unchanged too.
        if (routeSaleEnabled) {
            val routes: List<Destination>? = RouteRestrictionCache.getRestrictionsByKey()[code]
            if (routes != null) {
                arrivalAirportSel = routes.convertToCabinItems()
            }
        } else if (routeRestrictionEnabled) {
            arrivalAirportSel = getRouteRestrictionsForAirport(code, selectedLanguage)
        }
    }

    private fun handleRouteSaleAirports(airportData: AirportData, selector: AirportSelector2) {
        if (routeSaleEnabled) {
            // A permitted departure resets all four airport fields to placeholder labels.
            if (isAirportRoutePermitted(airportData)) {
                setDefaultAirportLabels(airportData)
            }
            // The first render with both airports chosen refreshes the calendar once, then
            // isFirstLoad blocks later refreshes.
            if (isAirportSelected(
                    selector.arrivalAirportCity.text.toString(),
                    selector.departureAirportCity.text.toString(),
                    AppConfig.getLocalization("tx_merciapps_select")
                ) && isFirstLoad
            ) {
                isFirstLoad = false
                pageView.optionsModel.refreshCalendar()
            }
        }
    }

    private fun filterRestrictedPax(searchData: SearchData, paxData: PaxData) {
        // Route rules are not applied to multi-city trips, so passengers disabled for the reason
        // "restrictedByRoute" are enabled again.
        if (searchData.tripData.selectedTrip.type == "M") {
            for (pax in paxData.paxList) {
                if (pax.isDisabled && pax.disabledReason == "restrictedByRoute") {
                    pax.isDisabled = false
                    pax.disabledReason = ""
                }
            }
        } else {
            // Single trips recompute shown and hidden types for the current codes, then apply and
            // refresh the restriction.
            loadSearchRoutes(departureCode, arrivalCode)
            validatePaxAndRestrictions()
        }
    }

    private fun loadAirportsForRoutes() {
        // With neither route mode on, the plain airport list is loaded. Otherwise the bridge is
        // asked for the route map, answered through RouteRestrictionRef.
        if (!routeSaleEnabled && !routeRestrictionEnabled) {
            loadAirportList()
        } else {
            airportRepository.bridgeHandler("airportRoutesMap", RouteRestrictionRef(this), ArrayList<Any>())
        }
    }

    private fun saveSearchState(searchData: SearchData) {
        // Writes what restoreCustomDeal, restoreRecentSearch and updatePassengersUI read on a
        // later visit: both selected flags true, the passenger count, the deal and the search as
        // JSON.
        AppPreferences.prefs().edit {
            putBoolean(travelDatesSelectedKey, true)
            putBoolean(passengersSelectedKey, true)
            putString(passengersKey, searchData.paxData.totalPaxCount.toString())
            putString(customDealKey, JsonUtils.gson.toJson(pageView.optionsModel.customDeal))
            putString(localSearchKey, JsonUtils.gson.toJson(searchData))
        }
    }

    private fun updatePassengersUI(searchData: SearchData) {
        val views = pageView
        val paxData = searchData.paxData
        val selector = views.passengersFieldSelector
        if (AppPreferences.prefs().getBoolean(passengersSelectedKey, false)) {
            val savedTitle = AppPreferences.prefs().getString(passengersKey, paxData.title)
            paxData.title = savedTitle ?: ""
        }
        // The shown title ends as the total passenger count. A count of 0 or below shows "1"; a
        // count of 3 shows "3".
        paxData.title = if (paxData.totalPaxCount <= 0) "1" else paxData.totalPaxCount.toString()
        selector.fieldSelectorText.text = paxData.title
        selector.setOnClickListener {
            val fragment = fragmentRef.get()
            if (fragment != null) {
                val paxList = paxData.paxList
                // The cast assumes the list is an ArrayList; a different list type throws here.
                val dalvoTecTypes = paxData.dalvoTecTypes as ArrayList<DalvoTecType>
                val concessionTypes = paxData.concessionPaxTypes
                val callbacks = pageView.fragmentCallbacks!!
                // Opens the passenger dialog with request code 2.
                showPaxDialog(fragment, paxList, dalvoTecTypes, concessionTypes, "pax_dialog", 2, callbacks)
            }
        }
    }

    private fun clearAirportCallbacks(airportData: AirportData, c: ScreenViews, selector: AirportSelector2) {
        if (c.optionsModel.customDeal != null) {
            // Applies only to a deal whose four airport fields all hold real values instead of
            // placeholder labels.
            if (airportData.depCode != AppConfig.getLocalization("tx_merciapps_departure") &&
                airportData.depDesc != AppConfig.getLocalization("tx_merciapps_select") &&
                airportData.arrCode != AppConfig.getLocalization("tx_merciapps_arrival") &&
                airportData.arrDesc != AppConfig.getLocalization("tx_merciapps_select")
            ) {
                selector.setOnDepartureSelected(null)
                selector.setOnArrivalSelected(null)
            }
        }
    }

    private fun dismissCurrentDialog() {
        val dialog = pageView.calendarDialog
        // State loss is allowed because this runs from onStop.
        dialog?.dismissAllowingStateLoss()
    }

    private fun setContentDescriptions() {
        val views = pageView
        // Fixed non-localized descriptions, set on every init.
        views.actionButton.contentDescription = "text_booking_search"
        val airportSelector = views.formModel
        airportSelector.departureAirportCode.contentDescription = "departure"
        airportSelector.arrivalAirportCode.contentDescription = "return"
        airportSelector.departureAirportCity.contentDescription = "select"
        airportSelector.arrivalAirportCity.contentDescription = "select"
        val dateSelector = views.dateSelector
        dateSelector.contentDescription = "traveldates"
        dateSelector.arrDateView.contentDescription = "date"
        dateSelector.depDateView.contentDescription = "date"
        dateSelector.arrDayView.contentDescription = "day"
        dateSelector.depDayView.contentDescription = "day"
        dateSelector.arrMonthYearView.contentDescription = "monthYear"
        dateSelector.depMonthYearView.contentDescription = "monthYear"
        views.passengersFieldSelector.fieldSelectorText.contentDescription = "text_booking_passengers"
        views.cabinFieldSelector.fieldSelectorText.contentDescription = "text_booking_class"
        views.promoCodeInput.textInputEditText.contentDescription = "promo_code"
        views.corporateCodeInput.textInputEditText.contentDescription = "corporate_code"
        views.flexToggle.contentDescription = "text_booking_srch_flexibledate"
        views.milesFieldSelector.fieldSelectorText.contentDescription = "select_payment_option"
        views.multiCityView.addFlightButtonView.contentDescription = "addFlight"
    }

    private fun loadPaymentMethods(searchData: SearchData) {
        val paymentData = searchData.paymentMethodData
        val paymentMethodsJSON = SearchConfig.getPaymentMethod()
        // The payment config is a JSON object keyed by market. Each entry's staticString is a
        // localization key for the name and its requestKey is stored with it. Example: a market
        // array of two entries rebuilds paymentsList with two objects.
        if (paymentMethodsJSON != null && paymentMethodsJSON.has(currentMarket())) {
            paymentsList.clear()
            val jsonArray = paymentMethodsJSON.getJSONArray(currentMarket())
            val length = jsonArray.length()
            for (i in 0 until length) {
                val payment = jsonArray.getJSONObject(i)
                val list = paymentsList
                val name = AppConfig.getLocalization(payment.getString("staticString"))
                val requestKey = payment.getString("requestKey")
                list.add(PaymentObject(name, requestKey))
            }
            if (paymentData.countryCode == currentMarket()) {
                // When the saved selection is still listed, returning here skips setPaymentMethod,
                // because the saved selection for this market is kept.
                paymentMethodSelection = paymentsList.indexOfFirst { it.name == searchData.paymentMethodData.selectedPaymentObject.name }
                if (paymentMethodSelection >= 0) {
                    return
                }
            }
            // When the market changed or the saved name is gone, the first method is selected and
            // sent to the controller.
            paymentMethodSelection = 0
            val payment = paymentsList[paymentMethodSelection]
            pageView.optionsModel.setPaymentMethod(true, currentMarket(), payment)
        }
    }

    private fun updatePaymentMethodUI(searchData: SearchData, tripType: String) {
        val views = pageView
        val paymentMethodsJSON = SearchConfig.getPaymentMethod()
        // Payments are hidden for multi-city trips and for markets missing from the config. For a
        // missing market the controller is also told that no method applies.
        if (tripType != "M") {
            if (paymentMethodsJSON != null && paymentMethodsJSON.has(currentMarket())) {
                loadPaymentMethods(searchData)
                views.paymentsContainer.visibility = View.VISIBLE
                views.hintView.text = AppConfig.getLocalization("tx_merciapps_select_payment_card")
                // The selector shows the name at paymentMethodSelection, which loadPaymentMethods
                // has just set.
                val builder = StringBuilder().append(paymentsList[paymentMethodSelection].name)
                views.paymentsFieldSelector.fieldSelectorText.text = builder
                views.paymentsFieldSelector.setOnClickListener {
                    val fragment = fragmentRef.get()
                    if (fragment != null) {
                        val list = paymentsList
                        val selection = paymentMethodSelection
                        val requestCode = paymentsRequestCode
                        val callbacks = pageView.fragmentCallbacks!!
                        // Opens the payments dialog with paymentsRequestCode.
                        showPaymentsDialog(fragment, list, selection, "payments_dialog", requestCode, callbacks)
                    }
                }
            } else {
                views.optionsModel.setPaymentMethod(false, "", PaymentObject())
                views.paymentsContainer.visibility = View.GONE
            }
        } else {
            views.paymentsContainer.visibility = View.GONE
        }
    }

    private fun isAirportSelected(arrival: String, departure: String, defaultString: String): Boolean {
        // Both city texts must differ from the placeholder text.
        return arrival != defaultString && departure != defaultString
    }

    private fun setDefaultArrivalAirport(airportData: AirportData) {
        // Only an arrival that is entirely empty gets placeholder labels, and the stored arrival
        // in searchUtils is reset with it.
        if (airportData.arrCode.isEmpty() && airportData.arrDesc.isEmpty()) {
            airportData.arrCode = AppConfig.getLocalization("tx_merciapps_arrival")
            airportData.arrDesc = AppConfig.getLocalization("tx_merciapps_select")
            searchUtils.resetArrival()
        }
    }

    private fun isAirportAllowed(departureLabel: String, list: ArrayList<TravelListItem>?, code: String): Boolean {
        // The departure placeholder label itself is never allowed, nor any code already in the
        // list.
        if (code == departureLabel) {
            return false
        }
        if (list != null) {
            for (airport in list) {
                if (airport.codeName == code) {
                    return false
                }
            }
        }
        return true
    }

    private fun updateCurrencyUI(c: ScreenViews, show: Boolean, currency: String) {
        if (show) {
            c.currencyContainer.visibility = View.VISIBLE
            c.currencyToggle.background = BorderDrawable("widgetBorder", 1, "widgetBg", "widgetBorderShadow")
            val context = contextRef.get()
            if (context != null) {
                StyleKit.applyTextStyle(c.currencyToggle, "searchHeading2", context)
            }
            // The one placeholder of the localized text is filled with the currency code.
            c.currencyToggle.text = AppConfig.getLocalization("tx_merciapps_currency_preference").fillPlaceholders(listOf(currency))
        } else {
            c.currencyContainer.visibility = View.GONE
        }
    }

    private fun fetchFlightRoutes(code: String) {
        // Runs when the controller has loaded route restrictions. With none, the plain airport
        // list is requested instead.
        pageView.optionsModel.loadRouteRestrictions(code) {
            val collection = RouteRestrictionCache.getRestrictionItems()
            if (collection.isNullOrEmpty()) {
                loadAirportList()
            } else {
                departureAirportSel = collection
                arrivalAirportSel = collection
            }
            // The mode is set back to standard and the deal is restored from the bundle saved in
            // onCreateSearch before the search view refreshes.
            updateSearchMode(SearchMode.Standard())
            restoreCustomDeal(savedState)
            pageView.optionsModel.refreshSearch()
        }
    }

    private fun updateReturnDateUI(calendarData: CalendarData) {
        val selector = pageView.dateSelector
        // Same branches as the departure view, with "R" placeholders. Here too every branch
        // re-enables the trip tabs.
        if (AppConfig.getParameter("flightRouteSaleEnabled").toBoolean()) {
            if (!isAirportSelected(
                    pageView.formModel.arrivalAirportCity.text.toString(),
                    pageView.formModel.departureAirportCity.text.toString(),
                    AppConfig.getLocalization("tx_merciapps_select")
                )
            ) {
                selector.showEmptyDates("R")
                setPaxClickable(true)
            } else {
                selector.hideEmptyDates("R")
                selector.animateReturn(animationDelay) { setPaxClickable(true) }
            }
        } else if (SearchUtils.isCustomDealActive(pageView.optionsModel.customDeal) && !returnedFromCalendar) {
            if (AppPreferences.prefs().getBoolean(travelDatesSelectedKey, false)) {
                selector.hideEmptyDates("R")
                selector.animateReturn(animationDelay) { setPaxClickable(true) }
            } else {
                selector.showEmptyDates("R")
                setPaxClickable(true)
            }
        } else {
            if (selector.emptyView.visibility == View.VISIBLE) {
                selector.hideEmptyDates("R")
            }
            selector.animateReturn(animationDelay) { setPaxClickable(true) }
        }
        selector.titleView.text = AppConfig.getLocalization("tx_merci_traveldates")
        // The past check uses the departure time, so a past departure leaves both dates empty.
        if (isDateInPast(calendarData.depTime)) {
            selector.showEmptyDates("R")
            return
        }
        selector.arrDateView.text = calendarData.arrDate
        val arrMonthYearView = selector.arrMonthYearView
        val arrYear = yearFormatter.format(calendarData.arrYear, currentLanguage())
        arrMonthYearView.text = String.format("%s %s", calendarData.arrMonth, arrYear?.takeLast(4))
        selector.arrDayView.text = calendarData.arrDay
        selector.depDateView.text = calendarData.depDate
        val depMonthYearView = selector.depMonthYearView
        val depYear = yearFormatter.format(calendarData.depYear, currentLanguage())
        depMonthYearView.text = String.format("%s %s", calendarData.depMonth, depYear?.takeLast(4))
        selector.depDayView.text = calendarData.depDay
    }

    /**
     * A time of 0 means no bound, and the calendar gets null.
     */
    private fun toDateOrNull(millis: Long): Date? = if (millis == 0L) null else Date(millis)

    private fun setDefaultAirportsFromCode(code: String) {
        // Both pickers share one object built from the code.
        departureAirportSel = buildAirportsJson(code)
        arrivalAirportSel = departureAirportSel
    }

    private fun updateSearchButtonUI(searchData: SearchData) {
        val defaultString = AppConfig.getLocalization("tx_merciapps_select")
        val airportData = searchData.airportData
        pageView.actionButton.setOnClickListener {
            // The zero-miles rule applies only in miles mode and when the stored balance is
            // exactly "0". The search is then refused and logged as not started.
            val disableForZeroMiles = AppConfig.getParameter("disableSearchForZeroMiles").toBoolean()
            if (disableForZeroMiles && SearchConfig.cabinClassEnabled &&
                AppPreferences.prefs().getString("MILES", "0").equals("0")
            ) {
                val context = contextRef.get()
                if (context != null) {
                    SearchUtils.showToast(context, AppConfig.getLocalization("tx_merciapps_restrict_pay_with_0mile"))
                    logSearch(searchData, false)
                }
            } else if (searchData.tripData.selectedTrip.type == "M") {
                // A multi-city search starts whenever every flight is valid. The codes are copied
                // into the search only when both pass.
                if (validateMulticityFlights(searchData.multiCityList)) {
                    if (isPromoCodeValid() && isCorporateValid()) {
                        searchData.promoCode = pageView.promoCodeInput.textInputEditText.text.toString().trim()
                        searchData.corporateCode = pageView.corporateCodeInput.textInputEditText.text.toString().trim()
                    }
                    searchWithNetworkCheck(searchData)
                }
            } else if (isAirportDifferent(airportData, defaultString)) {
                // Dates still showing their empty state block the search with a toast.
                if (pageView.dateSelector.emptyView.visibility == View.VISIBLE) {
                    val context = contextRef.get()
                    if (context != null) {
                        if (searchData.tripData.selectedTrip.type == "R") {
                            SearchUtils.showToast(context, AppConfig.getLocalization("tx_merciapps_please_select_dates"))
                        } else {
                            SearchUtils.showToast(context, AppConfig.getLocalization("tx_merciapps_please_select_dates"))
                        }
                    }
                } else if (isPromoCodeValid() && isCorporateValid()) {
                    searchData.promoCode = pageView.promoCodeInput.textInputEditText.text.toString().trim()
                    searchData.corporateCode = pageView.corporateCodeInput.textInputEditText.text.toString().trim()
                    // Only deal searches are saved for restoring later.
                    if (SearchUtils.isCustomDealActive(pageView.optionsModel.customDeal)) {
                        saveSearchState(searchData)
                    }
                    searchWithNetworkCheck(searchData)
                }
            } else {
                // With a placeholder airport, only the missing side shakes.
                highlightInvalidAirports(airportData, defaultString)
            }
            // After every tap, the swap icon can be clicked only when both airports are chosen.
            pageView.formModel.switchIcon.isClickable = isAirportDifferent(airportData, defaultString)
        }
    }

    internal fun loadRestrictedPaxTypes(context: Context?): ArrayList<String> {
        if (context != null) {
            // AWARD_RESTRICTED_PAX holds types separated by "|", so "A|B" gives [A, B]. A missing
            // key reaches the catch, is logged, and yields an empty list.
            val properties = AssetLoader.loadProperties(context, "www/config.properties")
            try {
                val restrictedPaxTypesString: String = properties.getProperty("AWARD_RESTRICTED_PAX")
                if (restrictedPaxTypesString.isNotEmpty()) {
                    val list = restrictedPaxTypesString.split("|")
                    return ArrayList(list)
                }
            } catch (e1: Exception) {
                Logger.logError(e1.toString())
            }
        }
        return ArrayList()
    }

    /**
     * Shows the corporate code input and applies localized hints.
     */
    private fun showCorporateCodeInput() {
        val input = pageView.corporateCodeInput
        input.visibility = View.VISIBLE
        input.textInputLabel.text = AppConfig.getLocalization("tx_merciapps_corporate_code")
        val editText = input.textInputEditText
        editText.hint = AppConfig.getLocalization("tx_merciapps_corporate_code_hint")
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    private fun getCityCodeFromSelector(selector: AirportSelector2): String? {
        // In code mode the characters at positions 2 to 4 of the city text are used, unless the
        // code field shows the "from" label. Otherwise the first three characters of the city text
        // are used unless it is the placeholder. Example: "ABC City" gives "ABC".
        if (selector.isCodeMode()) {
            if (selector.departureAirportCode.text != AppConfig.getLocalization("tx_merci_from")) {
                val text = selector.departureAirportCity.text
                return text.substring(2..4)
            }
        } else {
            val depCode = selector.departureAirportCity.text
            if (depCode != AppConfig.getLocalization("tx_merciapps_select")) {
                return depCode.take(3).toString()
            }
        }
        return null
    }

    /**
     * Shows the promo code input and applies localized hints and the length limit.
     */
    private fun showPromoCodeInput() {
        val input = pageView.promoCodeInput
        input.visibility = View.VISIBLE
        input.textInputLabel.text = AppConfig.getLocalization("tx_merciapps_promo_code")
        val editTextPromo = input.textInputEditText
        editTextPromo.hint = AppConfig.getLocalization("tx_merciapps_promo_code_hint")
        editTextPromo.imeOptions = EditorInfo.IME_ACTION_DONE
        // A missing or non-numeric length falls back to 15.
        promoCodeMaxLength = AppConfig.getParameter("promoCodeLength").toIntOrNull() ?: 15
        // AllCaps keeps typed text within the uppercase-only promo pattern.
        editTextPromo.filters = arrayOf(InputFilter.LengthFilter(promoCodeMaxLength), InputFilter.AllCaps())
    }

    private fun disableMilesAndCashFields() {
        val views = pageView
        // While paying with miles, both code inputs are dimmed, emptied and locked, and the store
        // is told about it.
        views.promoCodeInput.alpha = 0.5f
        views.corporateCodeInput.alpha = 0.5f
        views.promoCodeInput.textInputEditText.text.clear()
        views.corporateCodeInput.textInputEditText.text.clear()
        views.promoCodeInput.textInputEditText.isEnabled = false
        views.corporateCodeInput.textInputEditText.isEnabled = false
        AppStoreHolder.getAppStore().dispatch(CodeFieldsDisabledAction)
    }

    private fun getCalendarTitle(tripType: String): String {
        // Return and unknown trip types share one title.
        return when (tripType) {
            "R" -> AppConfig.getLocalization("tx_merci_text_booking_cal_bookingFlow")
            "O" -> AppConfig.getLocalization("tx_merci_text_booking_selectdate")
            else -> AppConfig.getLocalization("tx_merci_text_booking_cal_bookingFlow")
        }
    }

    private fun enableMilesAndCashFields() {
        val views = pageView
        views.promoCodeInput.alpha = 1f
        views.corporateCodeInput.alpha = 1f
        views.promoCodeInput.textInputEditText.isEnabled = true
        views.corporateCodeInput.textInputEditText.isEnabled = true
        // Also hides the miles progress bar and applies the current payment option again.
        views.milesFieldSelector.milesFieldSelectorProgressBar.visibility = View.GONE
        applyPaymentSelection()
    }

    private fun openArrivalSelector() {
        val reference = departureSelectorRef
        // Does nothing when no departure pick was started or its selector is gone.
        if (reference != null) {
            val selector = reference.get()
            if (selector != null) {
                selector.arrivalContainer?.performClick()
            }
        }
    }

    private fun cacheSelectedAirports(airportData: AirportData) {
        // Stored under the picker request codes 4 and 5, in the code#rest form that picker results
        // are split on.
        searchUtils.saveAirport(4, airportData.depCode + "#secondpartdoesn'tmatter")
        searchUtils.saveAirport(5, airportData.arrCode + "#secondpartdoesn'tmatter")
    }

    private fun setupTabs(searchData: SearchData) {
        val view = pageView.tabView
        // The tabs are built only once, while no tab listener is set. A deal enables only its own
        // trip types.
        if (view.onTabSelected == null && searchData.tripData.tripTypeList.size > 0) {
            if (SearchUtils.isCustomDealActive(pageView.optionsModel.customDeal)) {
                for (tab in searchData.tripData.tripTypeList) {
                    tab.isDisabled = true
                    val customDeal = pageView.optionsModel.customDeal
                    val list = customDeal?.tripTypes
                    if (list!!.contains(tab.tripType)) {
                        tab.isDisabled = false
                    }
                }
            } else {
                for (tab in searchData.tripData.tripTypeList) {
                    tab.isDisabled = false
                }
            }
            view.setup(searchData.tripData.tripTypeList)
            view.onTabSelected = TabSelectedRef(this)
        }
        // The selected trip's tab is selected on every call.
        view.tabLayout.getTabAt(searchData.tripData.selectedTrip.index)?.select()
    }

    internal fun handleAirportSelection(list: ArrayList<Any?>) {
        val first = list[0]
        if (first != null) {
            val code = first.toString()
            selectedLanguage = code
            // With route sale on, the route restrictions are loaded first; otherwise both pickers
            // get airports built from the value.
            if (routeSaleEnabled) {
                fetchFlightRoutes(code)
            } else {
                setDefaultAirportsFromCode(code)
            }
        }
    }

    private fun showCabinDialog(
        fragment: Fragment,
        cabinOptions: ArrayList<CabinObject>,
        paxData: ArrayList<PaxObject>,
        selectedCabinIndex: Int,
        tag: String,
        requestCode: Int,
        callback: ActionCallback
    ) {
        // Opens the cabin dialog for the request code the caller passes.
        val dialog = CabinSelectDialogFragment.newInstance(cabinOptions, paxData, selectedCabinIndex, callback)
        dialog.setTargetFragment(fragment, requestCode)
        dialog.show(fragment.parentFragmentManager, tag)
    }

    private fun performSearch(searchData: SearchData): SearchController {
        val controller = pageView.optionsModel
        // A timestamp is dispatched for each search. Outside deals, the stored low-fare request
        // time is zeroed and the controller's low-fare state is reset.
        AppStoreHolder.getAppStore().dispatch(Timestamp(System.currentTimeMillis()))
        if (!SearchUtils.isCustomDealActive(controller.customDeal)) {
            AppPreferences.prefs().edit { putLong("LOW_FARE_REQUEST_TIME_DHP", 0L) }
            controller.resetLowFare()
        }
        controller.showLoading()
        val context = contextRef.get()
        if (context != null) {
            // The search starts only while a context is alive; the controller is returned either
            // way.
            controller.startAirportSearch(searchData, context, createSearchCallback(controller, searchData), createSearchErrorCallback())
        }
        return controller
    }

    private fun getSelectedCabinIndex(searchData: SearchData): Int {
        val cabinData = searchData.cabinData
        // Multi-city uses its own cabin selection index.
        if (cabinData.selectedTripType == "M") {
            return cabinData.multiCitySelection
        }
        return cabinData.selection
    }

    private fun updateDateUI(tripType: String, calendarData: CalendarData) {
        // Multi-city draws nothing here; its dates live in the multi-city rows.
        if (tripType == "R") {
            updateReturnDateUI(calendarData)
        } else if (tripType == "O") {
            updateDepartureDateUI(calendarData)
        }
    }

    private fun launchRecentSearchPicker(searchData: SearchData, fragment: Fragment) {
        pageView.optionsModel.showLoading()
        val context = contextRef.get()
        if (context != null) {
            // Runs a recent search directly. On success the results open, and on failure the
            // configured error message is shown as a toast.
            pageView.optionsModel.startAirportSearch(searchData, context, { result: WebViewData ->
                pageView.optionsModel.onSearchCompleted()
                pageView.optionsModel.hideLoading()
                SearchUtils.openResults(fragment.context, result)
            }, { _: String ->
                pageView.optionsModel.hideLoading()
                val ctx = contextRef.get()
                if (ctx != null) {
                    val error = AppConfig.getError("7072")
                    SearchUtils.showToast(ctx, error?.message.toString())
                }
            })
        }
    }

    private fun showCalendarDialog(
        headerTitle: String,
        fragmentCallbacks: ActionCallback,
        fromDate: Long,
        toDate: Long,
        calendarType: String,
        availableFrom: Date?,
        availableTo: Date?,
        fragment: Fragment,
        requestCode: Int,
        tag: String,
        timeZoneId: String = TimeZone.getDefault().id
    ) {
        // The dialog gets the stored route, cabin and source texts, along with the recent-search
        // flag as it is at this moment.
        pageView.calendarDialog = newCalendarDialog(
            headerTitle,
            fromDate,
            toDate,
            calendarType,
            availableFrom,
            availableTo,
            fragmentCallbacks,
            isRecentSearch = recentSearchFlag,
            timeZoneId = timeZoneId,
            departureCity = departureDisplay,
            arrivalCity = returnDisplay,
            cabinClass = cabinClassText,
            bookingSource = bookingSource
        )
        val dialog = pageView.calendarDialog
        dialog?.setTargetFragment(fragment, requestCode)
        // Hides the loading shown by the caller before the dialog appears.
        pageView.optionsModel.hideLoading()
        pageView.calendarDialog?.show(fragment.parentFragmentManager, tag)
    }

    private fun validatePaxRestrictions() {
        // Runs only when the paxTypeRestriction parameter is non-empty.
        if (AppConfig.getParameter("paxTypeRestriction").isNotEmpty()) {
            pageView.optionsModel.refreshPaxTypeRestriction()
        }
    }

    private fun applyRouteSaleDefaults(airportData: AirportData, selector: AirportSelector2) {
        if (routeSaleEnabled) {
            // handleRouteSaleAirports repeats this permitted check before its first-load refresh.
            if (isAirportRoutePermitted(airportData)) {
                setDefaultAirportLabels(airportData)
            }
            handleRouteSaleAirports(airportData, selector)
        }
    }

    private fun setDefaultAirportLabels(airportData: AirportData) {
        airportData.depCode = AppConfig.getLocalization("tx_merciapps_departure")
        airportData.depDesc = AppConfig.getLocalization("tx_merciapps_select")
        airportData.arrCode = AppConfig.getLocalization("tx_merciapps_arrival")
        airportData.arrDesc = AppConfig.getLocalization("tx_merciapps_select")
    }

    private fun returnPastTravelDates(fragment: Fragment, intent: Intent) {
        pageView.optionsModel.showLoading()
        // Request code 8 marks a recent search whose dates have passed.
        fragment.onActivityResult(8, Activity.RESULT_OK, intent)
        pageView.recentSearchDialog.dismiss()
        val context = contextRef.get()
        if (context != null) {
            SearchUtils.showToast(context, AppConfig.getLocalization("tx_merciapps_past_travel_dates"))
        }
        pageView.optionsModel.hideLoading()
    }

    private fun showSelbeToDialog(
        fragment: Fragment,
        options: ArrayList<MilesAndCashObject>,
        selection: Int,
        tag: String,
        requestCode: Int,
        callback: ActionCallback
    ) {
        // Opens the payment option dialog for the request code the caller passes.
        val dialog = selbeToDialog(options, selection, callback)
        dialog.setTargetFragment(fragment, requestCode)
        dialog.show(fragment.parentFragmentManager, tag)
    }

    private fun buildPaymentOptions() {
        // Cash and card is always index 0, followed by miles and then cash and miles when enabled.
        // With both enabled, index 1 is miles; with only cash and miles enabled, index 1 is that
        // option.
        milesAndCashList.add(
            MilesAndCashObject(AppConfig.getLocalization("tx_merciapps_cash_and_card"), false, null, PaymentMode.CASH_AND_CARD)
        )
        if (AppConfig.getParameter("enablePayWithMiles").toBooleanOrDefault(false)) {
            milesAndCashList.add(
                MilesAndCashObject(AppConfig.getLocalization("tx_merci_miles"), false, null, PaymentMode.MILES)
            )
        }
        if (AppConfig.getParameter("enablePayWithMilesAndCash").toBooleanOrDefault(false)) {
            milesAndCashList.add(
                MilesAndCashObject(AppConfig.getLocalization("tx_merciapps_cash_and_miles"), false, null, PaymentMode.CASH_AND_MILES)
            )
        }
    }

    private fun applyPaymentSelection() {
        // This guards the index, because selbeToSelection can point past a list that is smaller
        // than expected.
        if (airportRoutes.isNotEmpty() && milesAndCashList.isNotEmpty() && milesAndCashList.size > selbeToSelection) {
            val controller = pageView.optionsModel
            val option = milesAndCashList[selbeToSelection]
            controller.applyPaymentOption(option, airportRoutes)
        }
    }

    private fun isCorporateValid(): Boolean {
        // Codes are checked only when a corporate input is enabled in either layout; otherwise
        // this always passes.
        return if (corporateCodeEnabled || corporateCodeMulticity) {
            validateCorporateCodeInput()
        } else {
            true
        }
    }

    fun handleResult(resultCode: Int, requestCode: Int, data: Intent) {
        // Any result other than RESULT_OK is ignored.
        if (resultCode != Activity.RESULT_OK) return
        var recentSearchData: SearchData? = null
        when (requestCode) {
            4 -> {
                val stringExtra = data.getStringExtra("airport")
                if (stringExtra != null) {
                    // Results come as code#rest; the part before "#" narrows the arrival list.
                    loadRouteCodes(stringExtra.split("#")[0])
                }
                // The arrival picker opens right after a departure result.
                openArrivalSelector()
                val controller = pageView.optionsModel
                controller.onDepartureSelected(stringExtra ?: "", requestCode, selectedAirportIndex)
                if (lastDepartureCode != stringExtra) {
                    // In multi-city mode the stored departure is not updated; in route-sale mode
                    // dates are cleared whenever the departure changed.
                    if (tripType != "M") {
                        lastDepartureCode = stringExtra ?: ""
                    }
                    if (routeSaleEnabled) {
                        controller.clearDates()
                    }
                }
            }

            5 -> {
                isFirstLoad = false
                val stringExtra = data.getStringExtra("airport")
                val controller = pageView.optionsModel
                controller.onArrivalSelected(stringExtra ?: "", requestCode, selectedAirportIndex)
                val select = AppConfig.getLocalization("tx_merciapps_select")
                // With route sale on and both airports chosen, a changed non-empty arrival clears
                // dates, and the calendar refreshes either way.
                if (AppConfig.getParameter("flightRouteSaleEnabled").toBoolean() && isAirportSelected(
                        pageView.formModel.arrivalAirportCity.text.toString(),
                        pageView.formModel.departureAirportCity.text.toString(),
                        select
                    )
                ) {
                    if (lastArrivalCode != stringExtra) {
                        lastArrivalCode = stringExtra ?: ""
                        if (lastArrivalCode.isNotEmpty()) {
                            controller.clearDates()
                        }
                    }
                    controller.refreshCalendar()
                }
                // Empty codes fall back to the stored route codes. Example: no earlier departure
                // pick with result "BBB#x" checks the route departureCode to BBB.
                var departure = lastDepartureCode.split("#")[0]
                if (stringExtra != null) {
                    var arrival = stringExtra.split("#")[0]
                    if (departure.isEmpty()) {
                        departure = departureCode
                    }
                    if (arrival.isEmpty()) {
                        arrival = arrivalCode
                    }
                    if (tripType == "M") {
                        // Clearing the flag for the current mode lets showRouteBannerMessage show
                        // the banner again for the new route.
                        SearchConfig.setRouteBannerEnabled(false)
                        updateDisabledPax(pendingArrivalCode, arrival)
                    } else {
                        SearchConfig.setRestrictCalendarEnabled(false)
                        updateDisabledPax(departure, arrival)
                    }
                    showRouteBannerMessage(departure)
                    loadSearchRoutes(departure, arrival)
                    validatePaxAndRestrictions()
                }
            }

            3 -> {
                returnedFromCalendar = true
                AppPreferences.prefs().edit {
                    // The device time zone at pick time is stored with the dates.
                    putString(selectedTimezoneKey, TimeZone.getDefault().id)
                }
                val extras = data.extras
                if (extras != null) {
                    pageView.optionsModel.onDatesSelected(
                        extras.getLong("FROM_DATE"),
                        extras.getLong("TO_DATE"),
                        selectedDateIndex
                    )
                    // A past start date still goes to the controller, followed by a toast.
                    if (isDateInPast(extras.getLong("FROM_DATE"))) {
                        val context = contextRef.get()
                        if (context != null) {
                            SearchUtils.showToast(context, AppConfig.getLocalization("tx_merciapps_past_travel_dates"))
                        }
                    }
                }
            }

            2 -> {
                val controller = pageView.optionsModel
                // Missing passenger lists become empty lists before reaching the controller.
                val paxList = data.getParcelableArrayListExtra<PaxObject>("pax_list_key") ?: ArrayList()
                val dalvoTec = data.getParcelableArrayListExtra<DalvoTecType>("pax_info_types_key") ?: ArrayList()
                val concessionTypes = data.getParcelableArrayListExtra<PaxObject>("pax_concession_types_key")
                controller.onPaxSelected(paxList, dalvoTec, concessionTypes ?: ArrayList())
                updatePaymentOptions()
                validatePaxRestrictions()
            }

            6 -> {
                pageView.optionsModel.onCabinSelected(data.getIntExtra("selection_key", 0))
                triggerPaxRestriction()
            }

            milesRequestCode -> {
                // Example: picking the miles option sets cabinClassEnabled, appends the stored
                // balance in brackets and locks the code fields. Picking cash and card unlocks
                // them.
                selbeToSelection = data.getIntExtra("miles_cash_selection_key", 0)
                val builder = StringBuilder()
                builder.append(milesAndCashList[selbeToSelection].name)
                // The label is taken before the balance is appended, so it still equals the option
                // name.
                val label = builder.toString()
                setMilesModeFromLabel(label)
                if (!builder.contains(AppConfig.getLocalization("tx_merciapps_cash_and_miles")) &&
                    !builder.contains(AppConfig.getLocalization("tx_merci_miles"))
                ) {
                    enableMilesAndCashFields()
                } else {
                    builder.append(" (")
                    builder.append(AppPreferences.prefs().getString("MILES", "0"))
                    builder.append(")")
                    disableMilesAndCashFields()
                }
                pageView.milesFieldSelector.fieldSelectorText.text = builder
                // The search button is dimmed under the zero-miles rule while in miles mode.
                if (AppConfig.getParameter("disableSearchForZeroMiles").toBoolean() && SearchConfig.cabinClassEnabled) {
                    pageView.actionButton.alpha = 0.5f
                } else {
                    pageView.actionButton.alpha = 1f
                }
                applyPaymentSelection()
            }

            paymentsRequestCode -> {
                paymentMethodSelection = data.getIntExtra("payments_selection_key", 0)
                // The index from the dialog selects the method sent to the controller for the
                // current market.
                val payment = paymentsList[paymentMethodSelection]
                pageView.optionsModel.setPaymentMethod(true, currentMarket(), payment)
            }

            7 -> {
                // A restored recent search shows empty dates for its trip type, so new dates must
                // be picked, and then re-enables the tabs.
                recentSearchFlag = true
                val extras = data.extras
                if (extras != null) {
                    recentSearchData = extras.getParcelable("recentSearchData")
                }
                if (recentSearchData != null) {
                    pageView.optionsModel.applyRecentSearch(recentSearchData)
                    pageView.optionsModel.refreshCalendar()
                    if (recentSearchData.tripData.selectedTrip.type == "R") {
                        pageView.dateSelector.showEmptyDates("R")
                        setPaxClickable(true)
                    } else {
                        pageView.dateSelector.showEmptyDates("O")
                        setPaxClickable(true)
                    }
                }
            }

            8 -> {
                val extras = data.extras
                if ((if (extras != null) extras.getParcelable<SearchData>("recentSearchData") else recentSearchData) != null) {
                    pageView.optionsModel.setRecentSearchExpired(true)
                }
            }
        }
    }

    fun onPaused() {
        // Stops keyboard detection while paused; onResumeSearch sets its listener again.
        pageView.keyboardDetector?.stop()
    }

    fun resetFirstLoad() {
        isFirstLoad = true
    }

    fun onResumeSearch() {
        pageView.optionsModel.onResume()
        lifecycleHelper.start()
        val detector = pageView.keyboardDetector
        if (detector != null) {
            // Opening the keyboard checks any visible promo and corporate code.
            detector.setListener { _: Boolean, isOpen: Boolean ->
                if (isOpen) {
                    val input = pageView.promoCodeInput
                    if (input != null && pageView.promoCodeInput.visibility == View.VISIBLE) {
                        validatePromoCodeInput()
                    }
                    if (pageView.corporateCodeInput != null && pageView.corporateCodeInput.visibility == View.VISIBLE) {
                        validateCorporateCodeInput()
                    }
                }
            }
        }
        // Applies the selected payment option again on every resume.
        applyPaymentSelection()
    }

    fun onStopSearch() {
        pageView.optionsModel.onStop()
        // Stopping resets miles to cash and closes any loading dialog. In route-sale mode the
        // calendar is dismissed too.
        resetMilesAndCash()
        lifecycleHelper.stop()
        pageView.loadingDialog?.close()
        if (AppConfig.getParameter("flightRouteSaleEnabled").toBoolean()) {
            dismissCurrentDialog()
        }
    }

    fun onCreateSearch(savedInstanceState: Bundle?) {
        val context = contextRef.get()
        if (context != null) {
            pageView.loadingDialog = LoadingDialog(context)
        }
        pageView.fragmentCallbacks?.setCurrentScreen("search_page_fragment")
        val fragment = fragmentRef.get()
        if (fragment != null) {
            val views = pageView
            // Assumes the fragment is attached; a null activity throws here.
            val activity = fragment.activity!!
            views.keyboardDetector = KeyboardVisibilityDetector(activity)
        }
        // The controller must exist before the restore calls and registerCallbacks, which all go
        // through optionsModel.
        pageView.optionsModel = SearchController()
        pageView.optionsModel.setSearchMode(SearchMode.Standard())
        // Saved before the airports load, because fetchFlightRoutes restores the deal from it when
        // its callback runs.
        savedState = savedInstanceState
        loadAirportsForRoutes()
        restoreChatSearch(savedInstanceState)
        restoreRecentSearch(savedInstanceState)
        restoreCustomDeal(savedInstanceState)
        restoreMilesSearch(savedInstanceState)
        registerCallbacks()
        initSearchPage()
        preloadWebView()
        applyLocale(currentLanguage())
        // Replays a miles selection: -1 is Activity.RESULT_OK, 9 is milesRequestCode, and index 1
        // is the option after cash and card.
        if (savedInstanceState != null && savedInstanceState.get("milesSearchData") != null && SearchConfig.cabinClassEnabled) {
            val intent = Intent()
            intent.putExtra("miles_cash_selection_key", 1)
            handleResult(-1, 9, intent)
        }
    }

    @SuppressLint("MissingPermission")
    fun searchWithNetworkCheck(searchData: SearchData) {
        val context = contextRef.get()
        if (context != null) {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (manager != null) {
                val activeNetworkInfo = manager.activeNetworkInfo
                // Without an active network, or one that is not connected, only a toast appears; a
                // missing connectivity service does nothing.
                if (activeNetworkInfo == null) {
                    ToastFactory.makeText(contextRef.get()!!, AppConfig.getLocalization("tx_merciapps_no_internet")).show()
                    return
                }
                if (activeNetworkInfo.isConnected) {
                    performSearch(searchData)
                } else {
                    ToastFactory.makeText(contextRef.get()!!, AppConfig.getLocalization("tx_merciapps_no_internet")).show()
                }
            }
        }
    }

    fun registerCallbacks() {
        val views = pageView
        // Each hook gets a wrapper around this instance.
        views.optionsModel.setOnSearchUiUpdate(SearchUiUpdateRef(this))
        views.optionsModel.setOnLoadingStateChanged(LoadingStateRef(this))
        views.optionsModel.setOnRecentSearchUi(RecentSearchUiRef(this))
        views.optionsModel.setOnPaxCabinRestriction(PaxCabinRestrictionRef(this))
        views.optionsModel.setOnMultiCityInit(MultiCityInitRef(this))
    }

    fun isValidCode(text: String, codeType: String): Boolean {
        var valid = false
        // Empty text always passes, so the code fields are optional.
        if (text.isEmpty()) {
            return true
        }
        if (codeType == "PROMO") {
            // Promo codes allow uppercase letters, digits, "_" and "-" up to the length bound:
            // "AB-12" passes and "ab12" fails.
            if (Pattern.compile("^[A-Z0-9_-]*$").matcher(text).matches() && text.length <= promoCodeMaxLength) {
                valid = true
            }
        } else {
            valid = if (codeType == "CORPORATE") {
                // letters, digits and accented Latin letters
                Pattern.compile("^[a-zA-Z0-9\\u00C0-\\u1EF9]*$").matcher(text).matches()
            } else {
                // Any other code type allows digits only.
                Pattern.compile("^[0-9]*$").matcher(text).matches()
            }
        }
        return valid
    }

    fun setRecentFlag(value: Boolean?) {
        recentSearchFlag = value
    }

    fun showRestrictedPaxRemoval(disabledPaxList: LinkedHashSet<String>) {
        // A toast shows only when searchUtils returns a non-blank text of removed passengers,
        // filled into the localized message.
        val removedPax = searchUtils.removeDisabledPax(
            disabledPaxList,
            pageView.optionsModel.searchState.searchData.paxData.paxList
        )
        if (!removedPax.isBlank()) {
            val context = contextRef.get()
            if (context != null) {
                ToastFactory.makeText(
                    context,
                    AppConfig.getLocalization("tx_merciapps_restricted_pax_removal_info").fillPlaceholders(listOf(removedPax))
                ).show()
            }
        }
    }

    fun updateUI(searchData: SearchData?) {
        // The header icon is wired even without search data.
        setupPageHeaderIcon()
        if (searchData != null) {
            // The route goes first, since the calendar and later steps read the fields it sets.
            updateRouteUI(searchData)
            updateSearchButtonUI(searchData)
        }
        if (searchData != null) {
            setupTabs(searchData)
            // updateCalendarUI sets tripType, which the banner, currency and passenger steps below
            // then read.
            updateCalendarUI(searchData)
            updatePassengersUI(searchData)
            updateRouteBanner(searchData)
            updateCurrencyPreference(searchData)
            filterRestrictedPax(searchData, searchData.paxData)
            updateMilesAndCashUI(searchData.tripData.selectedTrip.type)
            updatePaymentMethodUI(searchData, searchData.tripData.selectedTrip.type)
            updateFlexibleDateToggle(searchData)
        }
        // Payment options are refreshed even when no search data is given.
        updatePaymentOptions()
    }

    fun showAutoCompleteDialog(
        fragment: Fragment,
        title: String,
        hintText: String,
        emptyTitleText: String,
        emptyDescText: String,
        airports: Any?,
        tag: String,
        requestCode: Int
    ) {
        // Favourite airports load asynchronously with an empty JSON array as default. The dialog
        // gets favouriteAirports as it stands at this moment.
        AppConfig.loadParameterAsync("favAirportsList", SearchFieldChangeHandler("{\"array\":[]}", this))
        if (airports != null) {
            // String data opens the dialog with favourites; a list opens it without favourites and
            // passes the list itself.
            if (airports is String) {
                val dialog = NearbyAirportDialogFragment.newInstance(
                    airports, favouriteAirports, "AutoComplete", title, hintText, emptyTitleText,
                    emptyDescText, true, allowDomestic,
                    AppConfig.getParameter("enableGeoLocation").toBoolean(),
                    AppConfig.getParameter("routeRestriction").toBoolean()
                )
                dialog.setTargetFragment(fragment, requestCode)
                dialog.show(fragment.parentFragmentManager, tag)
            } else {
                @Suppress("UNCHECKED_CAST")
                val dialog = NearbyAirportDialogFragment.newInstance(
                    "", null, "AutoComplete", title, hintText, emptyTitleText, emptyDescText, true,
                    allowDomestic,
                    AppConfig.getParameter("enableGeoLocation").toBoolean(),
                    AppConfig.getParameter("routeRestriction").toBoolean(),
                    airports as ArrayList<TravelListItem>
                )
                dialog.setTargetFragment(fragment, requestCode)
                dialog.show(fragment.parentFragmentManager, tag)
            }
        }
    }

    fun showCalendar(
        thisFragment: Fragment,
        headerTitle: String,
        calendarData: CalendarData,
        tag: String,
        requestCode: Int,
        fragmentCallbacks: ActionCallback
    ) {
        // Only the first calendar of a deal, outside route sale, opens as a recent search; the
        // flag is cleared again after showing.
        if (SearchUtils.isCustomDealActive(pageView.optionsModel.customDeal) &&
            !AppConfig.getParameter("flightRouteSaleEnabled").toBoolean() && !returnedFromCalendar
        ) {
            setRecentFlag(true)
        }
        val fromDate = calendarData.depTime
        // One minute, 60000 ms, is added to the end time passed as toDate.
        val toDate = calendarData.arrTime + 60000L
        val calendarType = calendarData.tripType
        val availableFrom = toDateOrNull(calendarData.minActiveTime)
        val availableTo = toDateOrNull(calendarData.maxActiveTime)
        // Uses the departure's time zone when one is set, otherwise the device default.
        val timeZoneId = calendarData.depTimePair.second as String? ?: TimeZone.getDefault().id
        showCalendarDialog(
            headerTitle, fragmentCallbacks, fromDate, toDate, calendarType, availableFrom, availableTo,
            thisFragment, requestCode, tag, timeZoneId
        )
        setRecentFlag(false)
    }

    fun initSearchPage() {
        // The header action icon is hidden while a deal is active.
        if (SearchUtils.isCustomDealActive(pageView.optionsModel.customDeal)) {
            pageView.pageHeader.pageHeaderIcon3.visibility = View.GONE
        } else {
            val pageHeaderIcon3 = pageView.pageHeader.pageHeaderIcon3
            pageHeaderIcon3.visibility = View.VISIBLE
            val context = contextRef.get()
            if (context != null) {
                pageHeaderIcon3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_header_action))
            }
        }
        // Date animations run without delay for the first 500 ms, then use 300 ms.
        Handler().postDelayed({
            animationDelay = 300L
        }, 500L)
        val views = pageView
        views.dateSelector.titleView.text = AppConfig.getLocalization("tx_merci_traveldates")
        views.dateSelector.depDayView.setPadding(dpToPx(4).toInt(), 0, 0, 0)
        views.passengersTitleView.text = AppConfig.getLocalization("tx_merci_text_booking_passengers")
        views.cabinTitleView.text = AppConfig.getLocalization("tx_merci_text_booking_class")
        updateFlexDatesUI(views)
        views.actionButton.text = AppConfig.getLocalization("tx_merci_text_booking_search")
        views.pageHeader.pageHeaderText.text = AppConfig.getLocalization("tx_merci_text_booking_index_bookaflight")
        val passengersSelector = views.passengersFieldSelector
        passengersSelector.fieldSelectorIconFrame.visibility = View.GONE
        passengersSelector.fieldSelectorText.gravity = Gravity.CENTER
        val cabinSelector = views.cabinFieldSelector
        cabinSelector.fieldSelectorIconFrame.visibility = View.GONE
        cabinSelector.fieldSelectorText.gravity = Gravity.CENTER
        views.milesFieldSelector.fieldSelectorIconFrame.visibility = View.GONE
        // Each code input is shown only when its parameter is on.
        promoCodeEnabled = AppConfig.getParameter("enablePromoCode").toBoolean()
        if (promoCodeEnabled) {
            showPromoCodeInput()
        }
        corporateCodeEnabled = AppConfig.getParameter("enableCorporateCode").toBoolean()
        if (corporateCodeEnabled) {
            showCorporateCodeInput()
        }
        // The payment options are built once, so a second init does not duplicate entries.
        if (milesAndCashList.isEmpty()) {
            buildPaymentOptions()
        }
        updateMilesAndCashUI()
        applyFontStyles()
        setContentDescriptions()
    }

    private fun setAirportSelectionCallbacks(selector: AirportSelector2) {
        // Departure and arrival taps are routed to handleDeparturePick and handleArrivalPick
        // through wrappers around this instance.
        selector.setOnDepartureSelected(DepartureAirportRef(this))
        selector.setOnArrivalSelected(ArrivalAirportRef(this))
    }
}
