package payload;

import org.json.JSONException;
import org.json.JSONObject;

/** Named values of a request document, written as a JSON object. */
public final class QueryOutput extends JSONObject {
    public QueryOutput() {
    }

    /** Reads a JSON object text; malformed text throws JSONException. */
    public QueryOutput(String json) throws JSONException {
        super(json);
    }

    @Override
    public QueryOutput put(String name, Object value) {
        try {
            super.put(name, value);
        } catch (JSONException e) {
            throw new ParsedValue(name, e);
        }
        return this;
    }

    /** The value under name as text, or null when there is none. */
    @Override
    public String get(String name) {
        return optString(name, null);
    }
}
