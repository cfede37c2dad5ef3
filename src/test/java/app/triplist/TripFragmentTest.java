package app.triplist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.addtrip.AddTripFragment;
import app.booking2.NavigationRequest;
import app.config2.AppConfig;
import appstore.AppStoreHolder;
import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdp.triplistpage.tripcard.ui.MyTripsCard;
import com.dalrotia.mdp.webview.WebViewActivity;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * From the program's start: My Trips has Upcoming and Past tabs; the stored trips still to fly are
 * listed earliest first, the flown one under Past. The static helpers start the program with stored trips for
 * the other trip tests.
 */
@RunWith(RobolectricTestRunner.class)
public class TripFragmentTest {
    public static final long DAY = 86_400_000L;

    /** One booking of the stored trip list: a one-way London - Paris flight TX540 leaving at DEP. */
    public static String trip(String ref, long dep, String extra) {
        long arr = dep + 7_200_000L;
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmm");
        String b = f.format(new Date(dep));
        String e = f.format(new Date(arr));
        return "[{\"dalsaBex\":\"" + ref + "\",\"lastName\":\"MARTIN\",\"firstName\":\"ANNE\",\"tripType\":\"O\",\"blocCode\":\"LHR\",\"elocCode\":\"CDG\","
                + "\"bloc\":\"London\",\"eloc\":\"Paris\",\"blocCityCode\":\"LON\",\"elocCityCode\":\"PAR\",\"bdate\":\"" + b.substring(0, 8) + "\",\"edate\":\"" + e.substring(0, 8)
                + "\",\"localbdatetime\":" + b + ",\"localedatetime\":" + e + ",\"bdatetimeGMT\":" + dep + ",\"edatetimeGMT\":" + arr + extra
                + ",\"watchData\":[{\"airlineCode\":\"TX\",\"flightNumber\":\"540\",\"departureAirportCode\":\"LHR\",\"arrivalAirportCode\":\"CDG\","
                + "\"departureCityName\":\"London\",\"arrivalCityName\":\"Paris\",\"arrivalCityCode\":\"PAR\",\"departureDateTimeGMT\":" + dep + ",\"arrivalDateTimeGMT\":" + arr
                + ",\"departureDateTime\":" + dep + ",\"arrivalDateTime\":" + arr + "}]}]";
    }

    /** Two trips to come (XYZ789 in two days, ABC123 tomorrow) and one flown yesterday (OLD111). */
    public static String threeTrips(String extra) {
        long now = System.currentTimeMillis();
        return "{\"newList\":{\"XYZ789\":" + trip("XYZ789", now + 2 * DAY, extra) + ",\"ABC123\":" + trip("ABC123", now + DAY, extra)
                + ",\"OLD111\":" + trip("OLD111", now - DAY, extra) + "}}";
    }

    /**
     * Starts the program for a returning user as the launcher does; once the site's settings are loaded, SETTINGS
     * (JSON object) are added to them and TRIPLIST is stored (none when null); then the main window opens.
     */
    public static AppCompatActivity start(String settings, String tripList) {
        return start(settings, null, tripList);
    }

    /**
     * As start(settings, tripList); BASE_PARAMS (JSON object, or null) is added to the site's base settings and
     * RECORDS (key, value, key, value ...) are stored too, before the main window opens.
     */
    public static AppCompatActivity start(String settings, String baseParams, String tripList, String... records) {
        StartDriver.returningUser();
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent[] started = new Intent[1];
        StartDriver.settle(() -> (started[0] = shadowOf(launch).getNextStartedActivity()) != null);
        StartDriver.addSettings(settings);
        try {
            Class<? extends Activity> type = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
            // The store outlives a test in this JVM: the list is always written or removed.
            if (tripList != null) {
                store("DB_TRIPLIST", tripList);
            } else {
                StartDriver.forget("DB_TRIPLIST");
            }
            for (int i = 0; i + 1 < records.length; i += 2) {
                store(records[i], records[i + 1]);
            }
            if (baseParams != null) {
                AppConfig.Companion.putBaseParams(baseParams);
            }
            return (AppCompatActivity) Robolectric.buildActivity(type, started[0]).setup().get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores VALUE under KEY in the app's record store and waits until it is written. */
    public static void store(String key, String value) {
        StartDriver.store(key, value);
    }

    /** Opens My Trips in MAIN as its tab does. */
    public static TripFragment openMyTrips(AppCompatActivity main) {
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "MYTRIPS", new WeakReference<>(main), new Bundle()));
        StartDriver.settle(() -> shown(main) instanceof TripFragment);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof TripFragment);
        return (TripFragment) shown(main);
    }

    public static Fragment shown(AppCompatActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * The Upcoming tab of My Trips, once it shows COUNT trips of the page's own reading of the stored list. A trip
     * refresh that an earlier start left running may publish that start's trips to this start's store first (often
     * as many); only the page's own reading publishes the past trips too.
     */
    public static UpcomingTripFragment upcoming(TripFragment trips, int count) {
        UpcomingTripFragment[] found = new UpcomingTripFragment[1];
        StartDriver.settle(() -> {
            for (Fragment f : trips.getChildFragmentManager().getFragments()) {
                if (f instanceof UpcomingTripFragment && f.getView() != null) found[0] = (UpcomingTripFragment) f;
            }
            return found[0] != null && found[0].getAdapter().getTrips().size() == count
                    && AppStoreHolder.getAppStore().getState().getTripListState().getPastTripObjects() != null;
        });
        assertNotNull(found[0]);
        return found[0];
    }

    /** The stored trip list once UNTIL holds for it: the program writes it off the main thread, after the page has changed. */
    public static String storedTrips(java.util.function.Predicate<String> until) {
        String stored = StartDriver.stored("DB_TRIPLIST", until);
        assertNotNull("no trip list stored", stored);
        return stored;
    }

    /** The trip card at POSITION of LIST. */
    public static MyTripsCard card(RecyclerView list, int position) {
        StartDriver.settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        if (list.findViewHolderForAdapterPosition(position) == null || list.hasPendingAdapterUpdates() || list.isLayoutRequested()) {
            // The page is off the test's small screen: lay the list out at phone size.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 6000);
        }
        return ((TripListAdapter.TripViewHolder) list.findViewHolderForAdapterPosition(position)).getCard();
    }

    /** Opens the overflow menu of CARD and picks the entry LABEL. */
    public static void menu(AppCompatActivity main, MyTripsCard card, String label) {
        card.getTripOverFlowBtn().performClick();
        View[] item = new View[1];
        StartDriver.settle(() -> (item[0] = find(main.getWindow().getDecorView(), label)) != null);
        assertNotNull("no menu entry " + label, item[0]);
        View clickable = item[0];
        while (!clickable.hasOnClickListeners() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
        clickable.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())
                && view.getClass().getName().startsWith("com.shehabic")) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The web view screen that MAIN opened next, or fails. */
    public static Intent webView(AppCompatActivity main) {
        Intent[] started = new Intent[1];
        StartDriver.settle(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertNotNull("no screen was opened", started[0]);
        assertEquals(WebViewActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    @Test
    public void myTripsHasUpcomingAndPastTabsWithTheStoredTrips() {
        AppCompatActivity main = start("{}", threeTrips(""));
        TripFragment trips = openMyTrips(main);
        assertEquals(2, trips.getTabViewPager().getTabView().getTabLayout().getTabCount());

        UpcomingTripFragment list = upcoming(trips, 2);
        assertEquals("ABC123", list.getAdapter().getTrips().get(0).getBookingRef());
        assertEquals("XYZ789", list.getAdapter().getTrips().get(1).getBookingRef());
        assertEquals(View.VISIBLE, list.getRecyclerView().getVisibility());
        assertEquals(2, list.getRecyclerView().getAdapter().getItemCount());

        // The flown trip is on the Past tab.
        trips.getTabViewPager().getViewPager().setCurrentItem(1);
        PastTripFragment[] past = new PastTripFragment[1];
        StartDriver.settle(() -> {
            for (Fragment f : trips.getChildFragmentManager().getFragments()) if (f instanceof PastTripFragment && f.getView() != null) past[0] = (PastTripFragment) f;
            return past[0] != null && past[0].getRecyclerView().getAdapter() != null && past[0].getRecyclerView().getAdapter().getItemCount() == 1;
        });
        assertEquals(1, past[0].getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void myTripsShowsTheSiteTexts() {
        AppCompatActivity main = start("{}", threeTrips(""));
        TripFragment trips = openMyTrips(main);
        UpcomingTripFragment list = upcoming(trips, 2);
        java.util.List<String> texts = StartDriver.texts(trips.requireView());
        assertEquals(java.util.List.of("My trips", "Upcoming"), texts.subList(0, 2));
        assertTrue(texts.toString(), texts.contains("Past"));
        // Tomorrow's trip: its reference, check-in closing time and both buttons.
        java.util.List<String> first = StartDriver.texts(card(list.getRecyclerView(), 0));
        assertTrue(first.toString(), first.containsAll(java.util.List.of("Booking ref: ABC123", "Check in", "Details")));
        assertTrue(first.toString(), first.stream().anyMatch(t -> t.matches("Check-in closes in \\d+h.*")));
    }

    @Test
    public void aRoundTripAfterABookingOfTwoTripsIsListedOnceBesideThem() {
        // AAA111 holds two one-way trips, then RTP222 a round trip of two bounds: each trip is listed once.
        long now = System.currentTimeMillis();
        String first = trip("AAA111", now + 2 * DAY, ""), second = trip("AAA111", now + 5 * DAY, "");
        String out = trip("RTP222", now + DAY, "").replace("\"tripType\":\"O\"", "\"tripType\":\"R\"");
        String back = trip("RTP222", now + 3 * DAY, "").replace("\"tripType\":\"O\"", "\"tripType\":\"R\"");
        AppCompatActivity main = start("{}", "{\"newList\":{\"AAA111\":" + first.substring(0, first.length() - 1) + "," + second.substring(1)
                + ",\"RTP222\":" + out.substring(0, out.length() - 1) + "," + back.substring(1)
                + ",\"XYZ789\":" + trip("XYZ789", now + 4 * DAY, "") + ",\"OLD111\":" + trip("OLD111", now - DAY, "") + "}}");
        UpcomingTripFragment list = upcoming(openMyTrips(main), 4);
        assertEquals(java.util.List.of("RTP222", "AAA111", "XYZ789", "AAA111"),
                list.getAdapter().getTrips().stream().map(t -> t.getBookingRef()).collect(java.util.stream.Collectors.toList()));
    }
}
