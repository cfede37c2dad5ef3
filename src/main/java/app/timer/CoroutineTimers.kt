package app.timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object CoroutineTimers {
    /** Runs the action every intervalMillis in the scope until the returned job is cancelled. */
    @JvmStatic
    fun repeatEvery(scope: CoroutineScope, intervalMillis: Long, action: () -> Unit): Job = scope.launch {
        while (isActive) {
            delay(intervalMillis)
            action()
        }
    }
}
