/*
 * Carries two insertion-ordered sets of pax type strings, one disabled and one enabled. The
 * constructor keeps both LinkedHashSet references, so the getters expose the caller's sets, and
 * nothing here stops a type appearing in both.
 */
package app.booking2;

import eventbus.BusEvent;
import java.util.LinkedHashSet;
import org.jetbrains.annotations.NotNull;

public final class PaxTypeSelection implements BusEvent {

    private final LinkedHashSet<String> disabledPaxTypes;
    private final LinkedHashSet<String> enabledPaxTypes;

    public PaxTypeSelection(@NotNull LinkedHashSet<String> disabledPaxTypes, @NotNull LinkedHashSet<String> enabledPaxTypes) {
        this.disabledPaxTypes = disabledPaxTypes;
        this.enabledPaxTypes = enabledPaxTypes;
    }

    public final LinkedHashSet<String> getDisabledPaxTypes() {
        return disabledPaxTypes;
    }

    public final LinkedHashSet<String> getEnabledPaxTypes() {
        return enabledPaxTypes;
    }
}
