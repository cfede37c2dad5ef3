package app.trip4;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** First and last name stored per booking reference (BOOKING_REFERENCE_DATA). */
public final class PassengerName {
    private String firstName;
    private String lastName;

    public PassengerName(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    /** Kotlin-style default constructor: bit 1 defaults firstName, bit 2 lastName to "". */
    public PassengerName(String firstName, String lastName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : firstName, (mask & 2) != 0 ? "" : lastName);
    }

    public PassengerName() {
        this("", "");
    }

    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
}
