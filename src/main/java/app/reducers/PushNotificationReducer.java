/*
 * Reduces push notification actions: a payload action maps its payload data into the current
 * notification, a clear action replaces it with an empty PushNotification, and any other action
 * returns the state unchanged.
 */
package app.reducers;

import app.booking2.PayloadHolder;
import app.booking2.PushNotificationClear;
import app.push3.PushNotification;
import app.push4.PushNotificationMapper;
import app.state.PushNotificationState;
import org.rekotlin.Action;

public final class PushNotificationReducer {
    public static final PushNotificationState reduce(Action action, PushNotificationState pushNotificationState) {
        if (pushNotificationState == null) {
            pushNotificationState = new PushNotificationState(null, 1, null);
        }
        // For a payload, the mapper gets a state copy holding a copy of the existing notification,
        // so the stored notification object is not handed over itself.
        return action instanceof PayloadHolder ? pushNotificationState.copy(PushNotificationMapper.mapToNotification(pushNotificationState.copy(PushNotification.copy$default(pushNotificationState.getPushNotification(), null, null, null, null, null, null, null, null, null, 511, null)), ((PayloadHolder) action).getPayloadData())) : action instanceof PushNotificationClear ? pushNotificationState.copy(new PushNotification(null, null, null, null, null, null, null, null, null, 511, null)) : pushNotificationState;
    }
}
