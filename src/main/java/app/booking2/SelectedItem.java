/*
 * Pairs a selected string with an int position; both are final, and the position is stored as
 * given with no range check against any list.
 */
package app.booking2;

import eventbus.BusEvent;
import org.jetbrains.annotations.NotNull;

public final class SelectedItem implements BusEvent {

    private final String selectedData;
    private final int position;

    public SelectedItem(@NotNull String selectedData, int position) {
        this.selectedData = selectedData;
        this.position = position;
    }

    public final int getPosition() {
        return position;
    }

    public final String getSelectedData() {
        return selectedData;
    }
}
