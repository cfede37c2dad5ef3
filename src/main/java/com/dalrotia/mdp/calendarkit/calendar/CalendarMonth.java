package com.dalrotia.mdp.calendarkit.calendar;

import java.util.Date;
import java.util.List;

import app.booking.model.LowFareDisplayModel;

/**
 * Describes a calendar month together with its label and per-day data.
 */
public class CalendarMonth {

    private final int month;
    private final int year;
    private final Date date;
    /**
     * Null until setDays is called. getDays returns the list that was passed in, not a copy.
     */
    private List<LowFareDisplayModel> days;

    private String label;

    /**
     * The label is the only field set here that can change later, through the package-private
     * setLabel.
     */
    public CalendarMonth(int month, int year, Date date, String label) {
        this.month = month;
        this.year = year;
        this.date = date;
        this.label = label;
    }

    public Date getDate() {
        return date;
    }

    /**
     * @return the month
     */
    public int getMonth() {
        return month;
    }

    public String getLabel() {
        return label;
    }

    public List<LowFareDisplayModel> getDays() {
        return days;
    }

    /**
     * @return the year
     */
    public int getYear() {
        return year;
    }

    void setLabel(String label) {
        this.label = label;
    }

    /**
     * Used to populate the model data for the Calendar Month
     */
    public void setDays(List<LowFareDisplayModel> days) {
        this.days = days;
    }

  /**
   * Prints only month and year, under the MonthDescriptor label.
   */
  @Override public String toString() {
    return "MonthDescriptor{" +
        "month=" + month +
        ", year=" + year +
        '}';
  }
}
