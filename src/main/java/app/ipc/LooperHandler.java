/*
 * A Handler that always needs an explicit Looper, so its messages run on that looper's thread.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;

/**
 * Message handler with a user-specified looper
 */
public class LooperHandler extends Handler {

    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    public LooperHandler(Looper looper) {
        super(looper);
    }
}
