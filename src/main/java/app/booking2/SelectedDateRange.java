package app.booking2;

import eventbus.BusEvent;

/**
 * Store action carrying a calendar range (start and end in epoch milliseconds) and a day offset.
 */
public final class SelectedDateRange implements BusEvent {
    private final long startMillis;
    private final long endMillis;
    private final int offset;

    public SelectedDateRange(long startMillis, long endMillis, int offset) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.offset = offset;
    }

    public final long getStartMillis() {
        return startMillis;
    }

    public final long getEndMillis() {
        return endMillis;
    }

    public final int getOffset() {
        return offset;
    }
}
