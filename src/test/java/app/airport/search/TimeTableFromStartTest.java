package app.airport.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdp.webview.WebViewActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.morepage.MorePageFragment;
import app.navigation.FlowNavigator;
import app.ui.binding.ListScreenBinding;

/**
 * From the program's start: the timetable page opens (the More tab lists it); without airports its search
 * opens nothing; with two airports picked it opens the timetable in the booking web view.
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
        // the outbound date begins the range, the return date ends it
        assertTrue(params, params.replaceAll(".*B_DATE=(\\d+).*", "$1").compareTo(params.replaceAll(".*E_DATE=(\\d+).*", "$1")) < 0);
    }

    @Test
    public void theMoreTabListsTheTimetableAndOpensIt() {
        StartDriver.returningUser();
        AppCompatActivity main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        // the fifth tab gathers the buttons beyond four (More page)
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigationId)).getChildAt(0);
        tabs.getChildAt(4).performClick();
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MorePageFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the page binds its rows 50 ms later
        RecyclerView rows = ListScreenBinding.bind(main.getSupportFragmentManager().findFragmentById(R.id.container).requireView()).list;
        StartDriver.settle(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            return rows.getChildCount() > 0;
        });
        View timetableRow = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (StartDriver.texts(rows.getChildAt(i)).contains("Timetable")) {
                timetableRow = rows.getChildAt(i);
            }
        }
        assertNotNull(StartDriver.texts(rows).toString(), timetableRow);
        timetableRow.performClick();
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TimeTableFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TimeTableFragment);
    }
}
