package app.booking2;

import app.events.Event;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for selected data with index
 */
public final class SelectedIndexHolder implements Event {

    private final String selectedData;
    private final int selectedIndex;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getSelectedData() {
        return selectedData;
    }

    /**
     * Only the string goes through Intrinsics.checkNotNullParameter. The index is stored without a range check.
     */
    public SelectedIndexHolder(String selectedData, int selectedIndex) {


        Intrinsics.checkNotNullParameter(selectedData, "selectedData");
        this.selectedData = selectedData;
        this.selectedIndex = selectedIndex;
    }
}
