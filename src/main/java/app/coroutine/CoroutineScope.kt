/*
 * Runs the action inside an async coroutine, first immediately and then every repeatMillis, until
 * the scope's job is cancelled.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

fun CoroutineScope.launchPeriodicAsync(repeatMillis: Long, action: () -> Unit): Deferred<Unit> = async {
    while (isActive) {
        action()
        delay(repeatMillis)
    }
}
