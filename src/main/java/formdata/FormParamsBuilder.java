/*
 * Collects form parameters as an ordered list of key/value pairs and copies them into a
 * QueryOutput on build. Repeated keys are kept as separate entries and put in insertion order. A
 * checked ParsedValue thrown by put is rethrown as a RuntimeException.
 */
package formdata;

import payload.ParsedValue;
import payload.QueryOutput;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FormParamsBuilder {
    /**
     * A list rather than a map, so the order and repeated keys survive until build.
     */
    private final List<Map.Entry<String, Object>> entries = new ArrayList<>();

    public static FormParamsBuilder create() {
        return new FormParamsBuilder();
    }

    private FormParamsBuilder() {
    }

    public FormParamsBuilder putString(String key, String value) {
        entries.add(new AbstractMap.SimpleEntry<>(key, value));
        return this;
    }

    public FormParamsBuilder putInteger(String key, Integer value) {
        entries.add(new AbstractMap.SimpleEntry<>(key, value));
        return this;
    }

    /**
     * Each pair is added as a string entry, in the iteration order of the given entries.
     */
    public FormParamsBuilder putAll(Iterable<Map.Entry<String, String>> entries) {
        for (Map.Entry<String, String> entry : entries) {
            putString(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public QueryOutput build() {
        QueryOutput params = new QueryOutput();
        try {
            for (Map.Entry<String, Object> entry : entries) {
                params.put(entry.getKey(), entry.getValue());
            }
        } catch (ParsedValue e) {
            throw new RuntimeException(e);
        }
        return params;
    }
}
