/*
 * Runs an asynchronous request by string key with a weakly held context and reports a Boolean to
 * the callback.
 */
package app.ui.contact;

import android.content.Context;

import kotlin.Unit;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public interface ContextRequestCallback {
    void requestAsync(String key, WeakReference<Context> context, Function1<? super Boolean, Unit> callback);
}
