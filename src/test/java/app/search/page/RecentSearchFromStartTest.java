package app.search.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.squareup.picasso.PicassoProvider;

import java.lang.ref.WeakReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import androidx.core.app.JobIntentService;
import app.booking.model.AirportData;
import app.booking.model.SearchData;
import app.recentsearch.ImageUrlMapper;
import com.google.gson.reflect.TypeToken;
import app.ui.util.JsonUtils;
import com.dalrotia.mdp.uiKitCommon.imagemanager.service.DestinationImageIntentService;
import java.lang.reflect.Method;
import java.util.ArrayList;
import server.LocalServer;
import server.TripHandlers;
import app.booking2.NavigationRequest;
import app.recentsearch.RecentSearchDialog;
import app.state.SearchRequest;
import app.state.SearchStateHolder;
import appstore.AppStoreHolder;

/**
 * From the program's start: before any search the header's recent-search action only says
 * there is none (the case the form checks); after two searches it lists both, newest first, and
 * picking one prefills the form with it and runs it again, with its date, in the booking web view.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentSearchFromStartTest {

    private AppCompatActivity main;
    private SearchPageFragment page;

    /**
     * The form leaves the screen, and the searches this run stored are forgotten: the app database
     * (and the current search) outlives a test in this JVM, and the next test starts the program as on a new device.
     */
    @Before
    @After
    public void forgetTheSearches() {
        if (page != null) main.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        StartDriver.forgetSearches();
        // The re-run made the recent search the process-wide current one; a fresh process has none.
        SearchStateHolder.setCurrentSearch(new SearchRequest.EmptySearch());
    }

    private AirportData airports() {
        return page.getOptionsModel().getLocalCopyOfSearchState().getSearchData().getAirportData();
    }

    private void pick(int requestCode, String airport) {
        page.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra("airport", airport));
        String code = airport.split("#")[0];
        StartDriver.settle(() -> code.equals(requestCode == 4 ? airports().getDepCode() : airports().getArrCode()));
    }

    private Intent search(String from, String to) {
        pick(4, from);
        pick(5, to);
        page.getActionButton().performClick();
        Intent web = nextScreen();
        // The program adds the search to the stored ones off the main thread (it reads the list, then writes it back):
        // the next search is made once this one is stored, or that search's read may miss it.
        String stored = "\"depCode\":\"" + from.split("#")[0] + "\"";
        StartDriver.stored("recent_search_data_key", s -> s.contains(stored));
        return web;
    }

    private Intent nextScreen() {
        Intent[] web = new Intent[1];
        StartDriver.settle(() -> (web[0] = shadowOf(main).getNextStartedActivity()) != null);
        return web[0];
    }

    static RecentSearchDialog recentDialog(AppCompatActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecentSearchDialog) return (RecentSearchDialog) f;
        }
        return null;
    }

    @Test
    public void searchesAreListedNewestFirstAndOneRunsAgain() throws Exception {
        // The system creates the manifest's providers as the process starts (Robolectric only on first use): Picasso's keeps its context.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.app.aircaraibes.com.squareup.picasso");
        StartDriver.returningUser();
        main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "SEARCH_PAGE", new WeakReference<>(main), new Bundle()));
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchPageFragment);
        page = (SearchPageFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        while (shadowOf(main).getNextStartedActivity() != null) { }

        // nothing searched yet: a notice, no list
        page.getPageHeader().getPageHeaderIcon3().performClick();
        StartDriver.settle(() -> ShadowToast.getLatestToast() != null);
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(recentDialog(main));

        assertNotNull(search("PTP#Pointe-a-Pitre", "ORY#Paris Orly"));
        String searched = search("FDF#Fort-de-France", "CAY#Cayenne").getStringExtra("WV_REQ_PARAMS");
        java.util.regex.Matcher date = java.util.regex.Pattern.compile("B_DATE_1=\\d{12}").matcher(searched);
        assertTrue(searched, date.find());

        // The site has a picture of each destination.
        String host = StartDriver.startServer();
        TripHandlers.register("/booking", "app");
        TripHandlers.publishImage("CAY", "http://" + host + "/images/cay.jpg");
        TripHandlers.publishImage("ORY", "http://" + host + "/images/ory.jpg");
        StartDriver.useHost(host);

        page.getPageHeader().getPageHeaderIcon3().performClick();
        StartDriver.settle(() -> recentDialog(main) != null && recentDialog(main).getRecentSearchList().getAdapter() != null
                && recentDialog(main).getRecentSearchList().getAdapter().getItemCount() == 2);
        RecyclerView list = recentDialog(main).getRecentSearchList();
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // The system runs the image work the list queued; the cards then show their destinations' pictures.
        ArrayList<SearchData> searches = JsonUtils.getGson().fromJson(StartDriver.stored("recent_search_data_key"), new TypeToken<ArrayList<SearchData>>() { }.getType());
        Method work = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(Robolectric.setupService(DestinationImageIntentService.class), new Intent().putExtra("imagesRequested", ImageUrlMapper.buildMissingImageMap(searches, main)));
        StartDriver.settle(() -> LocalServer.requests().stream().anyMatch(r -> r.path.equals("/images/cay.jpg")));
        assertTrue(LocalServer.requests().stream().anyMatch(r -> r.path.equals("/images/cay.jpg")));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent rerun = nextScreen();
        assertNotNull(rerun);
        String params = rerun.getStringExtra("WV_REQ_PARAMS");
        assertTrue(params, params.contains("B_LOCATION_1=FDF"));
        assertTrue(params, params.contains("E_LOCATION_1=CAY"));
        // the stored search's date goes with it again
        assertTrue(params, params.contains(date.group()));
        assertEquals("FDF", airports().getDepCode());
        assertEquals("CAY", airports().getArrCode());
    }
}
