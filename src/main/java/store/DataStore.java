package store;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory cache of loaded configuration lists (global lists, airport lists) shared by the app;
 * one instance, reached under the several names its callers use.
 */
public final class DataStore {
    public static final DataStore INSTANCE = new DataStore();
    public static final DataStore instance = INSTANCE;
    public static final DataStore database = INSTANCE;

    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private DataStore() {
    }

    public static DataStore getInstance() {
        return INSTANCE;
    }

    public static DataStore store() {
        return INSTANCE;
    }

    public DataStore getStore() {
        return this;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public void save(String key, Object value) {
        values.put(key, value);
    }

    public void putValue(String key, Object value) {
        values.put(key, value);
    }

    public void clear() {
        values.clear();
    }
}
