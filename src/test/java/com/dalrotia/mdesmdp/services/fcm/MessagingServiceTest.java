package com.dalrotia.mdesmdp.services.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;
import com.dalrotia.mdp.webview.WebViewActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/** A push message received after the start shows a notification whose tap opens the page it names; a tray promotion's tap opens it through the start. */
@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    @Test
    public void pushMessageShowsNotificationThatOpensItsPage() {
        StartDriver.returningUser();
        StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Gate change");
        message.putString("gcm.n.body", "Your flight now leaves from gate B12");
        message.putString("cta-type", "internal-url");
        message.putString("cta-action", "http://localhost/trip/status");
        message.putString("page-title", "Flight status");

        MessagingService service = Robolectric.setupService(MessagingService.class);
        service.onMessageReceived(new RemoteMessage(message));
        ShadowNotificationManager notifications = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        StartDriver.settle(() -> notifications.size() == 1);

        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("Gate change", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your flight now leaves from gate B12", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(WebViewActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("http://localhost/trip/status", tap.getStringExtra("WV_REQ_URL"));
        assertEquals("Flight status", tap.getStringExtra("WV_TITLE"));
    }

    /** A promotion tapped in the system tray while the app was closed starts the launcher with its data; the main window opens its page. */
    @Test
    public void trayPromotionTapOpensItsPageFromTheStart() {
        StartDriver.returningUser();
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class)
                .putExtra("notification-identifier", "promo")
                .putExtra("cta-type", "internal-url")
                .putExtra("cta-action", "http://localhost/offers/winter")
                .putExtra("page-title", "Winter offers");

        Activity main = StartDriver.next(Robolectric.buildActivity(LaunchActivity.class, tap).setup().get());
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        Activity page = StartDriver.next(main);

        assertTrue(String.valueOf(page), page instanceof WebViewActivity);
        assertEquals("http://localhost/offers/winter", page.getIntent().getStringExtra("WV_REQ_URL"));
        assertEquals("Winter offers", page.getIntent().getStringExtra("WV_TITLE"));
    }
}
