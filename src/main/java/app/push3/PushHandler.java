/*
 * Singleton entry point for push tokens and incoming messages; as written, both public methods do
 * nothing beyond rejecting null arguments, and the provider field is fixed at an empty string
 * during class initialization.
 */
package app.push3;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PushHandler {
   private static final String notificationProvider;
   public static final PushHandler INSTANCE;

   // Only validates its arguments.
   public void reportToken(String token, Context context, Map<String, ? extends Object> props) {
      // Each check throws before any work if the argument is null, naming the parameter.
      Intrinsics.checkNotNullParameter(token, "token");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(props, "props");
   }

   // Only validates its arguments.
   public void handleMessage(RemoteMessage message, Context context) {
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(context, "context");
   }

   private PushHandler() {
   }

   static {
      PushHandler instance = new PushHandler();
      INSTANCE = instance;
      notificationProvider = "";
   }
}
