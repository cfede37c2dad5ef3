package app.booking2;

import eventbus.BusEvent;

/**
 * Bus event carrying a departure-to-return range picked in the calendar, with the return-day range (offset) used when the end date is missing.
 */
public final class CalendarRangeSelected implements BusEvent {

    private final long startMillis;
    private final long endMillis;
    private final int offset;

    public CalendarRangeSelected(long startMillis, long endMillis, int offset) {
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
