/*
 * Turns a JSON object whose "array" field lists entries into TravelListItem objects. They are
 * either appended to a caller's list or collected into an insertion-ordered map keyed by each
 * entry's code. Both methods build items the same way. The name is required, code and
 * secondaryName are copied only when present, and position is the array index. When the flag is
 * true, every item is marked as a favourite.
 */
package json.lists;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cabin.model.TravelListItem;
import kotlin.jvm.internal.Intrinsics;

public final class ItemParser {

    /**
     * Appends to listObjects, which the caller supplies, in array order, and an empty array leaves
     * it unchanged. A missing "array" field, or an entry without "name", throws JSONException,
     * possibly after earlier items have already been added.
     */
    public static void parseItems(List<TravelListItem> listObjects, JSONObject jsonObject, boolean flag) throws JSONException {
        Intrinsics.checkNotNullParameter(listObjects, "listObjects");
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        JSONArray jsonArray = jsonObject.getJSONArray("array");
        int length = jsonArray.length();
        if (length <= 0)
            return;

        int index = 0;
        // Runs index from 0 up to length - 1 and stops once next reaches length; for example,
        // length 3 adds items at positions 0, 1 and 2.
        while (true) {
            int next = index + 1;
            TravelListItem travelListItem = new TravelListItem();
            travelListItem.setPrimaryName(jsonArray.getJSONObject(index).getString("name"));
            travelListItem.setPosition(index);
            if (jsonArray.getJSONObject(index).has("code")) {
                travelListItem.setCodeName(jsonArray.getJSONObject(index).getString("code"));
            }
            if (jsonArray.getJSONObject(index).has("secondaryName")) {
                travelListItem.setSecondaryName(jsonArray.getJSONObject(index).getString("secondaryName"));
            }
            // The flag only ever sets favourite to true; with flag false the item keeps whatever
            // value TravelListItem starts with.
            if (flag) {
                travelListItem.setFavorite(true);
            }

            listObjects.add(travelListItem);
            if (next >= length) {
                return;
            }

            index = next;
        }
    }

    /**
     * Returns a new map, which is empty when the array is empty. Keys come from getCodeName, so
     * each entry must leave it non-null or Intrinsics.checkNotNull throws. A repeated code
     * replaces the earlier item but keeps the first key's place in iteration order. For example,
     * codes X, Y, X give X mapped to the third item (position 2), followed by Y mapped to the
     * second.
     */
    public static LinkedHashMap<String, TravelListItem> parseItemMap(JSONObject jsonObject, boolean flag) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        LinkedHashMap<String, TravelListItem> linkedHashMap = new LinkedHashMap<String, TravelListItem>();
        JSONArray jsonArray = jsonObject.getJSONArray("array");
        int length = jsonArray.length();
        if (length <= 0) {
            return linkedHashMap;
        }

        int index = 0;
        while (true) {
            int next = index + 1;
            TravelListItem travelListItem = new TravelListItem();
            JSONObject item = jsonArray.getJSONObject(index);
            travelListItem.setPrimaryName(item.getString("name"));
            travelListItem.setPosition(index);
            if (item.has("code")) {
                travelListItem.setCodeName(item.getString("code"));
            }
            if (item.has("secondaryName")) {
                travelListItem.setSecondaryName(item.getString("secondaryName"));
            }
            if (flag) {
                travelListItem.setFavorite(true);
            }

            String codeName = travelListItem.getCodeName();
            Intrinsics.checkNotNull(codeName);
            linkedHashMap.put(codeName, travelListItem);
            if (next >= length) {
                return linkedHashMap;
            }

            index = next;
        }
    }
}
