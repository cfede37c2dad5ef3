/*
 * Stand-in for the marketing push SDK that also receives every Firebase message and token (its
 * messages carry sender "pulsate"). It keeps what it was handed, as the SDK would before sending
 * it to its own server: the current token and the messages addressed to it.
 */
package pushsdk;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PushSdk {
    private static String token;
    private static final List<Map<String, String>> messages = Collections.synchronizedList(new ArrayList<>());

    private PushSdk() {
    }

    /** Keeps the data of messages sent by this SDK's server; others are not its own. */
    public static void handleMessage(Context context, RemoteMessage message) {
        Map<String, String> data = message.getData();
        if ("pulsate".equals(data.get("sender"))) {
            messages.add(data);
        }
    }

    public static void handleToken(Context context, String newToken) {
        token = newToken;
    }

    public static String token() {
        return token;
    }

    public static List<Map<String, String>> messages() {
        return new ArrayList<>(messages);
    }
}
