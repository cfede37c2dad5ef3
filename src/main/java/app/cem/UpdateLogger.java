/*
 * Callback passed with UPDATION requests; it writes the boolean outcome from CemProfileManager to
 * the debug log and nothing else.
 */
package app.cem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.Logger;

final class UpdateLogger implements Function1<Boolean, Unit> {
    public static final UpdateLogger INSTANCE = new UpdateLogger();

    private UpdateLogger() {}

    @Override
    public Unit invoke(Boolean result) {
        Logger.debug("CEM based work -> " + result);
        return Unit.INSTANCE;
    }
}
