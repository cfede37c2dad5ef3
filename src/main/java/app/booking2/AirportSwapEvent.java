package app.booking2;

import eventbus.BusEvent;

/**
 * Bus event with no payload: swaps the departure and arrival airports of the search.
 */
public final class AirportSwapEvent implements BusEvent { }
