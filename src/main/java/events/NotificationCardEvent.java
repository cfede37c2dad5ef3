package events;

import eventbus.BusEvent;

/** Store action with no payload: a push notification's custom card was saved for the home page. */
public final class NotificationCardEvent implements BusEvent { }
