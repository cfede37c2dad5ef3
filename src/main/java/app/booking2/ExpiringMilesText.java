/*
 * Holds one text string in a final field, set by the constructor and returned unchanged by its
 * getter.
 */
package app.booking2;

import eventbus.BusEvent;
import org.jetbrains.annotations.NotNull;

public final class ExpiringMilesText implements BusEvent {

    private final String expiringMilesText;

    public ExpiringMilesText(@NotNull String expiringMilesText) {
        this.expiringMilesText = expiringMilesText;
    }

    public final String getExpiringMilesText() {
        return expiringMilesText;
    }
}
