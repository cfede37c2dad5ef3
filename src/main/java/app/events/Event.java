package app.events;

import org.rekotlin.Action;

/** An action of the app store; several app.booking2 events implement it. */
public interface Event extends Action {
}
