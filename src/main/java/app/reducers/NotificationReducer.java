/*
 * Maps marketing promotion on and off events to one boolean in NotificationState, building a
 * default state when none is passed; any other action returns null rather than the state.
 */
package app.reducers;

import app.booking2.MarketingPromotionEvent;
import app.booking2.MarketingPromotionOffEvent;
import app.state.NotificationState;
import org.rekotlin.Action;

public final class NotificationReducer {
    public static final NotificationState reduce(Action action, NotificationState notificationState) {
        if (notificationState == null) {
            notificationState = new NotificationState(false, 1, null);
        }
        return action instanceof MarketingPromotionEvent ? notificationState.copy(true) : action instanceof MarketingPromotionOffEvent ? notificationState.copy(false) : null;
    }
}
