package app.booking2;

import eventbus.BusEvent;

/**
 * Bus event with no payload: clears the selected return date.
 */
public final class ClearArrivalTime implements BusEvent { }
