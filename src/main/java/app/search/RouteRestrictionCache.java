/*
 * Static holders, shared by the whole process, for parsed route restrictions: a list of travel
 * items and a map from a key to destination lists. The getters return the live mutable
 * collections, so callers fill and read them in place.
 */
package app.search;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.booking.model.Destination;

import app.cabin.model.TravelListItem;

public final class RouteRestrictionCache {
    private static ArrayList<TravelListItem> restrictionItems = new ArrayList<>();
    private static Map<String, List<Destination>> restrictionsByKey = new LinkedHashMap<>();

    public static final ArrayList<TravelListItem> getRestrictionItems() {
        return restrictionItems;
    }

    public static final Map<String, List<Destination>> getRestrictionsByKey() {
        return restrictionsByKey;
    }
}
