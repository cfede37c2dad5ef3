/*
 * Shared stateless callback that logs the boolean result of a frequent flyer update. invoke
 * unboxes its argument, which must be a Boolean.
 */
package app.home2;

import kotlin.Unit;

import logging.Logger;

import kotlin.jvm.functions.Function1;

final class FrequentFlyerUpdateCallback implements Function1 {
    public static final FrequentFlyerUpdateCallback INSTANCE = new FrequentFlyerUpdateCallback();

    FrequentFlyerUpdateCallback() {
    }

    public final void logUpdateResult(boolean result) {
        Logger.log("Frequent Flyer Update result is " + result);
    }

    public Object invoke(Object p1) {
        logUpdateResult(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }
}
