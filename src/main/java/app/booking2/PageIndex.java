/*
 * Carries one int page index, stored without any range check.
 */
package app.booking2;

import eventbus.BusEvent;

public final class PageIndex implements BusEvent {

    private final int index;

    public PageIndex(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }
}
