/*
 * Persists lists in the default shared preferences, storing each list as a single string. Elements
 * are joined with a fixed separator on save and split on it on load. Gson turns each
 * TravelListItem or TextSet into one JSON element, the save methods delegate to saveStrings, and
 * the load methods read through loadStrings.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.cabin.model.TravelListItem;
import app.style.TextSet;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class PrefsStore {
    private SharedPreferences prefs;

    public PrefsStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Throws NullPointerException for a null key; only the save methods call it.
     */
    public void requireKey(String key) {
        Objects.requireNonNull(key);
    }

    /**
     * Each element is parsed with the given type and then cast to TravelListItem, so type must
     * produce that class or the cast fails.
     */
    public ArrayList<TravelListItem> loadItems(String key, Class<?> type) {
        Gson gson = new Gson();
        ArrayList<String> savedTravels = loadStrings(key);
        ArrayList<TravelListItem> models = new ArrayList<>();
        for (String savedTravel : savedTravels) {
            models.add((TravelListItem) gson.fromJson(savedTravel, type));
        }
        return models;
    }

    /**
     * A missing key reads as an empty string, which TextUtils.split turns into an empty list. A
     * stored element containing the separator comes back split in two.
     */
    public ArrayList<String> loadStrings(String key) {
        return new ArrayList<>(Arrays.asList(TextUtils.split(prefs.getString(key, ""), "‚‗‚")));
    }

    public ArrayList<TextSet> loadEntries(String key, Class<?> type) {
        Gson gson = new Gson();
        ArrayList<String> savedModelsJson = loadStrings(key);
        ArrayList<TextSet> models = new ArrayList<>();
        for (String savedModelJson : savedModelsJson) {
            models.add((TextSet) gson.fromJson(savedModelJson, type));
        }
        return models;
    }

    public void saveItems(String key, List<TravelListItem> items) {
        requireKey(key);
        Gson gson = new Gson();
        ArrayList<String> serialized = new ArrayList<>();
        for (TravelListItem item : items) serialized.add(gson.toJson(item));
        saveStrings(key, serialized);
    }

    public void saveStrings(String key, ArrayList<String> value) {
        requireKey(key);
        String[] array = value.toArray(new String[value.size()]);
        // apply() writes asynchronously. An empty list stores an empty string, which loads back as
        // an empty list.
        prefs.edit().putString(key, TextUtils.join("‚‗‚", array)).apply();
    }

    public void saveEntries(String key, List<TextSet> entries) {
        requireKey(key);
        Gson gson = new Gson();
        ArrayList<String> serialized =  new ArrayList<>();
        for (TextSet entry : entries) serialized.add(gson.toJson(entry));
        saveStrings(key, serialized);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
