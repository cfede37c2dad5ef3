/*
 * Dispatches a value with a weakly held Context and reports a Boolean result through
 * resultProcessor.
 */
package app.ui;

import android.content.Context;

import kotlin.Unit;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public interface ActionCallback {
    void dispatch(String value, WeakReference<Context> weakReference, Function1<? super Boolean, Unit> resultProcessor);
}
