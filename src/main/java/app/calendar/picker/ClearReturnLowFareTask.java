package app.calendar.picker;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Completion callback of deleting the stored low fares after a failed return-trip fare request; it does nothing and returns Unit.INSTANCE. One shared instance.
 */
final class ClearReturnLowFareTask extends Lambda implements Function0 {
    public static final ClearReturnLowFareTask INSTANCE = new ClearReturnLowFareTask();

    ClearReturnLowFareTask() {
        super(0);
    }

    @Override
    public Object invoke() {
        body();
        return Unit.INSTANCE;
    }

    public final void body() {
    }
}
