package app.booking2;

import eventbus.BusEvent;

/**
 * Bus event: whether the passenger picker is shown.
 */
public final class ShowPaxPicker implements BusEvent {
    private final boolean show;

    public ShowPaxPicker(boolean show) {
        this.show = show;
    }

    public final boolean getShow() {
        return this.show;
    }
}
