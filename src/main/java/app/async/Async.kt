package app.async

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.doAsync
import java.util.concurrent.Future

/**
 * Runs [task] on a background thread with a weak reference to this receiver (Anko's doAsync);
 * [onError] gets what the task throws.
 */
fun <T> T.runAsync(onError: ((Throwable) -> Unit)? = null, task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> =
    doAsync(onError, task)
