package app.home.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrotia.mdesmdp.StartDriver;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preferences.AppPreferences;
import settings.AppSettings;

/** Job 2 from the program's start: a refused location gives the home page the default background; the geocoded country then picks its own. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void theLocatedCountryPicksTheBackground() {
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
            // set by an earlier test of this run (the app's manifest lacks Picasso's own context provider)
        }
        AppCompatActivity main = StartDriver.startWith("{\"dhpBackgroundImageUrl\":\"https://images.invalid/bg\"}");
        StartDriver.settle(() -> StartDriver.shown(main) instanceof HomeFragment);
        HomeFragment home = (HomeFragment) StartDriver.shown(main);

        // The member refuses the location: the default background, and the refusal is kept.
        home.onRequestPermissionsResult(5, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("https://images.invalid/bg?country=" + AppSettings.getCountry(), home.getPageHeader().getPageHeaderStrip().getTag());
        assertTrue(AppPreferences.INSTANCE.getPreferences().getBoolean("LOCATION_PERMISSION_DENIED", false));

        // The geocoder answers with the country of the current location: its background.
        home.onNext("GP");
        assertEquals("https://images.invalid/bg?country=GP", home.getPageHeader().getPageHeaderStrip().getTag());
    }
}
