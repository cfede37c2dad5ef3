package app.search.page;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

import app.booking2.NavigationRequest;
import app.calendar.picker.CalendarDialogFragment;
import appstore.AppStoreHolder;

/** Job 5 from the program's start: with a route chosen, the form's dates open the calendar picker. */
@RunWith(RobolectricTestRunner.class)
public class DatePickerTest {

    @Test
    public void theDatesOpenTheCalendar() {
        StartDriver.returningUser();
        AppCompatActivity main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "SEARCH_PAGE", new WeakReference<>(main), new Bundle()));
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchPageFragment);
        SearchPageFragment page = (SearchPageFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        page.onActivityResult(4, Activity.RESULT_OK, new Intent().putExtra("airport", "PTP#Pointe-a-Pitre"));
        StartDriver.settle(() -> "PTP".equals(page.getOptionsModel().getLocalCopyOfSearchState().getSearchData().getAirportData().getDepCode()));
        page.onActivityResult(5, Activity.RESULT_OK, new Intent().putExtra("airport", "ORY#Paris Orly"));
        StartDriver.settle(() -> "ORY".equals(page.getOptionsModel().getLocalCopyOfSearchState().getSearchData().getAirportData().getArrCode()));

        page.getDateSelector().getDateSelectorView().performClick();
        StartDriver.settle(() -> calendar(main) != null);
        assertNotNull(calendar(main));
    }

    private static CalendarDialogFragment calendar(AppCompatActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CalendarDialogFragment) return (CalendarDialogFragment) f;
        }
        return null;
    }
}
