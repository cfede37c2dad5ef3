/*
 * Carries a two-level ordered map: each MonthObject key maps to a LinkedHashMap from DateObject to
 * the MilesActivityObject list for that date. LinkedHashMap keeps insertion order at both levels,
 * so readers iterate months and dates in the order they were added.
 */
package app.booking2;

import eventbus.BusEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import passenger.DateObject;
import passenger.MilesActivityObject;
import passenger.MonthObject;

public final class RouteMap implements BusEvent {

    private final LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>> routeMap;

    public RouteMap(LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>>  routeMap) {
        this.routeMap = routeMap;
    }

    public final LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>> getRouteMap() {
        return this.routeMap;
    }
}
