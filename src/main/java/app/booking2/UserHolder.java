/*
 * Wraps one EnrollUserObject, held in a final field and returned by reference through its getter.
 */
package app.booking2;

import app.config.model.EnrollUserObject;
import eventbus.BusEvent;
import org.jetbrains.annotations.NotNull;

public final class UserHolder implements BusEvent {

    private final EnrollUserObject userData;

    public UserHolder(@NotNull EnrollUserObject userData) {
        this.userData = userData;
    }

    public final EnrollUserObject getUserData() {
        return userData;
    }
}
