/*
 * Shared callback that takes a Boolean result and discards it, for callers that must pass a
 * callback but need no outcome.
 */
package app.home2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class NoOpBooleanCallback implements Function1 {
    public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

    NoOpBooleanCallback() {
    }

    public final void ignoreResult(boolean result) {
    }

    public Object invoke(Object p1) {
        ignoreResult(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }
}
