package app.boardingpass7;

import static app.triplist.TripFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.booking2.NavigationRequest;
import appstore.AppStoreHolder;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdp.uikit.tabviewpager.TabViewPager;
import java.lang.ref.WeakReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import res.IdRes;

/** From the program's start: the boarding pass tab lists the stored passes still to fly on Upcoming, the flown one on Past. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingBoardingPassFragmentTest {
    /** A stored flight with boarding passes for the passengers FIRSTS; DEP null leaves its departure time out. */
    public static String flight(String number, Long dep, String... firsts) {
        StringBuilder pax = new StringBuilder();
        for (String first : firsts) {
            if (pax.length() > 0) pax.append(',');
            pax.append("{\"firstName\":\"").append(first).append("\",\"lastName\":\"MARTIN\",\"pnr\":\"ABC123\",\"flight\":\"").append(number)
                    .append("\",\"seat\":\"12A\",\"sourceCityCode\":\"LHR\",\"destinationCityCode\":\"CDG\",\"bcbp\":\"M1MARTIN/").append(first)
                    .append(" EABC123 LHRCDGTX 0540 064Y012A0001 100\",\"boardingPass\":\"M1MARTIN/").append(first).append(" EABC123 LHRCDGTX 0540 064Y012A0001 100\"}");
        }
        return "{\"flightID\":\"" + number + "\",\"pnr\":\"ABC123\",\"date\":\"20Dec2026\",\"departureLocationIATA\":\"LHR\",\"arrivalLocationIATA\":\"CDG\","
                + (dep == null ? "" : "\"departureInMillis\":" + dep + ",") + "\"paxIDs\":[" + pax + "]}";
    }

    /** Two flights to come (TX540 with two passengers, TX541), one flown (TX100) and one without a departure time (TX900). */
    public static String fourFlights() {
        long now = System.currentTimeMillis();
        return "[" + flight("TX541", now + 2 * DAY, "ANN") + "," + flight("TX540", now + DAY, "ANN", "BOB") + ","
                + flight("TX100", now - DAY, "ANN") + "," + flight("TX900", null, "ANN") + "]";
    }

    /** The Upcoming tab of the boarding pass page, opened from MAIN as its tab does, once its list is shown. */
    public static RecyclerView openBoardingPasses(AppCompatActivity main) {
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "BOARDINGPASS", new WeakReference<>(main), new Bundle()));
        StartDriver.settle(() -> shown(main) instanceof BoardingPassFragment);
        BoardingPassFragment page = (BoardingPassFragment) shown(main);
        UpcomingBoardingPassFragment[] tab = new UpcomingBoardingPassFragment[1];
        StartDriver.settle(() -> {
            for (Fragment f : page.getChildFragmentManager().getFragments()) if (f instanceof UpcomingBoardingPassFragment && f.getView() != null) tab[0] = (UpcomingBoardingPassFragment) f;
            return tab[0] != null && ((RecyclerView) tab[0].requireView().findViewById(IdRes.recyclerView)).getAdapter() != null;
        });
        return tab[0].requireView().findViewById(IdRes.recyclerView);
    }

    @Test
    public void upcomingPassesAreListedAndOneWithoutDepartureTimeIsLeftOut() {
        AppCompatActivity main = start("{}", threeTrips(""));
        store("DB_SSCI_BOARDINGPASS", fourFlights());
        RecyclerView list = openBoardingPasses(main);

        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void theFlownPassIsListedOnPast() {
        AppCompatActivity main = start("{}", threeTrips(""));
        store("DB_SSCI_BOARDINGPASS", fourFlights());
        openBoardingPasses(main);
        BoardingPassFragment page = (BoardingPassFragment) shown(main);
        pager(page.requireView()).getViewPager().setCurrentItem(1);

        RecyclerView[] past = new RecyclerView[1];
        StartDriver.settle(() -> {
            for (Fragment f : page.getChildFragmentManager().getFragments()) if (f instanceof PastBoardingPassFragment && f.getView() != null) past[0] = f.requireView().findViewById(IdRes.recyclerView);
            return past[0] != null && past[0].getAdapter() != null && past[0].getAdapter().getItemCount() == 1;
        });
        // TX100 flew yesterday.
        assertEquals(1, past[0].getAdapter().getItemCount());
    }

    private static TabViewPager pager(View view) {
        if (view instanceof TabViewPager) return (TabViewPager) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TabViewPager found = pager(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
