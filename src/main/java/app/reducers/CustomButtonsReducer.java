/*
 * Reducer for the custom button list. CustomButtonList replaces the list directly, while
 * FetchCustomButtons registers an observer on the customButtons config parameter that parses each
 * delivered JSON array and caps its length. The reducer call and the observer share holder and
 * returned, which decide whether a delivered list changes this call's result or is dispatched back
 * to the store as a CustomButtonList.
 */
package app.reducers;

import app.booking2.CustomButtonList;
import app.booking2.FetchCustomButtons;
import app.config2.AppConfig;
import app.customcard.parse.CustomButtonsParser;
import app.state.CustomButtonState;
import appstore.AppStoreHolder;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import org.rekotlin.Action;

public final class CustomButtonsReducer {
    public static final CustomButtonState reduceCustomButtons(Action action, CustomButtonState customButtonState) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Holds the state this call returns, so the observer can replace it while the call is
        // still running.
        final ObjectRef<CustomButtonState> holder = new ObjectRef<>();
        // False until just before the return; the observer reads it to choose between writing
        // holder and dispatching.
        final BooleanRef returned = new BooleanRef();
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
                        // A JSONException becomes an unchecked exception that reaches whatever
                        // delivers the parameter value.
                        throw new RuntimeException(e);
                    }
                    return Unit.INSTANCE;
                }

                public final void handleButtons(Object buttonValue) throws JSONException {
                    // A null parameter value leaves both the state and the store untouched.
                    if (buttonValue != null) {
                        int limit = 5;
                        ObjectRef<CustomButtonState> stateRef = holder;
                        List buttons = CustomButtonsParser.instance.parseButtons(new JSONArray(buttonValue.toString()));
                        // Above the limit one slot less is kept; exactly at the limit all are kept
                        if (buttons.size() > limit) {
                            // With limit 5, seven buttons are cut to the first four, five stay
                            // five, and three stay three.
                            limit += -1;
                            buttons = CollectionsKt.take(buttons, limit);
                        } else if (buttons.size() == limit) {
                            buttons = CollectionsKt.take(buttons, limit);
                        }

                        if (returned.element) {
                            // A late delivery can no longer change the value already returned, so
                            // it is sent as a CustomButtonList action instead.
                            AppStoreHolder.getAppStore().dispatch(new CustomButtonList(buttons));
                        } else {
                            stateRef.element = stateRef.element.copy(buttons);
                        }
                    }
                }

                CustomButtonsCallback() {
                    super(1);
                }
            }
            // A callback that runs before observeParameter returns changes what this call returns;
            // a later one dispatches the buttons to the store as a ready list.
            AppConfig.instance.observeParameter("customButtons", new CustomButtonsCallback());
        }

        returned.element = true;
        return holder.element;
    }
}
