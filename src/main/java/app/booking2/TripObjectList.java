/*
 * Wraps a list of TripObject values; the getter returns the same list reference the constructor
 * received.
 */
package app.booking2;

import eventbus.BusEvent;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import app.trip4.TripObject;

public final class TripObjectList implements BusEvent {

    private final List<TripObject> tripObjects;

    public TripObjectList(@NotNull List<TripObject> tripObjects) {
        this.tripObjects = tripObjects;
    }

    public final List<TripObject> getTripObjects() {
        return tripObjects;
    }
}
