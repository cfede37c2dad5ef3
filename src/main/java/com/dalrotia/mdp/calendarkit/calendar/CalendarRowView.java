package com.dalrotia.mdp.calendarkit.calendar;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * One row of a month grid: seven equal columns, either the weekday labels or seven day cells.
 * A click on a day cell reports the cell's CalendarCell (its tag) to the listener.
 */
public class CalendarRowView extends LinearLayout implements View.OnClickListener {
    private MonthView.DayClickListener listener;

    public CalendarRowView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void addColumn(View child) {
        addView(child, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        child.setOnClickListener(this);
    }

    public void setListener(MonthView.DayClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null && v.getTag() instanceof CalendarCell) {
            listener.onDayClick((CalendarCell) v.getTag());
        }
    }
}
