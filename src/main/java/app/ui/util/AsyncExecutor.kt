package app.ui.util

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object AsyncExecutor {

    /**
     * The result is delivered on the main thread, while heavyFunction runs on the default pool.
     * The coroutine lives in GlobalScope and is not cancelled with any screen.
     */
    fun <T> asyncCoroutinesExecutor(heavyFunction: () -> T, response: (T) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            val data: Deferred<T> = async(Dispatchers.Default) {
                return@async heavyFunction()
            }
            // An exception thrown by heavyFunction is rethrown here, and response is then skipped.
            response(data.await())
        }
    }

    // The same call under the name most callers use (a static call from Java).
    @JvmStatic fun <T> executeAsync(heavyFunction: () -> T, response: (T) -> Unit) = asyncCoroutinesExecutor(heavyFunction, response)
}
