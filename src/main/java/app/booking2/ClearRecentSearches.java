package app.booking2;

import eventbus.BusEvent;

/**
 * Bus event with no payload: clears the stored recent searches.
 */
public final class ClearRecentSearches implements BusEvent { }
