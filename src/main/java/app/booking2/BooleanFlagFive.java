/*
 * Holds a single final boolean, shaped like BooleanFlag but its own event type.
 */
package app.booking2;

import eventbus.BusEvent;

public final class BooleanFlagFive implements BusEvent {

    private final boolean flag;

    public BooleanFlagFive(boolean flag) {
        this.flag = flag;
    }

    public final boolean getFlag() {
        return this.flag;
    }
}
