/*
 * Wraps a single enabled flag as store state, compared and hashed by that flag alone.
 */
package app.state;

import org.rekotlin.StateType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotificationState implements StateType {
    private final boolean enabled;
    public NotificationState() {
        // Mask 1 makes the mask constructor use its default, true, so a state built with no
        // arguments is enabled even though false is passed.
        this(false, 1, null);
    }

    public NotificationState(boolean enabled) {
        this.enabled = enabled;
    }

    public final NotificationState copy(boolean enabled) {
        return new NotificationState(enabled);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationState)) {
            return false;
        }
        return this.enabled == ((NotificationState) obj).enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public int hashCode() {
        // Hashes to 1 when enabled and 0 otherwise.
        boolean enabled = this.enabled;
        if (enabled) {
            return 1;
        }
        return enabled ? 1 : 0;
    }

    @Override
    public String toString() {
        return "NotificationState(enabled=" + this.enabled + ")";
    }

    public NotificationState(boolean enabled, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit 1 ignores the passed flag and uses true.
        this((i & 1) != 0 ? true : enabled);
    }
}
