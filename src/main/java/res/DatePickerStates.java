/*
 * Republishes the R.attr ids of the date-picker cell states under datePicker-prefixed names. Each
 * field equals its R.attr entry.
 */
package res;

import com.app.aircaraibes.R;

/** The date picker cell states, as aapt numbers them. */
public final class DatePickerStates {
    public static final int datePickerDateBgState = R.attr.state_date_bg;
    public static final int datePickerDisabledState = R.attr.state_date_disabled;
    public static final int datePickerEnabledState = R.attr.state_date_enabled;
    public static final int datePickerHighlightedState = R.attr.state_date_highlighted;
    public static final int datePickerInRangeState = R.attr.state_date_in_range;
    public static final int datePickerPriceState = R.attr.state_date_price;
    /**
     * The two range background names correspond to state_range_left_bg and state_range_right_bg,
     * which lack the "date" part the others have.
     */
    public static final int datePickerRangeLeftBgState = R.attr.state_range_left_bg;
    public static final int datePickerRangeRightBgState = R.attr.state_range_right_bg;
}
