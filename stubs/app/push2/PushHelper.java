/*
 * Stand-in for the push provider's message inbox (a host: its screen comes with the push SDK, which
 * is not here). Opening it logs the request for the context's package.
 */
package app.push2;

import android.content.Context;

import timber.log.Timber;

public final class PushHelper {
    private PushHelper() {
    }

    public static void openInbox(Context context) {
        Timber.i("push inbox requested by %s", context.getPackageName());
    }
}
