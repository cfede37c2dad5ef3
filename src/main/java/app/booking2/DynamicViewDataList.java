/*
 * Carries a list of ScreenItem entries as a bus event; the constructor stores the given list
 * reference, and the getter returns that same list to whoever reads the event.
 */
package app.booking2;

import app.screen2.ScreenItem;
import eventbus.BusEvent;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class DynamicViewDataList implements BusEvent {

    private final List<ScreenItem> dynamicViewDataList;

    public DynamicViewDataList(@NotNull List<ScreenItem> dynamicViewDataList) {
        this.dynamicViewDataList = dynamicViewDataList;
    }

    public final List<ScreenItem> getDynamicViewDataList() {
        return dynamicViewDataList;
    }
}
