/*
 * Stand-in for Anko's org.jetbrains.anko.AsyncKt (Anko is not served by the registry): doAsync runs
 * a task on a background thread with a weak reference to its receiver, uiThread and runOnUiThread
 * post a block to the main thread (or run it at once when already there).
 */
@file:JvmName("AsyncKt")
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
private val executor by lazy { Executors.newCachedThreadPool() }

private fun onMain(f: () -> Unit) {
    if (Looper.getMainLooper().thread == Thread.currentThread()) f() else mainHandler.post { f() }
}

fun Context.runOnUiThread(f: Context.() -> Unit) = onMain { f() }

fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    onMain { f(ref) }
    return true
}

fun <T> T.doAsync(exceptionHandler: ((Throwable) -> Unit)? = null, task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return executor.submit<Unit> {
        try {
            context.task()
        } catch (thr: Throwable) {
            exceptionHandler?.invoke(thr) ?: Unit
        }
    }
}
