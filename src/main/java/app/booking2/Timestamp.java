/*
 * Carries one long timestamp value, fixed at construction.
 */
package app.booking2;

import eventbus.BusEvent;

public final class Timestamp implements BusEvent {

    private final long timestamp;

    public Timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final long getTimestamp() {
        return timestamp;
    }
}
