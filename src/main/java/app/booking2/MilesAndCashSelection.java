/*
 * Pairs one MilesAndCashObject with a list of restricted pax type strings, the single-item
 * counterpart in shape to MilesAndCashList. Both values are stored by reference and returned as
 * given, with no copying.
 */
package app.booking2;

import eventbus.BusEvent;
import app.booking.model.MilesAndCashObject;
import java.util.ArrayList;
import org.jetbrains.annotations.NotNull;

public final class MilesAndCashSelection implements BusEvent {

    private final MilesAndCashObject milesAndCash;
    private final ArrayList<String> restrictedPaxTypes;

    public MilesAndCashSelection(@NotNull MilesAndCashObject milesAndCash, @NotNull ArrayList<String> restrictedPaxTypes) {
        this.milesAndCash = milesAndCash;
        this.restrictedPaxTypes = restrictedPaxTypes;
    }

    public final MilesAndCashObject getMilesAndCash() {
        return milesAndCash;
    }

    public final ArrayList<String> getRestrictedPaxTypes() {
        return restrictedPaxTypes;
    }
}
