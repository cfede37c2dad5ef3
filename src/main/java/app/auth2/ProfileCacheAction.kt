/*
 * Turns raw profile response data into the signed-in user's cached profile. The data is parsed
 * into a list of passenger profiles, and only the first entry drives the side effects: token
 * registration, storing loyalty tier and miles, and possibly fetching frequent flyer trips. The
 * whole list is then serialized and written to the record store. Loaded profiles are reloaded and
 * onComplete is called only from that store callback.
 */
package app.auth2

import app.customcard.parse.ProfileParser
import app.navigation.UserProfileStore
import app.storage.bridge.RecordStore
import app.trip.UpcomingTripStore
import app.ui.util.JsonUtils
import com.google.gson.reflect.TypeToken
import passenger.PassengerObject
import preferences.AppPreferences

internal class ProfileCacheAction(private val profileKey: String,
private val loginManager: LoginManager,
private val onComplete: () -> Unit): (Any?) -> Unit {
    override fun invoke(data: Any?) {
        return onProfileLoaded(data)
    }

    private fun onProfileLoaded(data: Any?) {
        // Kotlin's toString on a null data value yields the text "null", so the parser always
        // receives a string.
        val profileObjects = ProfileParser.INSTANCE.parseProfileJson(profileKey, data.toString())

        // When parsing yields no profiles, nothing is stored and onComplete is never called.
        if(profileObjects.size > 0) {
            val profile = profileObjects[0]
            loginManager.registerFcmToken(profile)

            profile.freqLevelName?.run {
                if(isNotBlank()) {
                    UpcomingTripStore.putString("loyaltyTier", profile.freqLevelName.toString())
                }
            }

            profile.freqMiles?.run {
                if(isNotBlank()) {
                    val prefs = AppPreferences.getPrefs()
                    val editor = prefs.edit()
                    // Miles go to two places: the shared preferences key MILES and the upcoming
                    // trip store.
                    editor.putString("MILES", profile.freqMiles.toString())
                    editor.apply()
                    UpcomingTripStore.putString("miles", profile.freqMiles.toString())
                }
            }

            // A null frequent flyer number or airline fails the check just as an empty one does,
            // so trips are fetched only when all three values are present.
            if(profile.freqNumber?.isNotEmpty() == true && profile.lastName.isNotEmpty()
                    && profile.freqAirline?.isNotEmpty() == true) {
                loginManager.fetchFfTrips(profile)
            }

            val profileObjectsAsString: String = JsonUtils.getGson().toJson(profileObjects, object : TypeToken<ArrayList<PassengerObject?>?>() {}.getType())
            // The profile reload and onComplete run from the callback passed to putValue rather
            // than straight after the call.
            RecordStore.putValue("DB_USERPROFILES", profileObjectsAsString) {
                UserProfileStore.instance.loadUserProfiles()
                onComplete()
            }
        }
    }
}
