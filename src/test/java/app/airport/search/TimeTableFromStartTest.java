package app.airport.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdp.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.navigation.FlowNavigator;

/**
 * Job 11 from the program's start: the timetable page opens; without airports its search opens nothing; with two
 * airports picked it opens the timetable in the booking web view.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeTableFromStartTest {

    @Test
    public void theTimetableOfTwoAirportsOpensInTheWebView() {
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

        // the airport lists hand back "code#description" (request 4 departure, 5 arrival)
        shown.onActivityResult(4, Activity.RESULT_OK, new Intent().putExtra("airport", "PTP#Pointe-a-Pitre"));
        shown.onActivityResult(5, Activity.RESULT_OK, new Intent().putExtra("airport", "ORY#Paris Orly"));
        Intent[] web = new Intent[1];
        StartDriver.settle(() -> {
            shown.getView().findViewById(app.res.ViewIds.searchActionButtonId).performClick();
            return (web[0] = shadowOf(main).getNextStartedActivity()) != null;
        });
        assertNotNull(web[0]);
        assertEquals(WebViewActivity.class.getName(), web[0].getComponent().getClassName());
        String params = web[0].getStringExtra("WV_REQ_PARAMS");
        assertTrue(params, params.contains("EMBEDDED_TRANSACTION=TimeTable"));
        assertTrue(params, params.contains("B_LOCATION=PTP"));
        assertTrue(params, params.contains("E_LOCATION=ORY"));
    }
}
