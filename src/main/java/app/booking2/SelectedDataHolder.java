/*
 * Immutable event carrying one selected string, set once in the constructor and read back through
 * its getter.
 */
package app.booking2;

import app.events.Event;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedDataHolder implements Event {

    private final String selectedData;

    /**
     * The string passes through Intrinsics.checkNotNullParameter and is stored unchanged.
     */
    public SelectedDataHolder(String selectedData) {

        Intrinsics.checkNotNullParameter(selectedData, "selectedData");
        this.selectedData = selectedData;
    }

    public String getSelectedData() {
        return selectedData;
    }
}
