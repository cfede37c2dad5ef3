/*
 * Bus event carrying a text value that listeners read through getText.
 */
package app.booking2;

import eventbus.BusEvent;

public final class ForgotPasswordError implements BusEvent {
    private String text;

    public final String getText() {
        return this.text;
    }
}
