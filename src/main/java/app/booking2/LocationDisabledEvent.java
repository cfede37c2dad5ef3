package app.booking2;

import eventbus.BusEvent;

/**
 * Bus event with no payload: the device's location service is off while nearby airports were asked for.
 */
public final class LocationDisabledEvent implements BusEvent { }
