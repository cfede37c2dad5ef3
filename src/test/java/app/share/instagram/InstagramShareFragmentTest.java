/*
 * Shows InstagramShareFragment for a TripObject with one LHR to CDG flight, XY 123, and clicks the
 * second image of its CardPairBinding. It then reads the next activity started from MainActivity's
 * shadow. That must be a chooser wrapping an ACTION_SEND whose text names both airports and ",
 * XY123", with the airline code and flight number joined.
 */
package app.share.instagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.trip4.TripObject;
import app.ui.binding.CardPairBinding;

/** Job 16: the share sheet of a trip on the main window shares the trip's flights as text. */
@RunWith(RobolectricTestRunner.class)
public class InstagramShareFragmentTest {

    @Test
    public void shareWithOthersSendsTheTripsFlights() {
        StartDriver.returningUser();
        MainActivity main = (MainActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        TripObject trip = new TripObject();
        // Times are epoch milliseconds. Arrival minus departure is 7,200,000 ms, a two-hour
        // flight.
        trip.setAllTripJson("[{\"watchData\":[{\"departureDateTime\":1767261600000,\"arrivalDateTime\":1767268800000,"
                + "\"departureAirportCode\":\"LHR\",\"arrivalAirportCode\":\"CDG\",\"airlineCode\":\"XY\",\"flightNumber\":\"123\"}]}]");
        InstagramShareFragment sheet = InstagramShareFragment.Companion.newInstance(main, trip);
        sheet.show(main.getSupportFragmentManager(), "share");
        StartDriver.settle(() -> sheet.getView() != null);

        CardPairBinding.bind(sheet.requireView()).secondImageView.performClick();
        // No wait is used here, so the chooser must already be started by the time the click
        // returns.
        Intent chooser = shadowOf(main).getNextStartedActivity();

        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent it offers under EXTRA_INTENT, and that intent is
        // taken out here to check it.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("LHR") && text.contains("CDG") && text.contains(", XY123"));
    }
}
