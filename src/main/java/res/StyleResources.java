package res;

import com.app.aircaraibes.R;

/** Text styles of the calendar cells, as aapt numbers them. */
public final class StyleResources {
    public static final int dayTextStyle = R.style.CalendarDayText;
    public static final int fareTextStyle = R.style.CalendarFareText;
    public static final int lowestFareTextStyle = R.style.CalendarLowestFareText;
}
