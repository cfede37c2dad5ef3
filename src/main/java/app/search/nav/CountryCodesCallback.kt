package app.search.nav

import app.customcard.parse.ProfileParser
import app.storage.bridge.RecordStore
import app.trip.UpcomingTripStore
import app.ui.util.JsonUtils
import com.google.gson.reflect.TypeToken
import passenger.PassengerObject

/**
 * Gets the country code list and parses the signed-in profile with it: the first profile
 * registers the push token, keeps tier and miles, and fetches the frequent flyer's trips; all are
 * stored under DB_USERPROFILES, then onComplete runs.
 */
internal class CountryCodesCallback(
    private val profileData: String,
    private val bridge: WebViewBridge,
    private val reqTag: String,
    private val onComplete: () -> Unit
) : (Any?) -> Unit {
    override fun invoke(countryCodes: Any?) {
        val profiles = ProfileParser.INSTANCE.parseProfileJson(profileData, countryCodes.toString())
        if (profiles.isEmpty()) return
        val profile = profiles[0]
        bridge.registerFcmToken(profile)
        if (!profile.freqLevelName.isNullOrBlank())
            UpcomingTripStore.putString(bridge.loyaltyTierKey, profile.freqLevelName.toString())
        if (!profile.freqMiles.isNullOrBlank())
            UpcomingTripStore.putString(bridge.milesKey, profile.freqMiles.toString())
        if (profile.freqNumber?.isNotEmpty() == true && profile.lastName.isNotEmpty()
            && profile.freqAirline?.isNotEmpty() == true)
            bridge.submitLogin(reqTag, profile)
        val json = JsonUtils.getGson().toJson(profiles, object : TypeToken<ArrayList<PassengerObject?>?>() {}.type)
        RecordStore.putValue("DB_USERPROFILES", json) { onComplete() }
    }
}
