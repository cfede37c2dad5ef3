/*
 * Holds the display state of one day in a calendar grid, together with the fare data shown for
 * that day. The date, month membership, selectability, today flag, value and enabled flag are
 * fixed when the cell is built. Highlight, pressed, selected, range state and fare data can change
 * afterwards through setters. The constructor is package-private, so only code in this package
 * creates cells.
 */
package com.dalrotia.mdp.calendarkit.calendar;

import java.util.Date;

import app.booking.model.LowFareDisplayModel;

public class CalendarCell {

    private final Date date;
    private final boolean currentMonth;
    private final boolean selectable;
    private boolean highlighted;
    private boolean pressed;
    private final int value;
    private boolean selected;
    private final boolean today;
    private RangeState rangeState;
    private boolean enabled;
    /**
     * Starts as a new model, so getCustomData returns non-null until setCustomData is given null.
     */
    private LowFareDisplayModel customData = new LowFareDisplayModel();

    /**
     * The isEnabled argument becomes the enabled field, which has no setter and so keeps its
     * construction value for the cell's life.
     */
    CalendarCell(Date date, boolean currentMonth, boolean selectable,
            boolean selected, boolean pressed, boolean today, boolean highlighted, int value,
            RangeState rangeState, boolean isEnabled) {
        this.date = date;
        this.currentMonth = currentMonth;
        this.selectable = selectable;
        this.selected = selected;
        this.pressed = pressed;
        this.today = today;
        this.highlighted = highlighted;
        this.value = value;
        this.rangeState = rangeState;
        this.enabled = isEnabled;
    }

    public Date getDate() {
        return date;
    }

    public LowFareDisplayModel getCustomData() {
        return customData;
    }

    public RangeState getRangeState() {
        return rangeState;
    }

    public int getValue() {
        return value;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /**
     * Package-private, unlike the other getters, so only code in this package reads the highlight
     * flag.
     */
    boolean isHighlighted() {
        return highlighted;
    }

    public boolean isPressed() {
        return pressed;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public boolean isToday() {
        return today;
    }

    public void setCurrentMonth(boolean currentMonth) {
    }

    public void setCustomData(LowFareDisplayModel customData) {
        this.customData = customData;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public void setRangeState(RangeState rangeState) {
        this.rangeState = rangeState;
    }

    public void setTimestamp(long timestamp) {
    }

    public void setToday(boolean today) {
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override public String toString() {
        return "MonthCellDescriptor{"
                + "date="
                + date
                + ", value="
                + value
                + ", isCurrentMonth="
                + currentMonth
                + ", isSelected="
                + selected
                + ", isToday="
                + today
                + ", isSelectable="
                + selectable
                + ", isHighlighted="
                + highlighted
                + ", rangeState="
                + rangeState
                + ", isPressed="
                + pressed
                + '}';
    }

    /**
     * Stored as given, whether passed at construction or through setRangeState; the cell never
     * checks it against its selected flag or date.
     */
    public enum RangeState {
        NONE, FIRST, MIDDLE, LAST, CURRENT
    }
}
