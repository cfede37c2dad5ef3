/*
 * Loads three airport lists from the app configuration, builds a timetable request once all of
 * them have arrived, and then follows the store's timetable slice. registerCacheHandlers starts
 * the three fetches. Each non-null result is kept as a string and counted in onDataLoaded, and the
 * third count builds the request data and hands it to TimeTableUtils, whose result TimeTableSaver
 * dispatches as a TimeTableHolder. newState passes each changed timetable state to the optional
 * listener and saves initialized data to the RecordStore. openTimeTable creates and subscribes a
 * TimeTableWebLauncher, which unsubscribe also releases; the send methods only dispatch user
 * choices to the store.
 */
package timetable;

import android.content.Context;

import appstore.AppStoreHolder;
import app.booking.model.AirportListData;
import app.booking.model.TabViewObject;
import app.booking2.CalendarRangeSelected;
import app.booking2.SelectedItem;
import app.booking2.TimeTableTabViewHolder;
import app.booking2.TimeTableHolder;
import app.config2.AppConfig;
import app.ext.StringUtilsKt;
import app.state.TimeTableState;
import app.storage.bridge.RecordStore;
import app.timetable.TimeTableUtils;
import app.timetable3.TimeTableData;
import webview.WebViewData;
import app.appstate.AppEvent;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.Logger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.rekotlin.StoreSubscriber;
import org.rekotlin.Subscription;

import java.util.ArrayList;

public final class TimeTablePresenter implements StoreSubscriber<TimeTableState> {
    private TimeTableWebLauncher webLauncher;
    @Nullable
    private Function1<? super TimeTableData, Unit> timeTableListener;
    /**
     * Counts the lists that have arrived since the last registerCacheHandlers call; updated only
     * inside the synchronized onDataLoaded.
     */
    private int loadedCount;
    /**
     * Number of list callbacks onDataLoaded waits for before it builds the request data.
     */
    private final int requiredLoads = 3;
    /**
     * Request data built in onDataLoaded; null until all three lists have arrived, and read by
     * sendDateRange.
     */
    private app.timetable.TimeTableData res;
    /**
     * Raw list contents kept as strings, filled by the fetch callbacks and passed into the request
     * data.
     */
    private String airportRoutesMap = "";
    private String airportList = "";
    private String favAirportsList = "";

    public final Function1<TimeTableData, Unit> getTimeTableListener() {
        return (Function1<TimeTableData, Unit>) this.timeTableListener;
    }

    /**
     * Requests the airport lists; the timetable is built once all three have arrived
     */
    public final void registerCacheHandlers() {
        // Resetting first lets a new registration count its three callbacks from zero.
        this.loadedCount = 0;
        AppConfig.instance.fetchGlobalList("airportRoutesMap", new Function1<Object, Unit>() {
            public final void handleRoutes(Object data) {
                // A null result is ignored and not counted, so the request is built only if all
                // three lists come back non-null.
                if (data != null) {
                    TimeTablePresenter.this.airportRoutesMap = data.toString();
                    TimeTablePresenter.this.onDataLoaded();
                }
            }

            @Override
            public Unit invoke(Object obj) {
                handleRoutes(obj);
                return Unit.INSTANCE;
            }
        });
        AppConfig.instance.fetchGlobalList("airportList", new Function1<Object, Unit>() {
            public final void handleAirportList(Object data) {
                if (data != null) {
                    TimeTablePresenter.this.airportList = data.toString();
                    TimeTablePresenter.this.onDataLoaded();
                }
            }

            @Override
            public Unit invoke(Object obj) {
                handleAirportList(obj);
                return Unit.INSTANCE;
            }
        });
        AppConfig.instance.fetchGlobalList("favAirportsList", new Function1<Object, Unit>() {
            public final void handleFavAirports(Object data) {
                if (data != null) {
                    TimeTablePresenter.this.favAirportsList = data.toString();
                    TimeTablePresenter.this.onDataLoaded();
                }
            }

            @Override
            public Unit invoke(Object obj) {
                handleFavAirports(obj);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Each call creates a fresh launcher and keeps it for unsubscribe; subscribing before launch
     * lets it receive the web view state produced by the launch dispatch.
     */
    public final void openTimeTable(@NotNull Context context, @NotNull TimeTableData timeTableData, @NotNull Function1<? super WebViewData, Unit> launchTimeTableWebView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(timeTableData, "timeTableData");
        Intrinsics.checkNotNullParameter(launchTimeTableWebView, "launchTimeTableWebView");
        TimeTableWebLauncher launcher = new TimeTableWebLauncher(context);
        this.webLauncher = launcher;
        launcher.subscribe();
        TimeTableWebLauncher timeTableWebLauncher = this.webLauncher;
        if (timeTableWebLauncher != null) timeTableWebLauncher.launch(timeTableData, launchTimeTableWebView);
    }

    /**
     * Passes the timetable data to the listener and stores it once it is initialized
     *
     * @param state : Timetable action state
     */
    @Override
    public void newState(@Nullable TimeTableState state) {
        if (state != null) {
            Function1<? super TimeTableData, Unit> listener = getTimeTableListener();
            // Runs for every timetable state that differs from the last one, whether it is
            // initialized or not.
            if (listener != null) listener.invoke(state.getTimeTableData());

            // Only initialized data is saved; earlier states reach the listener but are not
            // stored.
            if (state.getTimeTableData().isInitialized()) storeTimeTable(state.getTimeTableData());
        }
    }

    public final void subscribe() {
        // The selector narrows the app state to the timetable slice and drops repeats, so newState
        // runs only on changes.
        AppStoreHolder.getAppStore().subscribe(this, ViewStateSelector.INSTANCE);
        this.webLauncher = null;
    }

    public final void unsubscribe() {
        AppStoreHolder.getAppStore().unsubscribe(this);
        TimeTableWebLauncher timeTableWebLauncher = this.webLauncher;
        // The launcher exists only if openTimeTable has run since the last subscribe.
        if (timeTableWebLauncher != null) timeTableWebLauncher.unsubscribe();
    }

    public final void setTimeTableListener(@Nullable Function1<? super TimeTableData, Unit> timeTableListener) {
        this.timeTableListener = timeTableListener;
    }

    /**
     * Saves a copy of the timetable data, with the airport list data cleared, in the RecordStore
     *
     * @param timeTableData Timetable data; only the trimmed copy is saved
     */
    private final void storeTimeTable(final TimeTableData timeTableData) {
        // Mask 111 keeps every field except the airport list data, which is replaced by an
        // AirportListData built entirely from defaults before the copy is serialized.
        TimeTableData timeTableDataCopy = TimeTableData.copy$default(timeTableData, false, null, null, null, new AirportListData(null, null, null, null, null, false, false, false, false, null, null, 2047, null), null, null, 111, null);

        String value = new Gson().toJson(timeTableDataCopy);
        Intrinsics.checkNotNullExpressionValue(value, "Gson().toJson(timeTableDataCopy)");
        // Saved under the TIME_TABLE key; the callback only logs once the value is stored.
        RecordStore.companion.putValue("TIME_TABLE", value, TimeTableStoredLogger.INSTANCE);
    }

    public final void sendAirport(@NotNull String airportData, int tripType) {
        Intrinsics.checkNotNullParameter(airportData, "airportData");
        // The airport text and trip type are dispatched unchanged in a SelectedItem action.
        AppStoreHolder.getAppStore().dispatch(new SelectedItem(airportData, tripType));
    }

    public final void sendDateRange(long startMs, long endMs) {
        // Needs res, so it must follow a completed load; the configured return day range is sent
        // along with the two times.
        AppStoreHolder.getAppStore().dispatch(new CalendarRangeSelected(startMs, endMs, this.res.getReturnDayRange()));
    }

    public final void sendTab(@NotNull TabViewObject tabViewObject) {
        Intrinsics.checkNotNullParameter(tabViewObject, "tabViewObject");
        AppStoreHolder.getAppStore().dispatch(new TimeTableTabViewHolder(tabViewObject));
    }

    private final synchronized void onDataLoaded() {
        // Pre-increment compares the new count, so exactly the third counted callback builds the
        // request; synchronized keeps concurrent callbacks from losing an increment.
        if (++this.loadedCount == this.requiredLoads) {
            ArrayList tabList = new ArrayList();
            AppConfig.ConfigLoader appConfigInstance = AppConfig.instance;
            String localization = appConfigInstance.getLocalization("tx_merci_text_tt_round_trip");
            // Tabs are keyed R and O, round trip first, with labels taken from localization.
            tabList.add(new TabViewObject("R", localization));

            String localization1 = appConfigInstance.getLocalization("tx_merci_text_tt_one_way");
            tabList.add(new TabViewObject("O", localization1));

            // Each Select label pairs with the departure or arrival label; the boolean and the two
            // integers come from config parameters read through toBoolean and toIntOrZero.
            this.res = new app.timetable.TimeTableData(this.airportRoutesMap, this.airportList, this.favAirportsList, tabList,
                    appConfigInstance.getLocalization("tx_merciapps_departure"), appConfigInstance.getLocalization("tx_merciapps_select"),
                    appConfigInstance.getLocalization("tx_merciapps_arrival"), appConfigInstance.getLocalization("tx_merciapps_select"),
                    StringUtilsKt.toBoolean(appConfigInstance.getParameter("routeRestriction")),
                    StringUtilsKt.toIntOrZero(appConfigInstance.getParameter("departureUIOffsetDate")), StringUtilsKt.toIntOrZero(appConfigInstance.getParameter("returnDayRange")),
                    false, 2048, null);
            // The result arrives through TimeTableSaver, which dispatches it into the store.
            TimeTableUtils.requestTimeTable(this.res, TimeTableSaver.INSTANCE);
        }
    }

    static final class ViewStateSelector extends Lambda<Subscription<TimeTableState>> implements Function1<Subscription<AppEvent>, Subscription<TimeTableState>> {
        public static final ViewStateSelector INSTANCE = new ViewStateSelector();

        ViewStateSelector() {
            super(1);
        }

        @Override
        public final Subscription<TimeTableState> invoke(@NotNull Subscription<AppEvent> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Select data relative to this screen
            return it.select(ViewStateMapper.INSTANCE).skipRepeats(ViewStateEquality.INSTANCE);
        }

        static final class ViewStateEquality extends Lambda<Boolean> implements Function2<TimeTableState, TimeTableState, Boolean> {
            public static final ViewStateEquality INSTANCE = new ViewStateEquality();

            ViewStateEquality() {
                super(2);
            }

            @Override
            public final Boolean invoke(@Nullable TimeTableState previous, @Nullable TimeTableState current) {
                // Two states count as repeats when both are null or when equals holds, and
                // skipRepeats then suppresses newState.
                return previous != null ? (previous.equals(current)) : (current == null);
            }
        }

        static final class ViewStateMapper extends Lambda<TimeTableState> implements Function1<AppEvent, TimeTableState> {
            public static final ViewStateMapper INSTANCE = new ViewStateMapper();

            ViewStateMapper() {
                super(1);
            }

            @Override
            public final TimeTableState invoke(@NotNull AppEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Picks the timetable slice out of the whole app state.
                return it.getTimeTableState();
            }
        }
    }

    static final class TimeTableSaver extends Lambda<Unit> implements Function1<TimeTableData, Unit> {
        public static final TimeTableSaver INSTANCE = new TimeTableSaver();

        TimeTableSaver() {
            super(1);
        }

        public final void save(@NotNull TimeTableData timeTableData) {
            Intrinsics.checkNotNullParameter(timeTableData, "timeTableData");
            // Dispatching lets the store update the timetable state, which then comes back to
            // newState.
            AppStoreHolder.getAppStore().dispatch(new TimeTableHolder(timeTableData));
        }

        @Override
        public Unit invoke(TimeTableData timeTableData) {
            save(timeTableData);
            return Unit.INSTANCE;
        }
    }

    static final class TimeTableStoredLogger extends Lambda<Unit> implements Function1<Long, Unit> {
        public static final TimeTableStoredLogger INSTANCE = new TimeTableStoredLogger();

        TimeTableStoredLogger() {
            super(1);
        }

        public final void logStored(Long timestamp) {
            // The timestamp passed by the store callback is not used; a fixed message is logged.
            Logger.info("Time table data stored");
        }

        @Override
        public Unit invoke(Long timestamp) {
            logStored(timestamp);
            return Unit.INSTANCE;
        }
    }
}
