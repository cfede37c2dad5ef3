/*
 * Immutable state wrapping one non-null check-in object, with equality and hashing delegated to
 * that object. The no-argument constructor supplies a freshly built default object instead of
 * null.
 */
package app.state;

import app.checkin2.CheckinObject;

import org.rekotlin.StateType;

import kotlin.jvm.internal.Intrinsics;

public final class CheckinState implements StateType {
    private final CheckinObject checkinObject;

    public final CheckinState copy(CheckinObject checkinObject) {
        Intrinsics.checkNotNullParameter(checkinObject, "checkinObject");
        return new CheckinState(checkinObject);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckinState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkinObject, ((CheckinState) obj).checkinObject)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // No null guard is needed here, because one constructor rejects null and the other
        // replaces it before the field is assigned.
        return this.checkinObject.hashCode();
    }

    public String toString() {
        return "CheckinState(checkinObject=" + this.checkinObject + ")";
    }

    public CheckinState(CheckinObject checkinObject) {
        Intrinsics.checkNotNullParameter(checkinObject, "checkinObject");
        this.checkinObject = checkinObject;
    }

    public CheckinState() {
        this(null, 1);
    }

    public final CheckinObject getCheckinObject() {
        return this.checkinObject;
    }

    public CheckinState(CheckinObject checkinObject, int mask) {
        // With bit 1 set, the null argument is replaced by a new default object before the primary
        // constructor's non-null check runs, so the no-argument constructor does not throw.
        this((mask & 1) != 0 ? new CheckinObject(false, null, null, null, null, null, null, null, null, null, null, 0L, null, 8191, null) : checkinObject);
    }
}
