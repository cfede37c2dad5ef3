/*
 * Turns stored passenger profile JSON into a welcome message. A non-empty string is parsed with
 * Gson as a passenger list, and the first passenger is dispatched to the app store with two
 * localized texts. Null or empty input does nothing.
 */
package app.home2;

import app.booking2.WelcomeMessage;

import app.config2.AppConfig;

import app.ui.util.JsonUtils;

import appstore.AppStoreHolder;

import kotlin.Unit;

import passenger.PassengerObject;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

final class WelcomeTextCallback implements Function1 {
    /**
     * Holds no state, so this one shared instance serves every load.
     */
    public static final WelcomeTextCallback INSTANCE = new WelcomeTextCallback();

    WelcomeTextCallback() {
    }

    public final void handleWelcomeData(String profilesJson) {
        boolean isEmpty = true;
        if (profilesJson != null && profilesJson.length() != 0) {
            isEmpty = false;
        }
        if (!isEmpty) {
            // The type token keeps the element type, so entries come back as PassengerObject
            // rather than generic maps.
            ArrayList profiles = (ArrayList) JsonUtils.getGson().fromJson(profilesJson, new PassengerListTypeToken().getType());
            AppConfig.ConfigLoader dataLoader = AppConfig.instance;
            String welcomeMessage = dataLoader.getLocalization("tx_merci_text_booking_home_welcome");
            Object firstProfile = profiles.get(0);
            AppStoreHolder.getAppStore().dispatch(new WelcomeMessage((PassengerObject) firstProfile, welcomeMessage, dataLoader.getLocalization("tx_merciapps_welcome_text_1")));
        }
    }

    public Object invoke(Object p1) {
        handleWelcomeData((String) p1);
        return Unit.INSTANCE;
    }
}
