/*
 * Pairs a JSON data string with a source string; both are final and only read back, and no parsing
 * or validation happens here.
 */
package app.booking2;

import eventbus.BusEvent;
import org.jetbrains.annotations.NotNull;

public final class JsonSource implements BusEvent {

    private final String jsonData;
    private final String source;

    public JsonSource(@NotNull String jsonData, @NotNull String source) {
        this.jsonData = jsonData;
        this.source = source;
    }

    public final String getJsonData() {
        return this.jsonData;
    }

    public final String getSource() {
        return this.source;
    }
}
