/*
 * Wraps one ConfigData object as a bus event, stored by reference in the constructor and returned
 * as is.
 */
package app.booking2;

import app.config.model.ConfigData;
import eventbus.BusEvent;
import org.jetbrains.annotations.NotNull;

public final class ConfigHolder implements BusEvent {

    private final ConfigData configData;

    public ConfigHolder(@NotNull ConfigData configData) {
        this.configData = configData;
    }

    public final ConfigData getConfigData() {
        return configData;
    }
}
