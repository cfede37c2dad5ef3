/*
 * Adapts a one-argument Boolean callback so the login result is unboxed and passed on to the
 * caller's callback, or dropped when that callback is null.
 */
package app.init;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class LoginCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final Function1<Boolean, Unit> $callback;

    LoginCallback(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.$callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public Unit invoke(Boolean bool) {
        // A null Boolean would throw NullPointerException here when unboxed.
        onResult(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void onResult(boolean success) {
        Function1<Boolean, Unit> callback = this.$callback;
        if (callback != null) {
            callback.invoke(Boolean.valueOf(success));
        }
    }
}
