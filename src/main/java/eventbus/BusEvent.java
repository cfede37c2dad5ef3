package eventbus;

import org.rekotlin.Action;

/** An action of the app store; the booking2 events implement it. */
public interface BusEvent extends Action {
}
