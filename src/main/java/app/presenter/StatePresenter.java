/*
 * Store subscriber that forwards the panel chosen in each recent-search state to the search
 * controller's panel callback. subscribe registers it with the app store through ExtractPayloads,
 * and unsubscribe removes it again.
 */
package app.presenter;

import app.search.SearchController;
import app.state.Panel;
import app.state.RecentSearchListState;

import appstore.AppStoreHolder;

import kotlin.Unit;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.rekotlin.StoreSubscriber;

public final class StatePresenter implements StoreSubscriber<RecentSearchListState> {
    /**
     * Held weakly so the presenter does not keep the controller alive; once the controller is
     * collected, updates are dropped.
     */
    private final WeakReference<SearchController> stateHandler;

    public StatePresenter(WeakReference<SearchController> stateHandler) {
        Intrinsics.checkNotNullParameter(stateHandler, "stateHandler");
        this.stateHandler = stateHandler;
    }

    @Override
    public void newState(RecentSearchListState state) {
        Panel panelToShow;
        // Nothing happens for a null state, a missing controller or a controller without a
        // callback.
        if (state != null) {
            panelToShow = state.getPanelToShow();
            // Chat panels are not forwarded to the search controller
            if (!(panelToShow instanceof Panel.ChatPanel)) {
                SearchController controller = this.stateHandler.get();
                if (controller != null) {
                    Function1<Panel, Unit> paxCallback = controller.getPaxCallback();
                    if (paxCallback != null) {
                        paxCallback.invoke(state.getPanelToShow());
                        return;
                    }
                }
            }
        }
    }

    public final void subscribe() {
        AppStoreHolder.getAppStore().subscribe(this, ExtractPayloads.INSTANCE);
    }

    public final void unsubscribe() {
        AppStoreHolder.getAppStore().unsubscribe(this);
    }
}
