/*
 * Reducers for the flight search form and the recent-search panel. In reduceSearch most branches
 * copy the current SearchData, change the copy through a SearchDataKt helper, and return a
 * SearchState holding the copy with the second flag set true. Timestamp, SearchDataLoaded,
 * ClearArrivalTime and unknown actions set or leave that flag differently, and only
 * SearchLoadingStarted and BooleanFlagHolder change the first flag. reduceRecentSearch maps a
 * status string to one of three panel types.
 */
package app.reducers;

import app.booking.model.CalendarData;
import app.booking.model.PaxObject;
import app.booking.model.SearchData;
import app.booking.search.SearchDataKt;
import app.booking2.AddMultiCityLeg;
import app.booking2.AirportIndex;
import app.booking2.AirportIndexTwo;
import app.booking2.AirportSwapEvent;
import app.booking2.ApplyCabinPaxRestrictions;
import app.booking2.FlexibleDatesFlag;
import app.booking2.BooleanFlagHolder;
import app.booking2.CurrencyPrefFlag;
import app.booking2.CabinTypeSelection;
import app.booking2.CalendarRangeSelected;
import app.booking2.ClearArrivalTime;
import app.booking2.CounterHolder;
import app.booking2.CountrySelection;
import app.booking2.EnabledFlag;
import app.booking2.FexiPricingToggle;
import app.booking2.FlightCodes;
import app.booking2.FlightRouteSegment;
import app.booking2.IntValue;
import app.booking2.MilesAndCashList;
import app.booking2.MilesAndCashSelection;
import app.booking2.PaxSelection;
import app.booking2.PaxTypeSelection;
import app.booking2.RefreshCalendarDates;
import app.booking2.RestrictPaxForCabin;
import app.booking2.RouteCodes;
import app.booking2.SearchHolder;
import app.booking2.SearchDataLoaded;
import app.booking2.SearchListStatusHolder;
import app.booking2.SearchLoadingStarted;
import app.booking2.SeatCount;
import app.booking2.SelectedData;
import app.booking2.SelectedIndexHolder;
import app.booking2.TabViewHolder;
import app.booking2.Timestamp;
import app.booking2.TimedValue;
import app.state.Panel;
import app.state.RecentSearchListState;
import app.state.SearchState;
import kotlin.jvm.internal.Intrinsics;
import org.rekotlin.Action;

import java.util.ArrayList;

public final class SearchReducer {
    /**
     * Branches are tried in order and each returns at once. In the copy calls, mask 2 keeps the
     * first flag and replaces the data and the second flag, mask 6 replaces only the data, and
     * mask 1 keeps only the data.
     */
    public static final SearchState reduceSearch(Action action, SearchState searchState) {
        if (searchState == null) {
            // Mask 7 gives all three fields their defaults for a null state.
            searchState = new SearchState(null, false, false, 7, null);
        }
        if (action instanceof SearchHolder) {
            // The action's SearchData is not copied: its pax list is replaced in place, and the
            // same object becomes the state's data.
            SearchData searchData = ((SearchHolder) action).getSearchData();
            searchData.getPaxData().setPaxList(SearchDataKt.enableAwardRestrictedPax(searchData.getPaxData().getPaxList()));
            return SearchState.copy$default(searchState, searchData, false, true, 2, null);
        }
        if (action instanceof SearchDataLoaded) {
            // Mask 6 keeps both flags; only the data becomes a copy of the action's.
            return SearchState.copy$default(searchState, ((SearchDataLoaded) action).getSearchData().copy(), false, false, 6, null);
        }
        if (action instanceof SelectedIndexHolder) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            // The selected data and its index go together into the route on the copy.
            SearchDataKt.applySelectedRoute(searchDataCopy, ((SelectedIndexHolder) action).getSelectedData(), ((SelectedIndexHolder) action).getSelectedIndex());
            return SearchState.copy$default(searchState, searchDataCopy, false, true, 2, null);
        }
        if (action instanceof RefreshCalendarDates) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            // Takes the same arguments as the CalendarRangeSelected branch, but goes through
            // updateCalendarDates instead of setCalendarDates.
            SearchDataKt.updateCalendarDates(searchDataCopy.getCalendarData(), ((RefreshCalendarDates) action).getStartMillis(), ((RefreshCalendarDates) action).getEndMillis(), ((RefreshCalendarDates) action).getOffset());
            return SearchState.copy$default(searchState, searchDataCopy, false, true, 2, null);
        }
        if (action instanceof PaxSelection) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            // The pax list goes through updatePaxData, while the two pax-type lists are set
            // directly on the copy's pax data.
            SearchDataKt.updatePaxData(searchDataCopy.getPaxData(), ((PaxSelection) action).getPaxList());
            searchDataCopy.getPaxData().setDalvoTecTypes(((PaxSelection) action).getDalvoTecTypes());
            searchDataCopy.getPaxData().setConcessionPaxTypes(((PaxSelection) action).getConcessionPaxList());
            return SearchState.copy$default(searchState, searchDataCopy, false, true, 2, null);
        }
        if (action instanceof PaxTypeSelection) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            // Disabled and enabled pax types are applied in one helper call against the copy's pax
            // data.
            SearchDataKt.applyRoutePaxRestrictions(searchDataCopy.getPaxData(), ((PaxTypeSelection) action).getDisabledPaxTypes(), ((PaxTypeSelection) action).getEnabledPaxTypes());
            return SearchState.copy$default(searchState, searchDataCopy, false, true, 2, null);
        }
        if (action instanceof CabinTypeSelection) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            SearchDataKt.applyCabinRestrictions(searchDataCopy, ((CabinTypeSelection) action).getDisabledCabinTypes(), ((CabinTypeSelection) action).getEnabledCabinTypes());
            return SearchState.copy$default(searchState, searchDataCopy, false, true, 2, null);
        }
        if (action instanceof TabViewHolder) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            SearchDataKt.applyTabSelection(((TabViewHolder) action).getTabViewObject(), searchDataCopy.getTripData(), searchDataCopy.getCalendarData(), searchDataCopy.getCabinData());
            // For tab type M the award-restricted pax are re-enabled first, then cabin
            // restrictions are applied from the selected cabin and then from the whole cabin list,
            // the same two steps as the RestrictPaxForCabin and ApplyCabinPaxRestrictions
            // branches.
            if (Intrinsics.areEqual(((TabViewHolder) action).getTabViewObject().getType(), "M")) {
                searchDataCopy.getPaxData().setPaxList(SearchDataKt.enableAwardRestrictedPax(searchDataCopy.getPaxData().getPaxList()));
                SearchDataKt.applyCabinPaxRestrictions(searchDataCopy.getPaxData().getPaxList(), searchDataCopy.getCabinData().getSelectedCabin());
                SearchDataKt.applyPaxCabinRestrictions(searchDataCopy.getPaxData().getPaxList(), searchDataCopy.getCabinData().getCabinList());
            }
            return SearchState.copy$default(searchState, searchDataCopy, false, true, 2, null);
        }
        if (action instanceof Timestamp) {
            // Only the timestamp changes and the updated flag stays false.
            SearchData searchDataCopy = searchState.getSearchData().copy();
            searchDataCopy.setSearchTimeInMillis(((Timestamp) action).getTimestamp());
            return SearchState.copy$default(searchState, searchDataCopy, false, false, 6, null);
        }
        if (action instanceof SeatCount) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            // Here and in the next few branches, the helper's returned SearchData, not
            // searchDataCopy itself, becomes the state's data.
            return SearchState.copy$default(searchState, SearchDataKt.setPaxCount(((SeatCount) action).getCount(), searchDataCopy), false, true, 2, null);
        }
        if (action instanceof CountrySelection) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            // The enabled flag, country code and payment object go together into one helper call.
            return SearchState.copy$default(searchState, SearchDataKt.setPaymentSelection(((CountrySelection) action).isEnabled(), ((CountrySelection) action).getCountryCode(), ((CountrySelection) action).getSelectedPaymentObject(), searchDataCopy), false, true, 2, null);
        }
        if (action instanceof FlexibleDatesFlag) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            return SearchState.copy$default(searchState, SearchDataKt.setFlexibleDatesEnabled(((FlexibleDatesFlag) action).getFlag(), searchDataCopy), false, true, 2, null);
        }
        if (action instanceof CurrencyPrefFlag) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            return SearchState.copy$default(searchState, SearchDataKt.setCurrencyPrefChecked(((CurrencyPrefFlag) action).getFlag(), searchDataCopy), false, true, 2, null);
        }
        if (action instanceof CounterHolder) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            // The action's count is passed to saveRecentSearch with the copy, and the returned
            // data becomes the state's data.
            return SearchState.copy$default(searchState, SearchDataKt.saveRecentSearch(((CounterHolder) action).getCount(), searchDataCopy), false, true, 2, null);
        }
        if (action instanceof AirportSwapEvent) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            // The swap works in place on the copy's airport data.
            SearchDataKt.swapAirports(searchDataCopy.getAirportData());
            return SearchState.copy$default(searchState, searchDataCopy, false, true, 2, null);
        }
        if (action instanceof SearchLoadingStarted) {
            // Mask 1 keeps the data and sets both flags true.
            return SearchState.copy$default(searchState, null, true, true, 1, null);
        }
        if (action instanceof BooleanFlagHolder) {
            // The action's own value is not read; this branch only clears the first flag and sets
            // the second.
            return SearchState.copy$default(searchState, null, false, true, 1, null);
        }
        if (action instanceof CalendarRangeSelected) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            // setCalendarDates takes the start and end millis and the offset from the action.
            SearchDataKt.setCalendarDates(searchDataCopy.getCalendarData(), ((CalendarRangeSelected) action).getStartMillis(), ((CalendarRangeSelected) action).getEndMillis(), ((CalendarRangeSelected) action).getOffset());
            return SearchState.copy$default(searchState, searchDataCopy, false, true, 2, null);
        }
        if (action instanceof MilesAndCashSelection) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            // The helper also gets the selected trip type and returns a new pax list, which
            // replaces the copy's list.
            ArrayList<PaxObject> restrictedPaxList = SearchDataKt.applyPaxAwardRestrictions(((MilesAndCashSelection) action).getMilesAndCash(), ((MilesAndCashSelection) action).getRestrictedPaxTypes(), searchDataCopy.getPaxData().getPaxList(), searchDataCopy.getTripData().getSelectedTrip().getType());
            searchDataCopy.getPaxData().setPaxList(restrictedPaxList);
            return SearchState.copy$default(searchState, searchDataCopy, false, true, 2, null);
        }
        if (action instanceof MilesAndCashList) {
            // The data is copied for the new state first, and the copy's pax list is then edited.
            SearchData searchDataCopy = searchState.getSearchData().copy();
            ArrayList<PaxObject> paxList = searchDataCopy.getPaxData().getPaxList();
            SearchDataKt.applyMilesAndCashRestrictions(((MilesAndCashList) action).getMilesAndCashList(), ((MilesAndCashList) action).getRestrictedPaxTypes(), paxList);
            return SearchState.copy$default(searchState, searchDataCopy, false, true, 2, null);
        }
        if (action instanceof RestrictPaxForCabin) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            // Only the selected cabin is used here, unlike the next branch, which uses the whole
            // cabin list.
            SearchDataKt.applyCabinPaxRestrictions(searchDataCopy.getPaxData().getPaxList(), searchDataCopy.getCabinData().getSelectedCabin());
            return SearchState.copy$default(searchState, searchDataCopy, false, true, 2, null);
        }
        if (action instanceof ApplyCabinPaxRestrictions) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            SearchDataKt.applyPaxCabinRestrictions(searchDataCopy.getPaxData().getPaxList(), searchDataCopy.getCabinData().getCabinList());
            return SearchState.copy$default(searchState, searchDataCopy, false, true, 2, null);
        }
        if (action instanceof ClearArrivalTime) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            // Setting the arrival time to 0 clears it, and this branch sets the second flag false.
            searchDataCopy.getCalendarData().setArrTime(0L);
            return SearchState.copy$default(searchState, searchDataCopy, false, false, 2, null);
        }
        if (action instanceof SelectedData) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            // Only the departure airport changes, taken from the action's selected data.
            SearchDataKt.setDepartureAirport(searchDataCopy.getAirportData(), ((SelectedData) action).getSelectedData());
            return SearchState.copy$default(searchState, searchDataCopy, false, true, 2, null);
        }
        if (action instanceof EnabledFlag) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            // As with the other flag setters, the helper's returned data is stored.
            return SearchState.copy$default(searchState, SearchDataKt.setPayWithMilesChecked(((EnabledFlag) action).isEnabled(), searchDataCopy), false, true, 2, null);
        }
        if (action instanceof AirportIndexTwo) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            // The index picks the multi-city leg whose arrival airport is set; the AirportIndex
            // branch below sets a leg's departure the same way.
            SearchDataKt.setMultiCityArrival(searchDataCopy.getMultiCityList(), ((AirportIndexTwo) action).getAirportData(), ((AirportIndexTwo) action).getIndex());
            return SearchState.copy$default(searchState, searchDataCopy, false, true, 2, null);
        }
        if (action instanceof AirportIndex) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            SearchDataKt.setMultiCityDeparture(searchDataCopy.getMultiCityList(), ((AirportIndex) action).getAirportData(), ((AirportIndex) action).getIndex());
            return SearchState.copy$default(searchState, searchDataCopy, false, true, 2, null);
        }
        if (action instanceof AddMultiCityLeg) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            // A new leg is added to the copy's multi-city list; the action carries no value.
            SearchDataKt.addMultiCityLeg(searchDataCopy.getMultiCityList());
            return SearchState.copy$default(searchState, searchDataCopy, false, true, 2, null);
        }
        if (action instanceof IntValue) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            // The action's int value is the leg passed to removeMultiCityLeg.
            SearchDataKt.removeMultiCityLeg(searchDataCopy.getMultiCityList(), ((IntValue) action).getValue());
            return SearchState.copy$default(searchState, searchDataCopy, false, true, 2, null);
        }
        if (action instanceof TimedValue) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            // The helper's return value is stored as the multi-city updated position, as in the
            // FlightRouteSegment branch.
            searchDataCopy.setMultiCityListUpdatedPosition(SearchDataKt.setMultiCityDateAndSort(searchDataCopy.getMultiCityList(), ((TimedValue) action).getCount(), ((TimedValue) action).getTimestamp()));
            return SearchState.copy$default(searchState, searchDataCopy, false, true, 2, null);
        }
        if (action instanceof FlightCodes) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            // The departure and arrival codes set the date picker offset on the copy's calendar,
            // which is edited in place rather than swapped as in the RouteCodes branch.
            SearchDataKt.setOffsetDatePicker(searchDataCopy.getCalendarData(), ((FlightCodes) action).getDepartureCode(), ((FlightCodes) action).getArrivalCode());
            return SearchState.copy$default(searchState, searchDataCopy, false, true, 2, null);
        }
        if (action instanceof RouteCodes) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            // Calendar data gets its own copy and is swapped in; that replaces
            // only the calendar field.
            CalendarData calendarDataCopy = searchDataCopy.getCalendarData().copy();
            SearchDataKt.applyOffsetRouteDates(calendarDataCopy, ((RouteCodes) action).getDepartureCode(), ((RouteCodes) action).getArrivalCode());
            searchDataCopy.setCalendarData(calendarDataCopy);
            return SearchState.copy$default(searchState, searchDataCopy, false, true, 2, null);
        }
        if (action instanceof FlightRouteSegment) {
            SearchData searchDataCopy = searchState.getSearchData().copy();
            // The segment index and both codes go to updateMultiCityOffset, and its returned
            // position is stored.
            searchDataCopy.setMultiCityListUpdatedPosition(SearchDataKt.updateMultiCityOffset(searchDataCopy.getMultiCityList(), ((FlightRouteSegment) action).getSegmentIndex(), ((FlightRouteSegment) action).getDepartureCode(), ((FlightRouteSegment) action).getArrivalCode()));
            return SearchState.copy$default(searchState, searchDataCopy, false, true, 2, null);
        }
        // FexiPricingToggle is the last handled type; every other action ends here with the
        // current data object, not a copy, with the first flag kept and the second set false.
        if (!(action instanceof FexiPricingToggle)) {
            return SearchState.copy$default(searchState, searchState.getSearchData(), false, false, 2, null);
        }
        SearchData searchDataCopy = searchState.getSearchData().copy();
        // The flexi pricing helper changes the copy as a whole and takes no value from the action.
        SearchDataKt.setMultiCityFlexiPricing(searchDataCopy);
        return SearchState.copy$default(searchState, searchDataCopy, false, true, 2, null);
    }

    /**
     * A null state starts as RECENT_SEARCH_NULL with a chat panel; actions other than
     * SearchListStatusHolder return the same instance.
     */
    public static final RecentSearchListState reduceRecentSearch(Action action, RecentSearchListState recentSearchListState) {
        if (recentSearchListState == null) {
            recentSearchListState = new RecentSearchListState("RECENT_SEARCH_NULL", new Panel.ChatPanel());
        }
        // RECENT_SEARCH_NULL gives a chat panel and RECENT_SEARCH_EMPTY a search panel, both
        // keeping the stored status (mask 1); any other status is stored with a recent panel. From
        // a state holding status X, an EMPTY action yields status X with a search panel.
        return action instanceof SearchListStatusHolder ? Intrinsics.areEqual(((SearchListStatusHolder) action).getSearchListStatus(), "RECENT_SEARCH_NULL") ? RecentSearchListState.copy$default(recentSearchListState, null, new Panel.ChatPanel(), 1, null) : Intrinsics.areEqual(((SearchListStatusHolder) action).getSearchListStatus(), "RECENT_SEARCH_EMPTY") ? RecentSearchListState.copy$default(recentSearchListState, null, new Panel.SearchPanel(), 1, null) : recentSearchListState.copy(((SearchListStatusHolder) action).getSearchListStatus(), new Panel.RecentPanel()) : recentSearchListState;
    }
}
