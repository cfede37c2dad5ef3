/*
 * Pairs a string key with a payload typed only as Object, so a reader must check the key and cast
 * the payload to whatever type it expects for that key.
 */
package app.booking2;

import eventbus.BusEvent;
import org.jetbrains.annotations.NotNull;

/**
 *  Event for data transfer
 */
public final class EventData implements BusEvent {

    private final String eventKey;
    private final Object eventData;

    public EventData(@NotNull String eventKey, @NotNull Object eventData) {
        this.eventKey = eventKey;
        this.eventData = eventData;
    }

    public final Object getEventData() {
        return eventData;
    }

    public final String getEventKey() {
        return eventKey;
    }
}
