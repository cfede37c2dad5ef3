/*
 * A zero-argument Kotlin function object that does nothing when invoked: body is empty and invoke
 * returns Unit, through a single shared static instance.
 */
package app.calendar.picker;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CalendarCallbacks$d extends Lambda implements Function0 {
    public static final CalendarCallbacks$d INSTANCE = new CalendarCallbacks$d();

    CalendarCallbacks$d() {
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
