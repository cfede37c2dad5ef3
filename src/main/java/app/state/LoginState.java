/*
 * Immutable login screen state: a loading flag and an optional error message, compared and hashed
 * field by field.
 */
package app.state;

import org.rekotlin.StateType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginState implements StateType {
    private final String errorMessage;
    private final boolean isLoading;
    public LoginState() {
        // Mask 3 defaults both fields: not loading and no error message.
        this(false, null, 3, null);
    }

    public LoginState(boolean isLoading, String errorMessage) {
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
    }

    public final LoginState copy(boolean isLoading, String errorMessage) {
        return new LoginState(isLoading, errorMessage);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginState)) {
            return false;
        }
        LoginState loginState = (LoginState) obj;
        return this.isLoading == loginState.isLoading && Intrinsics.areEqual(this.errorMessage, loginState.errorMessage);
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public int hashCode() {
        boolean isLoading = this.isLoading;
        if (isLoading) {
            isLoading = true;
        }
        // The flag adds 1 or 0 before scaling, so loading with no message hashes to 31, and not
        // loading with no message hashes to 0.
        int i = (isLoading ? 1 : 0) * 31;
        String errorMessage = this.errorMessage;
        return i + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    @Override
    public String toString() {
        return "LoginState(isLoading=" + this.isLoading + ", errorMessage=" + this.errorMessage + ")";
    }

    public LoginState(boolean isLoading, String errorMessage, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 resets isLoading to false, and bit 2 sets errorMessage to null.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : errorMessage);
    }
}
