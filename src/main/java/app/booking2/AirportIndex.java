/*
 * Pairs an airport data string with an int index as a bus event; both are final, set once by the
 * constructor and read back unchanged.
 */
package app.booking2;

import eventbus.BusEvent;
import org.jetbrains.annotations.NotNull;

public final class AirportIndex implements BusEvent {

    private final String airportData;
    private final int index;

    public AirportIndex(@NotNull String airportData, int index) {
        this.airportData = airportData;
        this.index = index;
    }

    public final String getAirportData() {
        return airportData;
    }

    public final int getIndex() {
        return index;
    }
}
