package device;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's own identifier that app.identity.CachedIdentifier caches: Settings.Secure.ANDROID_ID,
 * or null when the device has none (or it cannot be read).
 */
public final class PaxAddress {
    private PaxAddress() {
    }

    public static String getAddress(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null || id.isEmpty() ? null : id;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
