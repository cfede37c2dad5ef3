/*
 * Immutable bus event that carries the passenger count exactly as given; nothing checks it for
 * range or sign.
 */
package app.booking2;

import eventbus.BusEvent;

/**
 * Bus event: the number of passengers picked.
 */
public final class PassengerCountEvent implements BusEvent {
    private final int passengerCount;

    public PassengerCountEvent(int passengerCount) {
        this.passengerCount = passengerCount;
    }

    public final int getPassengerCount() {
        return this.passengerCount;
    }
}
