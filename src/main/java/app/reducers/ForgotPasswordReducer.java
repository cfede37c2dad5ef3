package app.reducers;

import app.booking2.ForgotPasswordEmailSent;
import app.booking2.ForgotPasswordError;
import app.booking2.ForgotPasswordFinished;
import app.booking2.ForgotPasswordStart;
import app.state.ForgotPasswordState;

import kotlin.jvm.internal.Intrinsics;

import org.rekotlin.Action;

public final class ForgotPasswordReducer {
    /**
     * Any result other than ForgotPasswordStart clears the in-progress flag.
     */
    public static final ForgotPasswordState reduce(Action action, ForgotPasswordState forgotPasswordState) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (forgotPasswordState == null) {
            forgotPasswordState = new ForgotPasswordState(false, null, false, 7);
        }

        ForgotPasswordState newState;
        if (action instanceof ForgotPasswordStart) {
            newState = ForgotPasswordState.copy$default(forgotPasswordState, true, null, false, 6, null);
        } else if (action instanceof ForgotPasswordFinished) {
            newState = ForgotPasswordState.copy$default(forgotPasswordState, false, null, false, 6, null);
        } else if (action instanceof ForgotPasswordError) {
            // Mask 5 sets the message text and keeps the third field.
            newState = ForgotPasswordState.copy$default(forgotPasswordState, false, ((ForgotPasswordError) action).getText(), false, 5, null);
        } else if (action instanceof ForgotPasswordEmailSent) {
            // Mask 3 replaces only the third field, keeping the message text.
            newState = ForgotPasswordState.copy$default(forgotPasswordState, false, null, ((ForgotPasswordEmailSent) action).getFlag(), 3, null);
        } else {
            // Unknown actions keep all fields through mask 7.
            newState = ForgotPasswordState.copy$default(forgotPasswordState, false, null, false, 7, null);
        }

        return newState;
    }
}
