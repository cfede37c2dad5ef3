/*
 * Keeps the past boarding pass screen in step with store state. Each delivered state either shows
 * the fragment's empty view, when the past list is null or empty, or shows the pass list and hands
 * the past list to a caller-supplied callback. The fragment is held weakly, and updates are
 * dropped once it is collected or no longer added. The callback must be set before subscribe
 * delivers a state with past entries; otherwise the getter throws.
 */
package app.boardingpass5;

import app.boardingpass6.FlightID;
import app.boardingpass7.PastBoardingPassFragment;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.state.BoardingPassState;

import org.rekotlin.StoreSubscriber;

public final class PastBoardingPassObserver implements StoreSubscriber<BoardingPassState> {

    /**
     * Public and unset until assigned. It is read through getPopulateBoardingPassCallback, which
     * throws UninitializedPropertyAccessException while it is null.
     */
    public Function1<? super List<FlightID>, Unit> populateBoardingPassCallback;
    private final WeakReference<PastBoardingPassFragment> fragmentRef;

    public PastBoardingPassObserver(WeakReference<PastBoardingPassFragment> pastboardingpassFragmentRef) {
        Intrinsics.checkNotNullParameter(pastboardingpassFragmentRef, "pastboardingpassFragmentRef");
        fragmentRef = pastboardingpassFragmentRef;
    }

    @Override
    public void newState(BoardingPassState state) {
        PastBoardingPassFragment fragment = fragmentRef.get();
        if (fragment != null && fragment.isAdded() && state != null) {
            if (state.getPastBoardingPassData() == null) {
                updateVisibility(fragment, true);
                return;
            }

            Collection data = state.getPastBoardingPassData();

            Intrinsics.checkNotNull(data);
            if (data.isEmpty()) {
                updateVisibility(fragment, true);
            } else {
                updateVisibility(fragment, false);
                // showBoardingPasses has already run by the time the callback receives the past
                // list exactly as the state returns it.
                getPopulateBoardingPassCallback().invoke(state.getPastBoardingPassData());
            }
        }
    }

    /**
     * Subscribes this observer to the store.
     * <p>
     * The {@link PastBoardingPassStreamMapper} selects the boarding pass state
     * from the app state and skips consecutive equal values before they are
     * delivered to {@link #i}.
     *
     * @see PastBoardingPassStreamMapper
     */
    public final void subscribe() {
        appstore.AppStoreHolder.getAppStore().subscribe(this, PastBoardingPassStreamMapper.INSTANCE);
    }


    /**
     * Removes this observer from the store so it will no longer
     * receive state updates.
     */
    public final void unsubscribe() {
        appstore.AppStoreHolder.getAppStore().unsubscribe(this);
    }


    private void updateVisibility(PastBoardingPassFragment fragment, boolean isEmpty) {
        if (isEmpty) {
            fragment.showEmptyState();
        } else {
            fragment.showBoardingPasses();
        }
    }

    /**
     * Returns the stored callback, narrowing its wildcard type by cast. When none was set it
     * throws, so the return null after the throw is never reached.
     */
    public final Function1<List<FlightID>, Unit> getPopulateBoardingPassCallback() {
        Function1<? super List<FlightID>, Unit> callback = this.populateBoardingPassCallback;
        if (callback != null) {
            return (Function1<List<FlightID>, Unit>) (Function1) callback;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("populateBoardingPass");
            return null;
        }
    }

    public final void setPopulateBoardingPassCallback(Function1<? super List<FlightID>, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.populateBoardingPassCallback = callback;
    }

}
