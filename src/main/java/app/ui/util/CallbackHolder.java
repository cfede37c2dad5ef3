package app.ui.util;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * State holder for a callback handler.
 *
 * Stores the current callback handler, which receives a String parameter.
 */
public final class CallbackHolder {
    /**
     * Only one handler is kept at a time; each set replaces the previous one, and it stays null
     * until first set.
     */
    private static Function1<? super String, Unit> handler;

    @SuppressWarnings("unchecked")
    public static Function1<String, Unit> getHandler() {
        // The cast is unchecked; a handler accepting a supertype of String still accepts any
        // String argument.
        return (Function1<String, Unit>) handler;
    }

    public static void setHandler(Function1<? super String, Unit> callback) {
        handler = callback;
    }
}
