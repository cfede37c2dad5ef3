package app.booking2;

import eventbus.BusEvent;

/**
 * Bus event: whether only direct flights are searched.
 */
public final class DirectOnlyEvent implements BusEvent {
    private final boolean isDirectOnly;

    public DirectOnlyEvent(boolean isDirectOnly) {
        this.isDirectOnly = isDirectOnly;
    }

    public final boolean isDirectOnly() {
        return this.isDirectOnly;
    }
}
