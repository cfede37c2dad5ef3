package app.booking2;

import app.events.Event;

/**
 * Instances carry no state, so listeners can react only to the event type.
 */
public final class BooleanFlagHolder implements Event {

    public BooleanFlagHolder(boolean flag) {
        // The flag is not stored.
    }
}
