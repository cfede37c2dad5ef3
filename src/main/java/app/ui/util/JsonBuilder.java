package app.ui.util;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

/**
 * Extension class for JSONObject that provides a DSL-style API for building JSON objects.
 *
 * This class extends JSONObject and adds a generic put function.
 */
public final class JsonBuilder extends JSONObject {

    public JsonBuilder() {}

    public JsonBuilder(Function1<? super JsonBuilder, Unit> init) {
        this();
        // init runs after construction, so it can put keys directly into this object.
        init.invoke(this);
    }

    /**
     * Adds a key-value pair to this JSONObject.
     *
     * This is a generic implementation that can handle any value type.
     *
     * @param <T> The type of the value to be added.
     * @param key The key string for the JSON property.
     * @param value The value to associate with the key.
     */
    public final <T> void putValue(String key, T value) throws JSONException {
        // Putting a null value removes the key, as JSONObject.put does.
        put(key, value);
    }
}
