package app.search.ui

import android.view.View
import app.booking.model.BoundData
import app.booking.model.CabinObject
import app.booking.model.CalendarData
import app.booking.model.DalvoTecType
import app.booking.model.MilesAndCashObject
import app.booking.model.PaxObject
import app.booking.model.TabViewObject
import app.booking.route.RouteRestrictionStore
import app.booking2.ClearArrivalTime
import app.booking2.SelectedData
import app.calendar.picker.CalendarDialogFragment
import app.callbacks.ActionCallback
import app.config2.AppConfig
import app.dhp.DealObject
import app.error.ErrorObject
import app.recentsearch.RecentSearchDialog
import app.search.MilesSearchPresenter
import app.search.SearchController
import app.selbeto.SelbeToDialog
import app.state.SearchState
import app.ui.util.AnimationHelper
import app.ui.util.DateFormatter
import appstore.AppStoreHolder
import app.booking.model.SearchData
import java.util.Date
import java.util.LinkedHashSet

/*
 * The members SearchPageController calls, under the names it uses, joined to the classes that do
 * the work (SearchController, RouteRestrictionStore, the models and dialogs of the search form).
 */

// --- SearchController: the search form's state holder -------------------------------------------

/**
 * A departure was picked in the airport list (requestCode 4, "CODE#description"). Index -1 is the
 * one-way/return form: the new departure clears the arrival (SelectedData), then the pick is saved.
 * Other indexes are multi-city legs: a leg's departure goes through selectArrivalAirport, whose
 * AirportIndexTwo the reducer files as the leg's departure (setMultiCityArrival, named the other way).
 */
internal fun SearchController.onDepartureSelected(airport: String, requestCode: Int, selectedIndex: Int) {
    if (selectedIndex != -1) return selectArrivalAirport(airport, requestCode, selectedIndex)
    AppStoreHolder.getAppStore().dispatch(SelectedData(airport))
    selectDepartureAirport(airport, requestCode, selectedIndex)
}

/**
 * An arrival was picked (requestCode 5). Index -1 goes through the shared save, which files the pick
 * by its request code; selectArrivalAirport's own SelectedData would be read by the reducer as a
 * new departure. For a multi-city leg, selectDepartureAirport's AirportIndex is filed as the leg's
 * arrival (setMultiCityDeparture).
 */
internal fun SearchController.onArrivalSelected(airport: String, requestCode: Int, selectedIndex: Int) =
    selectDepartureAirport(airport, requestCode, selectedIndex)

/** The passenger picker returned its lists. */
internal fun SearchController.onPaxSelected(
    paxList: ArrayList<PaxObject>,
    dalvoTecTypes: ArrayList<DalvoTecType>,
    concessionPaxList: ArrayList<PaxObject>
) = postPassengers(paxList, dalvoTecTypes, concessionPaxList)

/** A new route may not fly on the chosen dates: the return date is cleared. */
internal fun SearchController.clearDates() = AppStoreHolder.getAppStore().dispatch(ClearArrivalTime())

/** A miles-and-cash option was chosen; [restrictedPaxTypes] may not book award fares. */
internal fun SearchController.applyPaymentOption(option: MilesAndCashObject, restrictedPaxTypes: ArrayList<String>) =
    postMilesAndCashSelected(option, restrictedPaxTypes)

internal val SearchController.searchState: SearchState get() = localCopyOfSearchState

// --- RouteRestrictionStore: the route-sale rules --------------------------------------------------

internal fun RouteRestrictionStore.isTripTypeSwitch(currentTripType: String, selectedTripType: String) =
    canSwitchToMulticity(currentTripType, selectedTripType)

/** The hidden types that are not shown. */
internal fun RouteRestrictionStore.difference(hidden: LinkedHashSet<String>, shown: LinkedHashSet<String>) =
    removeEnabledTypes(hidden, shown)

internal fun RouteRestrictionStore.saveAirport(selector: Int, airportData: String) = updateSelection(selector, airportData)

internal fun RouteRestrictionStore.resetArrival() = clearLastDestination()

/** The label of the passengers that the route's restriction removes ("" when none). */
internal fun RouteRestrictionStore.removeDisabledPax(disabledPax: LinkedHashSet<String>, paxList: ArrayList<PaxObject>) =
    buildPaxLabel(disabledPax, paxList)

// --- models ---------------------------------------------------------------------------------------

internal val TabViewObject.tripType: String get() = type
internal val BoundData.departureDate: Long get() = depTime
internal val DealObject.endDate: Date? get() = travelEnd
internal val DealObject.origin: String? get() = originLocationCode
internal val DealObject.destination: String? get() = destinationLocationCode
internal val ErrorObject.message: String? get() = localizedMessage

internal var PaxObject.disabledReason: String?
    get() = reasonToDisable
    set(value) { reasonToDisable = value }

/** Sets the return date (end of the chosen day, in milliseconds). */
internal fun CalendarData.updateReturnDate(time: Long) {
    arrTime = time
}

// --- helpers --------------------------------------------------------------------------------------

/** Shakes a field that needs the user's attention. */
internal fun AnimationHelper.shake(view: View) = playAnimation(view)

internal fun DateFormatter.format(date: Any?, language: String): String? = formatForLocale(date, language)

internal fun MilesSearchPresenter.start() = register()
internal fun MilesSearchPresenter.stop() = unregister()

/** True when the selector shows codes in its city slots (after a swap). */
internal fun airport.AirportSelector.isCodeMode() = isSwapped

/** Reads a global list of the configuration (e.g. "favAirportsList") and hands it to [callback]. */
internal fun AppConfig.Companion.loadParameterAsync(key: String, callback: (Any?) -> Unit) = fetchGlobalList(key, callback)

/** Posted when the promo and corporate code fields are turned off (paying with miles). */
object CodeFieldsDisabledAction : eventbus.BusEvent

// --- dialogs --------------------------------------------------------------------------------------

internal fun createRecentSearchDialog(callback: ActionCallback, onSelected: (SearchData) -> Unit): RecentSearchDialog =
    RecentSearchDialog.Companion(null).create(callback, onSelected)

internal fun selbeToDialog(options: ArrayList<MilesAndCashObject>, selection: Int, callback: ActionCallback): SelbeToDialog =
    SelbeToDialog.Companion(null).newInstance(options, selection, callback)

/**
 * The date picker for the search form. A recent search's dates are cleared in the picker; the
 * departure and arrival go with the cabin's fare family and the booking flow for the low fares.
 */
internal fun newCalendarDialog(
    headerTitle: String,
    fromDate: Long,
    toDate: Long,
    calendarType: String,
    availableFrom: Date?,
    availableTo: Date?,
    fragmentCallbacks: ActionCallback,
    isRecentSearch: Boolean? = false,
    timeZoneId: String,
    departureCity: String = "",
    arrivalCity: String = "",
    cabinClass: String = "",
    bookingSource: String = ""
): CalendarDialogFragment = CalendarDialogFragment.factory.newInstance(
    headerTitle, fromDate, toDate, calendarType, availableFrom, availableTo, fragmentCallbacks, null,
    isRecentSearch, timeZoneId, departureCity, arrivalCity, cabinClass, bookingSource, false
)
