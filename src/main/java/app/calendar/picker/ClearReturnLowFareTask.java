package app.calendar.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Completion callback of deleting the stored low fares after a failed return-trip request; nothing waits on it.
 */
final class ClearReturnLowFareTask extends Lambda<Unit> implements Function0<Unit> {
    public static final ClearReturnLowFareTask INSTANCE = new ClearReturnLowFareTask();

    ClearReturnLowFareTask() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
