/*
 * Connects the flight search page to the app-wide store. Most public methods turn one page action
 * into one store dispatch, and newState takes each SearchState back and passes it to the page's
 * callbacks. The active search source is kept in currentFlow. The chat, miles, deal and
 * recent-search setters switch it, and search() publishes it to SearchStateHolder and posts the
 * matching SearchData. A state is passed on only when its data is initialized and the holder's
 * current search equals currentFlow; otherwise newState calls search(false) to post data for this
 * flow. onStart must run before states arrive, and onStop ends the store, presenter and launcher
 * subscriptions.
 */
package app.search;

import android.content.Context;

import app.booking2.SelectedIndexHolder;
import app.booking2.AirportIndexTwo;
import app.booking2.SelectedData;
import app.booking2.BackEvent;
import app.booking2.CabinTypeSelection;
import app.booking2.RefreshCalendarDates;
import app.booking2.SeatCount;
import app.booking2.ClearMilesAndCash;
import app.booking2.ClearRecentSearches;
import app.booking2.CountrySelection;
import app.booking2.CalendarRangeSelected;
import app.booking2.TimedValue;
import app.booking2.AirportIndex;
import app.booking2.DirectOnlyEvent;
import app.booking2.FlexibleDatesFlag;
import app.booking2.FlightCodes;
import app.booking2.FlightRouteSegment;
import app.booking2.BooleanFlagHolder;
import app.booking2.MilesAndCashList;
import app.booking2.MilesAndCashSelection;
import app.booking2.PassengerCountEvent;
import app.booking2.PaxTypeSelection;
import app.booking2.PaxSelection;
import app.booking2.CounterHolder;
import app.booking2.ResetSearch;
import app.booking2.RouteCodes;
import app.booking2.SearchDataLoaded;
import app.booking2.SearchHolder;
import app.booking2.SearchListStatusHolder;
import app.booking2.SearchRequestEvent;
import app.booking2.ShowDialogEvent;
import app.booking2.ShowPaxPicker;
import app.booking2.TabViewHolder;
import app.booking2.ApplyCabinPaxRestrictions;
import app.booking2.RestrictPaxForCabin;
import app.booking2.SearchLoadingStarted;
import app.booking2.AddMultiCityLeg;
import app.booking2.AirportSwapEvent;
import app.booking2.FexiPricingToggle;
import app.booking2.IntValue;
import app.state.SearchMode;

import appstore.AppStoreHolder;

import app.booking.DxApiController;
import app.booking.search.SearchConfig;
import app.booking.search.SearchDataKt;

import app.config2.AppConfig;

import ui.binding.StringListener;
import ui.binding.ValueListener;

import app.dhp.DealObject;

import app.dx.search.DxSearchLauncher;

import app.ext.StringUtilsKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;

import app.booking.model.Destination;
import app.booking.model.MilesAndCashObject;
import app.booking.model.DalvoTecType;
import app.booking.model.PaxObject;
import app.booking.model.PaymentObject;
import app.booking.model.SearchData;
import app.booking.model.SearchPageRes;
import app.booking.model.TabViewObject;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;
import org.rekotlin.StoreSubscriber;

import app.presenter.StatePresenter;

import app.booking.route.RouteRestrictionStore;

import app.state.Panel;
import app.state.SearchRequest;
import app.state.SearchState;
import app.state.SearchStateHolder;

import app.search2.RecentSearchReader;
import app.search2.SearchDataStore;

import app.cabin.model.TravelListItem;

import webview.WebViewData;

public final class SearchController implements StoreSubscriber<SearchState> {
    /**
     * Last state received by newState. It is null until the first non-null state arrives, and
     * checkBeforeSearch and setCurrencyPreferred dereference it, so they need that state first.
     */
    public SearchState localCopyOfSearchState;
    /**
     * Receives the state's SearchData when shouldUpdate is set, or on the first update that
     * matches currentFlow.
     */
    private Function1<? super SearchData, Unit> searchDataCallback;
    /**
     * Called with the loading flag of every non-null state, whether or not that state matches
     * currentFlow.
     */
    private Function1<? super Boolean, Unit> stateCallback;
    private Function1<? super Panel, Unit> paxCallback;
    /**
     * Runs together with secondCallback, and only when the first newState call already matches
     * (see newState).
     */
    private Function0<Unit> callback;
    private Function2<? super String, ? super String, Unit> routeCallback;
    private Function0<Unit> secondCallback;
    private DxSearchLauncher searchHandler;
    /**
     * Search replayed by search(). It is checked before the chat and miles data and before the
     * default loader.
     */
    private SearchData pendingSearch;
    /**
     * Second source in search(). It is used only while pendingSearch is null.
     */
    private SearchData chatSearchData;
    /**
     * search() only checks that this is present; the posted data is rebuilt from searchPageRes
     * rather than taken from this object.
     */
    private SearchData milesSearchData;
    private DealObject selectedDeal;
    /**
     * While this is true, newState does not save updated search data in the background.
     */
    private boolean dealSelected;
    /**
     * Starts as EmptySearch. search() copies it into SearchStateHolder, and newState compares the
     * holder's value against it with equals.
     */
    public SearchRequest currentFlow = new SearchRequest.EmptySearch();
    /**
     * Receives the updated SearchData from the background save task in newState.
     */
    private final ValueListener searchDataDbWorker;
    private final StringListener recentSearchDbWorker;
    private StatePresenter searchPresenter;
    private RouteRestrictionStore searchRepository;
    /**
     * True until the first newState call ends, whatever state that call carried.
     */
    private boolean isFirstUpdate;
    /**
     * Trip-type config built once from the repository. It supplies the return day range, the
     * recent-search count and the input for parsing default search data.
     */
    private SearchPageRes searchPageRes;
    private SearchMode searchMode;
    private boolean recentSearchExpired;

    public SearchController(ValueListener searchDataDbWorker, StringListener recentSearchDbWorker) {
        this.searchDataDbWorker = searchDataDbWorker;
        this.recentSearchDbWorker = recentSearchDbWorker;
        // The presenter holds this controller only through a WeakReference, so that reference
        // alone does not keep the controller reachable.
        searchPresenter = new StatePresenter(new WeakReference<>(this));
        searchRepository = new RouteRestrictionStore();
        isFirstUpdate = true;
        searchPageRes = searchRepository.buildTripTypeConfig();
    }

    public SearchController() {
        // Default wiring: a SearchDataStore as the save worker and a RecentSearchReader for recent
        // searches.
        this(new SearchDataStore(), new RecentSearchReader());
    }

    /**
     * A newly chosen airport is recorded under its request code in the repository first, and the
     * same pair is then dispatched to the store.
     */
    private final void saveAirportSearch(String airportData, int requestCode) {
        searchRepository.updateSelection(requestCode, airportData);
        AppStoreHolder.getAppStore().dispatch(new SelectedIndexHolder(airportData, requestCode));
    }

    private final void postAirportIndex(String airportData, int selectedIndex) {
        AppStoreHolder.getAppStore().dispatch(new AirportIndex(airportData, selectedIndex));
    }

    private final void postAirportIndexTwo(String airportData, int selectedIndex) {
        AppStoreHolder.getAppStore().dispatch(new AirportIndexTwo(airportData, selectedIndex));
    }

    @Override
    public void newState(SearchState state) {
        // A null state changes nothing except clearing isFirstUpdate at the end.
        if (state != null) {
            setSearchState(state);
            Function1<Boolean, Unit> stateCallback = getStateCallback();
            if (stateCallback != null) {
                stateCallback.invoke(state.isLoading());
            }
            // A state matches when its data is initialized and SearchStateHolder points at this
            // flow. search() sets both, so the else branch makes the next state match. Example:
            // after setRecentSearchData the flow is RecentSearch while the holder still has the
            // old flow, so the state goes to search(false), which posts the pending data
            // initialized.
            if (state.getSearchData().isInitialized() && Objects.equals(SearchStateHolder.getCurrentSearch(), getCurrentFlow())) {
                // The first update always hands the search data to the listener
                if (state.isShouldUpdate() || isFirstUpdate) {
                    Function1<SearchData, Unit> searchDataCallback = getSearchDataCallback();
                    if (searchDataCallback != null) {
                        searchDataCallback.invoke(state.getSearchData());
                    }
                }
                // isFirstUpdate is cleared at the end of every call. So if the first state goes to
                // search(false) instead, these two callbacks never run.
                if (isFirstUpdate) {
                    Function0<Unit> callback = getCallback();
                    if (callback != null) {
                        callback.invoke();
                    }
                    Function0<Unit> secondCallback = getSecondCallback();
                    if (secondCallback != null) {
                        secondCallback.invoke();
                    }
                }
                // Saving is skipped while a deal is selected, even when shouldUpdate is set.
                if (state.isShouldUpdate() && !isDealSelected()) {
                    // One-argument function handed to Anko's doAsync so the write to
                    // searchDataDbWorker runs off the calling thread. It uses the captured state's
                    // data, not the async context.
                    final class SaveSearchTask extends Lambda<Unit> implements Function1<AnkoAsyncContext<SearchState>, Unit> {
                        public final void save(AnkoAsyncContext<SearchState> context) {
                            searchDataDbWorker.setEventListener(state.getSearchData());
                        }

                        @Override
                        public Unit invoke(AnkoAsyncContext<SearchState> context) {
                            save(context);
                            return Unit.INSTANCE;
                        }

                        SaveSearchTask() {
                            super(1);
                        }
                    }
                    // The state is doAsync's receiver, and null is passed where an exception
                    // handler would go.
                    AsyncKt.doAsync(state, null, new SaveSearchTask());
                }
            } else {
                // Not matching: post this flow's data. The resulting state arrives in a later
                // newState call.
                search(false);
            }
        }
        // Cleared on every call, including one with a null state.
        isFirstUpdate = false;
    }

    public final void onStart() {
        // SearchStateFilter is passed to the store as the selector for what newState receives.
        AppStoreHolder.getAppStore().subscribe(this, SearchStateFilter.INSTANCE);
        searchPresenter.subscribe();
    }

    public final void onStop() {
        AppStoreHolder.getAppStore().unsubscribe(this);
        // Read into a local so the null check and the call use the same launcher.
        DxSearchLauncher searchHandler = this.searchHandler;
        if (searchHandler != null) {
            searchHandler.unsubscribe();
        }
        searchPresenter.unsubscribe();
    }

    public final void postNoRecentSearch() {
        AppStoreHolder.getAppStore().dispatch(new SearchListStatusHolder("RECENT_SEARCH_NULL", new Panel.ChatPanel()));
    }

    public final void postClearRecentSearches() {
        AppStoreHolder.getAppStore().dispatch(new ClearRecentSearches());
    }

    public final void checkFlightRouteSale() {
        // Default booking window runs from now to 361 days ahead. Example: a call on day 10 of a
        // year ends on day 371 of the year, which is day 5 or 6 of the next year, because add()
        // rolls the year over.
        Calendar flightStartTime = Calendar.getInstance();
        Calendar flightEndTime = Calendar.getInstance();
        flightEndTime.add(Calendar.DAY_OF_YEAR, 361);
        // With route sales enabled, the window comes from the cached restriction for the
        // repository's last origin and destination.
        if (StringUtilsKt.isTrue(AppConfig.INSTANCE.getValue("flightRouteSaleEnabled"))) {
            // An origin missing from the cache gives null, so the loop is skipped.
            List<Destination> destinations = RouteRestrictionCache.getRestrictionsByKey().get(searchRepository.getLastOrigin());
            if (destinations != null) {
                for (Destination item : destinations) {
                    if (Objects.equals(item.getCode(), getSearchRepository().getLastDestination())) {
                        // A matching route with both times set uses them. If either is missing, it
                        // falls back to the default window.
                        if (item.getFlightStartTime() != null && item.getFlightEndTime() != null) {
                            AppStoreHolder.getAppStore().dispatch(new RefreshCalendarDates(
                                    item.getFlightStartTime(),
                                    item.getFlightEndTime(),
                                    searchPageRes.getReturnDayRange()));
                        } else {
                            AppStoreHolder.getAppStore().dispatch(new RefreshCalendarDates(
                                    flightStartTime.getTimeInMillis(),
                                    flightEndTime.getTimeInMillis(),
                                    searchPageRes.getReturnDayRange()));
                        }
                        // Stops at the first destination whose code matches the last destination.
                        return;
                    }
                }
            }
            // No matching route: no calendar refresh is dispatched, and only a running loading
            // flag is cleared.
            checkBeforeSearch();
        } else {
            AppStoreHolder.getAppStore().dispatch(new RefreshCalendarDates(
                    flightStartTime.getTimeInMillis(),
                    flightEndTime.getTimeInMillis(),
                    searchPageRes.getReturnDayRange()));
        }
    }

    /**
     * Dispatches FlightCodes, which is a different action from the RouteCodes sent by postRoute.
     */
    public final void postRouteSwap(String departureCode, String arrivalCode) {
        AppStoreHolder.getAppStore().dispatch(new FlightCodes(departureCode, arrivalCode));
    }

    public final void postMilesAndCash(ArrayList<MilesAndCashObject> milesAndCashList, ArrayList<String> restrictedPaxTypes) {
        AppStoreHolder.getAppStore().dispatch(new MilesAndCashList(milesAndCashList, restrictedPaxTypes));
    }

    public final void postClearMilesAndCash() {
        AppStoreHolder.getAppStore().dispatch(new ClearMilesAndCash());
    }

    public final void postMilesAndCashSelected(MilesAndCashObject milesAndCashObject, ArrayList<String> restrictedPaxTypes) {
        AppStoreHolder.getAppStore().dispatch(new MilesAndCashSelection(milesAndCashObject, restrictedPaxTypes));
    }

    public final void setSearchHandler(DxSearchLauncher searchHandler) {
        this.searchHandler = searchHandler;
    }

    /**
     * Posts the data before switching the flow, so the current flow is still the old one while the
     * holder action is handled. It is posted as a copy not yet initialized: search() marks the
     * chat's search initialized and posts it, and that state then differs and reaches the page (an
     * equal one would be skipped).
     */
    public final void setChatSearchData(SearchData chatSearchData) {
        // The caller's object is stored below and later marked initialized by search(), so only
        // the copy keeps the uninitialized flag.
        SearchData posted = chatSearchData.copy();
        posted.setInitialized(false);
        postSearchData(posted);
        this.chatSearchData = chatSearchData;
        setFlow(new SearchRequest.ChatSearch(chatSearchData));
    }

    public final void setFlow(SearchRequest searchFlow) {
        currentFlow = searchFlow;
    }

    /**
     * Also sets dealSelected, which stops newState from saving. search() passes selectedDeal to
     * the default loader.
     */
    public final void setDeal(DealObject dealObject) {
        selectedDeal = dealObject;
        dealSelected = true;
        setFlow(new SearchRequest.DealSearch(dealObject));
    }

    public final void setDealSelected(boolean dealSelected) {
        this.dealSelected = dealSelected;
    }

    public final void setPendingSearch(SearchData pendingSearch) {
        this.pendingSearch = pendingSearch;
    }

    public final void loadRouteRestrictions(String routeRestrictionJson, Function0<Unit> callBack) {
        // Parsing happens only when either cache collection is empty. callBack runs synchronously
        // in both branches, after the cache is ready.
        if (!RouteRestrictionCache.getRestrictionItems().isEmpty() && !RouteRestrictionCache.getRestrictionsByKey().isEmpty()) {
            callBack.invoke();
        } else {
            Pair<List<TravelListItem>, Map<String, List<Destination>>> pair = searchRepository.parseRouteRestrictions(routeRestrictionJson);
            List<TravelListItem> restrictionItems = pair.component1();
            Map<String, List<Destination>> restrictionsByKey = pair.component2();
            // Only items accepted by the availability filter are cached
            SequencesKt.toCollection(
                    SequencesKt.filter(CollectionsKt.asSequence(restrictionItems), AvailabilityFilter.INSTANCE),
                    RouteRestrictionCache.getRestrictionItems());
            // Copies every parsed entry into the cache map; an entry with the same key is
            // replaced.
            MapsKt.toMap(restrictionsByKey, RouteRestrictionCache.getRestrictionsByKey());
            callBack.invoke();
        }
    }

    public final void setSecondCallback(Function0<Unit> secondCallback) {
        this.secondCallback = secondCallback;
    }

    public final void setSearchState(SearchState searchState) {
        this.localCopyOfSearchState = searchState;
    }

    public final void setMilesSearchData(SearchData milesSearchData) {
        // Posted before the flow switch, like the chat data, but without copying it and without
        // clearing its initialized flag.
        postSearchData(milesSearchData);
        this.milesSearchData = milesSearchData;
        setFlow(new SearchRequest.MilesSearch(milesSearchData));
    }

    public final void setRecentSearchData(SearchData recentSearchData) {
        // Not posted here. It is stored as pending, and search() marks it initialized again before
        // posting it.
        recentSearchData.setInitialized(false);
        setPendingSearch(recentSearchData);
        setFlow(new SearchRequest.RecentSearch(recentSearchData));
    }

    public final void setRouteCallback(Function2<? super String, ? super String, Unit> routeCallback) {
        this.routeCallback = routeCallback;
    }

    public final void setStateCallback(Function1<? super Boolean, Unit> stateCallback) {
        this.stateCallback = stateCallback;
    }

    public final void setCallback(Function0<Unit> callback) {
        this.callback = callback;
    }

    public final void setPaxCallback(Function1<? super Panel, Unit> paxCallback) {
        this.paxCallback = paxCallback;
    }

    public final void setSearchDataCallback(Function1<? super SearchData, Unit> searchDataCallback) {
        this.searchDataCallback = searchDataCallback;
    }

    public final void postShowPaxPicker() {
        AppStoreHolder.getAppStore().dispatch(new ShowPaxPicker(true));
    }

    public final void postResetSearch() {
        AppStoreHolder.getAppStore().dispatch(new ResetSearch());
    }

    public final void cancelLoading() {
        DxSearchLauncher searchHandler = this.searchHandler;
        if (searchHandler != null) {
            searchHandler.unsubscribe();
        }
    }

    public final void postShowDialog() {
        AppStoreHolder.getAppStore().dispatch(new ShowDialogEvent());
    }

    public final void postBack() {
        AppStoreHolder.getAppStore().dispatch(new BackEvent());
    }

    public final void postPassengerCount(int passengerCount) {
        AppStoreHolder.getAppStore().dispatch(new PassengerCountEvent(passengerCount));
    }

    public final void postClassSelected(int classIndex) {
        AppStoreHolder.getAppStore().dispatch(new SeatCount(classIndex));
    }

    public final void postDateRange(long range, long endTime, int requestCode) {
        // Code -1 is a range selection and carries the return day range. Example: an endTime at a
        // day's midnight becomes 86,399,999 ms later. Any other code sends only the start time,
        // tagged with that code.
        if (requestCode == -1) {
            // Extend the end date to the last millisecond of that day
            AppStoreHolder.getAppStore().dispatch(new CalendarRangeSelected(
                    range,
                    endTime + 86400000L - 1L,
                    searchPageRes.getReturnDayRange()));
        } else {
            AppStoreHolder.getAppStore().dispatch(new TimedValue(requestCode, range));
        }
    }

    public final DxSearchLauncher getSearchHandler() {
        return searchHandler;
    }

    public final void postFlexibleDates(boolean isFlexible) {
        AppStoreHolder.getAppStore().dispatch(new FlexibleDatesFlag(isFlexible));
    }

    public final SearchRequest getCurrentFlow() {
        return currentFlow;
    }

    public final void postDirectOnly(boolean isDirectOnly) {
        AppStoreHolder.getAppStore().dispatch(new DirectOnlyEvent(isDirectOnly));
    }

    public final DealObject getSelectedDeal() {
        return selectedDeal;
    }

    public final Function0<Unit> getSecondCallback() {
        return secondCallback;
    }

    public final void postSearchRequest() {
        AppStoreHolder.getAppStore().dispatch(new SearchRequestEvent());
    }

    public final SearchState getLocalCopyOfSearchState() {
        return localCopyOfSearchState;
    }

    /**
     * Cabin filters are dispatched before pax filters, although the pax sets come first in the
     * parameter list.
     */
    public final void postCabinAndPaxFilters(LinkedHashSet<String> disabledPaxList, LinkedHashSet<String> enabledPaxList,
            LinkedHashSet<String> disabledCabinList, LinkedHashSet<String> enabledCabinList) {
        AppStoreHolder.getAppStore().dispatch(new CabinTypeSelection(disabledCabinList, enabledCabinList));
        AppStoreHolder.getAppStore().dispatch(new PaxTypeSelection(disabledPaxList, enabledPaxList));
    }

    public final RouteRestrictionStore getSearchRepository() {
        return searchRepository;
    }

    public final void postPassengers(ArrayList<PaxObject> paxList, ArrayList<DalvoTecType> dalvoTecTypes, ArrayList<PaxObject> concessionPaxList) {
        AppStoreHolder.getAppStore().dispatch(new PaxSelection(paxList, dalvoTecTypes, concessionPaxList));
    }

    /**
     * The field is typed Function1<? super Boolean, Unit>. The unchecked cast lets callers invoke
     * it with a Boolean, which the stored function accepts; the same holds for the two getters
     * below.
     */
    @SuppressWarnings("unchecked")
    public final Function1<Boolean, Unit> getStateCallback() {
        return (Function1<Boolean, Unit>) stateCallback;
    }

    public final void postPayment(boolean isResidentOfIndia, String countryCode, PaymentObject selectedPaymentObject) {
        AppStoreHolder.getAppStore().dispatch(new CountrySelection(isResidentOfIndia, countryCode, selectedPaymentObject));
    }

    public final Function0<Unit> getCallback() {
        return callback;
    }

    public final void postRefresh() {
        // Sends the recent-search count from the trip-type config.
        AppStoreHolder.getAppStore().dispatch(new CounterHolder(searchPageRes.getRecentSearchCount()));
    }

    @SuppressWarnings("unchecked")
    public final Function1<Panel, Unit> getPaxCallback() {
        return (Function1<Panel, Unit>) paxCallback;
    }

    public final void postSearchData(SearchData searchData) {
        AppStoreHolder.getAppStore().dispatch(new SearchHolder(searchData));
    }

    @SuppressWarnings("unchecked")
    public final Function1<SearchData, Unit> getSearchDataCallback() {
        return (Function1<SearchData, Unit>) searchDataCallback;
    }

    public final void postSegment(int segmentIndex, String departureCode, String arrivalCode) {
        AppStoreHolder.getAppStore().dispatch(new FlightRouteSegment(segmentIndex, departureCode, arrivalCode));
    }

    public final void selectDepartureAirport(String airportData, int requestCode, int selectedIndex) {
        // Index -1 means a fresh choice, saved in the repository under requestCode. Any other
        // index updates that position through AirportIndex.
        if (selectedIndex == -1) {
            saveAirportSearch(airportData, requestCode);
        } else {
            postAirportIndex(airportData, selectedIndex);
        }
    }

    public final void postRoute(String departureCode, String arrivalCode) {
        AppStoreHolder.getAppStore().dispatch(new RouteCodes(departureCode, arrivalCode));
    }

    public final void selectArrivalAirport(String airportData, int requestCode, int selectedIndex) {
        // Same split as for departures, but a fresh arrival also dispatches SelectedData before it
        // is saved, and indexed updates use AirportIndexTwo.
        if (selectedIndex == -1) {
            AppStoreHolder.getAppStore().dispatch(new SelectedData(airportData));
            saveAirportSearch(airportData, requestCode);
        } else {
            postAirportIndexTwo(airportData, selectedIndex);
        }
    }

    public final void postTabView(TabViewObject tabViewObject) {
        AppStoreHolder.getAppStore().dispatch(new TabViewHolder(tabViewObject));
    }

    public final void handleRecentSearch(String recentSearch) {
        // Null and empty text both count as having no recent search and select the search panel.
        // Any other text selects the recent panel.
        if (recentSearch != null && recentSearch.length() != 0) {
            AppStoreHolder.getAppStore().dispatch(new SearchListStatusHolder("RECENT_SEARCH_EXISTS", new Panel.RecentPanel()));
        } else {
            AppStoreHolder.getAppStore().dispatch(new SearchListStatusHolder("RECENT_SEARCH_EMPTY", new Panel.SearchPanel()));
        }
    }

    public final void checkBeforeSearch() {
        // Needs a stored state, since localCopyOfSearchState is null until newState has received
        // one. Dispatches only while loading.
        if (getLocalCopyOfSearchState().isLoading()) {
            AppStoreHolder.getAppStore().dispatch(new BooleanFlagHolder(false));
        }
    }

    public final void loadRecentSearches() {
        // The reader is given a listener object built around this controller. The result arrives
        // through that object, not as a return value.
        recentSearchDbWorker.setTextListener(new HandleRecentSearchRef(this));
    }

    /**
     * Synchronized so two callers cannot interleave the holder update with the posts. Sources are
     * tried in this order: pending, chat, miles, then the default loader. None of those fields is
     * cleared here, so the same source wins on each later call until a setter replaces it.
     */
    public final synchronized void search(boolean isSkipPending) {
        // The flow is published first so that states produced by the posts below match currentFlow
        // in newState.
        SearchStateHolder.setCurrentSearch(getCurrentFlow());
        SearchData pendingSearch = this.pendingSearch;
        if (pendingSearch != null) {
            pendingSearch.setInitialized(true);
            postSearchDataEvent(pendingSearch);
            // Trips of type "M" post no route. Every other type also posts its departure and
            // arrival codes as RouteCodes.
            if (!Objects.equals(pendingSearch.getTripData().getSelectedTrip().getType(), "M")) {
                postRoute(pendingSearch.getAirportData().getDepCode(), pendingSearch.getAirportData().getArrCode());
            }
        } else {
            SearchData chatSearchData = this.chatSearchData;
            if (chatSearchData != null) {
                chatSearchData.setInitialized(true);
                postSearchDataEvent(chatSearchData);
            } else if (milesSearchData != null) {
                // Builds default data from the config instead of using milesSearchData. It then
                // turns on cabin class in the shared SearchConfig and pay-with-miles on the data
                // before posting.
                SearchData parseSearchData = SearchDataKt.parseSearchData(null, searchPageRes, isSkipPending);
                SearchConfig.INSTANCE.setCabinClassEnabled(true);
                parseSearchData.setPayWithMilesChecked(true);
                parseSearchData.setInitialized(true);
                postSearchDataEvent(parseSearchData);
            } else {
                // Default path: loading runs asynchronously, and SearchDataPoster posts the
                // result. selectedDeal is passed even when it is null.
                SearchDataKt.loadSearchDataAsync(searchPageRes, isSkipPending, selectedDeal, SearchDataPoster.INSTANCE);
            }
        }
    }

    /**
     * Same action that SearchDataPoster sends, so synchronous and asynchronous results reach the
     * store the same way.
     */
    public final void postSearchDataEvent(SearchData searchData) {
        AppStoreHolder.getAppStore().dispatch(new SearchDataLoaded(searchData));
    }

    public final boolean isDealSelected() {
        return dealSelected;
    }

    /**
     * A null context does nothing. Each call unsubscribes the previous launcher before replacing
     * it.
     */
    public final void startAirportSearch(SearchData searchData, Context context, Function1<? super WebViewData, Unit> onSuccess,
            Function1<? super String, Unit> onError) {
        if (context != null) {
            cancelLoading();
            // Creates a new launcher for each call. It is subscribed to the store before
            // startSearch so it is already listening when the search begins.
            setSearchHandler(new DxSearchLauncher(AppStoreHolder.getAppStore(), context));
            DxSearchLauncher launcher = getSearchHandler();
            if (launcher != null) {
                launcher.subscribe();
            }
            DxSearchLauncher searchLauncher = getSearchHandler();
            if (searchLauncher != null) {
                // The allowCustomMkt config value is passed to startSearch as a boolean flag.
                searchLauncher.startSearch(searchData, StringUtilsKt.isTrue(AppConfig.INSTANCE.getValue("allowCustomMkt")), onSuccess, onError);
            }
        }
    }

    // The search page's calls, each handed to the dispatcher of the same choice above.

    public final DealObject getCustomDeal() {
        return selectedDeal;
    }

    public final void applyCustomDeal(DealObject dealObject) {
        setDeal(dealObject);
    }

    public final void setCustomDealApplied(boolean applied) {
        setDealSelected(applied);
    }

    public final void setSearchMode(SearchMode searchMode) {
        this.searchMode = searchMode;
    }

    public final void setRecentSearchExpired(boolean expired) {
        recentSearchExpired = expired;
    }

    public final void setOnSearchUiUpdate(Function1<? super SearchData, Unit> callback) {
        // This is the callback newState feeds with SearchData.
        setSearchDataCallback(callback);
    }

    public final void setOnLoadingStateChanged(Function1<? super Boolean, Unit> callback) {
        setStateCallback(callback);
    }

    public final void setOnRecentSearchUi(Function1<? super Panel, Unit> callback) {
        setPaxCallback(callback);
    }

    public final void setOnPaxCabinRestriction(Function0<Unit> callback) {
        // Stored as the callback run on the first matching update.
        setCallback(callback);
    }

    public final void setOnMultiCityInit(Function0<Unit> callback) {
        // Runs right after the callback above, on that same first matching update.
        setSecondCallback(callback);
    }

    public final void setOnCalendarRestriction(Function2<? super String, ? super String, Unit> callback) {
        setRouteCallback(callback);
    }

    public final void onResume() {
        // Same as onStart: subscribes both the store and the presenter.
        onStart();
    }

    public final void selectTab(TabViewObject tabViewObject) {
        postTabView(tabViewObject);
    }

    public final void applyDisabledPax(LinkedHashSet<String> disabledPax, LinkedHashSet<String> shownPax,
            LinkedHashSet<String> disabledCabins, LinkedHashSet<String> shownCabins) {
        postCabinAndPaxFilters(disabledPax, shownPax, disabledCabins, shownCabins);
    }

    public final void applyPaxTypeRestriction() {
        AppStoreHolder.getAppStore().dispatch(new ApplyCabinPaxRestrictions());
    }

    public final void refreshPaxTypeRestriction() {
        AppStoreHolder.getAppStore().dispatch(new RestrictPaxForCabin());
    }

    public final void applyRestrictedPaxTypes(ArrayList<MilesAndCashObject> milesAndCashList, ArrayList<String> restrictedPaxTypes) {
        postMilesAndCash(milesAndCashList, restrictedPaxTypes);
    }

    public final void applyRecentSearch(SearchData recentSearchData) {
        // Stores the data as pending and then searches at once, so in search() it wins over chat
        // and miles data.
        setRecentSearchData(recentSearchData);
        search(false);
    }

    public final void refreshSearch() {
        search(false);
    }

    public final void refreshCalendar() {
        checkFlightRouteSale();
    }

    public final void updateSelectedAirports(String departureCode, String arrivalCode) {
        // This and updateRoute both dispatch RouteCodes; neither writes to the repository.
        postRoute(departureCode, arrivalCode);
    }

    public final void updateRoute(String departureCode, String arrivalCode) {
        postRoute(departureCode, arrivalCode);
    }

    public final void updateMultiCityRoute(int segmentIndex, String departureCode, String arrivalCode) {
        postSegment(segmentIndex, departureCode, arrivalCode);
    }

    public final void updatePaxTypeCount(int count) {
        postPassengerCount(count);
    }

    public final void onCabinSelected(int classIndex) {
        postClassSelected(classIndex);
    }

    public final void onDatesSelected(long fromDate, long toDate, int requestCode) {
        postDateRange(fromDate, toDate, requestCode);
    }

    public final void setFlexibleDates(boolean isFlexible) {
        postFlexibleDates(isFlexible);
    }

    public final void setPaymentMethod(boolean enabled, String countryCode, PaymentObject paymentObject) {
        postPayment(enabled, countryCode, paymentObject);
    }

    public final void setCurrencyPreferred(boolean preferred) {
        // The stored state's data is copied so the store's own object is not changed before
        // dispatch. This needs a state from newState.
        SearchData searchData = getLocalCopyOfSearchState().getSearchData().copy();
        searchData.setCurrencyPrefChecked(preferred);
        postSearchData(searchData);
    }

    public final void showLoading() {
        AppStoreHolder.getAppStore().dispatch(new SearchLoadingStarted());
    }

    public final void hideLoading() {
        // Same action checkBeforeSearch sends, but without checking the loading flag.
        AppStoreHolder.getAppStore().dispatch(new BooleanFlagHolder(false));
    }

    /** A finished search is kept among the recent searches. */
    public final void onSearchCompleted() {
        // Dispatches CounterHolder with the configured recent-search count.
        postRefresh();
    }

    public final void resetSearch() {
        postResetSearch();
    }

    public final void clearResults() {
        postClearRecentSearches();
    }

    public final void clearRecentEvent() {
        postNoRecentSearch();
    }

    public final void swapAirports() {
        AppStoreHolder.getAppStore().dispatch(new AirportSwapEvent());
    }

    public final void addMultiCityLeg() {
        AppStoreHolder.getAppStore().dispatch(new AddMultiCityLeg());
    }

    public final void removeMultiCityLeg(int legIndex) {
        // The removal is sent as a plain IntValue carrying the leg index.
        AppStoreHolder.getAppStore().dispatch(new IntValue(legIndex));
    }

    public final void initializeMultiCityFP() {
        // Dispatches FexiPricingToggle; no other state is touched.
        AppStoreHolder.getAppStore().dispatch(new FexiPricingToggle());
    }

    /** Stops the low-fare requests still running, so the next calendar asks again. */
    public final void resetLowFare() {
        DxApiController.INSTANCE.clearConnections();
    }

    /** The header's action: the stored recent searches, or the no-recent-search notice when none. */
    public final void openOnDemandSearch() {
        loadRecentSearches();
    }
}
