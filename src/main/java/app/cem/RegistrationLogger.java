/*
 * Callback passed with REGISTRATION requests; it only writes the boolean outcome reported by
 * CemProfileManager to the debug log.
 */
package app.cem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.Logger;

final class RegistrationLogger implements Function1<Boolean, Unit> {
    public static final RegistrationLogger INSTANCE = new RegistrationLogger();

    private RegistrationLogger() {}

    @Override
    public Unit invoke(Boolean result) {
        Logger.debug("CEM based work -> " + result);
        return Unit.INSTANCE;
    }
}
