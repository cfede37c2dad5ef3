package app.statebinding;

import app.appstate.AppEvent;

import kotlin.jvm.functions.Function1;

import org.rekotlin.Subscription;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.state.LoginState;

/**
 * Builds the subscription that LoadingStateObserver registers with. It narrows the store's
 * AppEvent state to its LoginState through StateExtractor and skips updates that
 * StateEqualityComparator judges equal to the previous value.
 */
final class StateSelector extends Lambda<Subscription<LoginState>> implements Function1<Subscription<AppEvent>, Subscription<LoginState>> {
    public static final StateSelector INSTANCE = new StateSelector();

    StateSelector() {
        super(1);
    }

    @Override
    public final Subscription<LoginState> invoke(Subscription<AppEvent> state) {
        Intrinsics.checkNotNullParameter(state, "it");
        return state.select(StateExtractor.INSTANCE).skipRepeats(StateEqualityComparator.INSTANCE);
    }
}
