package com.dalrotia.mdesmdp.services.localnotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.JobIntentService;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.lang.reflect.Field;
import java.util.Map;

import app.booking3.TripListStore;
import app.triplist.TripFragment;

/**
 * Saving a trip schedules the check-in reminder (trip list -> TripListNotifier -> RemindersTriggerService ->
 * an alarm when check-in opens, checkinWindow hours before departure); the alarm shows the reminder, whose tap
 * starts the program on the trips page.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindersReceiverServiceTest {

    /** A fresh process: JobIntentService keeps each service's enqueuer (and the JobScheduler of the first app that used it) in a static map. */
    @Before
    public void freshProcess() throws Exception {
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
    }

    @Test
    public void savedTripGetsACheckInReminderThatOpensTrips() {
        StartDriver.returningUser();
        StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        long departure = System.currentTimeMillis() + 3 * 86_400_000L;
        String trips = "{\"newList\":{\"ABC123\":[{\"dalsaBex\":\"ABC123\",\"bookingRef\":\"ABC123\",\"lastName\":\"MARTIN\",\"tripType\":\"O\","
                + "\"blocCode\":\"LHR\",\"elocCode\":\"CDG\",\"bloc\":\"London\",\"eloc\":\"Paris\",\"bdatetimeGMT\":" + departure
                + ",\"beginDateTimeGMT\":" + departure + ",\"beginDateTime\":" + departure + ",\"edatetimeGMT\":" + (departure + 7_200_000L)
                + ",\"endDateTimeGMT\":" + (departure + 7_200_000L) + ",\"endDateTime\":" + (departure + 7_200_000L)
                + ",\"watchData\":[{\"airlineCode\":\"TX\",\"flightNumber\":\"540\",\"departureAirportCode\":\"LHR\",\"arrivalAirportCode\":\"CDG\","
                + "\"departureDateTimeGMT\":" + departure + ",\"arrivalDateTimeGMT\":" + (departure + 7_200_000L) + "}]}]}}";

        TripListStore.INSTANCE.saveTripList(trips, null);
        Context application = org.robolectric.RuntimeEnvironment.getApplication();
        JobScheduler jobs = (JobScheduler) application.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        StartDriver.settle(() -> jobs.getAllPendingJobs().stream().anyMatch(j -> j.getService().getClassName().equals(RemindersTriggerService.class.getName())));
        assertTrue(jobs.getAllPendingJobs().stream().anyMatch(j -> j.getService().getClassName().equals(RemindersTriggerService.class.getName())));

        // The system runs the queued work (the host's part): the trigger service gets the list the notifier sent.
        Bundle sent = new Bundle();
        sent.putString("UPDATED_TRIP_LIST", trips);
        Robolectric.setupService(RemindersTriggerService.class).onHandleWork(new Intent().putExtra("dataBundle", sent));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) application.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(departure - 24 * 3_600_000L, alarm.getTriggerAtMs());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(RemindersAlarmReceiver.class.getName(), fired.getComponent().getClassName());
        new RemindersAlarmReceiver().onReceive(application, fired); // the alarm goes off: the receiver queues the reminder job
        assertTrue(jobs.getAllPendingJobs().stream().anyMatch(j -> j.getService().getClassName().equals(RemindersReceiverService.class.getName())));

        // The system runs the queued job with the alarm's intent.
        RemindersReceiverService service = Robolectric.setupService(RemindersReceiverService.class);
        service.onHandleWork(fired);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        StartDriver.settle(() -> notifications.size() == 1);

        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("Check-in is open", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Check-in for your flight Paris to " + service.getString(R.string.app_name) + " is open.",
                shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(LaunchActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("MYTRIPS", tap.getStringExtra("intent_key_destination"));

        // The tap starts the program (its extras reach the main window), which opens the trips page.
        AppCompatActivity main = StartDriver.startWith("{}", tap);
        StartDriver.settle(() -> StartDriver.shown(main) instanceof TripFragment);
        assertTrue(String.valueOf(StartDriver.shown(main)), StartDriver.shown(main) instanceof TripFragment);
    }
}
