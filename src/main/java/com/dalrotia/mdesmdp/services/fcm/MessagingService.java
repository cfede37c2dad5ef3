/*
 * Handles Firebase messages and token updates. A message that passes the promotion check becomes a
 * payload built from the notification title and body plus the data map. That payload is dispatched
 * to the app store on the UI thread, and the message is tracked. Every message, allowed or not,
 * then goes to PushSdk. A new token is saved in preferences and reported to PushManager. When
 * logged in, it is sent with a user key once the profiles load; otherwise it goes with an empty
 * map. PushSdk also receives it.
 */
package com.dalrotia.mdesmdp.services.fcm;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.config2.AppConfig;

import java.util.HashMap;
import java.util.Map;

import settings.AppSettings;

import logging.Logger;

import app.notification.NotificationHandler;

import preferences.AppPreferences;

import app.config3.AppConfigHelper;

import app.push.PushManager;

import pushsdk.PushSdk;

import androidx.collection.ArrayMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AsyncKt;

public final class MessagingService extends FirebaseMessagingService {
    /**
     * Created at construction with this service as its argument.
     */
    private NotificationHandler pushNotifier  = new NotificationHandler(this);

    private final boolean isPromotionAllowed(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(data, "remoteMessage.data");
        // The preference counts as true when it was never set. A message with sender "pulsate" is
        // refused even when it is true.
        return AppPreferences.INSTANCE.getPreferences().getBoolean("pref_marketing_promotion", true) && !Intrinsics.areEqual("pulsate", data.get("sender"));
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        Logger.log("Remote message received : " + remoteMessage.getData());
        if (isPromotionAllowed(remoteMessage)) {
            pushNotifier.subscribe();
            String body = null;
            ArrayMap<String, String> payload = new ArrayMap<>();
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            String title = notification == null ? null : notification.getTitle();
            // With no notification or no title, the localized text under "tx_merciapps_company" is
            // used.
            payload.put("title", title == null ? AppConfig.Companion.getLocalization("tx_merciapps_company") : title);
            RemoteMessage.Notification bodyNotification = remoteMessage.getNotification();
            if (!(bodyNotification == null || (body = bodyNotification.getBody()) == null)) {
                payload.put("body", body);
            }
            Map<String, String> data = remoteMessage.getData();
            if (data != null) {
                // Data entries are added after title and body, so data keys named "title" or
                // "body" override the notification's values.
                payload.putAll(data);
                // Dispatch happens only when a data map is present.
                AsyncKt.runOnUiThread(this, new NotificationUiAction(payload));
            }
            PushManager.instance.trackMessage(remoteMessage, this);
            
        }
        // Outside the promotion check, so PushSdk sees blocked messages too.
        PushSdk.handleMessage(getApplicationContext(), remoteMessage);
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Logger.log("fcm token received");
        SharedPreferences.Editor edit = AppPreferences.INSTANCE.getPreferences().edit();
        Intrinsics.checkExpressionValueIsNotNull(edit, "editor");
        edit.putString("FCM_TOKEN", token);
        // apply saves the token asynchronously, so the upload below does not wait for the write.
        edit.apply();
        if (AppSettings.isLoggedIn()) {
            // The token is sent later by UserKeyUploadAction, once the profiles are loaded.
            AppConfigHelper.INSTANCE.loadUserProfiles(new UserKeyUploadAction(token, this));
        } else {
            PushManager.instance.sendTokenEvent(token, this, new HashMap());
        }
        PushSdk.handleToken(getApplicationContext(), token);
    }
}
