/*
 * Builds Handlers whose messages can be asynchronous, choosing by API level. A synchronous
 * request, or an API below Jelly Bean, gets a plain Handler. Pie and later call the static
 * Handler.createAsync through reflection. Versions in between use the hidden constructor that
 * takes an async flag, falling back to a plain Handler when that constructor is absent.
 */
package compat

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

internal object HandlerCompat {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * runCatching turns any failure while building a main-looper dispatcher into null instead of
     * an exception during object initialization.
     */
    init {
        val mainDispatcher: HandlerDispatcher? = kotlin.runCatching {
            createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
        }.getOrNull()
    }

    fun createHandler(looper: Looper, async: Boolean): Handler {
        when {
            !async || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN ->
                return Handler(looper)

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                val makeAsync = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                // The receiver is null because createAsync is static.
                return makeAsync.invoke(null, looper) as Handler
            }

            else -> {
                // Hidden constructor taking the async flag; plain handler if it is absent
                val ctorWithAsync: Constructor<Handler>
                try {
                    ctorWithAsync = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                } catch (e: NoSuchMethodException) {
                    return Handler(looper)
                }
                return ctorWithAsync.newInstance(looper, null, true)
            }
        }
    }
}
