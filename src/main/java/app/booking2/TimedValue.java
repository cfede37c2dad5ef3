/*
 * Pairs an int count with a long timestamp; both are final and stored without checking units or
 * ranges.
 */
package app.booking2;

import eventbus.BusEvent;

public final class TimedValue implements BusEvent {

    private final int count;
    private final long timestamp;

    public TimedValue(int count, long timestamp) {
        this.count = count;
        this.timestamp = timestamp;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final int getCount() {
        return count;
    }
}
