/*
 * Reduces loading and error actions into a LoginState: starting a load sets the loading flag,
 * finishing clears it, and an error clears it while storing the error text; other actions return
 * null.
 */
package app.reducers;

import app.booking2.ErrorMessage;
import app.booking2.LoadingFinished;
import app.booking2.LoadingStarted;
import app.state.LoginState;
import org.rekotlin.Action;

public final class LoginReducer {
    public static final LoginState reduce(Action action, LoginState loginState) {
        if (loginState == null) {
            loginState = new LoginState(false, null, 3, null);
        }
        return action instanceof LoadingStarted ? loginState.copy(true, null) : action instanceof LoadingFinished ? loginState.copy(false, null) : action instanceof ErrorMessage ? loginState.copy(false, ((ErrorMessage) action).getErrorString()) : null;
    }
}
