/*
 * Shared stateless callback that logs the boolean result of the first frequent flyer update.
 * invoke unboxes its argument, which must be a Boolean.
 */
package app.home2;

import kotlin.Unit;

import logging.Logger;

import kotlin.jvm.functions.Function1;

final class FirstFrequentFlyerUpdateCallback implements Function1 {
    public static final FirstFrequentFlyerUpdateCallback INSTANCE = new FirstFrequentFlyerUpdateCallback();

    FirstFrequentFlyerUpdateCallback() {
    }

    public final void logFirstUpdateResult(boolean result) {
        Logger.log("First Frequent Flyer Update result is " + result);
    }

    public Object invoke(Object p1) {
        logFirstUpdateResult(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }
}
