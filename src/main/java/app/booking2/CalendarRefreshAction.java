package app.booking2;

import eventbus.BusEvent;

/**
 * Store action asking the flight-status calendar to refresh its window from departureMillis to
 * arrivalMillis, with the return-day range (days).
 */
public final class CalendarRefreshAction implements BusEvent {
    private final long departureMillis;
    private final long arrivalMillis;
    private final int days;

    public CalendarRefreshAction(long departureMillis, long arrivalMillis, int days) {
        this.departureMillis = departureMillis;
        this.arrivalMillis = arrivalMillis;
        this.days = days;
    }

    public final long getDepartureMillis() {
        return departureMillis;
    }

    public final long getArrivalMillis() {
        return arrivalMillis;
    }

    public final int getDays() {
        return days;
    }
}
