/*
 * Helpers for the home-page custom cards, built on the app preferences and RecordStore. Preference
 * helpers read and write single string values, with getStoredString turning a missing key into an
 * empty string. The observe-based loaders register callbacks on RecordStore keys and decode the
 * JSON they receive with Gson before invoking the caller's callback. The remaining helpers parse
 * card payloads, filter rule outputs, and decide whether a cached card is still usable from its
 * timestamp, URL, base facts and content.
 */
package app.dhp.customcard;

import android.content.SharedPreferences;

import app.booking.model.PriceModel;
import app.booking.model.SearchData;
import app.customcard.parse.DealCardParser;
import app.dhp.DhpCustomCardObject;
import app.ext.StringUtilsKt;
import app.regex.AppConfig;
import app.storage.bridge.RecordStore;
import app.trip.UpcomingTripStore;
import app.ui.util.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import logging.Logger;

import preferences.AppPreferences;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SearchCardUtils {
    /**
     * Joins the position and the URL's hash, so position 3 gives "3_" followed by the hash; equal
     * URLs at different positions get different keys.
     */
    public static final String cacheKey(int position, String cardUrl) {
        Intrinsics.checkNotNullParameter(cardUrl, "cardUrl");
        return position + "_" + cardUrl.hashCode();
    }

    /**
     * Reads "data" and "cardType" from the JSON envelope. If the JSON fails to parse, both stay
     * empty and an empty list is returned. An empty data string, or a null from loadCustomCards,
     * also yields an empty list rather than null.
     */
    public static final List<DhpCustomCardObject> parseCustomCards(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        
        ArrayList<DhpCustomCardObject> customItems = new ArrayList<>();
        
        String dataContent = "";
        String cardType = "";
        try {
            dataContent = new JSONObject(json).optString("data");
            cardType = new JSONObject(json).optString("cardType");
        } catch (Exception e) {
            Logger.error(e.toString());
        }
        
        if (dataContent.length() > 0) {
            List<DhpCustomCardObject> loadedItems = loadCustomCards(dataContent, cardType);
            if (loadedItems != null) {
                customItems.addAll(loadedItems);
            }
        }
        return customItems;
    }

    /**
     * Returns null when the parser throws, after logging the error.
     */
    public static final List<DhpCustomCardObject> loadCustomCards(String data, String cardType) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        
        List<DhpCustomCardObject> customItems = null;
        try {
            customItems = DealCardParser.INSTANCE.parseDeals(data, cardType);
        } catch (Exception e) {
            Logger.error(e.toString());
        }
        return customItems;
    }

    /**
     * Registers an observer on FILTERED_RESULT_JSON. When it delivers JSON, the rule outputs it
     * carries are matched by id against the card records stored under DATA_JSON_STRNG. The
     * callback gets a RuleEngineOutputs that stays empty when either JSON is empty.
     */
    public static final void loadFilteredResults(Function1<? super RuleEngineOutputs, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        
        // Read once at registration, so each later delivery filters against this snapshot of the
        // card data.
        String jsonString = AppPreferences.INSTANCE.getPreferences().getString("DATA_JSON_STRNG", "");
        String jsonFilterString = jsonString != null ? jsonString : "";
        
        Type type = new TypeToken<List<? extends RuleOutput>>() {}.getType();
        
        final class FilteredResultCallback extends Lambda<Unit> implements Function1<String, Unit> {
            FilteredResultCallback() {
                super(1);
            }

            @Override
            public final Unit invoke(String json) {
                ArrayList<RuleEngineOutputData> filteredItems = new ArrayList<>();
                RuleEngineOutputs outputs = new RuleEngineOutputs(filteredItems);
                
                if (json != null && json.length() != 0) {
                    List<RuleOutput> ruleOutputs = new Gson().fromJson(json, type);
                    if (jsonFilterString.length() > 0) {
                        try {
                            RuleEngineOutputs homeCardData = new Gson().fromJson(jsonFilterString, RuleEngineOutputs.class);
                            
                            // Results follow rule-output order. For outputs with ids 4 then 2, all
                            // records with id 4 come before those with id 2, and a record matched
                            // by two outputs is added twice.
                            for (RuleOutput ruleOutput : ruleOutputs) {
                                List<RuleEngineOutputData> currentMatches = new ArrayList<>();
                                for (RuleEngineOutputData item : homeCardData.getList()) {
                                    // The id string is parsed as a double, so "3" and "3.0" both
                                    // match record id 3. An unparseable id throws and ends
                                    // matching, keeping the records found so far.
                                    if (Double.parseDouble(ruleOutput.getId()) == (double) item.getId()) {
                                        currentMatches.add(item);
                                    }
                                }
                                for (RuleEngineOutputData match : currentMatches) {
                                    filteredItems.add(match);
                                }
                            }
                        } catch (Exception e) {
                            Logger.error(e.toString());
                        }
                    }
                }
                callback.invoke(outputs);
                return Unit.INSTANCE;
            }
        }
        
        RecordStore.Companion.observe("FILTERED_RESULT_JSON", new FilteredResultCallback());
    }

    /**
     * Expects exactly two "key=value" pairs joined by "|", so "a=1|b=2" gives {a=1, b=2}. Any
     * other shape, such as "a=1" or "a=1=2|b=2", returns an empty map, and two equal keys leave
     * one entry holding the second value.
     */
    public static final HashMap<String, String> parseHomePageCard(String dynamicHomePageCard) {
        Intrinsics.checkNotNullParameter(dynamicHomePageCard, "dynamicHomePageCard");
        
        HashMap<String, String> cardData = new HashMap<>();
        
        List<String> mainToken = StringsKt.split(dynamicHomePageCard, new String[]{"|"}, false, 0);
        
        if (mainToken.size() == 2) {
            List<String> keyValue1 = StringsKt.split(mainToken.get(0), new String[]{"="}, false, 0);
            List<String> keyValue2 = StringsKt.split(mainToken.get(1), new String[]{"="}, false, 0);
            
            if (keyValue1.size() == 2 && keyValue2.size() == 2) {
                cardData = MapsKt.hashMapOf(
                    TuplesKt.to(keyValue1.get(0), keyValue1.get(1)),
                    TuplesKt.to(keyValue2.get(0), keyValue2.get(1))
                );
            }
        }
        
        return cardData;
    }

    /**
     * Keeps only the outputs whose rule evaluated true and encodes them as a JSON array string.
     */
    public static final String encodeExecutedRules(List<RuleOutput> outputList) {
        Intrinsics.checkNotNullParameter(outputList, "outputList");
        
        Collection<RuleOutput> executedRules = new ArrayList<>();
        for (RuleOutput output : outputList) {
            if (output.getShouldExecute()) {
                executedRules.add(output);
            }
        }
        
        return JsonUtils.toJSONArray(executedRules, RuleOutput.class).toString();
    }

    /**
     * Builds an insertion-ordered map from each key to its stored value, with missing keys mapped
     * to an empty string; a null key list gives an empty map.
     */
    public static final LinkedHashMap<String, String> getStoredValues(List<String> keys) {
        LinkedHashMap<String, String> storedData = new LinkedHashMap<>();
        if (keys != null) {
            for (String key : keys) {
                String value = getStoredString(key);
                storedData.put(key, value);
            }
        }
        return storedData;
    }

    /**
     * Observes the given RecordStore key and decodes its JSON into a map from string keys to
     * PriceModel values; empty or null JSON calls back with null instead.
     */
    public static final void loadStoredMap(String key, Function1<? super LinkedHashMap<String, PriceModel>, Unit> callback) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(callback, "callback");
        
        final class LinkedMapCallback extends Lambda<Unit> implements Function1<String, Unit> {
            LinkedMapCallback() {
                super(1);
            }

            @Override
            public final Unit invoke(String json) {
                if (json == null || json.length() == 0) {
                    callback.invoke(null);
                } else {
                    LinkedHashMap<String, PriceModel> map = (LinkedHashMap<String, PriceModel>) 
                        JsonUtils.getGson().fromJson(json, new LinkedMapTypeToken().getType());
                    callback.invoke(map);
                }
                return Unit.INSTANCE;
            }
        }
        
        RecordStore.Companion.observe(key, new LinkedMapCallback());
    }

    /**
     * Observes the recent-search record. Non-empty JSON is decoded and sorted newest first before
     * the callback, which RecentSearchUpdater relies on to read index 0. Empty or null JSON
     * invokes nothing.
     */
    public static final void loadRecentSearches(Function1<? super ArrayList<SearchData>, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        
        final class RecentSearchCallback extends Lambda<Unit> implements Function1<String, Unit> {
            RecentSearchCallback() {
                super(1);
            }

            @Override
            public final Unit invoke(String json) {
                if (json != null && json.length() != 0) {
                    ArrayList<SearchData> searchDataList = (ArrayList<SearchData>) 
                        JsonUtils.getGson().fromJson(json, new SearchDataListTypeToken().getType());
                    Intrinsics.checkNotNullExpressionValue(searchDataList, "searchDataList");
                    if (searchDataList.size() > 1) {
                        CollectionsKt.sortWith(searchDataList, new SearchDateComparator<>());
                    }
                    callback.invoke(searchDataList);
                }
                return Unit.INSTANCE;
            }
        }
        
        RecordStore.Companion.observe("recent_search_data_key", new RecentSearchCallback());
    }

    public static final String getStoredString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // "not found" serves as the default marker, so a key whose stored value is literally "not
        // found" is also reported missing and returns an empty string.
        String value = AppPreferences.INSTANCE.getPreferences().getString(key, "not found");
        if (value == null) {
            value = "not found";
        }
        if ("not found".equals(value)) {
            Logger.error("Unable to find key: " + key);
            return "";
        }
        return value;
    }

    /**
     * Reports a change when exactly one side is null. Otherwise it only checks keys present in
     * storedData, so extra keys in newData are ignored. optString returns an empty string for an
     * absent key, so a stored "" matches a missing key.
     */
    public static final boolean basefactsChanged(Map<String, String> storedData, JSONObject newData) {
        if (newData == null && storedData == null) {
            return false;
        } else if (newData == null && storedData != null || storedData == null && newData != null) {
            return true;
        } else {
            if (storedData != null) {
                for (Map.Entry<String, String> entry : storedData.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (!Intrinsics.areEqual(value, newData == null ? null : newData.optString(key))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A time of -1 marks an open bound, and both bounds are inclusive: with start 100 and end 200,
     * times 100 and 200 are valid and 201 is not.
     */
    public static final boolean isWithinValidity(DhpCustomCardObject customCardObject, long currentTime) {
        Intrinsics.checkNotNullParameter(customCardObject, "customCardObject");
        
        long startTime = customCardObject.getDisplayStartTime();
        long endTime = customCardObject.getDisplayEndTime();
        
        boolean startValid = startTime == -1L || currentTime >= startTime;
        boolean endValid = endTime == -1L || currentTime <= endTime;
        
        return startValid && endValid;
    }

    /**
     * An empty saved version counts as older; otherwise both strings go through toIntOrZero and
     * the new one must be strictly greater.
     */
    public static final boolean isNewerVersion(String savedVersion, String newVersion) {
        Intrinsics.checkNotNullParameter(savedVersion, "savedVersion");
        Intrinsics.checkNotNullParameter(newVersion, "newVersion");
        
        if (savedVersion.length() == 0) {
            return true;
        }
        return StringUtilsKt.toIntOrZero(newVersion) > StringUtilsKt.toIntOrZero(savedVersion);
    }

    /**
     * Writes the configured country and language into preferences, and sets the
     * searchResultedInBooking flag to "false" in UpcomingTripStore.
     */
    public static final void saveDefaultSettings() {
        String country = AppConfig.getCountry();
        String language = AppConfig.getLanguage();
        
        putPreference("appCountry", country);
        putPreference("appLanguage", language);
        UpcomingTripStore.putString("searchResultedInBooking", "false");
    }

    public static final void putPreference(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        
        SharedPreferences.Editor editor = AppPreferences.INSTANCE.getPreferences().edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        editor.putString(key, value);
        // commit writes synchronously, so the value is stored before the method returns and
        // getStoredString can read it back right away.
        editor.commit();
    }

    /**
     * Returns false only when every check passes in order: non-empty cache, age within the
     * timeout, non-empty and matching URL, non-empty data, unchanged base facts, and data the
     * parser accepts. A missing field throws JSONException, which also ends in true.
     */
    public static final boolean isCacheExpired(String storedCustomCardData, String url, Map<String, String> storedFacts, long timeout) {
        Intrinsics.checkNotNullParameter(storedCustomCardData, "storedCustomCardData");
        Intrinsics.checkNotNullParameter(url, "url");
        
        if (storedCustomCardData.length() == 0) {
            return true;
        }
        
        JSONObject cacheJson;
        try {
            cacheJson = new JSONObject(storedCustomCardData);
            
            long lastUpdated = cacheJson.getLong("lastUpdated");
            // timeout is in seconds, so 300 allows entries up to 300000 ms old.
            if (System.currentTimeMillis() - lastUpdated > timeout * 1000) {
                return true;
            }
            
            String storedUrl = cacheJson.getString("url");
            String data = cacheJson.getString("data");
            
            if (storedUrl.length() == 0 || data.length() == 0) {
                return true;
            }
            if (!storedUrl.equals(url)) {
                return true;
            }
            
            // A cache without a basefacts object compares as null, which counts as changed unless
            // storedFacts is null too.
            JSONObject storedFactsJson = cacheJson.optJSONObject("basefacts");
            if (basefactsChanged(storedFacts, storedFactsJson)) {
                return true;
            }
            
            DealCardParser parser = DealCardParser.INSTANCE;
            if (parser.isValidCardJson(data)) {
                return false;
            }
        } catch (JSONException e) {
            // Ignore JSON parsing errors
        }
        return true;
    }
}
