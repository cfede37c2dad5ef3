/*
 * Carries one selected value as a string, set in the constructor and returned unchanged.
 */
package app.booking2;

import eventbus.BusEvent;
import org.jetbrains.annotations.NotNull;

public final class SelectedData implements BusEvent {

    private final String selectedData;

    public SelectedData(@NotNull String selectedData) {
        this.selectedData = selectedData;
    }

    public final String getSelectedData() {
        return selectedData;
    }
}
