/*
 * Chooses which CEM request to send once the trip payload is built: with no stored profile ID it
 * registers, otherwise it sends an update only when the payload flag says the trip list changed.
 */
package app.cem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;

import preferences.AppPreferences;

final class TripListCallback implements Function2<JSONArray, Boolean, Unit> {
    private final String accountPackageId;

    TripListCallback(String accountPackageId) {
        this.accountPackageId = accountPackageId;
    }

    @Override
    public Unit invoke(JSONArray tripListArray, Boolean isTripListUpdated) {
        String profileId = AppPreferences.INSTANCE.getPreferences().getString("CEM_PUSH_NOTIFICATION_PROFILE_ID", "");
        // A stored ID combined with an unchanged list sends nothing.
        if ("".equals(profileId)) {
            CemProfileManager.INSTANCE.sendCemRequest("REGISTRATION", tripListArray, accountPackageId, RegistrationLogger.INSTANCE);
        } else if (isTripListUpdated) {
            CemProfileManager.INSTANCE.sendCemRequest("UPDATION", tripListArray, accountPackageId, UpdateLogger.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
