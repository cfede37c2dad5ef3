package app.booking2;

import eventbus.BusEvent;

/**
 * Bus event with no payload: the search is submitted.
 */
public final class SearchRequestEvent implements BusEvent { }
