package app.search.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.booking.model.SearchData;
import app.booking.model.SelectedTripStore;
import app.booking.model.TabViewObject;
import app.booking2.NavigationRequest;
import app.dhp.DealObject;
import app.state.SearchRequest;
import app.state.SearchStateHolder;
import appstore.AppStoreHolder;

/**
 * From the program's start: a deal card opens the search form (as HomePresenter.openSearch
 * does) prefilled with the deal's route, named from the airport list, and its trip type; a deal
 * without a destination (a mistake the form checks) leaves the form's route as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class DealSearchFromStartTest {

    private static AppCompatActivity main;

    /**
     * The form leaves the screen, and the process-wide "current search" marker and selected trip
     * type go back to where a new program start has them, so the next test's form does not take
     * this deal's search or trip type for its own.
     */
    @After
    public void closeForm() {
        Fragment form = main == null ? null : main.getSupportFragmentManager().findFragmentById(R.id.container);
        if (form != null) main.getSupportFragmentManager().beginTransaction().remove(form).commitNow();
        SearchStateHolder.setCurrentSearch(new SearchRequest.EmptySearch());
        SelectedTripStore.setSelectedTripCopy(new TabViewObject(null, null, 3, null));
    }

    private static SearchData openWithDeal(String origin, String destination, String... tripTypes) {
        StartDriver.returningUser();
        main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        DealObject deal = new DealObject();
        deal.setOriginLocationCode(origin);
        deal.setDestinationLocationCode(destination);
        deal.setTripTypes(new ArrayList<>(Arrays.asList(tripTypes)));
        Bundle bundle = new Bundle();
        bundle.putParcelable("customDealData", deal);
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HomeFragment", "SEARCH_PAGE", new WeakReference<>(main), bundle));
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchPageFragment);
        SearchPageFragment page = (SearchPageFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        StartDriver.settle(() -> origin.equals(page.getOptionsModel().getLocalCopyOfSearchState().getSearchData().getAirportData().getDepCode()));
        return page.getOptionsModel().getLocalCopyOfSearchState().getSearchData();
    }

    @Test
    public void aOneWayDealPrefillsRouteAndTripType() {
        SearchData search = openWithDeal("ORY", "CAY", "O");

        assertEquals("ORY", search.getAirportData().getDepCode());
        assertEquals("CAY", search.getAirportData().getArrCode());
        assertEquals("Paris Orly", search.getAirportData().getDepDesc());
        assertEquals("Cayenne", search.getAirportData().getArrDesc());
        assertEquals("O", search.getTripData().getSelectedTrip().getType());
    }

    @Test
    public void aDealWithoutDestinationLeavesTheRouteAsItWas() {
        SearchData search = openWithDeal("ORY", "", "R");

        assertNotEquals("ORY", search.getAirportData().getDepCode());
        assertEquals("R", search.getTripData().getSelectedTrip().getType());
    }
}
