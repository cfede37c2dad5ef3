/*
 * Holds one required push notification as store state. equals and hashCode delegate to that
 * notification, so two states match exactly when their notifications are equal.
 */
package app.state;

import app.push3.PushNotification;
import org.rekotlin.StateType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PushNotificationState implements StateType {
    /**
     * Never null: both constructors and copy either check the value or supply one.
     */
    private PushNotification pushNotification;
    public PushNotificationState() {
        // Mask 1 discards the null argument and builds a default PushNotification through its own
        // mask constructor, passing nine nulls with mask 511.
        this(null, 1, null);
    }

    public PushNotificationState(PushNotification pushNotification) {
        Intrinsics.checkNotNullParameter(pushNotification, "pushNotification");
        this.pushNotification = pushNotification;
    }

    public final PushNotificationState copy(PushNotification pushNotification) {
        Intrinsics.checkNotNullParameter(pushNotification, "pushNotification");
        return new PushNotificationState(pushNotification);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushNotificationState)) {
            return false;
        }
        return Intrinsics.areEqual(this.pushNotification, ((PushNotificationState) obj).pushNotification);
    }

    public final PushNotification getPushNotification() {
        return this.pushNotification;
    }

    @Override
    public int hashCode() {
        // The constructor rejects null, so no null branch is needed here.
        return this.pushNotification.hashCode();
    }

    @Override
    public String toString() {
        return "PushNotificationState(pushNotification=" + this.pushNotification + ")";
    }

    public PushNotificationState(PushNotification pushNotification, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? new PushNotification(null, null, null, null, null, null, null, null, null, 511, null) : pushNotification);
    }
}
