/*
 * Bus event carrying a text value that listeners read through getText.
 */
package app.booking2;

import eventbus.BusEvent;

public final class HeaderTitle implements BusEvent {

    private String text;

    public final String getText() {
        return text;
    }
}
