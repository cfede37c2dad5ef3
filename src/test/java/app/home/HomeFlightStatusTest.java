package app.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import app.airport.image.DhpTripCardView;
import app.config2.AppConfig;
import app.home.cards.HomeFragment;
import app.triplist.TripFragmentTest;
import com.dalrotia.mdesmdp.StartDriver;
import com.squareup.picasso.Picasso;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.AppPreferences;
import server.HomeHandlers;
import server.LaunchHandlers;
import server.LocalServer;
import server.TripHandlers;

/** From the program's start: the home page's card of a flight in the flight status window shows its live status. */
@RunWith(RobolectricTestRunner.class)
public class HomeFlightStatusTest {
    /** The later test classes of this JVM get no home cards announced. */
    @After
    public void noHomeCardsAnnounced() {
        LaunchHandlers.publishHomeCards("");
    }

    @Test
    public void theNextFlightsCardShowsTheSitesStatus() {
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
            // set by an earlier test of this run (the app's manifest lacks Picasso's own context provider)
        }
        long dep = System.currentTimeMillis() + 3 * 3_600_000L;
        long etd = dep + 45 * 60_000L;
        // The site's Override.action serves the launch (GET) and the flight status (POST): the POST route comes first.
        LocalServer.start();
        TripHandlers.register("POST", "/booking", "app");
        TripHandlers.publishFlight("TX540", dep, etd, dep + 7_200_000L + 45 * 60_000L);
        String host = StartDriver.startServer();
        HomeHandlers.register("app", "default");
        LaunchHandlers.publishHomeCards("DynamicHomeRule=1|DynamicHomeData=1");
        TripFragmentTest.store("DB_TRIPLIST", "{\"newList\":{\"HOM234\":" + TripFragmentTest.trip("HOM234", dep, "") + "}}");
        AppPreferences.INSTANCE.getPreferences().edit().putString("notificationCard", "false")
                .putString("futureTrip", "true").putString("recentSearch", "false").commit();
        AppCompatActivity main = StartDriver.startWith("{\"dynamicHomeCard\":\"DynamicHomeRule=1\",\"staticSkin\":\"default\","
                + "\"customCardRefreshInterval\":\"600\",\"customCard\":\"false\",\"flightStatusWindow\":\"24\"}");
        AppConfig.Companion.putBaseParams("{\"host\":\"" + host + "\",\"siteName\":\"app\",\"protocol\":\"http\"}");
        StartDriver.settle(() -> StartDriver.shown(main) instanceof HomeFragment);

        main.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        LinearLayout content = ((HomeFragment) StartDriver.shown(main)).getContentLayout();
        DhpTripCardView[] card = new DhpTripCardView[1];
        StartDriver.settle(() -> {
            for (int i = 0; i < content.getChildCount(); i++) {
                if (content.getChildAt(i) instanceof DhpTripCardView) card[0] = (DhpTripCardView) content.getChildAt(i);
            }
            return card[0] != null && card[0].getFlightStatusText().getVisibility() == View.VISIBLE;
        });
        assertEquals("TX540", card[0].getFlightNumberText().getText().toString());
        assertEquals(View.VISIBLE, card[0].getFlightStatusText().getVisibility());
        assertEquals(AppConfig.Companion.getLocalization("tx_merciapps_delayed"), card[0].getFlightStatusText().getText().toString());
        SimpleDateFormat time = new SimpleDateFormat("HH:mm");
        time.setTimeZone(TimeZone.getTimeZone("GMT"));
        assertEquals(time.format(new Date(etd)), card[0].getChangedDepartureTimeText().getText().toString());
    }
}
