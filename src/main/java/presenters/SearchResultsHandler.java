/*
 * Passes the miles-activity part of the profile state to screen callbacks and sends search related
 * actions to the app store. register subscribes through ResultSelectorList, so each
 * ProfileViewState update reaches newState without repeat filtering. newState runs the loading
 * actions and passes on the expiring miles text. When a month-grouped activity map is present, it
 * hands the map on and reports whether the map holds at least three months. requestSearch,
 * requestRefresh, requestCancel and reset each only dispatch one action, and the resulting state
 * comes back through newState. Each callback is optional.
 */
package presenters;

import appstore.AppStoreHolder;

import app.booking2.ProfileLoadingAction;
import app.booking2.TrimMilesHistoryAction;
import app.booking2.ProfileLoadedAction;
import app.booking2.RouteMap;

import app.appstate.AppEvent;

import app.state.ProfileViewState;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import passenger.DateObject;
import passenger.MilesActivityObject;
import passenger.MonthObject;

import org.rekotlin.StoreSubscriber;
import org.rekotlin.Subscription;

public final class SearchResultsHandler implements StoreSubscriber<ProfileViewState> {
    private Function1<? super Boolean, Unit> emptyCallback;
    private Function1<? super String, Unit> errorCallback;
    private Function0<Unit> onFalseAction;
    private Function0<Unit> onTrueAction;
    /**
     * Activities are grouped first by month, then by date within that month; LinkedHashMap keeps
     * the insertion order of both levels.
     */
    private Function1<? super LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>>, Unit> resultsCallback;

    /**
     * Dispatches a RouteMap carrying null; reset is the public way to reach this.
     */
    private final void clearSearch() {
        AppStoreHolder.getAppStore().dispatch(new RouteMap(null));
    }

    public final Function1<Boolean, Unit> getEmptyCallback() {
        return (Function1<Boolean, Unit>) emptyCallback;
    }

    public final Function0<Unit> getOnFalseAction() {
        return onFalseAction;
    }

    public final Function1<String, Unit> getErrorCallback() {
        return (Function1<String, Unit>) errorCallback;
    }

    public final Function0<Unit> getOnTrueAction() {
        return onTrueAction;
    }

    public final Function1<LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>>, Unit> getResultsCallback() {
        // The double cast turns the stored wildcard type into the exact map type that callers
        // receive.
        return (Function1<LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>>, Unit>) (Function1) resultsCallback;
    }

    public final void requestSearch() {
        AppStoreHolder.getAppStore().dispatch(new ProfileLoadedAction());
    }

    @Override
    public void newState(ProfileViewState state) {
        if (state != null) {
            // onTrueAction runs while the state is loading and onFalseAction runs otherwise, so
            // only one of them is used per update.
            if (state.isLoading()) {
                Function0<Unit> onTrueAction = getOnTrueAction();
                if (onTrueAction != null) {
                    onTrueAction.invoke();
                }
            } else {
                Function0<Unit> onFalseAction = getOnFalseAction();
                if (onFalseAction != null) {
                    onFalseAction.invoke();
                }
            }
            // The error callback receives the expiring miles text on every non-null state, before
            // the activity map is checked.
            Function1<String, Unit> errorCallback = getErrorCallback();
            if (errorCallback != null) {
                errorCallback.invoke(state.getExpiringMilesText());
            }
            LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>> milesMap = state.getMilesDataObject().getMilesActivitiesPerMonth();
            // With no map, the results and empty callbacks are skipped, but the loading and text
            // callbacks have already run.
            if (milesMap == null) {
                return;
            }

            Function1<LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>>, Unit> resultsCallback = getResultsCallback();
            if (resultsCallback != null) {
                resultsCallback.invoke(milesMap);
            }
            // Three or more months send TRUE and fewer send FALSE; for example, a map of two
            // months sends FALSE, and so does an empty map.
            if (milesMap.size() >= 3) {
                Function1<Boolean, Unit> emptyCallback = getEmptyCallback();
                if (emptyCallback != null) {
                    emptyCallback.invoke(Boolean.TRUE);
                }
            } else {
                Function1<Boolean, Unit> emptyCallback2 = getEmptyCallback();
                if (emptyCallback2 != null) {
                    emptyCallback2.invoke(Boolean.FALSE);
                }
            }
        }
    }

    public final void reset() {
        clearSearch();
    }

    public final void register() {
        AppStoreHolder.getAppStore().subscribe(this, ResultSelectorList.INSTANCE);
    }

    public final void unregister() {
        AppStoreHolder.getAppStore().unsubscribe(this);
    }

    public final void setEmptyCallback(Function1<? super Boolean, Unit> emptyCallback) {
        this.emptyCallback = emptyCallback;
    }

    public final void setOnFalseAction(Function0<Unit> callback) {
        this.onFalseAction = callback;
    }

    public final void setErrorCallback(Function1<? super String, Unit> errorCallback) {
        this.errorCallback = errorCallback;
    }

    public final void setOnTrueAction(Function0<Unit> callback) {
        this.onTrueAction = callback;
    }

    public final void setResultsCallback(Function1<? super LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>>, Unit> resultsCallback) {
        this.resultsCallback = resultsCallback;
    }

    public final void requestRefresh() {
        // Dispatches a TrimMilesHistoryAction with no payload; the resulting state comes back
        // through newState.
        AppStoreHolder.getAppStore().dispatch(new TrimMilesHistoryAction());
    }

    public final void requestCancel() {
        // Dispatches a ProfileLoadingAction with no payload.
        AppStoreHolder.getAppStore().dispatch(new ProfileLoadingAction());
    }

    /**
     * Maps an AppEvent to its profile slice; ResultSelectorList applies it to every subscription
     * made by register.
     */
    static final class ResultSelector extends Lambda<ProfileViewState> implements Function1<AppEvent, ProfileViewState> {
        public static final ResultSelector INSTANCE = new ResultSelector();

        ResultSelector() {
            super(1);
        }

        @Override
        public final ProfileViewState invoke(AppEvent it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getProfileViewState();
        }
    }

    static final class ResultSelectorList extends Lambda<Subscription<ProfileViewState>> implements Function1<Subscription<AppEvent>, Subscription<ProfileViewState>> {
        public static final ResultSelectorList INSTANCE = new ResultSelectorList();

        ResultSelectorList() {
            super(1);
        }

        @Override
        public final Subscription<ProfileViewState> invoke(Subscription<AppEvent> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.select(ResultSelector.INSTANCE);
        }
    }
}
