/*
 * Reduces home-screen actions into a HomeState: form texts become custom cards, a welcome action
 * builds a greeting, a dynamic view list is filtered, location permission events set a flag, and a
 * reset returns a fresh default state. The dynamic-view update flag is cleared on the incoming
 * state at the start of every call and passed as true only by the dynamic view list branch, so it
 * marks just the reduction that delivered a new list. Card action fields come from each entry's
 * JSON string via applyJsonFields.
 */
package app.reducers;

import app.booking2.DynamicViewDataList;
import app.booking2.FormTexts;
import app.booking2.HomeStateReset;
import app.booking2.LocationPermissionDeniedEvent;
import app.booking2.LocationPermissionEvent;
import app.booking2.WelcomeMessage;
import app.dhp.CustomCard;
import app.screen2.ScreenItem;
import app.state.HomeState;
import app.ui.util.JsonUtils;
import logging.Logger;
import passenger.PassengerObject;
import org.rekotlin.Action;

import java.util.ArrayList;

import org.json.JSONObject;

public final class HomeReducer {
    public static final HomeState reduce(Action action, HomeState state) {
        if (state == null) {
            // A null state is replaced by a default HomeState before the update flag is cleared.
            state = new HomeState(null, null, null, null, false, 31, null);
        }
        // This mutates the incoming state object itself, before any branch builds its result.
        state.setDynamicViewListUpdated(false);
        if (action instanceof FormTexts) {
            ArrayList customCards = new ArrayList();
            FormTexts formTexts = (FormTexts) action;
            // Cards are built only when the first title is non-empty; an empty first title yields
            // an empty card list even if later titles are filled.
            if (!formTexts.getTitles().isEmpty()) {
                String firstTitle = formTexts.getTitles().get(0);
                if (firstTitle.length() > 0) {
                    // Descriptions, action names and action data are read at the same index as
                    // titles, so each list must be at least as long as the titles list. Skipped
                    // empty titles still consume an index for image names: titles ['A', '', 'C']
                    // give cards using img_home_custom_card_pic1 and img_home_custom_card_pic3.
                    int size = formTexts.getTitles().size();
                    for (int i = 0; i < size; i++) {
                        String title = formTexts.getTitles().get(i);
                        if (title.length() > 0) {
                            CustomCard customCard = new CustomCard(null, 0, null, null, null, null, null, null, null, null, null, 0, 0, 8191, null);
                            customCard.setCustomCardTitle(title);
                            customCard.setCustomCardDescription(formTexts.getDescriptions().get(i));
                            customCard.setCustomCardActionText(formTexts.getActionNames().get(i));
                            customCard.setCustomCardImageDrawableName("img_home_custom_card_pic" + (i + 1));
                            applyJsonFields(customCard, formTexts.getActionDataList().get(i));
                            customCards.add(customCard);
                        }
                    }
                }
            }
            return HomeState.copy$default(state, customCards, null, null, null, false, 30, null);
        }
        if (action instanceof WelcomeMessage) {
            WelcomeMessage welcomeMessage = (WelcomeMessage) action;
            PassengerObject profileData = welcomeMessage.getProfileData();
            if (profileData != null) {
                String firstName = profileData.getFirstName();
                // A blank first name, empty or whitespace only, falls back to the default message;
                // otherwise the greeting is the welcome string, a space and the name, so 'Hello'
                // and a name N give 'Hello N'.
                if (!kotlin.text.StringsKt.isBlank(firstName)) {
                    return HomeState.copy$default(state, null, welcomeMessage.getWelcomeString() + " " + profileData.getFirstName(), null, null, false, 29, null);
                }
                return HomeState.copy$default(state, null, welcomeMessage.getDefaultMessage(), null, null, false, 29, null);
            }
            // A missing profile also gets the default message.
            return HomeState.copy$default(state, null, welcomeMessage.getDefaultMessage(), null, null, false, 29, null);
        }
        if (action instanceof DynamicViewDataList) {
            ArrayList screenItems = new ArrayList();
            DynamicViewDataList dynamicViewDataList = (DynamicViewDataList) action;
            if (!dynamicViewDataList.getDynamicViewDataList().isEmpty()) {
                for (ScreenItem screenItem : dynamicViewDataList.getDynamicViewDataList()) {
                    // An item is kept only if its type is non-empty and it has data or views data;
                    // the input order is preserved.
                    if (screenItem.getType().length() > 0 && (screenItem.hasData() || screenItem.hasViewsData())) {
                        screenItems.add(screenItem);
                    }
                }
            }
            // Only this branch passes true for the update flag.
            return HomeState.copy$default(state, null, null, screenItems, null, true, 11, null);
        }
        if (!(action instanceof HomeStateReset)) {
            if (action instanceof LocationPermissionEvent) {
                return HomeState.copy$default(state, null, null, null, true, false, 23, null);
            }
            if (action instanceof LocationPermissionDeniedEvent) {
                return HomeState.copy$default(state, null, null, null, false, false, 23, null);
            }
            // Any other action returns a copy keeping the stored fields, with the update flag
            // passed as false.
            return HomeState.copy$default(state, state.getCustomCards(), state.getWelcomeString(), state.getDynamicViewList(), state.isLocationEnabled(), false, 16, null);
        }
        // HomeStateReset discards every field and returns a new default state.
        return new HomeState(null, null, null, null, false, 31, null);
    }

    /**
     * Parses actionData as a JSON object and copies its action, actionData and flowType strings
     * onto the card; optString gives an empty string for a missing key. Any exception is logged as
     * a warning and leaves the card's action fields as they were.
     */
    private static final void applyJsonFields(CustomCard customCard, String actionData) {
        try {
            JSONObject jsonObject = JsonUtils.parseJsonObject$default(actionData, null, 1, null);
            customCard.setAction(jsonObject.optString("action"));
            customCard.setActionUrl(jsonObject.optString("actionData"));
            customCard.setFlowType(jsonObject.optString("flowType"));
        } catch (Exception e) {
            Logger.warn(e.toString());
        }
    }
}
