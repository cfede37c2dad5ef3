package app.home.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrotia.mdesmdp.StartDriver;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import preferences.AppPreferences;
import settings.AppSettings;

/**
 * From the program's start: the home page, whose background follows the location, asks for it; a refused
 * location gives the default background, an allowed one the background of the country where the phone is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartDriver.CountryGeocoder.class)
public class HomeFragmentTest {
    private AppCompatActivity main;

    /** Starts the program with a location-based home background; returns the home page once it asks for the location. */
    private HomeFragment start() {
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
            // set by an earlier test of this run (the app's manifest lacks Picasso's own context provider)
        }
        main = StartDriver.startWith("{\"dhpBackgroundImageUrl\":\"https://images.invalid/bg\"}");
        StartDriver.settle(() -> StartDriver.shown(main) instanceof HomeFragment && StartDriver.alert() != null);
        return (HomeFragment) StartDriver.shown(main);
    }

    @Test
    public void aRefusedLocationGivesTheDefaultBackground() {
        HomeFragment home = start();

        // The member refuses the page's prompt: the default background, and the refusal is kept.
        StartDriver.answerAlert(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("https://images.invalid/bg?country=" + AppSettings.getCountry(), home.getPageHeader().getPageHeaderStrip().getTag());
        assertTrue(AppPreferences.INSTANCE.getPreferences().getBoolean("LOCATION_PERMISSION_DENIED", false));
    }

    @Test
    public void anAllowedLocationPicksTheBackgroundOfItsCountry() {
        HomeFragment home = start();

        // The member allows the location on the page's prompt and in the system's dialog; the phone is in Pointe-a-Pitre.
        StartDriver.answerAlert(DialogInterface.BUTTON_POSITIVE);
        StartDriver.answerPermissions(main, true);
        StartDriver.deviceAt(16.24, -61.53);
        StartDriver.settle(() -> "https://images.invalid/bg?country=GP".equals(home.getPageHeader().getPageHeaderStrip().getTag()));
        assertEquals("https://images.invalid/bg?country=GP", home.getPageHeader().getPageHeaderStrip().getTag());
    }
}
