/*
 * Holds one process-wide JSONObject and reads values from it as text; setData must be called
 * before getData or getString, which otherwise throw UninitializedPropertyAccessException.
 */
package app.rules;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class JsonStore {

    public static final JsonStore INSTANCE = new JsonStore();
    public static JSONObject data;

    private JsonStore() {
        super();
    }

    public final JSONObject getData() {
        JSONObject current = JsonStore.data;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            return null;
        }
    }

    public final String getString(String key) throws org.json.JSONException {
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key yields an empty string instead of a JSONException; any present value,
        // whether a number or a nested object, is returned through its toString, so 42 becomes
        // "42".
        if (this.getData().has(key) && this.getData().get(key) != null) {
            Object value = this.getData().get(key);
            Intrinsics.checkNotNullExpressionValue(value, "data.get(key)");
            String text = value.toString();
            Intrinsics.checkNotNullExpressionValue(text, "data.get(key).toString()");
            return text;
        } else {
            return "";
        }
    }

    public final void setData(JSONObject value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        JsonStore.data = value;
    }
}
