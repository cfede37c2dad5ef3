package app.calendar.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Completion callback of deleting the stored low fares before a one-way request; nothing waits on it.
 */
final class ClearOneWayLowFareTask extends Lambda<Unit> implements Function0<Unit> {
    public static final ClearOneWayLowFareTask INSTANCE = new ClearOneWayLowFareTask();

    ClearOneWayLowFareTask() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
