package app.calendar.picker;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Completion callback of deleting the stored low fares of a round trip still loading when the close button shuts the picker; it does nothing and returns Unit.INSTANCE. One shared instance.
 */
final class ClearLowFareDataTask extends Lambda implements Function0 {
    public static final ClearLowFareDataTask INSTANCE = new ClearLowFareDataTask();

    ClearLowFareDataTask() {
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
