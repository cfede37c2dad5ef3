/*
 * Carries one long value, fixed at construction and read through getValue.
 */
package app.booking2;

import eventbus.BusEvent;

public final class LongValue implements BusEvent {

    private final long value;

    public LongValue(long value) {
        this.value = value;
    }

    public final long getValue() {
        return value;
    }
}
