/*
 * Event carrying one immutable int count, set at construction and only read afterwards.
 */
package app.booking2;

import app.events.Event;

public final class CounterHolder implements Event {

    public CounterHolder(int count) {
        this.count = count;
    }

    private final int count;

    public int getCount() {
        return count;
    }
}
