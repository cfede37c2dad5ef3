/*
 * Declares a final class that holds no fields, methods or constants.
 */
package com.dalrotia.mdp.calendarkit.calendar;

public final class CalendarSizes {


}
