/*
 * Fills a calendar cell with its child views. initialize builds the day text and the fare and
 * lowest fare texts, each themed by a style resource, plus a Lottie view. It sizes three of them
 * through configureLayout, adds all four to the cell and registers them with its setters so
 * CalendarCellView's getters stop throwing.
 */
package com.dalrotia.mdp.calendarkit.calendar;

import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ext.DimensionUtils;
import res.StyleResources;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Adds the day of month, fare and lowest fare text views and the Lottie view
 * to a {@link CalendarCellView}.
 */
public final class CellViewInflater implements DayViewAdapter {

    private final void configureLayout(TextView fareTextView, TextView lowestFareTextView, LottieAnimationView lottieAnimationView) {
        // The fare and lowest fare views get identical 55 by 16 dp boxes at the bottom with an 8
        // dp margin, so they overlap and bindDay shows one at a time; BOTTOM combined with CENTER
        // resolves to bottom, horizontally centred.
        FrameLayout.LayoutParams  fareLayoutParams = new FrameLayout.LayoutParams(
                (int)DimensionUtils.dpToPx(55),  // width
                (int)DimensionUtils.dpToPx(16),  // height
                Gravity.BOTTOM | Gravity.CENTER);
        fareLayoutParams.bottomMargin = (int)DimensionUtils.dpToPx(8);


        FrameLayout.LayoutParams  lowestFareLayoutParams = new FrameLayout.LayoutParams(
                (int)DimensionUtils.dpToPx(55),  // width
                (int)DimensionUtils.dpToPx(16),  // height
                Gravity.BOTTOM | Gravity.CENTER);
        lowestFareLayoutParams.bottomMargin = (int)DimensionUtils.dpToPx(8);


        // The 20 by 15 dp animation box spans 12 to 27 dp above the bottom and so overlaps the
        // fare boxes, which span 8 to 24 dp.
        FrameLayout.LayoutParams lottieLayoutParams = new FrameLayout.LayoutParams(
                (int)DimensionUtils.dpToPx(20),  // width
                (int)DimensionUtils.dpToPx(15),  // height
                Gravity.BOTTOM | Gravity.CENTER);
        lottieLayoutParams.bottomMargin = (int)DimensionUtils.dpToPx(12);

        fareTextView.setLayoutParams(fareLayoutParams);
        fareTextView.setSingleLine(true);

        lowestFareTextView.setLayoutParams(lowestFareLayoutParams);
        lowestFareTextView.setSingleLine(true);

        lottieAnimationView.setLayoutParams(lottieLayoutParams);


    }

    @Override
    public void initialize(CalendarCellView parent) {
        TextView textView = new TextView(new ContextThemeWrapper(parent.getContext(), StyleResources.dayTextStyle));
        // Duplicating the parent state lets each child's state-based styling follow the states
        // CalendarCellView merges in onCreateDrawableState.
        textView.setDuplicateParentStateEnabled(true);

        LottieAnimationView lottieAnimationView = new LottieAnimationView(parent.getContext());
        lottieAnimationView.setDuplicateParentStateEnabled(true);

        TextView fareTextView = new TextView(new ContextThemeWrapper( parent.getContext(),StyleResources.fareTextStyle));
        fareTextView.setDuplicateParentStateEnabled(true);

        TextView lowestFareTextView = new TextView(new ContextThemeWrapper(parent.getContext(), StyleResources.lowestFareTextStyle));
        lowestFareTextView.setDuplicateParentStateEnabled(true);



        configureLayout(fareTextView, lowestFareTextView, lottieAnimationView);
        // The day text keeps the FrameLayout default layout parameters; children added later are
        // drawn on top, so the lowest fare view lies over the fare view.
        parent.addView(textView);
        parent.setDayOfMonthTextView( textView);

        parent.addView(lottieAnimationView);
        parent.addView(fareTextView);
        parent.addView(lowestFareTextView);

        parent.setFareTextView(fareTextView);
        parent.setLowestFareTextView(lowestFareTextView);
        parent.setLottieAnimationView(lottieAnimationView);

    }
}
