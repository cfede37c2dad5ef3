package browser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import logging.Logger;

/** Opens a URL in the device's browser. */
public final class BrowserUtils {
    private BrowserUtils() {
    }

    /** Kotlin's default-arguments form: bit 2 of mask defaults newTask to true. */
    public static void openInBrowser$default(Context context, String url, boolean newTask, int mask, Object marker) {
        openInBrowser(context, url, (mask & 2) != 0 || newTask);
    }

    /** newTask starts the browser in a new task (needed from a non-activity context). */
    public static void openInBrowser(Context context, String url, boolean newTask) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.error(e, "No browser for " + url);
        }
    }
}
