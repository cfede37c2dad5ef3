/*
 * Reducer for ConfirmPasswordState, tracking the submitting flag, an error text and whether the
 * password was changed.
 */
package app.reducers;

import app.booking2.ConfirmPasswordError;
import app.booking2.PasswordChangedAction;
import app.booking2.PasswordSubmitFinished;
import app.booking2.PasswordSubmitStarted;
import app.state.ConfirmPasswordState;

import kotlin.jvm.internal.Intrinsics;

import org.rekotlin.Action;

public final class ConfirmPasswordReducer {
    public static final ConfirmPasswordState reduce(Action action, ConfirmPasswordState confirmPasswordState) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (confirmPasswordState == null) {
            confirmPasswordState = new ConfirmPasswordState(false, null, false, 7);
        }

        // This setter mutates the incoming state object before any copy is made, so the changed
        // flag is true only in the state built for PasswordChangedAction and drops to false on the
        // next action.
        confirmPasswordState.setPasswordChanged(false);
        ConfirmPasswordState newState;
        if (action instanceof PasswordSubmitStarted) {
            // Mask 6 keeps the text and the changed flag, and sets only the submitting flag.
            newState = ConfirmPasswordState.copy$default(confirmPasswordState, true, null, false, 6, null);
        } else if (action instanceof PasswordSubmitFinished) {
            newState = ConfirmPasswordState.copy$default(confirmPasswordState, false, null, false, 6, null);
        } else if (action instanceof ConfirmPasswordError) {
            // Mask 4 replaces the message text and keeps the password-changed flag; submitting
            // resets to false.
            newState = ConfirmPasswordState.copy$default(confirmPasswordState, false, ((ConfirmPasswordError) action).getText(), false, 4, null);
        } else if (action instanceof PasswordChangedAction) {
            // Mask 3 keeps the submitting flag and the text, and sets the changed flag to true.
            newState = ConfirmPasswordState.copy$default(confirmPasswordState, false, null, true, 3, null);
        } else {
            // Mask 7 keeps all three fields, so other actions return a copy.
            newState = ConfirmPasswordState.copy$default(confirmPasswordState, false, null, false, 7, null);
        }

        return newState;
    }
}
