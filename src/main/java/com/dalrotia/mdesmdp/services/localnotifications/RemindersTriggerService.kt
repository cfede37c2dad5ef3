/*
 * Background job that rebuilds the set of check-in alarms from an updated trip list. start
 * enqueues the work with the list inside a bundle. onHandleWork loads the previously stored
 * reminder ids and, when checkinType is SSCI, schedules an exact wake-up alarm for each check-in
 * opening time of each trip. It then stores the ids it scheduled. Ids that are scheduled again are
 * removed from the old set, so any ids left over belong to unwanted reminders and are cancelled
 * last.
 */
package com.dalrotia.mdesmdp.services.localnotifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.JobIntentService
import app.booking3.TripListStore
import app.config2.AppConfig
import logging.Logger
import app.navigation.TripTimeParser
import preferences.AppPreferences
import app.trip4.TripObject
import java.util.Date

class RemindersTriggerService : JobIntentService() {

    companion object {

        /**
         * Every enqueue uses this one job id, so all requests share the same work queue.
         */
        private var mTaskId = 333

        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, RemindersTriggerService::class.java)
            intent.putExtra("dataBundle", bundle)
            JobIntentService.enqueueWork(
                context, RemindersTriggerService::class.java,
                mTaskId, intent
            )
        }
    }

    /**
     * State for one run: the old ids shrink as trips are processed and whatever remains is
     * cancelled, while newReminderIds becomes the stored set.
     */
    private var existingReminderIds: MutableSet<String>? = null
    private var newReminderIds: MutableSet<String> = mutableSetOf()

    private fun scheduleAlarm(alarmId: Int, triggerTime: Long, destination: String, bookingRef: String) {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent("android.media.action.DISPLAY_NOTIFICATION")
        intent.setClass(this, RemindersAlarmReceiver::class.java)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra("intent_key_destination", destination)
        intent.putExtra("intent_key_booking_ref", bookingRef)

        val pendingIntent =
            PendingIntent.getBroadcast(this, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Cancelling first drops any alarm already set under this id, so a changed time replaces
        // it and a non-positive time leaves no alarm at all.
        alarmManager.cancel(pendingIntent)

        if (triggerTime > 0) {
            val msg = "Notification: Firing alarm for $alarmId and $destination and $bookingRef"
            Logger.log(msg)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
            } else {
                alarmManager[AlarmManager.RTC_WAKEUP, triggerTime] = pendingIntent
            }
        }
    }

    private fun scheduleCheckinAlarms(trip: TripObject) {
        if (trip.onHold) return

        val currentTime = Date()
        val checkinWindow = AppConfig.instance.getParameter("checkinWindow")

        // An empty or zero window adds no ids for this trip, so its old alarms stay in the
        // leftover set and get cancelled.
        if (checkinWindow.isEmpty() || checkinWindow == "0") return

        val allTripJson = trip.allTripJson ?: return
        val bookingRef = trip.bookingRef ?: return

        // Each entry pairs an alarm time in epoch milliseconds with the destination shown in the
        // reminder.
        TripTimeParser.getCheckInTimes(allTripJson, currentTime, checkinWindow).forEachIndexed { i, checkInOpenTime ->
            // The alarm id doubles as the stored reminder id, so still-scheduled reminders are not cancelled later.
            val alarmId = "$bookingRef - $i".hashCode()
            // Ids are stored as strings, for example the hash of "ABC123 - 0", and cancelAlarms
            // turns them back into Int request codes.
            newReminderIds.add(alarmId.toString())
            existingReminderIds?.remove(alarmId.toString())
            scheduleAlarm(alarmId, checkInOpenTime.first, checkInOpenTime.second, bookingRef)
        }
    }

    private fun cancelAlarms(reminderIds: Set<String>?) {
        reminderIds?.forEach { reminderId ->
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent("android.media.action.DISPLAY_NOTIFICATION")
            intent.setClass(this, RemindersAlarmReceiver::class.java)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // This matches a scheduled alarm because the request code, action, class and category
            // are the same; extras play no part in the match.
            val pendingIntent =
                PendingIntent.getBroadcast(
                    this, reminderId.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE
                )
            alarmManager.cancel(pendingIntent)
        }
    }

    override fun onHandleWork(intent: Intent) {
        applicationContext
        val dataBundle = intent.getBundleExtra("dataBundle")
        val updatedTripList = dataBundle?.getString("UPDATED_TRIP_LIST") ?: ""
        val stringSet = AppPreferences.preferences.getStringSet("REMINDERS_KEY", emptySet())
        existingReminderIds = stringSet?.toMutableSet()
        val checkinType = AppConfig.instance.getParameter("checkinType")
        // Alarms are scheduled only for the SSCI type; any other type leaves the new set empty, so
        // every old reminder is cancelled.
        if (checkinType.isNotEmpty() && "SSCI" == checkinType) {
            val trips = TripListStore.parseTripList(updatedTripList)
            for (trip in trips) {
                Logger.log("Notification : Calling Checkin Status For ${trip.eLoc}")
                scheduleCheckinAlarms(trip)
            }
        }
        // The new set is saved before cancelling, so the next run starts from the ids scheduled
        // now.
        AppPreferences.preferences
            .edit()
            .putStringSet("REMINDERS_KEY", newReminderIds)
            .apply()
        cancelAlarms(existingReminderIds)
    }
}
