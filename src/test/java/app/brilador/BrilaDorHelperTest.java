package app.brilador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static app.triplist.TripFragmentTest.*;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import app.config2.AppConfig;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.AppPreferences;
import org.robolectric.Shadows;

/** A trip is shared as text, one line per complete segment, ending in the share link; from the program's start through the card's share button. */
@RunWith(RobolectricTestRunner.class)
public class BrilaDorHelperTest {
    private static JSONObject segment(String from, String to, long dep, long arr) throws Exception {
        JSONObject s = new JSONObject().put("departureDateTime", dep).put("arrivalDateTime", arr);
        if (from != null) s.put("departureAirportCode", from);
        if (to != null) s.put("arrivalCityCode", to);
        return s.put("airlineCode", "XY").put("flightNumber", "123");
    }

    @Test
    public void shareTextListsCompleteSegmentsAndTheLink() throws Exception {
        Locale.setDefault(Locale.ENGLISH);
        AppPreferences.INSTANCE.init(RuntimeEnvironment.getApplication());
        com.dalrotia.mdesmdp.StartDriver.siteTexts();
        AppConfig.Companion.parseParameters("{\"androidAppShareLink\":\"https://share.example/app\"}");
        long dep = 1_800_000_000_000L;
        JSONArray segments = new JSONArray()
                .put(segment("AAA", "BBB", dep, dep + 7_200_000L))
                // A harmless mistake: no arrival code, so the segment is left out.
                .put(segment("CCC", null, dep, dep + 3_600_000L));
        JSONArray trips = new JSONArray().put(new JSONArray().put(new JSONObject().put("watchData", segments)));

        String msg = BrilaDorHelper.buildShareMessage(trips);

        assertTrue(msg, msg.startsWith("My trip:\n "));
        assertTrue(msg, msg.contains(", AAA ") && msg.contains(" - BBB ") && msg.contains(", XY123"));
        assertFalse(msg, msg.contains("CCC"));
        assertTrue(msg, msg.endsWith("\n https://share.example/app"));
        assertEquals("", BrilaDorHelper.buildShareMessage(new JSONArray()));

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        BrilaDorHelper.shareText(activity, msg);
        Intent chooser = Shadows.shadowOf((Activity) activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(msg, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theShareButtonOfATripCardSharesThatTripAsText() {
        AppCompatActivity main = start("{\"enableSharingUpcomingTrips\":\"true\",\"enableSharingOnInstagram\":\"false\"}", threeTrips(""));
        app.triplist.UpcomingTripFragment list = upcoming(openMyTrips(main), 2);
        card(list.getRecyclerView(), 1).getShareButton().performClick();
        Intent chooser = Shadows.shadowOf((Activity) main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(AppConfig.Companion.getLocalization("tx_merciapps_social_sharing_msg")) && text.contains("LHR") && text.contains("CDG") && text.contains("TX540"));
    }
}
