package app.calendar.picker;

import en.x_2;

import qn.a_2;

import rn.l_2;

/**
 * Callback that does nothing and returns x_2.a; one shared instance.
 */
final class CalendarCallbacks$d extends l_2 implements a_2 {
    public static final CalendarCallbacks$d INSTANCE = new CalendarCallbacks$d();

    CalendarCallbacks$d() {
        super(0);
    }

    @Override
    public Object e() {
        body();
        return x_2.a;
    }

    public final void body() {
    }
}
