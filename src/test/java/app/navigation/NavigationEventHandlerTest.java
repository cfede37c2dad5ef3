package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import analytics.AnalyticsWrapper;
import app.appstate.AppEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.booking2.NavigationRequest;
import app.cookie.CookieConsentFragment;
import app.search.page.SearchPageFragment;
import appstore.AppStoreHolder;

/** A navigation request reaches its route's screen in the main window. */
@RunWith(RobolectricTestRunner.class)
public class NavigationEventHandlerTest {

    @Test
    public void requestsOpenTheirRoutesScreens() {
        StartDriver.returningUser();
        MainActivity main = (MainActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());

        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("MORE", "COOKIE_PREFERENCE", new WeakReference<>(main), null));
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CookieConsentFragment);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(shown), shown instanceof CookieConsentFragment);
    }

    @Test
    public void tabTapOpensItsPage() {
        StartDriver.returningUser();
        MainActivity main = (MainActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());

        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigationId)).getChildAt(0);
        tabs.getChildAt(1).performClick(); // the second tab: Book
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchPageFragment);

        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchPageFragment);
        assertEquals("BOOKFLIGHT", main.getSupportFragmentManager().findFragmentById(R.id.container).getTag());
    }

    /** From the program's start: tab taps (Book, My trips, Home) and the change to the login page reach Firebase. */
    @Test
    public void tabTapsAndAPageChangeAreLogged() {
        StartDriver.noMember();
        StartDriver.returningUser();
        MainActivity main = (MainActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        // AnalyticsWrapper (a process-wide object) listens to the store of the first start in this JVM;
        // a new process would have this start's store, so it listens to that one as its init does.
        AppStoreHolder.getAppStore().subscribe(AnalyticsWrapper.instance, s -> s.select(AppEvent::getAnalyticsState).skipRepeats());

        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigationId)).getChildAt(0);
        for (int tab : new int[] {1, 2, 0}) {
            tabs.getChildAt(tab).performClick();
        }
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "PROFILE_CLICK", new WeakReference<>(main), new Bundle()));

        List<String> logged = new ArrayList<>();
        StartDriver.settle(() -> {
            logged.clear();
            for (Pair<String, Bundle> event : FirebaseAnalytics.getInstance(main).getLoggedEvents()) {
                logged.add(event.first + " " + event.second.getString("item_id", event.second.getString("from") + ">" + event.second.getString("to")));
            }
            return logged.size() >= 3;
        });
        Collections.sort(logged); // each event is logged off the main thread
        assertEquals(Arrays.asList("MAppNavigation HOME>LOGIN", "select_content bookFlight", "select_content myTrips"), logged);
    }
}
