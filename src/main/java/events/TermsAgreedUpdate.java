package events;

import eventbus.BusEvent;

/** Store action with no payload: the upcoming trip was refreshed (UpcomingTripStore dispatches it). */
public final class TermsAgreedUpdate implements BusEvent { }
