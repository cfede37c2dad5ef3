package com.dalrotia.mdp.calendarkit.calendar;

import java.util.Date;

/**
 * Decorates a calendar day cell for the date it represents.
 */
public interface DayDecorator {

    /**
     * Decorates the passed dayView.
     *
     * @param dayView The cell that is going to be rendered.
     * @param date The date that the dayView represents.
     */
    void decorate(CalendarCellView dayView, Date date);
}
