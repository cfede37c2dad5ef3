/*
 * State for a confirm-password flow: a loading flag, an optional error message and a
 * password-changed flag. Copies are built with copy or copy$default, where each set mask bit keeps
 * the receiver's value. Unlike the other two fields, isPasswordChanged can be changed in place
 * through its setter.
 */
package app.state;

import org.rekotlin.StateType;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPasswordState implements StateType {
    private final String errorMessage;
    private final boolean isLoading;
    /**
     * Not final, because setPasswordChanged changes it. Since equals and hashCode read this field,
     * changing it on an instance already stored in a hash-based collection changes that instance's
     * hash.
     */
    private boolean isPasswordChanged;

    /**
     * Bit 1 keeps isLoading, bit 2 errorMessage and bit 4 isPasswordChanged; mask 2 therefore
     * keeps the message while both flags come from the arguments.
     */
    public static ConfirmPasswordState copy$default(ConfirmPasswordState confirmPasswordState, boolean isLoading, String errorMessage, boolean isPasswordChanged, int i, Object obj) {
        if ((i & 1) != 0) {
            isLoading = confirmPasswordState.isLoading;
        }
        if ((i & 2) != 0) {
            errorMessage = confirmPasswordState.errorMessage;
        }
        if ((i & 4) != 0) {
            isPasswordChanged = confirmPasswordState.isPasswordChanged;
        }
        return confirmPasswordState.copy(isLoading, errorMessage, isPasswordChanged);
    }

    public final ConfirmPasswordState copy(boolean isLoading, String errorMessage, boolean isPasswordChanged) {
        return new ConfirmPasswordState(isLoading, errorMessage, isPasswordChanged);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmPasswordState)) {
            return false;
        }
        ConfirmPasswordState confirmPasswordState = (ConfirmPasswordState) obj;
        if (this.isLoading != confirmPasswordState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, confirmPasswordState.errorMessage)) {
            return false;
        }
        if (this.isPasswordChanged != confirmPasswordState.isPasswordChanged) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        boolean isLoading = this.isLoading;
        int i = 1;
        int i2 = isLoading ? 1 : 0;
        // The hash is (loading*31 + messageHash)*31 + changed, with a null message counting as 0
        // and each flag as 1 or 0. For loading true, a null message and changed false, that is
        // 31*31 = 961.
        int i4 = i2 * 31;
        String errorMessage = this.errorMessage;
        int hashCode = (i4 + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        boolean isPasswordChanged = this.isPasswordChanged;
        if (!isPasswordChanged) {
            // Runs only when isPasswordChanged is false and always yields 0.
            i = isPasswordChanged ? 1 : 0;
        }
        return hashCode + i;
    }

    public String toString() {
        return "ConfirmPasswordState(isLoading=" + this.isLoading + ", errorMessage=" + this.errorMessage + ", isPasswordChanged=" + this.isPasswordChanged + ")";
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isPasswordChanged() {
        return this.isPasswordChanged;
    }

    public final void setPasswordChanged(boolean isPasswordChanged) {
        this.isPasswordChanged = isPasswordChanged;
    }

    public ConfirmPasswordState(boolean isLoading, String errorMessage, boolean isPasswordChanged) {
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.isPasswordChanged = isPasswordChanged;
    }

    public ConfirmPasswordState() {
        // Mask 7 sets all three bits, giving false, null and false.
        this(false, (String) null, false, 7);
    }

    /**
     * Each set bit replaces its argument with the default; clear bits pass the argument through.
     */
    public ConfirmPasswordState(boolean isLoading, String errorMessage, boolean isPasswordChanged, int mask) {
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : errorMessage, (mask & 4) != 0 ? false : isPasswordChanged);
    }
}
