package com.dalrotia.mdp.uikit.dateselector;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The travel dates field of the search forms: a title, then the departure date (day, month and
 * year, weekday) and, for a return trip, a comma and the return date. Until dates are chosen an
 * empty hint shows in their place. A one-way trip shows only the departure.
 */
public class DateSelector extends LinearLayout {
    private final TextView titleView;
    private final TextView emptyView;
    private final LinearLayout dateSelectorView;
    private final LinearLayout departureGroup;
    private final LinearLayout returnGroup;
    private final TextView depDateView;
    private final TextView depMonthYearView;
    private final TextView depDayView;
    private final TextView commaView;
    private final TextView arrDateView;
    private final TextView arrMonthYearView;
    private final TextView arrDayView;

    public DateSelector(Context context) {
        this(context, null);
    }

    public DateSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        emptyView = new TextView(context);
        dateSelectorView = new LinearLayout(context);
        departureGroup = new LinearLayout(context);
        returnGroup = new LinearLayout(context);
        depDateView = new TextView(context);
        depMonthYearView = new TextView(context);
        depDayView = new TextView(context);
        commaView = new TextView(context);
        commaView.setText(",");
        arrDateView = new TextView(context);
        arrMonthYearView = new TextView(context);
        arrDayView = new TextView(context);
        departureGroup.addView(depDateView);
        departureGroup.addView(depMonthYearView);
        departureGroup.addView(depDayView);
        returnGroup.addView(commaView);
        returnGroup.addView(arrDateView);
        returnGroup.addView(arrMonthYearView);
        returnGroup.addView(arrDayView);
        dateSelectorView.addView(departureGroup);
        dateSelectorView.addView(returnGroup);
        addView(titleView);
        addView(emptyView);
        addView(dateSelectorView);
    }

    public TextView getTitleView() { return titleView; }
    public TextView getEmptyView() { return emptyView; }
    public LinearLayout getDateSelectorView() { return dateSelectorView; }
    public TextView getDepDateView() { return depDateView; }
    public TextView getDepMonthYearView() { return depMonthYearView; }
    public TextView getDepDayView() { return depDayView; }
    public TextView getCommaView() { return commaView; }
    public TextView getArrDateView() { return arrDateView; }
    public TextView getArrMonthYearView() { return arrMonthYearView; }
    public TextView getArrDayView() { return arrDayView; }

    /** The hint replaces the dates of the given trip type ("O" one way, "R" return). */
    public void showEmptyDates(String tripType) {
        emptyView.setVisibility(VISIBLE);
        dateSelectorView.setVisibility(GONE);
    }

    /** The dates of the given trip type show in place of the hint. */
    public void hideEmptyDates(String tripType) {
        emptyView.setVisibility(GONE);
        dateSelectorView.setVisibility(VISIBLE);
        departureGroup.setVisibility(VISIBLE);
        returnGroup.setVisibility("R".equals(tripType) ? VISIBLE : GONE);
    }

    /** Fades the return date out over duration ms, leaving the departure alone, then calls onEnd. */
    public void animateDeparture(long duration, Function0<Unit> onEnd) {
        animateGroup(false, duration, onEnd);
    }

    /** Fades the return date in over duration ms beside the departure, then calls onEnd. */
    public void animateReturn(long duration, Function0<Unit> onEnd) {
        animateGroup(true, duration, onEnd);
    }

    private void animateGroup(boolean showReturn, long duration, Function0<Unit> onEnd) {
        returnGroup.setVisibility(VISIBLE);
        returnGroup.setAlpha(showReturn ? 0f : 1f);
        returnGroup.animate().alpha(showReturn ? 1f : 0f).setDuration(duration).withEndAction(() -> {
            returnGroup.setVisibility(showReturn ? VISIBLE : GONE);
            onEnd.invoke();
        }).start();
    }

    public void enableDates() {
        dateSelectorView.setEnabled(true);
        dateSelectorView.setAlpha(1f);
    }

    /** Dates can't be picked until both airports are chosen. */
    public void disableDates() {
        dateSelectorView.setEnabled(false);
        dateSelectorView.setAlpha(0.5f);
    }
}
