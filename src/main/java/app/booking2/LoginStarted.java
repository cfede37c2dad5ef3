package app.booking2;

import eventbus.BusEvent;

/**
 * Store action with no payload; its type alone is the signal.
 */
public final class LoginStarted implements BusEvent { }
