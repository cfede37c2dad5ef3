package app.booking2;

import eventbus.BusEvent;

/**
 * Bus event with no payload: reapplies the passenger restrictions of the selected cabin class.
 */
public final class RestrictPaxForCabin implements BusEvent { }
