package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import app.booking2.NavigationRequest;
import app.cookie.CookieConsentFragment;
import app.search.page.SearchPageFragment;
import appstore.AppStoreHolder;

/** Job 7 (and job 5 from Settings): a navigation request reaches its route's screen in the main window. */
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
}
