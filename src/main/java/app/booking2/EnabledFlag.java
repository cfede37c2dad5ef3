/*
 * Exposes a private enabled boolean through a read-only getter, no setter.
 */
package app.booking2;

import eventbus.BusEvent;

public final class EnabledFlag implements BusEvent {
    private boolean enabled;

    public final boolean isEnabled() {
        return this.enabled;
    }
}
