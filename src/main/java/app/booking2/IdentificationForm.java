/*
 * Carries one form-of-identification string, stored in a final field and returned as given by the
 * getter.
 */
package app.booking2;

import eventbus.BusEvent;
import org.jetbrains.annotations.NotNull;

public final class IdentificationForm implements BusEvent {

    private final String formOfIdentification;

    public IdentificationForm(@NotNull String formOfIdentification) {
        this.formOfIdentification = formOfIdentification;
    }

    public final String getFormOfIdentification() {
        return formOfIdentification;
    }
}
