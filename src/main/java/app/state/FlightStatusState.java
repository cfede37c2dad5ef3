/*
 * Immutable state wrapping one non-null flight status object, with equality, hashing and text form
 * delegated to it. The no-argument constructor builds a default flight status object, so the state
 * never holds null.
 */
package app.state;

import app.flight.status.FlightStatusData;

import org.rekotlin.StateType;

import kotlin.jvm.internal.Intrinsics;

public final class FlightStatusState implements StateType {
    private final FlightStatusData flightStatusObject;

    public final FlightStatusState copy(FlightStatusData flightStatusData) {
        // Throws for null before the new state is created, so copies keep the non-null rule for
        // the field.
        Intrinsics.checkNotNullParameter(flightStatusData, "flightStatusObject");
        return new FlightStatusState(flightStatusData);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlightStatusState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flightStatusObject, ((FlightStatusState) obj).flightStatusObject)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.flightStatusObject.hashCode();
    }

    public String toString() {
        return "FlightStatusState(flightStatusObject=" + this.flightStatusObject + ")";
    }

    public FlightStatusState(FlightStatusData flightStatusData) {
        Intrinsics.checkNotNullParameter(flightStatusData, "flightStatusObject");
        this.flightStatusObject = flightStatusData;
    }

    public FlightStatusState() {
        this(null, 1);
    }

    public final FlightStatusData getFlightStatusObject() {
        return this.flightStatusObject;
    }

    public FlightStatusState(FlightStatusData flightStatusData, int i) {
        // Bit 1 swaps the argument, which is null when called from the no-argument constructor,
        // for a new default object before the primary constructor's non-null check.
        this((i & 1) != 0 ? new FlightStatusData(false, null, null, null, 15, null) : flightStatusData);
    }
}
