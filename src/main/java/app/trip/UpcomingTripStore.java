/*
 * Finds the earliest upcoming trip in a serialized trip list and copies it into app preferences.
 * refreshUpcomingTrip gets a sorted list from filterFutureTrips and hands it to saveFutureTrip.
 * That method stores a "futureTrip" flag, the first trip as JSON and one key per trip field. When
 * no trip qualifies, or saving fails, it sets the flag to "false" and blanks the fields instead.
 * Every write goes through putString, and a TermsAgreedUpdate is dispatched to the app store
 * afterwards.
 */
package app.trip;

import android.content.Context;
import android.content.SharedPreferences;

import appstore.AppStoreHolder;

import app.booking3.TripListStore;

import events.TermsAgreedUpdate;

import app.ext.DateFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import logging.Logger;

import app.trip4.TripObject;

import preferences.AppPreferences;

public final class UpcomingTripStore {

    /**
     * Keeps the trips that are neither past nor on hold, ordered by departure time.
     */
    public static final ArrayList<TripObject> filterFutureTrips(String tripList) {
        ArrayList<TripObject> futureTrips = new ArrayList<>();
        Iterator it = ((ArrayList) TripListStore.instance.parseTripList(tripList, true, false)).iterator();
        while (it.hasNext()) {
            TripObject tripObject = (TripObject) it.next();
            if (!tripObject.getPastTrip() && !tripObject.getOnHold()) {
                futureTrips.add(tripObject);
            }
        }
        // Sorting only matters for two or more trips; it is ascending by getTime, so index 0 is
        // the earliest (times 300 and 100 end up as 100, 300).
        if (futureTrips.size() > 1) {
            CollectionsKt.sortWith(futureTrips, (first, second) -> ComparisonsKt.compareValues(first.getTime(), second.getTime()));
        }
        return futureTrips;
    }

    /**
     * Expects the list already sorted by filterFutureTrips, since only its first element is
     * stored.
     */
    private static final void saveFutureTrip(ArrayList<TripObject> newTripObjects) {
        if (newTripObjects.size() > 0) {
            Object obj = newTripObjects.get(0);
            TripObject tripObject = (TripObject) obj;
            try {
                String jsonInString = new Gson().toJson(tripObject);
                putString("futureTrip", "true");
                putString("futureTripValue", jsonInString);
                saveUpcomingTrip(tripObject);
                return;
            } catch (Throwable throwable) {
                Logger.log(throwable);
                putString("futureTrip", "false");
                clearUpcomingTrip();
                return;
            }
        }
        putString("futureTrip", "false");
        clearUpcomingTrip();
    }

    public static final void clearUpcomingTrip() {
        // Keys are set to empty strings, not removed, so readers get "" rather than a missing
        // value.
        putString("upcomingTripOrigin", "");
        putString("upcomingTripDest", "");
        putString("upcomingTripDepDate", "");
        putString("upcomingTripDuration", "");
        putString("upcomingTripCabin", "");
        putString("upcomingTripPaxCount", "");
    }

    public static final void putString(String key, String value) {
        SharedPreferences.Editor editor = AppPreferences.INSTANCE.getPreferences().edit();
        editor.putString(key, value);
        // commit writes synchronously and its boolean result is ignored; each putString is a
        // separate commit, so saving a trip takes several disk writes.
        editor.commit();
    }

    public static final void saveUpcomingTrip(TripObject newTripObject) {
        String origin = newTripObject.getDepCityIATA();
        String defaultValue = "";
        if (origin == null) {
            origin = defaultValue;
        }
        putString("upcomingTripOrigin", origin);
        String destination = newTripObject.getArrCityIATA();
        if (destination == null) {
            destination = defaultValue;
        }
        putString("upcomingTripDest", destination);
        // The pattern yyyyMMddHHmm gives a 12-digit string in which a 09:05 departure ends in
        // "0905".
        putString("upcomingTripDepDate", DateFormatter.format(new Date(newTripObject.getTime()), "yyyyMMddHHmm", null, 2, null));
        String tripDuration = newTripObject.getTripDuration();
        if (tripDuration == null) {
            tripDuration = defaultValue;
        }
        putString("upcomingTripDuration", tripDuration);
        String cabinClass = newTripObject.getCabinClass();
        if (cabinClass == null) {
            cabinClass = defaultValue;
        }
        putString("upcomingTripCabin", cabinClass);
        // defaultValue is reused here, so the passenger count becomes "" when the trip has none.
        String numberOfTravellers = newTripObject.getNumberOfTravellers();
        if (numberOfTravellers != null) {
            defaultValue = numberOfTravellers;
        }
        putString("upcomingTripPaxCount", defaultValue);
    }

    public static final void refreshUpcomingTrip(Context context, String tripList) {
        ArrayList<TripObject> futureTrips = UpcomingTripStore.filterFutureTrips(tripList);
        if (futureTrips.size() > 0) {
            saveFutureTrip(futureTrips);
        } else {
            putString("futureTrip", "false");
            clearUpcomingTrip();
        }
        // Dispatched whether or not a future trip was found.
        AppStoreHolder.getAppStore().dispatch(new TermsAgreedUpdate());
    }
}
