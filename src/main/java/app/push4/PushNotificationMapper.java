package app.push4;

import app.push3.PushNotification;
import app.state.PushNotificationState;
import com.google.gson.Gson;
import java.util.Map;

/**
 * Turns a push message's data payload into a PushNotification; the payload keys are the
 * notification's serialized names ("title", "cta-type", "CARD_URL", ...).
 */
public final class PushNotificationMapper {
    private static final Gson GSON = new Gson();

    private PushNotificationMapper() {
    }

    /** Payload keys that are present replace the state's notification fields; others stay. */
    public static PushNotification mapToNotification(PushNotificationState state, Map<String, String> payload) {
        PushNotification base = state.getPushNotification() == null ? new PushNotification() : state.getPushNotification();
        com.google.gson.JsonObject merged = GSON.toJsonTree(base).getAsJsonObject();
        if (payload != null) {
            for (Map.Entry<String, String> entry : payload.entrySet()) {
                merged.addProperty(entry.getKey(), entry.getValue());
            }
        }
        return GSON.fromJson(merged, PushNotification.class);
    }
}
