package enrollment;

import app.state.EnrollState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The EnrollmentEqualityCheck checks if the current state of the EnrollmentForm equals the previous state.
 * Implements the Function2 to define a function type and
 * turn anonymous functions into objects in Kotlin
 */
final class EnrollmentEqualityCheck extends Lambda<Boolean> implements Function2<EnrollState, EnrollState, Boolean> {
    public static final EnrollmentEqualityCheck INSTANCE = new EnrollmentEqualityCheck();

    /**
     * Arity 2 matches the previous and current state compared by invoke.
     */
    EnrollmentEqualityCheck() {
        super(2);
    }

    @Override
    public final Boolean invoke(EnrollState enrollState, EnrollState otherState) {
        // Two nulls count as equal; otherwise equality is decided by EnrollState.equals.
        return enrollState != null ? Intrinsics.areEqual(enrollState, otherState) : otherState == null;
    }
}
