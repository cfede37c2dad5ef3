/*
 * Shared two-argument callback for a loyalty profile load. When the flag is true and config data
 * is present, it wraps the data in a ConfigHolder and dispatches it to the app store; otherwise it
 * does nothing.
 */
package app.home2;

import app.config.model.ConfigData;

import app.booking2.ConfigHolder;

import appstore.AppStoreHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class FrequentFlyerCallback implements Function2 {
    public static final FrequentFlyerCallback INSTANCE = new FrequentFlyerCallback();

    FrequentFlyerCallback() {
    }

    public final void handleFrequentFlyerResult(boolean success, ConfigData configData) {
        if (success && configData != null) {
            AppStoreHolder.getAppStore().dispatch(new ConfigHolder(configData));
        }
    }

    public Object invoke(Object p1, Object p2) {
        handleFrequentFlyerResult(((Boolean) p1).booleanValue(), (ConfigData) p2);
        return Unit.INSTANCE;
    }
}
