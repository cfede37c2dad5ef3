/*
 * Marker event with no data; its type alone is the signal.
 */
package app.booking2;

import app.events.Event;

public final class FlightLoadingStartedEvent implements Event {
}
