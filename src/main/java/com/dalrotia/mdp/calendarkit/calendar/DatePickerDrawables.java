/*
 * Builds the backgrounds and text colour lists for calendar day cells, taking colours from named
 * theme tokens through ThemeTokens.accessor. createDayBackground assembles a StateListDrawable
 * from private helpers that layer CornerShadowDrawable and GradientDrawable instances with dp
 * insets. The three text-colour factories share one state table and differ only in the tokens they
 * read. Every call builds new drawables and colour lists, since the class keeps no static state.
 */
package com.dalrotia.mdp.calendarkit.calendar;

import res.DatePickerStates;
import app.style2.ThemeTokens;
import app.ui.shadow.CornerShadowDrawable;

import android.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;

import java.util.List;
import androidx.core.graphics.ColorUtils;

/**
 * Static factories for the date picker's day backgrounds and text colours, styled from ThemeTokens
 * tokens.
 */
public final class DatePickerDrawables {

    /**
     * Scales by the system display density rather than a Context's, and the cast truncates, so a
     * density of 2.75 turns 7 into 19 (19.25 truncated).
     */
    private static final int dp(int value) {
        return (int) (value * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Only the first colour of the token's list is used. An empty list yields 0, which is fully
     * transparent, and a string Color.parseColor cannot read makes it throw
     * IllegalArgumentException.
     */
    private static final int colorFromToken(String token) {
        List<String> arr = ThemeTokens.accessor.getGradientColors(token);
        int color = 0;
        if (!arr.isEmpty()) {
            color = Color.parseColor(arr.get(0));
        }
        return color;
    }

    /**
     * A single shadowed shape inset 2dp on every side, used for cells in datePickerDateBgState
     * while pressed or selected.
     */
    private static final Drawable createSelectedDateBackground() {
        // the trailing mask and null select the constructor's default arguments
        CornerShadowDrawable shadowDrawable = new CornerShadowDrawable("datePickerSelectedDateBg",
                3, null, null, null, 28,
                null);
        LayerDrawable border = new LayerDrawable(new CornerShadowDrawable[] { shadowDrawable });
        border.setLayerInset(0, dp(2), dp(2), dp(2), dp(2));
        return border;
    }

    /**
     * StateListDrawable uses the first entry whose state set matches, so the order below matters.
     * The range and date-state entries must come before the bare selected and pressed entries,
     * which act as a catch-all. A null context gives an empty list that draws nothing; the context
     * is not used otherwise.
     */
    public static final StateListDrawable createDayBackground(Context context) {
        StateListDrawable selectedStateListDrawable = new StateListDrawable();
        if (context != null) {
            Drawable rangeLeftStateDrawable = createRangeBackground(1);
            Drawable rangeRightStateDrawable = createRangeBackground(2);
            Drawable dateStateBg = createSelectedDateBackground();
            Drawable dateStateBgInset = createSelectedDateInsetBackground();
            Drawable multiStateBg = createMultiSelectBackground();

            // Each background instance is shared by its pressed and selected entries, so both
            // states draw the same object.
            selectedStateListDrawable.addState(new int[] {
                    R.attr.state_pressed, DatePickerStates.datePickerRangeLeftBgState
            }, rangeLeftStateDrawable);
            selectedStateListDrawable.addState(new int[] {
                    R.attr.state_selected, DatePickerStates.datePickerRangeLeftBgState
            }, rangeLeftStateDrawable);
            selectedStateListDrawable.addState(new int[] {
                    R.attr.state_pressed, DatePickerStates.datePickerRangeRightBgState
            }, rangeRightStateDrawable);
            selectedStateListDrawable.addState(new int[] {
                    R.attr.state_selected, DatePickerStates.datePickerRangeRightBgState
            }, rangeRightStateDrawable);
            selectedStateListDrawable.addState(new int[] {
                    R.attr.state_pressed, DatePickerStates.datePickerDateBgState
            }, dateStateBg);
            selectedStateListDrawable.addState(new int[] {
                    R.attr.state_selected, DatePickerStates.datePickerDateBgState
            }, dateStateBg);
            // Negative values mean the state must be absent. The first two entries together match
            // any cell carrying datePickerDisabledState, so such cells get the multi-select band
            // unless a range or date entry matched first.
            selectedStateListDrawable.addState(new int[] {
                    DatePickerStates.datePickerDisabledState,
                    DatePickerStates.datePickerEnabledState
            }, multiStateBg);
            selectedStateListDrawable.addState(new int[] {
                    DatePickerStates.datePickerDisabledState,
                    -DatePickerStates.datePickerEnabledState
            }, multiStateBg);
            selectedStateListDrawable.addState(new int[] {
                    DatePickerStates.datePickerDisabledState,
                    -DatePickerStates.datePickerPriceState
            }, multiStateBg);
            // Selected or pressed cells with none of the custom background states get the
            // 7dp-inset shape. There is no empty-state entry, so cells in no listed state draw
            // nothing.
            selectedStateListDrawable.addState(new int[] {
                    R.attr.state_selected
            }, dateStateBgInset);
            selectedStateListDrawable.addState(new int[] {
                    R.attr.state_pressed
            }, dateStateBgInset);
        }
        return selectedStateListDrawable;
    }

    /**
     * ColorStateList also picks the first matching row, and the two arrays must stay the same
     * length (nine) and in step. Disabled cells get the multi-select colour, and selected or
     * pressed cells get the selected colour. Cells without the enabled state get 0, which makes
     * the text transparent. In-range and highlighted cells get the plain colour. Cells without the
     * price state get the plain colour at reduced alpha, and every other cell gets the plain
     * colour.
     */
    public static final ColorStateList createDefaultFareTextColors() {
        int MULTI_CODE = colorFromToken("datePickerMultiSelectPriceDefaultFare");
        int SELECTED_CODE = colorFromToken("datePickerSelectedDatePriceDefaultFare");
        int CODE = colorFromToken("datePickerPriceDefaultFare");

        int alphaValue = 0x4D;
        // The variable first holds the alpha and is then replaced by the colour carrying it. For
        // example, 0xFF336699 becomes 0x4D336699, about 30% opacity (77/255).
        alphaValue = ColorUtils.setAlphaComponent(CODE, alphaValue);
        ColorStateList colorStateList = new ColorStateList(new int[][] {
            new int[] { DatePickerStates.datePickerDisabledState }, new int[] {
                R.attr.state_selected
            },
            new int[] { R.attr.state_pressed }, new int[] { -DatePickerStates.datePickerEnabledState },
            new int[] { DatePickerStates.datePickerInRangeState }, new int[] {
                DatePickerStates.datePickerHighlightedState
            },
            new int[] { -DatePickerStates.datePickerPriceState }, new int[] {
                DatePickerStates.datePickerPriceState
            },
            new int[] {}
        }, new int[] { MULTI_CODE, SELECTED_CODE, SELECTED_CODE, 0, CODE,
                CODE, alphaValue, CODE, CODE });
        return colorStateList;
    }

    /**
     * The same state table as the default-fare list, read from the low-fare tokens.
     */
    public static final ColorStateList createLowFareTextColors() {
        int MULTI_CODE = colorFromToken("datePickerMultiSelectPriceLowFare");
        int SELECTED_CODE = colorFromToken("datePickerSelectedDatePriceLowFare");
        int CODE = colorFromToken("datePickerPriceLowFare");

        int alphaValue = 0x4D;
        alphaValue = ColorUtils.setAlphaComponent(CODE, alphaValue);
        ColorStateList colorStateList = new ColorStateList(new int[][] {
                new int[] { DatePickerStates.datePickerDisabledState }, new int[] {
                        R.attr.state_selected
                },
                new int[] { R.attr.state_pressed }, new int[] { -DatePickerStates.datePickerEnabledState },
                new int[] { DatePickerStates.datePickerInRangeState }, new int[] {
                        DatePickerStates.datePickerHighlightedState
                },
                new int[] { -DatePickerStates.datePickerPriceState }, new int[] {
                        DatePickerStates.datePickerPriceState
                },
                new int[] {}
        }, new int[] { MULTI_CODE, SELECTED_CODE, SELECTED_CODE, 0, CODE,
                CODE, alphaValue, CODE, CODE });
        return colorStateList;
    }

    /**
     * The same state table again, for the day number text, with the multi-select, selected-date
     * and day tokens.
     */
    public static final ColorStateList createDayTextColors() {
        int MULTI_CODE = colorFromToken("datePickerMultiSelectText");
        int SELECTED_CODE = colorFromToken("datePickerSelectedDateText");
        int CODE = colorFromToken("datePickerDay");

        int alphaValue = 0x4D;
        alphaValue = ColorUtils.setAlphaComponent(CODE, alphaValue);

        ColorStateList colorStateList = new ColorStateList(new int[][] {
            new int[] { DatePickerStates.datePickerDisabledState }, new int[] {
                R.attr.state_selected
            },
            new int[] { R.attr.state_pressed }, new int[] { -DatePickerStates.datePickerEnabledState },
            new int[] { DatePickerStates.datePickerInRangeState }, new int[] {
                DatePickerStates.datePickerHighlightedState
            },
            new int[] { -DatePickerStates.datePickerPriceState }, new int[] {
                DatePickerStates.datePickerPriceState
            },
            new int[] {}
        }, new int[] { MULTI_CODE, SELECTED_CODE, SELECTED_CODE, 0, CODE,
                CODE, alphaValue, CODE, CODE });
        return colorStateList;
    }

    /**
     * The accessor builds the drawable from the token's colour list. When the list holds exactly
     * one colour, that result is replaced by a solid GradientDrawable of that colour. With none or
     * several colours, whatever getGradient returned is kept.
     */
    private static final GradientDrawable createGradientFromToken(String token) {
        ThemeTokens.Accessor accessor = ThemeTokens.accessor;
        List<String> arr = accessor.getGradientColors(token);
        GradientDrawable gradientDrawable = accessor.getGradient(arr);
        if (arr.size() < 2 && !arr.isEmpty()) {
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor(arr.get(0)));
        }
        return gradientDrawable;
    }

    /**
     * The band has no horizontal inset, so it spans the full cell width, and it is inset 6dp at
     * the top and 7dp at the bottom.
     */
    private static final Drawable createMultiSelectBackground() {
        GradientDrawable multiStateBackground0 = createGradientFromToken(
                "datePickerMultiSelectBg");
        LayerDrawable multiStateBackground = new LayerDrawable(
                new GradientDrawable[] { multiStateBackground0
        });
        multiStateBackground.setLayerInset(0, 0, dp(6), 0, dp(7));
        return multiStateBackground;
    }

    /**
     * Layer 0 is the multi-select band with the same 6dp and 7dp vertical insets. Position 1 pulls
     * its left edge in by 30dp and position 2 its right edge; any other value leaves the band full
     * width. Layer 1, drawn on top, is the shadowed shape inset 6dp on every side.
     */
    private static final Drawable createRangeBackground(int position) {
        // range layer + selected date layer
        GradientDrawable rangeBg = createGradientFromToken("datePickerMultiSelectBg");
        CornerShadowDrawable shadowBg = new CornerShadowDrawable("datePickerSelectedDateBg", 2,
                null, "datePickerSelectedDateBgShadow", null, 20,
                null);
        LayerDrawable rangeStateDrawable;
        rangeStateDrawable = new LayerDrawable(new Drawable[] { rangeBg, shadowBg });
        switch (position) {
            case 1:
                rangeStateDrawable.setLayerInset(0, dp(30), dp(6), 0, dp(7));
                break;
            case 2:
                rangeStateDrawable.setLayerInset(0, 0, dp(6), dp(30), dp(7));
                break;
        }
        rangeStateDrawable.setLayerInset(1, dp(6), dp(6), dp(6), dp(6));
        return rangeStateDrawable;
    }

    /**
     * Uses the same shadow arguments as the range layer but a 7dp inset, for selected or pressed
     * cells outside the range and date states.
     */
    private static final Drawable createSelectedDateInsetBackground() {
        CornerShadowDrawable shadowDrawable = new CornerShadowDrawable("datePickerSelectedDateBg",
                2, null, "datePickerSelectedDateBgShadow", null, 20,
                null);
        LayerDrawable border;
        border = new LayerDrawable(new CornerShadowDrawable[] { shadowDrawable });
        border.setLayerInset(0, dp(7), dp(7), dp(7), dp(7));
        return border;
    }
}
