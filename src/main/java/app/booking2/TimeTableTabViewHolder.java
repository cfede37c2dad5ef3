/*
 * Bus event that hands one TabViewObject, fixed at construction, to its listeners.
 */
package app.booking2;

import eventbus.BusEvent;
import app.booking.model.TabViewObject;
import org.jetbrains.annotations.NotNull;

public final class TimeTableTabViewHolder implements BusEvent {

    private final TabViewObject tabViewObject;

    /**
     * Keeps the given reference as is, so getTabViewObject returns that same object and not a
     * copy.
     */
    public TimeTableTabViewHolder(@NotNull TabViewObject tabViewObject) {
        this.tabViewObject = tabViewObject;
    }

    public final TabViewObject getTabViewObject() {
        return this.tabViewObject;
    }
}
