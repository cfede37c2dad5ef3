/*
 * Turns push notification state from the app store into system notifications. register clears the
 * stored push state and subscribes this handler; each non-null state reaches handleState, which
 * gets the notification manager, creates the channel on Android O and later, and posts only when
 * alert or body has text. buildIntent picks the activity opened on tap from a saved preference and
 * the call-to-action type. After each post the handler calls register again.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import appstore.AppStoreHolder
import app.booking2.PushNotificationClear
import com.dalrotia.mdesmdp.activities.LaunchActivity
import com.dalrotia.mdesmdp.activities.MainActivity
import com.dalrotia.mdp.webview.WebViewActivity
import com.app.aircaraibes.R
import logging.Logger
import preferences.AppPreferences
import app.push3.PushNotification
import org.rekotlin.StoreSubscriber
import app.state.PushNotificationState
import app.style2.ThemeTokens

class NotificationHandler(val context: Context) : StoreSubscriber<PushNotificationState?> {

    /**
     * Set in handleState; createChannel and showNotification read it, so calling either before
     * handleState throws an uninitialized property error.
     */
    private lateinit var notificationManager: NotificationManager
    /**
     * The builder uses the same id that createChannel registers, so the two must stay equal.
     */
    private val channelId = "channel_default_id"
    private val channelName = "channel_default"

    override fun newState(state: PushNotificationState?) {
        // Null states are ignored.
        state?.let { handleState(it) }
    }


    fun subscribe() {
        // Only the push notification slice of app state is selected, so newState receives that
        // slice.
        AppStoreHolder.appStore.subscribe(this) { subscription ->
            subscription.select { appState -> appState.pushNotificationState }
        }
    }


    fun register() {
        // The clear is dispatched before subscribing, so the state seen on subscription is the
        // cleared one.
        AppStoreHolder.appStore.dispatch(PushNotificationClear())
        subscribe()
    }

    fun handleState(notificationState: PushNotificationState) {

        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        //check if the build version is oreo or higher, create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every state; creating a channel that already exists with the same id does
            // not add a second one.
            createChannel()
        }

        // Example: alert "" and body "" posts nothing; either one non-empty posts.
        if (notificationState.pushNotification.alert.isNotEmpty() ||
            notificationState.pushNotification.body.isNotEmpty()
        ) {

            sendNotification(notificationState.pushNotification)
        }
    }

    fun sendNotification(pushNotification: PushNotification) {

        val intent: Intent = buildIntent(pushNotification)
        showNotification(intent,pushNotification)

    }



    private fun showNotification(intent: Intent, pushNotification: PushNotification) {

        // Uptime in milliseconds cut to Int is both the notification id and the pending intent
        // request code, so each post gets its own id and pending intent; for example 123456 ms
        // gives id 123456.
        val notificationId = SystemClock.uptimeMillis().toInt()
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        val sound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)


        val bigTextStyle: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
        val largeBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.icon)


        // Falls back to black when the theme has no primary color; parseColor below throws on a
        // string it cannot parse.
        var style = ThemeTokens.getValue("primaryColor")
        if (null == style){style = "#000000" } // default color

        bigTextStyle.setBigContentTitle(pushNotification.title)
        // The expanded view repeats the collapsed title and text.
        bigTextStyle.bigText(getNotificationText(pushNotification))


        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, channelId)

        // resolveIcon may swap the small icon for the app icon depending on device brand and OS
        // level.
        val notificationBuilder = builder.setSmallIcon(resolveIcon(R.drawable.ic_notification))
            .setContentText(getNotificationText(pushNotification))
            .setContentTitle(pushNotification.title)
            .setLargeIcon(largeBitmap)
            .setColor(Color.parseColor(style))
            .setStyle(bigTextStyle)
            .setAutoCancel(true)
            .setSound(sound)
            .setContentIntent(pendingIntent)
            .build()
        notificationManager.notify(notificationId, notificationBuilder)

        Logger.info("Notification Sent")

        // After each post the handler dispatches the clear again and subscribes again.
        register()

    }

    private fun buildIntent(pushNotification: PushNotification): Intent {
        val intent: Intent = Intent()

        //check for first time launch of app or app kill and relaunch
        //if yes, navigate to the selection of screen and the first screen of the flow
        //else, navigate to notification action Screen
        val setupCompletedFlag = AppPreferences.preferences.getBoolean("isSelectionScreenShown", false)
        if(setupCompletedFlag) {
            //internal or external url. navigate to webview activity
            if (pushNotification.ctaType.equals("internal-url") || pushNotification.ctaType.equals("external-url")) {

                intent.putExtra("URL_TYPE",pushNotification.ctaType)
                intent.putExtra("WV_REQ_URL", pushNotification.ctaAction)
                intent.putExtra("WV_TITLE",pushNotification.pageTitle)
                intent.setClass(context, WebViewActivity::class.java)
                // Single top plus clear top reuses an existing instance and removes activities
                // above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            //push notification entry flow
            else {
                // Passing the whole notification as an extra requires it to be Parcelable or
                // Serializable.
                intent.putExtra("PushNotification", pushNotification)
                intent.setClass(context, MainActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)

            }
        }else{
            intent.putExtra("PushNotification", pushNotification)
            intent.setClass(context, LaunchActivity::class.java)
            // New task plus clear task starts the launch flow in a fresh task, discarding the
            // existing back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        return intent
    }

    private fun getNotificationText(nm: PushNotification): String {

        // Body wins over alert: body "Flight" with alert "Hi" gives "Flight", body "" gives "Hi",
        // both empty gives "".
        return if (nm.body.isNotEmpty()) {
            nm.body

        } else if (nm.alert.isNotEmpty()) {
            nm.alert
        } else {
            ""
        }
    }

    /**
     * Only valid on Android O or later, where NotificationChannel exists, and after handleState
     * has set notificationManager.
     */
    fun createChannel() {
        val builder = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        )

        notificationManager.createNotificationChannel(builder)
    }

    /**
     * Below Lollipop, or on the listed brands, the app icon is returned instead of the given
     * drawable.
     */
    fun resolveIcon(notificationIconDrawable: Int): Int {
        val isLollipopOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        val brand = Build.BRAND
        // these brands get the app icon instead of the notification drawable
        val useNotificationIcon = !brand.uppercase().contains("HUAWEI") &&
            !brand.uppercase().contains("SAMSUNG") &&
            !brand.uppercase().contains("OPPO") &&
            isLollipopOrAbove
        return if (useNotificationIcon) notificationIconDrawable else R.mipmap.icon
    }


}
