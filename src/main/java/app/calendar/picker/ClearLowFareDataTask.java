package app.calendar.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Completion callback of deleting the stored low fares of the round-trip calendar; nothing waits on it.
 */
final class ClearLowFareDataTask extends Lambda<Unit> implements Function0<Unit> {
    public static final ClearLowFareDataTask INSTANCE = new ClearLowFareDataTask();

    ClearLowFareDataTask() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
