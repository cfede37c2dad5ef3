package actions;

import eventbus.BusEvent;

/**
 * Store action with no payload, dispatched when the home page data manager subscribes.
 */
public final class DynamicHomeAction implements BusEvent { }
