package app.booking2;

import eventbus.BusEvent;

/**
 * Bus event with no payload: marks the search as loading.
 */
public final class SearchLoadingStarted implements BusEvent { }
