/*
 * Saves trip lists as JSON through the booking-side trip store and then refreshes the
 * upcoming-trip data. storeTripList and updateStoredTrips build or merge the JSON, save it, and
 * then call updateTripList. wrapFirstTrip turns the first booking parsed from an array into a
 * one-element nested JSON array.
 */
package app.calendar;

import android.content.Context;

import app.booking3.TripBuilder;
import app.config2.AppConfig;
import app.trip.UpcomingTripStore;
import app.trip4.TripObject;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class TripListStore {
    public static final TripListStore instance = new TripListStore();

    private TripListStore() {
    }

    /**
     * Does nothing unless the "dynamicHomeCard" configuration parameter is non-empty, so saved
     * lists reach the upcoming-trip store only when that setting is present.
     */
    public final void updateTripList(Context context, String updatedTripList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(updatedTripList, "updatedTripList");
        if (AppConfig.instance.getParameter("dynamicHomeCard").length() > 0) {
            UpcomingTripStore.refreshUpcomingTrip(context, updatedTripList);
        }
    }

    /**
     * Starts from an empty object, so any trip list saved before is replaced rather than merged.
     */
    public final void storeTripList(JSONArray newJsonArray, Context context) {
        Intrinsics.checkNotNullParameter(newJsonArray, "newJsonArray");
        Intrinsics.checkNotNullParameter(context, "context");
        JSONObject trips = new JSONObject();
        app.booking3.TripListStore tripStore = app.booking3.TripListStore.INSTANCE;
        tripStore.storeNewTrips(newJsonArray, trips, false);
        String json = trips.toString();
        Intrinsics.checkNotNullExpressionValue(json, "source.toString()");
        if (json.length() > 0) {
            tripStore.saveTripList(json);
            updateTripList(context, json);
        }
    }

    /**
     * tripList must be a JSON object string, otherwise the constructor throws JSONException.
     * newTripList is used only for its length. When it is empty, the entry under key is removed.
     * Otherwise newJsonArray, not newTripList, is merged into the stored trips. Only the merge
     * path saves the list and refreshes the upcoming trips.
     */
    public final void updateStoredTrips(String tripList, JSONArray newTripList, String key, JSONArray newJsonArray, Context context) throws JSONException {
        Intrinsics.checkNotNullParameter(tripList, "tripList");
        Intrinsics.checkNotNullParameter(newTripList, "newTripList");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(newJsonArray, "newJsonArray");
        Intrinsics.checkNotNullParameter(context, "context");
        JSONObject storedTrips = new JSONObject(tripList);
        if (newTripList.length() <= 0) {
            app.booking3.TripListStore tripStore = app.booking3.TripListStore.INSTANCE;
            String json = storedTrips.toString();
            Intrinsics.checkNotNullExpressionValue(json, "storedTripList.toString()");
            tripStore.removeTripFromList(key, json);
        } else {
            app.booking3.TripListStore tripStore = app.booking3.TripListStore.INSTANCE;
            tripStore.mergeIntoStoredTrips(newJsonArray, storedTrips, false);
            String json = storedTrips.toString();
            Intrinsics.checkNotNullExpressionValue(json, "storedTripList.toString()");
            if (json.length() > 0) {
                tripStore.saveTripList(json);
                updateTripList(context, json);
            }
        }
    }

    /**
     * Returns null when no booking can be parsed. Otherwise it returns [[...first trip's
     * JSON...]], and the first trip's JSON text must be an array or the JSONArray constructor
     * throws.
     */
    public final JSONArray wrapFirstTrip(JSONArray newJsonArray) throws JSONException {
        Intrinsics.checkNotNullParameter(newJsonArray, "newJsonArray");
        List<TripObject> trips = TripBuilder.instance.parseFirstBooking(newJsonArray);
        if (trips != null && trips.size() > 0) {
            JSONArray wrapped = new JSONArray();
            wrapped.put(new JSONArray(trips.get(0).getAllTripJson()));
            return wrapped;
        }
        return null;
    }
}
