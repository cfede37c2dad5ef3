package app.triplist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import app.actions.ActionParamsMapper;
import app.appstate.AppEvent;
import app.config2.AppConfig;
import appstore.AppStoreHolder;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.rekotlin.Store;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppPreferences;

/** Job 1: My Trips shows its header and the Upcoming and Past tabs, each with its own list page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TripFragmentTest {
    @Test
    public void myTripsHasUpcomingAndPastTabs() {
        AppPreferences.INSTANCE.init(RuntimeEnvironment.getApplication());
        app.storage.bridge.DatabaseHolder.setAppDatabase(com.dalrotia.mdp.androidCommon.mdpstorage.database.AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()));
        AppConfig.instance.parseLocalizations("{\"tx_merciapps_my_trips\":\"My trips\",\"tx_merciapps_upcoming_trips\":\"Upcoming\","
                + "\"tx_merciapps_past_trips\":\"Past\"}");
        AppStoreHolder.setAppStore(new Store<AppEvent>(ActionParamsMapper::appReducer, null));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TripFragment fragment = new TripFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("My trips", fragment.getPageHeader().getPageHeaderText().getText().toString());
        assertEquals(2, fragment.getTabViewPager().getViewPager().getAdapter().getCount());
        androidx.fragment.app.FragmentStatePagerAdapter pages =
                (androidx.fragment.app.FragmentStatePagerAdapter) fragment.getTabViewPager().getViewPager().getAdapter();
        assertTrue(pages.getItem(0) instanceof UpcomingTripFragment);
        assertTrue(pages.getItem(1) instanceof PastTripFragment);
        TabLayout tabs = fragment.getTabViewPager().getTabView().getTabLayout();
        assertEquals(2, tabs.getTabCount());
    }

}
