/*
 * Immutable bus event holding one boolean flag, set once in the constructor and read back through
 * getFlag.
 */
package app.booking2;

import eventbus.BusEvent;

public final class ForgotPasswordEmailSent implements BusEvent {

    private final boolean flag;

    public ForgotPasswordEmailSent(boolean flag) {
        this.flag = flag;
    }

    public final boolean getFlag() {
        return this.flag;
    }
}
