/*
 * Reduces the custom-button state. CustomButtonList replaces the button list in a copy of the
 * state. FetchCustomButtons registers a callback on the "customButtons" configuration parameter;
 * the callback parses the JSON array, trims it and writes a new state into a shared holder. The
 * holder's value is returned immediately, so it includes the parsed buttons only if
 * observeParameter calls back before this method returns. Any other action returns the incoming
 * state or a new default state.
 */
package app.reducers;

import app.booking2.CustomButtonList;
import app.booking2.FetchCustomButtons;
import app.config2.AppConfig;
import app.customcard.parse.CustomButtonsParser;
import app.state.CustomButtonState;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import org.rekotlin.Action;

public final class CustomButtonsReducer {
    public static final CustomButtonState reduceCustomButtons(Action action, CustomButtonState customButtonState) {
        Intrinsics.checkNotNullParameter(action, "action");
        // ObjectRef lets the callback class write its state back into the variable that this
        // method returns.
        final ObjectRef<CustomButtonState> holder = new ObjectRef<>();
        if (customButtonState == null) {
            customButtonState = new CustomButtonState(null, 1);
        }

        holder.element = customButtonState;
        if (action instanceof CustomButtonList) {
            holder.element = customButtonState.copy(((CustomButtonList) action).getCustomButtons());
        } else if (action instanceof FetchCustomButtons) {
            final class CustomButtonsCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object object) {
                    try {
                        handleButtons(object);
                    } catch (JSONException e) {
                        // JSONException is checked, and invoke cannot declare it, so the exception
                        // is rethrown unchecked.
                        throw new RuntimeException(e);
                    }
                    return Unit.INSTANCE;
                }

                public final void handleButtons(Object buttonValue) throws JSONException {
                    // A null parameter value leaves the held state as it is.
                    if (buttonValue != null) {
                        // Worked cases: 7 parsed buttons are cut to the first 4, exactly 5 stay as
                        // 5, and 3 are kept unchanged.
                        int limit = 5;
                        ObjectRef<CustomButtonState> stateRef = holder;
                        List buttons = CustomButtonsParser.instance.parseButtons(new JSONArray(buttonValue.toString()));
                        // Above the limit one slot less is kept; exactly at the limit all are kept
                        if (buttons.size() > limit) {
                            limit += -1;
                            buttons = CollectionsKt.take(buttons, limit);
                        } else if (buttons.size() == limit) {
                            buttons = CollectionsKt.take(buttons, limit);
                        }

                        // Each callback run copies the latest held state rather than the state
                        // this method started with.
                        stateRef.element = stateRef.element.copy(buttons);
                    }
                }

                CustomButtonsCallback() {
                    super(1);
                }
            }
            AppConfig.instance.observeParameter("customButtons", new CustomButtonsCallback());
        }

        return holder.element;
    }
}
