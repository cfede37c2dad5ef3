package app.booking2;

import eventbus.BusEvent;

/**
 * Bus event with no payload: the timetable screen was shown.
 */
public final class TimeTableShownEvent implements BusEvent { }
