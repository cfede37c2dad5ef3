/*
 * Wraps a list of StateData; the constructor's stateList argument becomes the states field and is
 * returned by reference.
 */
package app.booking2;

import app.config.model.StateData;
import eventbus.BusEvent;
import java.util.ArrayList;
import org.jetbrains.annotations.NotNull;

public final class StateList implements BusEvent {

    private final ArrayList<StateData> states;

    public StateList(@NotNull ArrayList<StateData> stateList) {
        this.states = stateList;
    }

    public final ArrayList<StateData> getStates() {
        return states;
    }
}
