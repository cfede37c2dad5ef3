/*
 * A zero-argument Kotlin function whose invoke runs an empty body and returns Unit, so calling it
 * has no effect; callers share one static instance.
 */
package app.calendar.picker;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CalendarCallbacks$c extends Lambda implements Function0 {
    public static final CalendarCallbacks$c INSTANCE = new CalendarCallbacks$c();

    CalendarCallbacks$c() {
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
