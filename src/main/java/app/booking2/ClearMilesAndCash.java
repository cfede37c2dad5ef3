package app.booking2;

import eventbus.BusEvent;

/**
 * Bus event with no payload: clears the miles-and-cash choice of the search.
 */
public final class ClearMilesAndCash implements BusEvent { }
