/*
 * Gson type token for reading a stored JSON array of passenger profiles.
 */
package app.navigation;

import com.google.gson.reflect.TypeToken;

import java.util.Collection;

import passenger.PassengerObject;

public final class UserProfileListToken extends TypeToken<Collection<? extends PassengerObject>> { UserProfileListToken() { } }
