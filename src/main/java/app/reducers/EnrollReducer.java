/*
 * Reducer for EnrollState, a seven-field state. Each action replaces one field of a copy: the mask
 * bit for that field is the only one cleared, so every other field keeps its current value.
 */
package app.reducers;

import app.booking2.CityList;
import app.booking2.ConfigHolder;
import app.booking2.EnrollInitialized;
import app.booking2.EnrollStepChanged;
import app.booking2.IntValueThree;
import app.booking2.PageIndex;
import app.booking2.SearchFinished;
import app.booking2.SearchStarted;
import app.booking2.StateList;
import app.booking2.UserHolder;
import app.config.model.EnrollUserData;
import app.enroll.EnrollDataKt;
import app.state.EnrollState;

import kotlin.jvm.internal.Intrinsics;

import org.rekotlin.Action;

public final class EnrollReducer {
    public static final EnrollState reduce(Action action, EnrollState enrollState) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (enrollState == null) {
            // Mask 127 covers all seven fields, giving the defaults for a null state.
            enrollState = new EnrollState(null, null, null, null, 0, false, false, 127);
        }

        EnrollState newState;
        if (action instanceof EnrollStepChanged) {
            // Mask 111 (binary 1101111) clears bit 4, the step number.
            newState = EnrollState.copy$default(enrollState, null, null, null, null, ((EnrollStepChanged) action).getValue(), false, false, 111, null);
        } else if (action instanceof ConfigHolder) {
            // Mask 123 clears bit 2, so only the config data changes.
            newState = EnrollState.copy$default(enrollState, null, null, ((ConfigHolder) action).getConfigData(), null, 0, false, false, 123, null);
        } else if (action instanceof StateList) {
            newState = EnrollState.copy$default(enrollState, ((StateList) action).getStates(), null, null, null, 0, false, false, 126, null);
        } else if (action instanceof CityList) {
            newState = EnrollState.copy$default(enrollState, null, ((CityList) action).getCityList(), null, null, 0, false, false, 125, null);
        } else if (action instanceof UserHolder) {
            // The user data is wrapped in a new EnrollUserData whose other two fields take their
            // defaults (mask 6), replacing the previous user data as a whole.
            newState = EnrollState.copy$default(enrollState, null, null, null, new EnrollUserData(((UserHolder) action).getUserData(), null, null, 6, null), 0, false, false, 119, null);
        } else if (action instanceof SearchStarted) {
            // Mask 95 (binary 1011111) clears bit 5; SearchStarted sets it true and SearchFinished
            // sets it false.
            newState = EnrollState.copy$default(enrollState, null, null, null, null, 0, true, false, 95, null);
        } else if (action instanceof SearchFinished) {
            newState = EnrollState.copy$default(enrollState, null, null, null, null, 0, false, false, 95, null);
        } else if (action instanceof IntValueThree) {
            // Mask 7 keeps all three fields, so the limit helper works on a copy of the current
            // user data; the result, with mask 119, becomes the fourth field.
            EnrollUserData userData = EnrollUserData.copy$default(enrollState.getUserData(), null, null, null, 7, null);
            newState = EnrollState.copy$default(enrollState, null, null, null, EnrollDataKt.setSecondaryLimit(((IntValueThree) action).getValue(), userData), 0, false, false, 119, null);
        } else if (action instanceof PageIndex) {
            EnrollUserData userData = EnrollUserData.copy$default(enrollState.getUserData(), null, null, null, 7, null);
            newState = EnrollState.copy$default(enrollState, null, null, null, EnrollDataKt.setPrimaryLimit(((PageIndex) action).getIndex(), userData), 0, false, false, 119, null);
        } else if (action instanceof EnrollInitialized) {
            // Mask 63 clears bit 6, taking the initialized flag from the action.
            newState = EnrollState.copy$default(enrollState, null, null, null, null, 0, false, ((EnrollInitialized) action).getFlag(), 63, null);
        } else {
            // Mask 127 keeps every field, so other actions return a copy with the same values.
            newState = EnrollState.copy$default(enrollState, null, null, null, null, 0, false, false, 127, null);
        }

        return newState;
    }
}
