/*
 * Checks ImageResolver's lookup order: a bundled drawable first, then a URL learned from a fetch.
 * Subscribers of mapUpdates get a map holding only the positions whose code received a URL.
 */
package app.images;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import app.trip4.TripObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageResolverTest {

    @Test
    public void aBundledDrawableWinsThenAFetchedUrlAndObserversLearnWhichPositionsArrived() {
        Context context = RuntimeEnvironment.getApplication();
        List<Map<Integer, String>> updates = new ArrayList<>();
        ImageResolver.mapUpdates.subscribe(updates::add);

        // placeholder_icon is a drawable of the app, so it counts as bundled.
        assertEquals("drawableExists", ImageResolver.resolveAirportImage(context, "PLACEHOLDER_ICON", true));
        TripObject trip = new TripObject();
        // The code is set in lower case while the fetched map uses upper case, yet the later
        // lookup still finds the URL.
        trip.setArrAirportIATA("fdf");
        assertEquals("drawableDoesNotExist", ImageResolver.resolveImage(context, trip));

        ImageResolver.onImagesReceived(Map.of(0, "FDF", 1, "PTP"), Map.of("FDF", "http://img/fdf.png"));

        assertEquals("http://img/fdf.png", ImageResolver.resolveImage(context, trip));
        assertEquals(List.of(Map.of(0, "FDF")), updates);
    }
}
