/*
 * Copies eight calendar cell state attribute ids out of the app's generated R into constants with
 * short names. Each value is fixed when aapt builds R, so it changes only when the resources
 * change.
 */
package res;

import com.app.aircaraibes.R;

/** The calendar cell states, as aapt numbers them. */
public final class StateAttrs {
    public static final int stateSelectable = R.attr.state_selectable;
    public static final int stateCurrentMonth = R.attr.state_current_month;
    public static final int stateToday = R.attr.state_today;
    public static final int stateHighlighted = R.attr.state_highlighted;
    public static final int stateFirstRange = R.attr.state_range_first;
    public static final int stateMiddleRange = R.attr.state_range_middle;
    public static final int stateLastRange = R.attr.state_range_last;
    public static final int stateCurrentRange = R.attr.state_range_current;
}
