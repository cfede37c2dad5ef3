/*
 * Immutable bus event holding one int value, fixed at construction and returned unchanged by
 * getValue.
 */
package app.booking2;

import eventbus.BusEvent;

public final class EnrollStepChanged implements BusEvent {
    private final int value;

    public EnrollStepChanged(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
