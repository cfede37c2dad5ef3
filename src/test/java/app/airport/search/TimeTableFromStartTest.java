package app.airport.search;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.navigation.FlowNavigator;

/** Job 11 from the program's start: the timetable page opens; without airports its search opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class TimeTableFromStartTest {

    @Test
    public void theTimetablePageOpensAndWaitsForAirports() {
        StartDriver.returningUser();
        AppCompatActivity main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        new FlowNavigator(main).navigate("MORE", "TIMETABLE", null, null);
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TimeTableFragment);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(shown), shown instanceof TimeTableFragment);
        while (shadowOf(main).getNextStartedActivity() != null) { }

        shown.getView().findViewById(app.res.ViewIds.searchActionButtonId).performClick();
        StartDriver.settle(() -> false);
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
