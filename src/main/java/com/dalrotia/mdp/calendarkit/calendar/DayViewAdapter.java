package com.dalrotia.mdp.calendarkit.calendar;

/**
 * Sets up the views shown inside a calendar day cell.
 */
public interface DayViewAdapter {

    /**
     * Must set the day, fare, lowest-fare and Lottie views, or the cell's getters throw.
     */
    void initialize(CalendarCellView calendarCellView );




}
