/*
 * Immutable bus event holding one boolean flag, fixed at construction and read back through
 * getFlag.
 */
package app.booking2;

import eventbus.BusEvent;

public final class CurrencyPrefFlag implements BusEvent {

    private final boolean flag;

    public CurrencyPrefFlag(boolean flag) {
        this.flag = flag;
    }

    public final boolean getFlag() {
        return flag;
    }
}
