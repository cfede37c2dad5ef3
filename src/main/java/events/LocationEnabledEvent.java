package events;

import eventbus.BusEvent;

/** Store action with no payload: the user turned the device's location service on. */
public final class LocationEnabledEvent implements BusEvent { }
