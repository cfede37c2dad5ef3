/*
 * Immutable state holding an optional list of custom buttons, with equality and hashing delegated
 * to the list and null allowed throughout. The no-argument constructor leaves the list null.
 */
package app.state;

import java.util.List;

import app.model2.CustomButton;

import org.rekotlin.StateType;

import kotlin.jvm.internal.Intrinsics;

public final class CustomButtonState implements StateType {
    private final List<CustomButton> customButtons;

    /**
     * Returns a new state with the given list and leaves the receiver unchanged.
     */
    public final CustomButtonState copy(List<CustomButton> customButtons) {
        return new CustomButtonState(customButtons);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomButtonState)) {
            return false;
        }
        // Two states with null lists are equal, but a null list never equals a non-null empty
        // list.
        if (!Intrinsics.areEqual(this.customButtons, ((CustomButtonState) obj).customButtons)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<CustomButton> customButtons = this.customButtons;
        // A null customButtons hashes to 0, the same as an object with no fields.
        return customButtons == null ? 0 : customButtons.hashCode();
    }

    public String toString() {
        return "CustomButtonState(customButtons=" + this.customButtons + ")";
    }

    public CustomButtonState(List<CustomButton> customButtons) {
        this.customButtons = customButtons;
    }

    public CustomButtonState() {
        this(null, 1);
    }

    public final List<CustomButton> getCustomButtons() {
        return this.customButtons;
    }

    /**
     * Bit 1 of mask discards the argument and stores null.
     */
    public CustomButtonState(List customButtons, int mask) {
        this((mask & 1) != 0 ? null : customButtons);
    }
}
