package app.statebinding;

import appstate.AppEvent;

import functions.Function1;

import runtime.Intrinsics;
import runtime.Lambda;

import app.state.LoginState;

/**
 * Takes the login state out of the app event.
 */
final class StateExtractor extends Lambda<LoginState> implements Function1<AppEvent, LoginState> {
    public static final StateExtractor INSTANCE = new StateExtractor();

    StateExtractor() {
        super(1);
    }

    @Override
    public final LoginState invoke(AppEvent state) {
        Intrinsics.checkNotNullParameter(state, "it");
        return state.getLoginState();
    }
}
