package app.booking2;

import eventbus.BusEvent;

/**
 * Bus event carrying the calendar's selectable window from startMillis to endMillis, with the return-day range (offset) used when the end date is missing.
 */
public final class RefreshCalendarDates implements BusEvent {

    private final long startMillis;
    private final long endMillis;
    private final int offset;

    public RefreshCalendarDates(long startMillis, long endMillis, int offset) {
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
