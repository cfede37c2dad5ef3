/*
 * Bridges the shared app store to a single callback that receives flight status updates. subscribe
 * registers with DistinctEventSelector, which maps each app event to its flight status state and
 * drops consecutive equal states. newState then hands the status object to resultCallback if one
 * is set. requestRefresh and requestRange dispatch actions to the same store, and their results
 * arrive through newState, so the callback should be set before subscribing.
 */
package app.events;

import app.booking2.EmptySets;
import app.booking2.RequestRangeAction;

import app.appstate.AppEvent;

import app.flight.status.FlightStatusData;

import app.state.FlightStatusState;

import appstore.AppStoreHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.rekotlin.StoreSubscriber;
import org.rekotlin.Subscription;

public final class EventSubscriber implements StoreSubscriber<FlightStatusState> {
    /**
     * Null until setResultCallback is called; while it is null, newState drops every update.
     */
    private Function1<? super FlightStatusData, Unit> resultCallback;

    public final Function1<FlightStatusData, Unit> getResultCallback() {
        return (Function1<FlightStatusData, Unit>) this.resultCallback;
    }

    public final void requestRefresh() {
        // Dispatches an EmptySets action to the shared store; any state change it causes comes
        // back through newState, not as a return value.
        AppStoreHolder.getAppStore().dispatch(new EmptySets());
    }

    @Override
    public void newState(FlightStatusState flightStatusState) {
        // A null state or a missing callback is ignored without error.
        if (flightStatusState != null) {
            Function1<FlightStatusData, Unit> callback = getResultCallback();
            if (callback != null) {
                callback.invoke(flightStatusState.getFlightStatusObject());
            }
        }
    }

    public final void subscribe() {
        // Passing DistinctEventSelector means this subscriber sees only the flight status slice,
        // and only when it differs from the previous value.
        AppStoreHolder.getAppStore().subscribe(this, DistinctEventSelector.INSTANCE);
    }

    public final void unsubscribe() {
        // Stops further newState calls from the store for this subscriber.
        AppStoreHolder.getAppStore().unsubscribe(this);
    }

    public final void setResultCallback(Function1<? super FlightStatusData, Unit> callback) {
        this.resultCallback = callback;
    }

    public final void requestRange(long rangeStart, long rangeEnd) {
        // Both bounds are passed through unchanged; as with requestRefresh, the outcome arrives
        // via newState.
        AppStoreHolder.getAppStore().dispatch(new RequestRangeAction(rangeStart, rangeEnd, 0));
    }

    static final class FlightStatusMapper extends Lambda<FlightStatusState> implements Function1<AppEvent, FlightStatusState> {
        public static final FlightStatusMapper INSTANCE = new FlightStatusMapper();

        FlightStatusMapper() {
            super(1);
        }

        @Override
        public final FlightStatusState invoke(AppEvent appEvent) {
            Intrinsics.checkNotNullParameter(appEvent, "it");
            // Reduces the whole app event to its flight status part, which is the value
            // skipRepeats then compares.
            return appEvent.getFlightStatusState();
        }
    }

    // Two flight status values count as the same when they are equal or both null.
    static final class SameStateMatcher extends Lambda<Boolean> implements Function2<FlightStatusState, FlightStatusState, Boolean> {
        public static final SameStateMatcher INSTANCE = new SameStateMatcher();

        SameStateMatcher() {
            super(2);
        }

        @Override
        public final Boolean invoke(FlightStatusState left, FlightStatusState right) {
            return left != null ? left.equals(right) : right == null;
        }
    }

    static final class DistinctEventSelector extends Lambda<Subscription<FlightStatusState>> implements Function1<Subscription<AppEvent>, Subscription<FlightStatusState>> {
        public static final DistinctEventSelector INSTANCE = new DistinctEventSelector();

        DistinctEventSelector() {
            super(1);
        }

        @Override
        public final Subscription<FlightStatusState> invoke(Subscription<AppEvent> subscription) {
            Intrinsics.checkNotNullParameter(subscription, "it");
            // select runs first, so repeats are judged on the flight status state rather than the
            // whole event.
            return subscription.select(FlightStatusMapper.INSTANCE).skipRepeats(SameStateMatcher.INSTANCE);
        }
    }
}
