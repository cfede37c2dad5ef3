package com.bridavia.ebtframework.ui.ebt.update;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that passes every emitted value on to the wrapped function.
 */
final class FunctionObserver implements Observer {
    /**
     * The wrapped function receives each value unchanged, including null, and its result is
     * discarded.
     */
    private final Function1 callback;

    FunctionObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        callback.invoke(value);
    }
}
