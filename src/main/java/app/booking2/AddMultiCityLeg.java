package app.booking2;

import eventbus.BusEvent;

/**
 * Bus event with no payload: adds an empty leg to the multi-city list.
 */
public final class AddMultiCityLeg implements BusEvent { }
