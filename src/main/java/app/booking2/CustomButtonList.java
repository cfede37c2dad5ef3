/*
 * Carries a list of CustomButton items; the list reference passed to the constructor is the one
 * the getter returns, so it is shared with the caller.
 */
package app.booking2;

import app.model2.CustomButton;
import eventbus.BusEvent;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class CustomButtonList implements BusEvent {

    private final List<CustomButton> customButtons;

    public CustomButtonList(@NotNull List<CustomButton> customButtons) {
        this.customButtons = customButtons;
    }

    public final List<CustomButton> getCustomButtons() {
        return customButtons;
    }
}
