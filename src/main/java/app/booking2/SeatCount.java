/*
 * Carries one int count, stored without any bounds check.
 */
package app.booking2;

import eventbus.BusEvent;

public final class SeatCount implements BusEvent {

    private final int count;

    public SeatCount(int count) {
        this.count = count;
    }

    public final int getCount() {
        return count;
    }
}
