/*
 * Immutable state for a forgot-password flow: a loading flag, an optional error message and an
 * email-sent flag. New states come from copy or copy$default, equality and hashing cover all three
 * fields, and the no-argument constructor gives false, null and false.
 */
package app.state;

import org.rekotlin.StateType;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordState implements StateType {
    private final String errorMessage;
    private final boolean isEmailSent;
    private final boolean isLoading;

    /**
     * Bit 1 keeps isLoading, bit 2 errorMessage and bit 4 isEmailSent from the receiver; mask 3
     * therefore changes only isEmailSent.
     */
    public static ForgotPasswordState copy$default(ForgotPasswordState forgotPasswordState, boolean isLoading, String errorMessage, boolean isEmailSent, int i, Object obj) {
        if ((i & 1) != 0) {
            isLoading = forgotPasswordState.isLoading;
        }
        if ((i & 2) != 0) {
            errorMessage = forgotPasswordState.errorMessage;
        }
        if ((i & 4) != 0) {
            isEmailSent = forgotPasswordState.isEmailSent;
        }
        return forgotPasswordState.copy(isLoading, errorMessage, isEmailSent);
    }

    public final ForgotPasswordState copy(boolean isLoading, String errorMessage, boolean isEmailSent) {
        return new ForgotPasswordState(isLoading, errorMessage, isEmailSent);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotPasswordState)) {
            return false;
        }
        ForgotPasswordState forgotPasswordState = (ForgotPasswordState) obj;
        if (this.isLoading != forgotPasswordState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, forgotPasswordState.errorMessage)) {
            return false;
        }
        if (this.isEmailSent != forgotPasswordState.isEmailSent) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        boolean isLoading = this.isLoading;
        int i = 1;
        int i2 = isLoading ? 1 : 0;
        int i4 = i2 * 31;
        String errorMessage = this.errorMessage;
        // The running hash is (loading*31 + messageHash)*31, with flags counting as 1 or 0 and a
        // null message as 0.
        int hashCode = (i4 + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        boolean isEmailSent = this.isEmailSent;
        // Reached only when isEmailSent is false, and then sets 0; a sent email keeps the initial
        // 1. For false, null and true, the result is 1.
        if (!isEmailSent) {
            i = isEmailSent ? 1 : 0;
        }
        return hashCode + i;
    }

    public String toString() {
        return "ForgotPasswordState(isLoading=" + this.isLoading + ", errorMessage=" + this.errorMessage + ", isEmailSent=" + this.isEmailSent + ")";
    }

    public final boolean isEmailSent() {
        return this.isEmailSent;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public ForgotPasswordState(boolean isLoading, String errorMessage, boolean isEmailSent) {
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.isEmailSent = isEmailSent;
    }

    public ForgotPasswordState() {
        // Mask 7 discards all three arguments in favour of false, null and false.
        this(false, (String) null, false, 7);
    }

    /**
     * Each set bit replaces its argument with the default; clear bits pass the argument through.
     */
    public ForgotPasswordState(boolean isLoading, String errorMessage, boolean isEmailSent, int mask) {
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : errorMessage, (mask & 4) != 0 ? false : isEmailSent);
    }
}
