/*
 * Checks SearchDataKt.updateCalendarDates, which takes a CalendarData, a departure time, a return
 * time in milliseconds and a day range. It writes day labels and the return time into the
 * CalendarData. setUp stores UTC as the selected time zone and at builds times in UTC, so the day
 * labels do not shift with the machine's zone. The maximum active time is set before each call
 * because the return is clamped against it.
 */
package app.booking.search;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.booking.model.CalendarData;
import preferences.AppPreferences;

/** The travel dates the calendar hands back to the search form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CalendarDatesTest {

    /**
     * clear drops the current seconds and milliseconds, so two calls for the same day give equal
     * values; assertEquals on arrTime relies on that.
     */
    private static long at(int month, int day) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(2030, month, day, 10, 0);
        return c.getTimeInMillis();
    }

    @Before
    public void setUp() {
        // The preferences are initialised before SELECTED_TIMEZONE is written into them.
        AppPreferences.INSTANCE.init(RuntimeEnvironment.getApplication());
        AppPreferences.INSTANCE.getPreferences().edit().putString("SELECTED_TIMEZONE", "UTC").commit();
    }

    @Test
    public void pickedDatesAreLabelledAndAReturnBeforeDepartureMovesOutByTheRange() {
        CalendarData dates = new CalendarData();
        dates.setMaxActiveTime(at(Calendar.DECEMBER, 31));

        SearchDataKt.updateCalendarDates(dates, at(Calendar.MARCH, 10), at(Calendar.MARCH, 24), 7);
        assertEquals("10", dates.getDepDate());
        assertEquals("24", dates.getArrDate());
        assertEquals("2030", dates.getArrYear());

        // a return day before the departure day
        SearchDataKt.updateCalendarDates(dates, at(Calendar.MARCH, 10), at(Calendar.MARCH, 5), 7);
        // A return on 5 March falls before the departure on 10 March, so it becomes the departure
        // plus the range of 7 days: 17 March at the same hour.
        assertEquals(at(Calendar.MARCH, 17), dates.getArrTime());
        assertEquals("17", dates.getArrDate());
    }

    @Test
    public void aReturnPastTheBookableRangeIsClampedToItsLastMoment() {
        CalendarData dates = new CalendarData();
        dates.setMaxActiveTime(at(Calendar.APRIL, 1));

        SearchDataKt.updateCalendarDates(dates, at(Calendar.MARCH, 10), at(Calendar.MAY, 2), 7);

        // 2 May lies past the 1 April 10:00 limit, so the return becomes one millisecond before
        // that limit. That is still 1 April, so the label reads 01.
        assertEquals(at(Calendar.APRIL, 1) - 1L, dates.getArrTime());
        assertEquals("01", dates.getArrDate());
    }
}
