package com.dalrotia.mdp.calendarkit.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cabin.ui.ThemeColorKt;
import app.font.FontObject;
import app.style2.StyleKit;

/**
 * The grid of a month: a weekday header row, then six week rows of seven day cells. Rows past the
 * month's last week are hidden by the month view; a thin divider colour shows between rows.
 */
public class CalendarGridView extends LinearLayout {
    private static final int WEEKS = 6;
    private DayViewAdapter dayViewAdapter;

    public CalendarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        reset();
    }

    /** Rebuilds the header row and the six empty week rows. */
    public void reset() {
        removeAllViews();
        CalendarRowView header = new CalendarRowView(getContext());
        for (int c = 0; c < 7; c++) {
            header.addColumn(new TextView(getContext()));
        }
        addView(header);
        for (int r = 0; r < WEEKS; r++) {
            CalendarRowView row = new CalendarRowView(getContext());
            for (int c = 0; c < 7; c++) {
                row.addColumn(new CalendarCellView(getContext(), null));
            }
            addView(row);
        }
        refresh();
    }

    /** Lets the adapter fill every day cell with its views. */
    public void refresh() {
        if (dayViewAdapter == null) {
            return;
        }
        for (int r = 1; r < getChildCount(); r++) {
            CalendarRowView row = (CalendarRowView) getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                CalendarCellView cell = (CalendarCellView) row.getChildAt(c);
                if (cell.getChildCount() == 0) {
                    dayViewAdapter.initialize(cell);
                }
            }
        }
    }

    public void setDayViewAdapter(DayViewAdapter adapter) {
        this.dayViewAdapter = adapter;
        refresh();
    }

    public void setDisplayHeader(boolean displayHeader) {
        getChildAt(0).setVisibility(displayHeader ? VISIBLE : GONE);
    }

    public void setDividerColor(int color) {
        setBackgroundColor(color);
    }

    /** Shows the first rows week rows; the others are hidden. */
    public void setNumRows(int rows) {
        for (int r = 1; r < getChildCount(); r++) {
            getChildAt(r).setVisibility(r <= rows ? VISIBLE : GONE);
        }
    }

    /** Styles the weekday labels with the named colour and, when given, the font. */
    public void applyHeaderFont(String styleName, FontObject font) {
        CalendarRowView header = (CalendarRowView) getChildAt(0);
        for (int c = 0; c < header.getChildCount(); c++) {
            TextView label = (TextView) header.getChildAt(c);
            label.setTextColor(ThemeColorKt.parseThemeColor(styleName));
            if (font != null) {
                StyleKit.applyFont(label, getContext(), font);
            }
        }
    }
}
