package app.booking2;

import eventbus.BusEvent;

/**
 * Bus event with no payload: reapplies the passenger-type restrictions of the cabin list.
 */
public final class ApplyCabinPaxRestrictions implements BusEvent { }
