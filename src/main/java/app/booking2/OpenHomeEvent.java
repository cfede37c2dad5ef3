package app.booking2;

import eventbus.BusEvent;

/**
 * Bus event with no payload; any flag passed in is dropped.
 */
public final class OpenHomeEvent implements BusEvent {

    // The flag is accepted but not stored.
    public OpenHomeEvent(boolean openHome) {
    }
}
