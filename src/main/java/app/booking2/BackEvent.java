package app.booking2;

import eventbus.BusEvent;

/**
 * Bus event with no payload: the search page asks to go back.
 */
public final class BackEvent implements BusEvent { }
