/*
 * Posts a check-in reminder notification for one booking when a scheduled job intent arrives.
 * onHandleWork first checks whether AppConfig already holds its data. If data is missing, it loads
 * theme styles and configuration, either from stored records or from bundled app data, and then
 * calls showCheckinNotification. The shared singletons AppConfig.instance, ThemeTokens.accessor
 * and AppPreferences carry the loaded state between these steps.
 */
package com.dalrotia.mdesmdp.services.localnotifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import app.appdata.AppDataLoader
import app.booking.AirportDataLoader
import settings.AppSettings as BuildInfo
import app.config2.AppConfig
import app.ext.fillPlaceholders
import app.ext.toBoolean
import app.ext.toIntOrZero
import logging.Logger
import app.notification.NotificationHandler
import preferences.AppPreferences
import app.storage.bridge.RecordStore
import app.style2.ThemeTokens
import app.ui.util.JsonUtils
import com.dalrotia.mdesmdp.activities.LaunchActivity
import com.app.aircaraibes.R

class RemindersReceiverService : JobIntentService() {

    companion object

    /**
     * Posts only when the notifyCheckin parameter is true, the user preference allows it, and the
     * intent carries both a non-empty destination and a non-empty booking reference; otherwise it
     * returns silently.
     */
    internal fun showCheckinNotification(intent: Intent) {
        val appConfig = AppConfig.instance
        Logger.log(appConfig.getParameter("notifyCheckin").toBoolean().toString())
        if (appConfig.getParameter("notifyCheckin").toBoolean()) {
            // An unset preference counts as enabled.
            val localNotification = AppPreferences.preferences.getBoolean("pref_local_notification", true)

            val destination = intent.getStringExtra("intent_key_destination")
            val bookingRef = intent.getStringExtra("intent_key_booking_ref")
            if (localNotification && !destination.isNullOrEmpty() && !bookingRef.isNullOrEmpty()) {
                val msg = "Notification : Alarm received for $destination and $bookingRef"
                Logger.log(msg)

                // Channels exist only from API 26, and the builder below posts to this channel id.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    createNotificationChannel2(applicationContext)
                }

                val notifyIntent = Intent(applicationContext, LaunchActivity::class.java)
                // The same extra key is reused here with the value "MYTRIPS", so tapping the
                // notification opens the launch activity aimed at the trips screen instead of a
                // city.
                notifyIntent.putExtra("intent_key_destination", "MYTRIPS")

                val appName = applicationContext.getString(R.string.app_name)
                val title = appConfig.getLabel("tx_merciapps_localnotification_checkin_open_title")
                var text = appConfig.getLabel("tx_merciapps_local_notification_checkin_open")
                // Placeholders are filled in list order: first the destination, then the app name.
                text = text.fillPlaceholders(listOf(destination, appName))

                // The request code is the booking reference's hash, so different bookings get
                // separate PendingIntents. FLAG_ONE_SHOT lets each one fire only once.
                val pendingIntent = PendingIntent.getActivity(applicationContext, bookingRef.hashCode(), notifyIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

                val builder = NotificationCompat.Builder(applicationContext, "channel_default_id")

                // Falls back to black when the theme has no primaryColor, for example if styles
                // were never loaded.
                val primaryColor = ThemeTokens.accessor.getColor("primaryColor") ?: "#000000"

                builder.setContentTitle(title)
                    .setSmallIcon(NotificationHandler(applicationContext).resolveIcon(R.drawable.img_app_icon_notification))
                    .setLargeIcon(BitmapFactory.decodeResource(applicationContext.resources, R.drawable.img_notification_check_in))
                    .setColor(Color.parseColor(primaryColor))
                    .setContentText(text)
                    .setTicker(text)
                    .setAutoCancel(true)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                    .setContentIntent(pendingIntent)

                val notificationIntent = builder.build()
                val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The id is the sum of both hashes, so a repeat alarm for the same booking and
                // destination replaces the earlier notification instead of adding another.
                notificationManager.notify(bookingRef.hashCode() + destination.hashCode(), notificationIntent)
            }
        }
    }

    private fun createNotificationChannel2(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The id must match the one passed to NotificationCompat.Builder. Creating a channel that
        // already exists with this id does not add a second one.
        val channel = NotificationChannel("channel_default_id", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
        notificationManager.createNotificationChannel(channel)
    }

    private fun loadDataThenNotify(intent: Intent) {
        val flag = AppPreferences.preferences.getBoolean("DB_DATA_IS_PRESENT", false)
        val storedVersion = AppPreferences.preferences.getInt("storedAppVersion", -1)
        // The fast path needs both the DB flag and a stored version equal to the current build's
        // version code. For example, build 42 with stored 42 reads stored records, while stored 41
        // or the default -1 forces a full reload.
        if (flag && BuildInfo.versionCode().toIntOrZero() == storedVersion) {
            // loadSiteParams always reports true, so here the notification follows once all four
            // record reads finish.
            loadSiteParams { status ->
                if (status) showCheckinNotification(intent)
            }
        } else {
            AppDataLoader.loadAppData(applicationContext, BuildInfo.siteCode()) { status ->
                if (status) {
                    // The asset path is built from the site code, so each site reads its own
                    // bundled app data file.
                    val rawData = JsonUtils.readAssetAsString(applicationContext, "www/custom/json/${BuildInfo.siteCode()}_appdata.json")
                    if (AirportDataLoader.isServerUrlConfigured(applicationContext)) {
                        // The airport loader's callback is empty, so the notification below is
                        // shown without waiting for that load to finish.
                        AirportDataLoader.loadAirportData(rawData!!, applicationContext, BuildInfo.siteCode()) {}
                    } else {
                        AppConfig.instance.loadAppData(rawData!!, false)
                    }
                    showCheckinNotification(intent)
                }
            }
        }
    }

    // Reads the stored configuration records one after another, then reports success.
    private fun loadSiteParams(callback: (Boolean) -> Unit) {
        // Each fetch starts inside the previous callback, so parsing runs in a fixed order. A null
        // record is skipped without stopping the chain.
        RecordStore.companion.fetch("siteParams") { config ->
            config?.let { AppConfig.instance.parseParameters(it) }
            RecordStore.companion.fetch("labels") { labels ->
                labels?.let { AppConfig.instance.parseLocalizations(it) }
                RecordStore.companion.fetch("errorList") { errors ->
                    errors?.let { AppConfig.instance.parseErrors(it) }
                    RecordStore.companion.fetch("baseParams") { params ->
                        params?.let { AppConfig.instance.putBaseParams(it) }
                        callback(true)
                    }
                }
            }
        }
    }

    private fun applyColorsAndFonts() {
        val colors = JsonUtils.readAssetAsString(applicationContext, "colors.json")
        val fonts = JsonUtils.readAssetAsString(applicationContext, "fonts.json")
        // Styles are applied only when both asset files could be read; otherwise the theme is left
        // unchanged.
        if (colors != null && fonts != null) {
            ThemeTokens.accessor.loadStyles(colors, fonts)
        }
    }

    override fun onHandleWork(intent: Intent) {
        val appConfig = AppConfig.instance
        if (appConfig.hasMissingData()) {
            // Styles are loaded before the notification is built because the notification reads
            // primaryColor from ThemeTokens.
            applyColorsAndFonts()
            loadDataThenNotify(intent)
        } else {
            showCheckinNotification(intent)
        }
    }
}
