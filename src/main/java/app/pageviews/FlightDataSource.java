/*
 * Declares asynchronous loaders that each answer through a two-argument callback with a Boolean
 * and a result: StateData for a country, CityData for a country and state, a String for an
 * EnrollUserObject, or ConfigData.
 */
package app.pageviews;

import app.config.model.CityData;
import app.config.model.ConfigData;
import app.config.model.EnrollUserObject;
import app.config.model.StateData;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlin.Unit;

public interface FlightDataSource {
    void loadBookings(String countryCode, Function2<? super Boolean, ? super ArrayList<StateData>, Unit> callback);

    void loadFlights(String countryCode, String stateCode, Function2<? super Boolean, ? super ArrayList<CityData>, Unit> callback);

    void loadItinerary(EnrollUserObject enrollUserObject, Function2<? super Boolean, ? super String, Unit> callback);

    void loadProfile(Function2<? super Boolean, ? super ConfigData, Unit> callback);
}
