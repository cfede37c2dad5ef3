/*
 * Runs the start, then hands a check-in alarm intent straight to the reminder service. It checks
 * that one notification is shown with the expected title and text, and that its tap intent
 * restarts LaunchActivity aimed at the trips page.
 */
package com.dalrotia.mdesmdp.services.localnotifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/** Job 9: a check-in reminder alarm shows the reminder, whose tap starts the program on the trips page. */
@RunWith(RobolectricTestRunner.class)
public class RemindersReceiverServiceTest {

    @Test
    public void checkInAlarmShowsReminderThatOpensTrips() {
        StartDriver.returningUser();
        StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        // The action and the two extras form the alarm intent the service is fed here.
        Intent alarm = new Intent("android.media.action.DISPLAY_NOTIFICATION");
        alarm.putExtra("intent_key_destination", "Paris");
        alarm.putExtra("intent_key_booking_ref", "ABC123");

        RemindersReceiverService service = Robolectric.setupService(RemindersReceiverService.class);
        // The work is handled directly instead of being enqueued.
        service.onHandleWork(alarm);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        StartDriver.settle(() -> notifications.size() == 1);

        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("Check-in is open", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The expected text puts the destination extra first, then the app_name string resource.
        assertEquals("Check-in for your flight Paris to " + service.getString(R.string.app_name) + " is open.",
                shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(LaunchActivity.class.getName(), tap.getComponent().getClassName());
        // The tap intent reuses the intent_key_destination key, this time with the value MYTRIPS.
        assertEquals("MYTRIPS", tap.getStringExtra("intent_key_destination"));
    }
}
