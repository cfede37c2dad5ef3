/*
 * Stand-in for the push provider's helpers (a host): its screen tracking feeds the provider's
 * in-app targeting, and its "home" action reopens the app the way a tapped push would.
 */
package app.push2;

import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

public final class PushUtils {
    private PushUtils() {
    }

    /** Opens the app's launcher screen, as the provider does for a push without a target. */
    public static void launchHome(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void trackScreen(Context context, String screenName) {
        Timber.i("push screen view %s in %s", screenName, context.getPackageName());
    }
}
