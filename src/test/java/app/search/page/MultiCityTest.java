package app.search.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdp.searchpage.multicity.MultiCityView;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import app.booking.model.SelectedTripStore;
import app.booking.model.TabViewObject;
import app.booking2.NavigationRequest;
import app.state.SearchRequest;
import app.state.SearchStateHolder;
import appstore.AppStoreHolder;

/**
 * From the program's start: the multi-city tab shows the legs list with two legs; with the second leg's arrival
 * missing (a mistake the form checks) Search opens nothing; with both legs' airports and dates picked it opens the
 * booking web view with both legs. After a leg is deleted, a recent search with one leg fewer brings the form down
 * to its legs.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiCityTest {

    @Test
    public void aTwoLegSearchOpensTheBookingWebView() {
        StartDriver.returningUser();
        AppCompatActivity main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        SearchPageFragment page = openMultiCity(main);
        MultiCityView legs = (MultiCityView) page.getMultiCityControls();
        StartDriver.settle(() -> legs.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, legs.getVisibility());
        assertEquals(2, legs.getMultiCityRecyclerView().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, legs.getAddFlightButtonView().getVisibility());
        while (shadowOf(main).getNextStartedActivity() != null) { }

        // each leg's airports: its selector opens the list, which hands back "code#description"; the second leg's
        // arrival not picked yet
        String[][] route = {{"PTP#Pointe-a-Pitre", "ORY#Paris Orly"}, {"ORY#Paris Orly", "FDF#Fort-de-France"}};
        for (int leg = 0; leg < 2; leg++) {
            leg(legs, leg).findViewById(R.id.departureContainer).performClick();
            page.onActivityResult(4, Activity.RESULT_OK, new Intent().putExtra("airport", route[leg][0]));
            if (leg == 0) pickArrival(page, legs, 0, route[0][1]);
        }
        page.getActionButton().performClick();
        StartDriver.settle(() -> false);
        assertNull(shadowOf(main).getNextStartedActivity());
        pickArrival(page, legs, 1, route[1][1]);

        // each leg's date (the later one first: the legs are kept in date order): its footer opens the calendar,
        // which hands back the day
        String[] days = new String[2];
        for (int leg = 1; leg >= 0; leg--) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, 10 + 10 * leg);
            days[leg] = new SimpleDateFormat("yyyyMMdd", Locale.US).format(day.getTime());
            leg(legs, leg).findViewById(R.id.dateContainer).performClick();
            page.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("FROM_DATE", day.getTimeInMillis()));
        }
        page.getActionButton().performClick();
        Intent[] web = new Intent[1];
        StartDriver.settle(() -> (web[0] = shadowOf(main).getNextStartedActivity()) != null);
        String params = web[0].getStringExtra("WV_REQ_PARAMS");
        assertTrue(params, params.contains("TRIP_TYPE=M"));
        assertTrue(params, params.contains("B_LOCATION_1=PTP") && params.contains("E_LOCATION_1=ORY"));
        assertTrue(params, params.contains("B_LOCATION_2=ORY") && params.contains("E_LOCATION_2=FDF"));
        assertTrue(params, params.contains("B_DATE_1=" + days[0]) && params.contains("B_DATE_2=" + days[1]));

        leave(main, page);
    }

    @Test
    public void afterTheLastOfFourLegsIsDeletedARecentTwoLegSearchShowsItsTwoLegs() {
        // The system creates the manifest's providers as the process starts (Robolectric only on first use): Picasso's keeps its context.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.app.aircaraibes.com.squareup.picasso");
        StartDriver.returningUser();
        AppCompatActivity main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        SearchPageFragment page = openMultiCity(main);
        MultiCityView legs = (MultiCityView) page.getMultiCityControls();
        StartDriver.settle(() -> legs.getVisibility() == View.VISIBLE);
        while (shadowOf(main).getNextStartedActivity() != null) { }

        // a two-leg search, PTP-ORY then ORY-FDF, becomes a recent search
        leg(legs, 0).findViewById(R.id.departureContainer).performClick();
        page.onActivityResult(4, Activity.RESULT_OK, new Intent().putExtra("airport", "PTP#Pointe-a-Pitre"));
        pickArrival(page, legs, 0, "ORY#Paris Orly");
        pickArrival(page, legs, 1, "FDF#Fort-de-France");
        for (int leg = 1; leg >= 0; leg--) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, 10 + 10 * leg);
            leg(legs, leg).findViewById(R.id.dateContainer).performClick();
            page.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("FROM_DATE", day.getTimeInMillis()));
        }
        page.getActionButton().performClick();
        StartDriver.settle(() -> shadowOf(main).getNextStartedActivity() != null);
        StartDriver.stored("recent_search_data_key", s -> s.contains("PTP"));

        // two more legs, then the last of the four deleted
        for (int count = 3; count <= 4; count++) {
            int shown = count;
            legs.getAddFlightButtonView().performClick();
            StartDriver.settle(() -> legs.getMultiCityRecyclerView().getAdapter().getItemCount() == shown);
        }
        leg(legs, 3).findViewById(R.id.multiCityDelete).performClick();
        StartDriver.settle(() -> legs.getMultiCityRecyclerView().getAdapter().getItemCount() == 3);
        assertEquals(3, legs.getMultiCityRecyclerView().getAdapter().getItemCount());

        // the recent two-leg search, picked from the header's list, runs again; back on the form, the user moves the
        // first leg's date and the form shows that search's two legs
        page.getPageHeader().getPageHeaderIcon3().performClick();
        StartDriver.settle(() -> RecentSearchFromStartTest.recentDialog(main) != null && RecentSearchFromStartTest.recentDialog(main).getRecentSearchList().getAdapter() != null
                && RecentSearchFromStartTest.recentDialog(main).getRecentSearchList().getAdapter().getItemCount() > 0);
        RecyclerView recent = RecentSearchFromStartTest.recentDialog(main).getRecentSearchList();
        recent.measure(0, 0);
        recent.layout(0, 0, 1080, 1920);
        recent.findViewHolderForAdapterPosition(0).itemView.performClick();
        StartDriver.settle(() -> shadowOf(main).getNextStartedActivity() != null);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 5);
        leg(legs, 0).findViewById(R.id.dateContainer).performClick();
        page.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("FROM_DATE", day.getTimeInMillis()));
        StartDriver.settle(() -> legs.getMultiCityRecyclerView().getAdapter().getItemCount() == 2);

        assertEquals(2, legs.getMultiCityRecyclerView().getAdapter().getItemCount());
        assertTrue(StartDriver.texts(leg(legs, 0)).containsAll(Arrays.asList("Pointe-a-Pitre", "Paris Orly")));
        assertTrue(StartDriver.texts(leg(legs, 1)).containsAll(Arrays.asList("Paris Orly", "Fort-de-France")));
        assertEquals(2, legs.getMultiCityRecyclerView().getChildCount());
        leave(main, page);
    }

    /** Opens the search page from the home page and picks its multi-city tab. */
    private static SearchPageFragment openMultiCity(AppCompatActivity main) {
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "SEARCH_PAGE", new WeakReference<>(main), new Bundle()));
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchPageFragment);
        SearchPageFragment page = (SearchPageFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        StartDriver.settle(() -> page.getTabView().getOnTabSelected() != null);

        TabViewObject multi = null;
        for (TabViewObject t : page.getOptionsModel().getLocalCopyOfSearchState().getSearchData().getTripData().getTripTypeList()) {
            if ("M".equals(t.getType())) multi = t;
        }
        assertNotNull(multi);
        page.getTabView().getOnTabSelected().invoke(multi);
        return page;
    }

    /**
     * The form leaves, and the remembered multi-city search and recent search are forgotten (the stored searches,
     * the process-wide selected trip type and current search outlive a test in this JVM; the next test starts anew).
     */
    private static void leave(AppCompatActivity main, SearchPageFragment page) {
        main.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        SelectedTripStore.setSelectedTripCopy(new TabViewObject(null, null, 3, null));
        StartDriver.forgetSearches();
        SearchStateHolder.setCurrentSearch(new SearchRequest.EmptySearch());
    }

    private static void pickArrival(SearchPageFragment page, MultiCityView legs, int leg, String airport) {
        leg(legs, leg).findViewById(R.id.arrivalContainer).performClick();
        page.onActivityResult(5, Activity.RESULT_OK, new Intent().putExtra("airport", airport));
    }

    /** The row of leg LEG, laid out as the list shows it. */
    private static View leg(MultiCityView legs, int leg) {
        RecyclerView list = legs.getMultiCityRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(leg).itemView;
    }
}
