/*
 * Carries one int value that cannot change after construction.
 */
package app.booking2;

import eventbus.BusEvent;

public final class IntValue implements BusEvent {

    private final int value;

    public IntValue(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
