package app.search.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdp.calendarkit.calendar.CalendarCell;
import com.dalrotia.mdp.calendarkit.calendar.CalendarCellView;
import com.dalrotia.mdp.calendarkit.calendar.CalendarPickerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Calendar;
import java.util.Locale;

import app.booking2.NavigationRequest;
import app.calendar.picker.DisabledDatesDecorator;
import app.calendar.picker.CalendarDialogFragment;
import appstore.AppStoreHolder;

/**
 * From the program's start: with a route chosen, the form's dates open the calendar picker; the 10th and the
 * 17th of next month tapped there become the departure and return of the search.
 */
@RunWith(RobolectricTestRunner.class)
public class DatePickerTest {

    /** The searches run here are forgotten: the app database outlives a test in this JVM (RecentSearchFromStartTest starts with none). */
    @After
    public void forgetTheSearches() {
        StartDriver.forgetSearches();
    }

    @Test
    public void theDaysTappedInTheCalendarAreSearched() {
        StartDriver.returningUser();
        AppCompatActivity main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "SEARCH_PAGE", new WeakReference<>(main), new Bundle()));
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchPageFragment);
        SearchPageFragment page = (SearchPageFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        page.onActivityResult(4, Activity.RESULT_OK, new Intent().putExtra("airport", "PTP#Pointe-a-Pitre"));
        StartDriver.settle(() -> "PTP".equals(page.getOptionsModel().getLocalCopyOfSearchState().getSearchData().getAirportData().getDepCode()));
        page.onActivityResult(5, Activity.RESULT_OK, new Intent().putExtra("airport", "ORY#Paris Orly"));
        StartDriver.settle(() -> "ORY".equals(page.getOptionsModel().getLocalCopyOfSearchState().getSearchData().getAirportData().getArrCode()));
        while (shadowOf(main).getNextStartedActivity() != null) { }

        page.getDateSelector().getDateSelectorView().performClick();
        StartDriver.settle(() -> calendar(main) != null);
        assertNotNull(calendar(main));
        // next month (the list's second month), as the calendar draws it
        CalendarPickerView months = calendar(main).getCalendarPickerView();
        View nextMonth = months.getAdapter().getView(1, null, months);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 1);
        day.set(Calendar.DAY_OF_MONTH, 10);
        String departure = new SimpleDateFormat("yyyyMMdd", Locale.US).format(day.getTime());
        tap(nextMonth, 10);
        day.set(Calendar.DAY_OF_MONTH, 17);
        String arrival = new SimpleDateFormat("yyyyMMdd", Locale.US).format(day.getTime());
        tap(nextMonth, 17);
        // the calendar hands the dates back half a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        page.getActionButton().performClick();
        Intent[] web = new Intent[1];
        StartDriver.settle(() -> (web[0] = shadowOf(main).getNextStartedActivity()) != null);
        String params = web[0].getStringExtra("WV_REQ_PARAMS");
        assertTrue(params, params.contains("B_DATE_1=" + departure));
        assertTrue(params, params.contains("B_DATE_2=" + arrival));
    }

    /** With route sales on, a day before the calendar's first day shows gray. */
    @Test
    public void withRouteSalesAPastDayIsGray() {
        StartDriver.returningUser();
        AppCompatActivity main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        StartDriver.addSettings("{\"flightRouteSaleEnabled\":\"true\"}");
        CalendarCellView cell = new CalendarCellView(main, null);
        cell.setDayOfMonthTextView(new TextView(main));
        cell.getDayOfMonthTextView().setText("19");
        new DisabledDatesDecorator(null, new Date()).decorate(cell, new Date(0));
        CharSequence day = cell.getDayOfMonthTextView().getText();
        assertTrue(day + " is not gray", day instanceof Spanned);
        assertEquals(Color.GRAY, ((Spanned) day).getSpans(0, day.length(), ForegroundColorSpan.class)[0].getForegroundColor());
    }

    /** Taps the day DAY of the month that VIEW shows. */
    private static void tap(View view, int day) {
        if (view.getTag() instanceof CalendarCell && ((CalendarCell) view.getTag()).isCurrentMonth()
                && ((CalendarCell) view.getTag()).getValue() == day) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tap(((ViewGroup) view).getChildAt(i), day);
            }
        }
    }

    private static CalendarDialogFragment calendar(AppCompatActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CalendarDialogFragment) return (CalendarDialogFragment) f;
        }
        return null;
    }
}
