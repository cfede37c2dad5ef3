/*
 * Carries the generic type ArrayList of PassengerObject so Gson can build passenger lists.
 */
package app.home2;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import passenger.PassengerObject;

public final class PassengerListTypeToken extends TypeToken<ArrayList<PassengerObject>> {
    PassengerListTypeToken() {
    }
}
