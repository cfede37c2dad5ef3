/*
 * Carries two ordered sets of cabin type strings as a bus event, one for disabled and one for
 * enabled types. Both are kept as the caller's own LinkedHashSet references, so insertion order is
 * preserved, later changes show through the getters, and nothing here stops a type from appearing
 * in both sets.
 */
package app.booking2;

import eventbus.BusEvent;
import java.util.LinkedHashSet;
import org.jetbrains.annotations.NotNull;

public final class CabinTypeSelection implements BusEvent {

    private final LinkedHashSet<String> disabledCabinTypes;
    private final LinkedHashSet<String> enabledCabinTypes;

    public CabinTypeSelection(@NotNull LinkedHashSet<String> disabledCabinTypes, @NotNull LinkedHashSet<String> enabledCabinTypes) {
        this.disabledCabinTypes = disabledCabinTypes;
        this.enabledCabinTypes = enabledCabinTypes;
    }

    public final LinkedHashSet<String> getDisabledCabinTypes() {
        return disabledCabinTypes;
    }

    public final LinkedHashSet<String> getEnabledCabinTypes() {
        return enabledCabinTypes;
    }
}
