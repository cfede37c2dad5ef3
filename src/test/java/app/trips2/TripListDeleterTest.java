package app.trips2;

import static app.triplist.TripFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import androidx.appcompat.app.AppCompatActivity;
import app.config2.AppConfig;
import app.triplist.UpcomingTripFragment;
import com.dalrotia.mdesmdp.StartDriver;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** From the program's start: Delete trip in a card's menu asks first; Cancel keeps the trip, Delete removes its booking and keeps the others. */
@RunWith(RobolectricTestRunner.class)
public class TripListDeleterTest {
    @Test
    public void deleteAsksFirstAndRemovesOnlyThatBooking() throws Exception {
        AppCompatActivity main = start("{}", threeTrips(""));
        UpcomingTripFragment list = upcoming(openMyTrips(main), 2);
        String delete = AppConfig.Companion.getLocalization("tx_merciapps_delete_trip");

        // A harmless mistake: Delete trip picked, then Cancel.
        menu(main, card(list.getRecyclerView(), 0), delete);
        StartDriver.settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StartDriver.settle(() -> false);
        assertEquals(2, list.getRecyclerView().getAdapter().getItemCount());

        ShadowAlertDialog.reset();
        menu(main, card(list.getRecyclerView(), 0), delete);
        StartDriver.settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartDriver.settle(() -> list.getRecyclerView().getAdapter().getItemCount() == 1);
        assertEquals(1, list.getRecyclerView().getAdapter().getItemCount());

        // The card goes as the removal is handed to the store; the store writes it off the main thread.
        JSONObject left = new JSONObject(storedTrips(s -> !s.contains("ABC123"))).getJSONObject("newList");
        assertFalse(left.has("ABC123"));
        assertTrue(left.has("XYZ789") && left.has("OLD111"));
    }
}
