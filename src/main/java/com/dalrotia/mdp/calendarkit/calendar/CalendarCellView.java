/*
 * Renders one calendar day cell whose day, fare, lowest-fare and Lottie views are built elsewhere
 * and handed in through setters; the getters and bindDay need them set first. bindDay writes the
 * fare or miles text and decides which fare view or the looping animation is visible. Each boolean
 * flag and the range state calls refreshDrawableState only when it changes, which makes Android
 * rebuild the state through onCreateDrawableState, where matching drawable states are merged and
 * fonts are reapplied. Fonts come from static styles shared by all cells and loaded once when the
 * class initializes.
 */
package com.dalrotia.mdp.calendarkit.calendar;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.booking.model.LowFareDisplayModel;
import app.font.FontObject;
import app.res.AnimationResources;
import res.StateAttrs;
import app.style2.StyleKit;
import app.style2.ThemeTokens;

import com.airbnb.lottie.LottieAnimationView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * A day cell of the calendar, showing the day of month, the fare, the lowest fare
 * and a Lottie animation, with drawable states for selectable, current month, today,
 * highlighted and the position inside a range.
 */
public final class CalendarCellView extends FrameLayout {
    public static final Companion Companion = new Companion();
    private TextView dayOfMonthTextView;
    private boolean selectable;
    private boolean currentMonth;
    private boolean today;
    /**
     * Kept apart from the View's own selected flag; either one switches the texts to the selected
     * fonts, but this flag merges no drawable state of its own.
     */
    private boolean selecteds;
    private boolean highlighted;
    /**
     * Starts at NONE, which merges no range state and leaves the day font untouched in
     * onCreateDrawableState.
     */
    private CalendarCell.RangeState rangeState = CalendarCell.RangeState.NONE;
    private TextView fareTextView;
    private LottieAnimationView lottieAnimationView;
    private TextView lowestFareTextView;
    /**
     * Shared by every cell; each stays null unless the static block below runs on API 24 (N) or
     * later, and every use checks for null, so on older devices no style font is applied.
     */
    private static FontObject dayStyle;
    private static FontObject selectedDateTextStyle;
    private static FontObject multiSelectTextStyle;
    private static FontObject priceDefaultFareStyle;
    private static FontObject selectedDatePriceDefaultFareStyle;
    private static FontObject priceLowFareStyle;
    private static FontObject selectedDatePriceLowFareStyle;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ThemeTokens.StyleAccessor styleAccessor = ThemeTokens.accessor;
            dayStyle = styleAccessor.getFont("datePickerDay");
            selectedDateTextStyle = styleAccessor.getFont("datePickerSelectedDateText");
            multiSelectTextStyle = styleAccessor.getFont("datePickerMultiSelectText");
            priceDefaultFareStyle = styleAccessor.getFont("datePickerPriceDefaultFare");
            selectedDatePriceDefaultFareStyle = styleAccessor.getFont("datePickerSelectedDatePriceDefaultFare");
            priceLowFareStyle = styleAccessor.getFont("datePickerPriceLowFare");
            selectedDatePriceLowFareStyle = styleAccessor.getFont("datePickerSelectedDatePriceLowFare");
        }
    }

    /**
     * Each array holds one custom state attribute; onCreateDrawableState merges at most five at
     * once: selectable, today, current month, highlighted and one range state.
     */
    private final static int[] SELECTABLE_STATE = {StateAttrs.stateSelectable};
    private final static int[] CURRENT_MONTH_STATE = {StateAttrs.stateCurrentMonth};
    private final static int[] TODAY_STATE = {StateAttrs.stateToday};
    private final static int[] HIGHLIGHTED_STATE = {StateAttrs.stateHighlighted};
    private final static int[] FIRST_RANGE_STATE = {StateAttrs.stateFirstRange};
    private final static int[] MIDDLE_RANGE_STATE = {StateAttrs.stateMiddleRange};
    private final static int[] LAST_RANGE_STATE = {StateAttrs.stateLastRange};
    private final static int[] CURRENT_RANGE_STATE = {StateAttrs.stateCurrentRange};

    /**
     * Sets the current range state.
     *
     * @param rangeState The new range type to be displayed
     */
    public final void setRangeState(CalendarCell.RangeState rangeState)  {
        // Skipping unchanged values avoids rebuilding the drawable state and reapplying fonts on
        // repeated calls.
        if (this.rangeState != rangeState) {
            this.rangeState = rangeState;
            refreshDrawableState();
        }
    }

    /**
     * These getters never return null and throw until a DayViewAdapter has set the view.
     * onCreateDrawableState reads the day, fare and lowest-fare fields directly and skips any
     * view that is not yet set.
     */
    public final TextView getDayOfMonthTextView() {
        TextView textView = dayOfMonthTextView;
        if (textView == null) {

            throw new IllegalStateException("You have to setDayOfMonthTextView in your custom DayViewAdapter.");
        }
        return textView;
    }

    public final void setDayOfMonthTextView(TextView textView) {
        dayOfMonthTextView = textView;
    }

    public final TextView getFareTextView() {
        TextView textView = fareTextView;
        if (textView == null) {
            throw new IllegalStateException("You have to setFareTextView in your custom DayViewAdapter.");
        }
        return textView;
    }

    public final LottieAnimationView getLottieAnimationView() {
        LottieAnimationView animationView = lottieAnimationView;
        if (animationView == null) {
            throw new IllegalStateException("You have to setFareTextView in your custom DayViewAdapter.");
        }
        return animationView;
    }

    public final TextView getLowestFareTextView() {
        TextView textView = lowestFareTextView;
        if (textView == null) {
            throw new IllegalStateException("You have to setLowestFareTextView in your custom DayViewAdapter.");
        }
        return textView;
    }

    public final void setFareTextView(TextView textView) {
        fareTextView = textView;
    }

    public final void setLowestFareTextView(TextView textView) {
        lowestFareTextView = textView;
    }

    public final void setLottieAnimationView(LottieAnimationView lottieAnimationView) {
        this.lottieAnimationView = lottieAnimationView;
    }

    public final CalendarCell.RangeState getRangeState() {
        return rangeState;
    }

    /**
     * Only the XML-inflation constructor exists and it creates no child views, so the views must
     * be supplied through the setters before the getters or bindDay are used.
     */
    public CalendarCellView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }


    /**
     * Each getter throws when its view is unset, so this call requires the fare, Lottie and
     * lowest-fare views before anything else in bindDay runs; both fare views get the same fixed
     * English label.
     */
    private void setAccessibilityLabels() {
        TextView fareTextView = getFareTextView();
        if (fareTextView != null) {
            fareTextView.setContentDescription("Fare");
        }
        ImageView lottieImageView = getLottieAnimationView();
        if (lottieImageView != null) {
            lottieImageView.setContentDescription("Lottie");
        }
        TextView lowestFareTextView = getLowestFareTextView();
        if (lowestFareTextView != null) {
            lowestFareTextView.setContentDescription("Fare");
        }
    }

    /**
     * Labels are set first, and nothing else happens when enableUI is false. Otherwise the
     * animation branch runs for a future date whose model asks for the animation, and every other
     * case pauses and hides the animation and then picks the fare text. With matchWithTimestamp
     * false every cell shows its fare; with it true only the cell whose date string equals
     * lowestDate formatted as yyyy-MM-dd shows it, and the rest hide both fare views.
     */
    public final void bindDay(LowFareDisplayModel value, boolean hasLowestFare, boolean matchWithTimestamp, long lowestDate, boolean isFutureDate, String tripType, boolean enableUI) {
        this.setAccessibilityLabels();
        // Locale.ENGLISH keeps the formatted digits ASCII, so the comparison with the model's date
        // string does not depend on the device locale; the long passed to format is read as epoch
        // milliseconds in the default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        if (enableUI) {
            if (value.getShowLottie() && isFutureDate) {
                // Both fare texts are hidden behind the animation only when tripType equals "R";
                // for other trip types, including null, their visibility is left as it was.
                if (Intrinsics.areEqual(tripType, "R")) {
                    TextView textView = this.getLowestFareTextView();
                    if (textView != null) {
                        textView.setVisibility(View.INVISIBLE);
                    }

                    textView = this.getFareTextView();
                    if (textView != null) {
                        textView.setVisibility(View.INVISIBLE);
                    }
                }

                LottieAnimationView animationView = this.getLottieAnimationView();
                if (animationView != null) {
                    animationView.setVisibility(View.VISIBLE);
                }

                animationView = this.getLottieAnimationView();
                if (animationView != null) {
                    // The assets folder is set before the animation so Lottie can resolve any
                    // images the animation refers to from the images asset folder.
                    animationView.setImageAssetsFolder("images");
                }

                animationView = this.getLottieAnimationView();
                if (animationView != null) {
                    animationView.setAnimation(AnimationResources.dayModeFareAnimation);
                }

                animationView = this.getLottieAnimationView();
                if (animationView != null) {
                    // -1 is Lottie's infinite repeat count, so the animation loops until a later
                    // bind of this cell takes the other branch and pauses it.
                    animationView.setRepeatCount(-1);
                }

                animationView = this.getLottieAnimationView();
                if (animationView != null) {
                    animationView.playAnimation();
                }
            } else {
                LottieAnimationView animationView = this.getLottieAnimationView();
                if (animationView != null) {
                    // Pausing before hiding stops a loop that an earlier bind of this cell may
                    // have started.
                    animationView.pauseAnimation();
                }

                animationView = this.getLottieAnimationView();
                if (animationView != null) {
                    animationView.setVisibility(View.INVISIBLE);
                }

                if (!matchWithTimestamp) {
                    TextView textView;
                    // Both fare views receive the same miles or price text; only the visibility
                    // step below decides which one, with its own font, the user sees.
                    if (value.isMilesEnabled()) {
                        textView = this.getLowestFareTextView();
                        if (textView != null) {
                            textView.setText(value.getMiles());
                        }

                        textView = this.getFareTextView();
                        if (textView != null) {
                            textView.setText(value.getMiles());
                        }
                    } else {
                        textView = this.getLowestFareTextView();
                        if (textView != null) {
                            textView.setText(value.getPrice());
                        }

                        textView = this.getFareTextView();
                        if (textView != null) {
                            textView.setText(value.getPrice());
                        }
                    }

                    // A low fare shows the lowest-fare view and hides the regular one, otherwise
                    // the reverse; INVISIBLE rather than GONE keeps both views measured, so the
                    // cell layout does not shift.
                    if (value.isLowFare()) {
                        textView = this.getLowestFareTextView();
                        if (textView != null) {
                            textView.setVisibility(View.VISIBLE);
                        }

                        textView = this.getFareTextView();
                        if (textView != null) {
                            textView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        textView = this.getFareTextView();
                        if (textView != null) {
                            textView.setVisibility(View.VISIBLE);
                        }

                        textView = this.getLowestFareTextView();
                        if (textView != null) {
                            textView.setVisibility(View.INVISIBLE);
                        }
                    }
                } else if (Intrinsics.areEqual(value.getDate(), dateFormat.format(lowestDate))) {


                    TextView textView;
                    if (value.isMilesEnabled()) {
                        textView = this.getLowestFareTextView();
                        if (textView != null) {
                            textView.setText(value.getMiles());
                        }

                        textView = this.getFareTextView();
                        if (textView != null) {
                            textView.setText(value.getMiles());
                        }
                    } else {
                        textView = this.getLowestFareTextView();
                        if (textView != null) {
                            textView.setText(value.getPrice());
                        }

                        textView = this.getFareTextView();
                        if (textView != null) {
                            textView.setText(value.getPrice());
                        }
                    }

                    if (value.isLowFare()) {
                        textView = this.getLowestFareTextView();
                        if (textView != null) {
                            textView.setVisibility(View.VISIBLE);
                        }

                        textView = this.getFareTextView();
                        if (textView != null) {
                            textView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        textView = this.getFareTextView();
                        if (textView != null) {
                            textView.setVisibility(View.VISIBLE);
                        }

                        textView = this.getLowestFareTextView();
                        if (textView != null) {
                            textView.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    // Cells that don't match the lowest date hide both fare views; the day view is
                    // not touched.
                    TextView textView = this.getLowestFareTextView();
                    if (textView != null) {
                        textView.setVisibility(View.INVISIBLE);
                    }

                    textView = this.getFareTextView();
                    if (textView != null) {
                        textView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Today only appears as a drawable state while the cell is also selectable, because
     * onCreateDrawableState merges it inside the selectable check.
     */
    public final void setToday(boolean today)  {
        if (this.today != today) {
            this.today = today;
            this.refreshDrawableState();
        }
    }

    /**
     * Sets whether this cell belongs to the current month.
     *
     * @param currentMonth true if the date of this cell is in the current month
     */
    public final void setCurrentMonth(boolean currentMonth)  {
        if (this.currentMonth != currentMonth) {
            this.currentMonth = currentMonth;
            this.refreshDrawableState();
        }
    }

    /**
     * Sets the cell to a selectable state
     *
     * @param selectable Sets the cell selectable state
     */
    public final void setSelectable(boolean selectable)  {
        if (this.selectable != selectable) {
            this.selectable = selectable;
            this.refreshDrawableState();
        }
    }

    /**
     * Sets the cell to be selected
     *
     * @param selecteds represents the new selected state for this cell
     */
    public final void setSelecteds(boolean selecteds)  {
        if (this.selecteds != selecteds) {
            this.selecteds = selecteds;
            this.refreshDrawableState();
        }
    }

    public final void setHighlighted(boolean highlighted)  {
        if (this.highlighted != highlighted) {
            this.highlighted = highlighted;
            this.refreshDrawableState();
        }
    }

    /**
     * Android calls this when refreshDrawableState runs. Fonts are applied in order and the last
     * applyFont on a view wins: defaults first, then the selected styles, then the range style for
     * the day text. Example: a selected cell in the MIDDLE range gets the selected day font, and
     * then the multi-select font overrides it.
     */
    @Override
    protected int[] onCreateDrawableState(int extraSpace)  {
        // The five extra slots cover the most states merged at once (selectable, today, current
        // month, highlighted and one range state); mergeDrawableStates needs that room in the
        // array.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 5);

        TextView dayOfMonthTextView = this.dayOfMonthTextView;
        TextView fareTextView = this.fareTextView;
        TextView lowestFareTextView = this.lowestFareTextView;
        Context context = this.getContext();

        // Default fonts are reapplied on every refresh, so a cell that stops being selected or
        // leaves a range returns to the normal styles.
        if (dayOfMonthTextView != null) {
            FontObject fontObject = dayStyle;
            if (dayStyle != null) {
                StyleKit.applyFont(dayOfMonthTextView, context, fontObject);
            }

        }

        if (fareTextView != null) {
            FontObject fontObject = priceDefaultFareStyle;
            if (priceDefaultFareStyle != null) {
                StyleKit.applyFont(fareTextView, context, fontObject);
            }

        }

        if (lowestFareTextView != null) {
            FontObject fontObject = priceLowFareStyle;
            if (priceLowFareStyle != null) {
                StyleKit.applyFont(lowestFareTextView, context, fontObject);
            }

        }

        if (this.selectable) {
            FrameLayout.mergeDrawableStates(drawableState, SELECTABLE_STATE);
            if (this.today) {
                FrameLayout.mergeDrawableStates(drawableState, TODAY_STATE);
            }
        }

        // Current month and highlight are merged whatever the selectable flag is, unlike today.
        if (this.currentMonth) {
            FrameLayout.mergeDrawableStates(drawableState, CURRENT_MONTH_STATE);
        }

        if (this.highlighted) {
            FrameLayout.mergeDrawableStates(drawableState, HIGHLIGHTED_STATE);
        }

        FontObject fontObject;
        // This follows setSelecteds and the View's own selected flag, set through setSelected.
        if (this.selecteds || this.isSelected()) {
            // Selection restyles all three texts, whereas the range states below restyle only the
            // day number.
            if (dayOfMonthTextView != null) {
                fontObject = selectedDateTextStyle;
                if (selectedDateTextStyle != null) {
                    StyleKit.applyFont(dayOfMonthTextView, context, fontObject);
                }

            }

            if (fareTextView != null) {
                fontObject = selectedDatePriceDefaultFareStyle;
                if (selectedDatePriceDefaultFareStyle != null) {
                    StyleKit.applyFont(fareTextView, context, fontObject);
                }

            }

            if (lowestFareTextView != null) {
                fontObject = selectedDatePriceLowFareStyle;
                if (selectedDatePriceLowFareStyle != null) {
                    StyleKit.applyFont(lowestFareTextView, context, fontObject);
                }

            }
        }

        // The range states are exclusive: FIRST, LAST and CURRENT use the selected day font,
        // MIDDLE uses the multi-select font, and NONE merges nothing and keeps the font set above.
        if (this.rangeState == CalendarCell.RangeState.FIRST) {
            FrameLayout.mergeDrawableStates(drawableState, FIRST_RANGE_STATE);
            if (dayOfMonthTextView != null) {
                fontObject = selectedDateTextStyle;
                if (selectedDateTextStyle != null) {
                    StyleKit.applyFont(dayOfMonthTextView, context, fontObject);
                }

            }

        } else if (this.rangeState == CalendarCell.RangeState.MIDDLE) {
            FrameLayout.mergeDrawableStates(drawableState, MIDDLE_RANGE_STATE);
            if (dayOfMonthTextView != null) {
                fontObject = multiSelectTextStyle;
                if (multiSelectTextStyle != null) {
                    StyleKit.applyFont(dayOfMonthTextView, context, fontObject);
                }

            }

        } else if (this.rangeState == CalendarCell.RangeState.LAST) {
            FrameLayout.mergeDrawableStates(drawableState, LAST_RANGE_STATE);
            if (dayOfMonthTextView != null) {
                fontObject = selectedDateTextStyle;
                if (selectedDateTextStyle != null) {
                    StyleKit.applyFont(dayOfMonthTextView, context, fontObject);
                }

            }

        } else if (this.rangeState == CalendarCell.RangeState.CURRENT) {
            FrameLayout.mergeDrawableStates(drawableState, CURRENT_RANGE_STATE);
            if (dayOfMonthTextView != null) {
                fontObject = selectedDateTextStyle;
                if (selectedDateTextStyle != null) {
                    StyleKit.applyFont(dayOfMonthTextView, context, fontObject);
                }

            }
        }

        return drawableState;
    }


    public static final class Companion {
        private Companion() {
        }

    }
}
