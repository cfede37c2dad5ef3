package app.statebinding;

import app.appstate.AppEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.state.LoginState;

/**
 * Picks the LoginState out of the app-wide AppEvent state; StateSelector uses it so that
 * subscribers see only the login part.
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
