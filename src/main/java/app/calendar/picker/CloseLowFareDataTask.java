package app.calendar.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Completion callback of deleting the half-loaded return-trip low fares when the picker closes on a date pick; nothing waits on it.
 */
final class CloseLowFareDataTask extends Lambda<Unit> implements Function0<Unit> {
    public static final CloseLowFareDataTask INSTANCE = new CloseLowFareDataTask();

    CloseLowFareDataTask() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
