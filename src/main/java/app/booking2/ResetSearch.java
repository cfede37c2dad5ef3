package app.booking2;

import eventbus.BusEvent;

/**
 * Bus event with no payload: resets the search form.
 */
public final class ResetSearch implements BusEvent { }
