/*
 * Event whose content is Kotlin's Unit singleton, so it signals that something happened without
 * carrying any data.
 */
package app.event;

import kotlin.Unit;

public final class DefaultEvent extends Event<Unit> {
    public DefaultEvent() {
        super(Unit.INSTANCE);
    }
}
