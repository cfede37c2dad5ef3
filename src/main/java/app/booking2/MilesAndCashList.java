/*
 * Pairs a list of MilesAndCashObject entries with a list of restricted pax type strings. Both
 * ArrayLists are kept by reference, so the getters return the caller's own mutable lists, and a
 * later edit by either side is seen by the other.
 */
package app.booking2;

import eventbus.BusEvent;
import app.booking.model.MilesAndCashObject;
import java.util.ArrayList;
import org.jetbrains.annotations.NotNull;

public final class MilesAndCashList implements BusEvent {

    private final ArrayList<MilesAndCashObject> milesAndCashList;
    private final ArrayList<String> restrictedPaxTypes;

    public MilesAndCashList(@NotNull ArrayList<MilesAndCashObject> milesAndCashList, @NotNull ArrayList<String> restrictedPaxTypes) {
        this.milesAndCashList = milesAndCashList;
        this.restrictedPaxTypes = restrictedPaxTypes;
    }

    public final ArrayList<MilesAndCashObject> getMilesAndCashList() {
        return milesAndCashList;
    }

    public final ArrayList<String> getRestrictedPaxTypes() {
        return restrictedPaxTypes;
    }
}
