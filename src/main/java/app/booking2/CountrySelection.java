/*
 * Immutable event carrying a country code, the payment object chosen with it and an enabled flag.
 * All three values are set once in the constructor and read back through plain getters.
 */
package app.booking2;

import app.booking.model.PaymentObject;
import app.events.Event;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for country selection state
 */
public final class CountrySelection implements Event {


    private final String countryCode;
    private final PaymentObject selectedPaymentObject;
/**
 * Stored as given; nothing in this class reads it beyond the isEnabled getter.
 */
private final boolean enabled;

    public CountrySelection(boolean enabled, String countryCode, PaymentObject selectedPaymentObject) {

        // Both reference arguments pass through Intrinsics.checkNotNullParameter before any field is assigned.
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(selectedPaymentObject, "selectedPaymentObject");
        this.enabled = enabled;
        this.countryCode = countryCode;
        this.selectedPaymentObject = selectedPaymentObject;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public PaymentObject getSelectedPaymentObject() {
        return selectedPaymentObject;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
