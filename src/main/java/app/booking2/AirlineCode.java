/*
 * Carries one airline code string as a bus event, set once in the constructor and read back
 * through its getter.
 */
package app.booking2;

import eventbus.BusEvent;
import org.jetbrains.annotations.NotNull;

public final class AirlineCode implements BusEvent {

    private final String airlineCode;

    public AirlineCode(@NotNull String airlineCode) {
        this.airlineCode = airlineCode;
    }

    public final String getAirlineCode() {
        return this.airlineCode;
    }
}
