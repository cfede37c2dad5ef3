/*
 * Carries a single airport data string as a bus event, fixed at construction and returned
 * unchanged by the getter.
 */
package app.booking2;

import eventbus.BusEvent;
import org.jetbrains.annotations.NotNull;

public final class AirportData implements BusEvent {

    private final String airportData;

    public  AirportData(@NotNull String airportData) {
        this.airportData = airportData;
    }

    public final String getAirportData() {
        return airportData;
    }

}
