/*
 * Lets a java.util.Timer drive periodic work while the runnable itself runs on the handler's
 * thread.
 */
package app.home

import android.os.Handler
import java.util.TimerTask

class PostDelayedTask
internal constructor(
    private val handler: Handler,
    private val runnable: Runnable
) : TimerTask() {

    override fun run() {
        // run() executes on the timer's thread and only posts, which keeps view work off that
        // thread.
        handler.post(runnable)
    }
}
