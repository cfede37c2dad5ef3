/*
 * Bridges the boarding pass screen and the app store. newState shows or hides the fragment's
 * loader from the state's loading flag. onFlightIdsChanged decides among three paths: publish
 * freshly supplied flight IDs, republish the lists already held in state, or fall back to reading
 * stored passes. The fallback hands the stored record to FlightIdLoader, which parses it
 * asynchronously and lets FlightIdListConsumer dispatch the result. The fragment is held weakly,
 * and newState only receives states between subscribe and unsubscribe.
 */
package app.boardingpass5;

import app.booking2.BooleanFlag;
import app.booking2.PastBoardingPassList;
import app.booking2.UpcomingBoardingPassList;
import app.booking2.LoadStoredBoardingPasses;
import app.boardingpass6.FlightID;
import app.boardingpass7.BoardingPassFragment;
import app.state.BoardingPassState;
import app.storage.bridge.RecordStore;

import app.appstate.AppEvent;

import kotlin.collections.CollectionsKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.rekotlin.StoreSubscriber;

public final class BoardingPassObserver implements StoreSubscriber<BoardingPassState> {
    private final WeakReference<BoardingPassFragment> fragmentRef;

    public BoardingPassObserver(WeakReference<BoardingPassFragment> boardingpassFragmentRef) {
        Intrinsics.checkNotNullParameter(boardingpassFragmentRef, "boardingpassFragmentRef");
        fragmentRef = boardingpassFragmentRef;
    }

    /**
     * Concatenates the upcoming list and then the past list, treating a null one as empty, and
     * dispatches the same combined list in both UpcomingBoardingPassList and PastBoardingPassList.
     * For example, upcoming [A, B] and past [C] give [A, B, C] to both actions.
     */
    private final void dispatchBoardingPassLists(BoardingPassState state) {
        List upcoming = state.getUpcomingBoardingPassData();
        List<FlightID> upcomingList = upcoming != null ? CollectionsKt.toList(upcoming) : null;

        List past = state.getPastBoardingPassData();
        List<FlightID> pastList = past != null ? CollectionsKt.toList(past) : null;

        ArrayList<FlightID> all = new ArrayList<>();
        all.addAll(upcomingList != null ? upcomingList : new ArrayList());
        all.addAll(pastList != null ? pastList : new ArrayList());

        appstore.AppStoreHolder.getAppStore().dispatch(new UpcomingBoardingPassList(all));
        appstore.AppStoreHolder.getAppStore().dispatch(new PastBoardingPassList(all));
    }

    /**
     * Dispatches LoadStoredBoardingPasses before starting the read. The read's callback,
     * FlightIdLoader, ends the sequence with StoredBoardingPassesLoaded, except when the parsed
     * list comes back null.
     */
    private final void loadFromRecordStore() {
        appstore.AppStoreHolder.getAppStore().dispatch(new LoadStoredBoardingPasses());
        RecordStore.companion.read("DB_SSCI_BOARDINGPASS", FlightIdLoader.INSTANCE);
    }

    public final void onFlightIdsChanged(ArrayList<FlightID> flightIdList, boolean hasTripPasses) {
        Intrinsics.checkNotNullParameter(flightIdList, "flightIdList");

        // Fresh IDs are used only when the list is non-empty and hasTripPasses is true. This path
        // sends BooleanFlag(false) and skips both the store lookup and the final
        // BooleanFlag(true).
        if (!flightIdList.isEmpty() && hasTripPasses) {
            appstore.AppStoreHolder.getAppStore().dispatch(new UpcomingBoardingPassList(flightIdList));
            appstore.AppStoreHolder.getAppStore().dispatch(new BooleanFlag(false));
            return;
        }

        AppEvent event = (AppEvent) appstore.AppStoreHolder.getAppStore().getState();

        // A missing or uninitialized boarding pass state triggers the stored-record read. An
        // initialized state with both lists present is republished only if at least one list has
        // entries, so two empty lists dispatch nothing but the flag.
        if (event.getBoardingPassState() != null) {
            BoardingPassState state = event.getBoardingPassState();
            if (state != null) {
                if (!state.isInitialized()) {
                    loadFromRecordStore();
                } else if (state.getUpcomingBoardingPassData() != null && state.getPastBoardingPassData() != null) {
                    Collection upcoming = state.getUpcomingBoardingPassData();
                    Intrinsics.checkNotNull(upcoming);

                    if (upcoming.isEmpty()) {
                        Collection past = state.getPastBoardingPassData();
                        Intrinsics.checkNotNull(past);

                        if (!past.isEmpty()) {
                            dispatchBoardingPassLists(state);
                        }
                    } else {
                        dispatchBoardingPassLists(state);
                    }
                }
            }
        } else {
            loadFromRecordStore();
        }

        appstore.AppStoreHolder.getAppStore().dispatch(new BooleanFlag(true));
    }

    @Override
    public void newState(BoardingPassState state) {
        BoardingPassFragment fragment = fragmentRef.get();
        if (fragment != null && fragment.isAdded() && state != null) {
            if (state.isLoading()) {
                fragment.showLoader();
            } else {
                fragment.hideLoader();
            }
        }
    }

    public final void subscribe() {
        appstore.AppStoreHolder.getAppStore().subscribe(this, BoardingPassStreamMapper.INSTANCE);
    }

    public final void unsubscribe() {
        appstore.AppStoreHolder.getAppStore().unsubscribe(this);
    }
}
