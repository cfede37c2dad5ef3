package app.calendar;

import android.content.Context;

import app.booking3.TripBuilder;
import app.booking3.TripStorage;
import app.config2.AppConfig;
import app.trip.UpcomingTripStore;
import app.trip4.TripObject;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rn.Intrinsics;

public final class TripListStore {
    public static final TripListStore instance = new TripListStore();

    private TripListStore() {
    }

    public final void updateTripList(Context context, String updatedTripList) {
        Intrinsics.e(context, "context");
        Intrinsics.e(updatedTripList, "updatedTripList");
        // The upcoming-trip refresh runs only when the dynamicHomeCard config value is non-empty.
        if (AppConfig.instance.getParameter("dynamicHomeCard").length() > 0) {
            UpcomingTripStore.refreshUpcomingTrip(context, updatedTripList);
        }
    }

    /**
     * Builds a fresh trips object from newJsonArray, saves it and refreshes the home card. An
     * empty serialization skips both steps.
     */
    public final void storeTripList(JSONArray newJsonArray, Context context) {
        Intrinsics.e(newJsonArray, "newJsonArray");
        Intrinsics.e(context, "context");
        JSONObject trips = new JSONObject();
        TripStorage tripStore = TripStorage.instance;
        tripStore.storeNewTrips(newJsonArray, trips, false);
        String json = trips.toString();
        Intrinsics.d(json, "source.toString()");
        if (json.length() > 0) {
            TripStorage.saveTrip$default(tripStore, json, null, 2, null);
            updateTripList(context, json);
        }
    }

    /**
     * tripList must be valid JSON object text, or the constructor throws JSONException. An empty
     * newTripList removes key from the stored list; otherwise newJsonArray is merged in and the
     * result is saved.
     */
    public final void updateStoredTrips(String tripList, JSONArray newTripList, String key, JSONArray newJsonArray, Context context) throws JSONException {
        Intrinsics.e(tripList, "tripList");
        Intrinsics.e(newTripList, "newTripList");
        Intrinsics.e(key, "key");
        Intrinsics.e(newJsonArray, "newJsonArray");
        Intrinsics.e(context, "context");
        JSONObject storedTrips = new JSONObject(tripList);
        if (newTripList.length() <= 0) {
            TripStorage tripStore = TripStorage.instance;
            String json = storedTrips.toString();
            Intrinsics.d(json, "storedTripList.toString()");
            tripStore.removeTripFromList(key, json);
        } else {
            TripStorage tripStore = TripStorage.instance;
            tripStore.mergeIntoStoredTrips(newJsonArray, storedTrips, false);
            String json = storedTrips.toString();
            Intrinsics.d(json, "storedTripList.toString()");
            if (json.length() > 0) {
                TripStorage.saveTrip$default(tripStore, json, null, 2, null);
                updateTripList(context, json);
            }
        }
    }

    /**
     * Returns a one-element array holding only the first parsed trip's JSON, or null when nothing
     * parses. Callers must handle null.
     */
    public final JSONArray wrapFirstTrip(JSONArray newJsonArray) throws JSONException {
        Intrinsics.e(newJsonArray, "newJsonArray");
        List<TripObject> trips = TripBuilder.instance.parseFirstBooking(newJsonArray);
        if (trips != null && trips.size() > 0) {
            JSONArray wrapped = new JSONArray();
            wrapped.put(new JSONArray(trips.get(0).getAllTripJson()));
            return wrapped;
        }
        return null;
    }
}
