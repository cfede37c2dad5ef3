package app.reducers;

import app.booking2.ErrorMessage;
import app.booking2.LoginFinished;
import app.booking2.LoginStarted;
import app.state.LoginState;
import org.rekotlin.Action;

public final class FlagReducer {
    /**
     * Tracks login progress; a null return means the action is not handled here.
     */
    public static final LoginState reduce(Action action, LoginState loginState) {
        if (loginState == null) {
            loginState = new LoginState(false, null, 3, null);
        }
        // Starting or finishing a login clears the error text; an error also stops loading.
        return action instanceof LoginStarted ? loginState.copy(true, null) : action instanceof LoginFinished ? loginState.copy(false, null) : action instanceof ErrorMessage ? loginState.copy(false, ((ErrorMessage) action).getErrorString()) : null;
    }
}
