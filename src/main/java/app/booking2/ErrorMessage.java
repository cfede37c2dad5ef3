/*
 * Carries one error string as a bus event, assigned once at construction and read back through its
 * getter.
 */
package app.booking2;

import eventbus.BusEvent;
import org.jetbrains.annotations.NotNull;

public final class ErrorMessage implements BusEvent {

    private final String errorString;

    public ErrorMessage(@NotNull String errorString) {
        this.errorString = errorString;
    }

    public final String getErrorString() {
        return this.errorString;
    }
}
