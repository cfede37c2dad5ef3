/*
 * Adapts a no-argument Function0 into a Kotlin Lambda, forwarding each invoke call to the wrapped
 * callback.
 */
package app.ui.util;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Invokes the wrapped callback.
 */
final class KeyboardCallbackAction extends Lambda<Unit> implements Function0<Unit> {
    final Function0<Unit> callback;

    KeyboardCallbackAction(Function0<Unit> callback) {
        // The zero passed to the Lambda base declares an arity of zero.
        super(0);
        this.callback = callback;
    }

    public final void invokeCallback() {
        callback.invoke();
    }

    @Override
    public Unit invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }
}
