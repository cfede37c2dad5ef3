package app.home.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.mdp.androidCommon.mdpstorage.database.AppDatabase;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.actions.ActionParamsMapper;
import app.appstate.AppEvent;
import app.config2.AppConfig;
import app.config2.AppConfigTest;
import app.storage.bridge.DatabaseHolder;
import app.storage.bridge.RecordStore;
import kotlin.Unit;
import appstore.AppStoreHolder;
import org.rekotlin.Store;
import preferences.AppPreferences;
import settings.AppSettings;

/** Jobs 1 and 2: the home page greets the signed-in member by name and pages the site's static cards; the location picks the background. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeFragmentTest {

    @Test
    public void greetsTheMemberAndPagesTheStaticCards() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences.INSTANCE.init(context);
        DatabaseHolder.setAppDatabase(AppDatabase.Companion.getDatabase(context));
        AppConfig.instance.parseParameters("{\"enableLogin\":\"true\",\"cardAutoScroll\":\"true\"}");
        AppConfig.instance.parseLocalizations("{\"tx_merci_text_booking_home_welcome\":\"Hello\",\"tx_merciapps_welcome_text_1\":\"Welcome\","
                + "\"tx_merciapps_card_title_1\":\"Fly\",\"tx_merciapps_card_title_2\":\"Stay\",\"tx_merciapps_card_title_3\":\"Drive\"}");
        boolean[] saved = new boolean[1];
        RecordStore.save("DB_USERPROFILES", "[{\"firstName\":\"Marie\",\"lastName\":\"Roy\",\"emailId\":\"m@example.org\"}]", id -> {
            saved[0] = true;
            return Unit.INSTANCE;
        });
        AppConfigTest.settle(() -> saved[0]);

        HomeFragment home = open();
        AppConfigTest.settle(() -> home.getTitleView().getText().toString().contains("Marie"));

        assertEquals("Hello Marie", home.getTitleView().getText().toString());
        ViewPager pager = (ViewPager) home.getContentLayout().getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
    }

    /** Job 2: a refused location gives the default background; the geocoded country then picks its own. */
    @Test
    public void theLocatedCountryPicksTheBackground() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences.INSTANCE.init(context);
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(context).build());
        } catch (IllegalStateException alreadySet) {
            // another test of this run set it
        }
        AppConfig.instance.parseParameters("{\"dhpBackgroundImageUrl\":\"https://images.invalid/bg\"}");
        HomeFragment home = open();

        home.onRequestPermissionsResult(5, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("https://images.invalid/bg?country=" + AppSettings.getCountry(), home.getPageHeader().getPageHeaderStrip().getTag());
        assertTrue(AppPreferences.INSTANCE.getPreferences().getBoolean("LOCATION_PERMISSION_DENIED", false));

        home.onNext("GP");
        assertEquals("https://images.invalid/bg?country=GP", home.getPageHeader().getPageHeaderStrip().getTag());
    }

    private static HomeFragment open() {
        AppStoreHolder.setAppStore(new Store<AppEvent>(ActionParamsMapper::appReducer, null));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        return home;
    }
}
