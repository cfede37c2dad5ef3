/*
 * Bus event that wraps a list of FlightID entries for its listeners.
 */
package app.booking2;

import app.boardingpass6.FlightID;
import eventbus.BusEvent;
import java.util.ArrayList;
import org.jetbrains.annotations.NotNull;

public final class PastBoardingPassList implements BusEvent {

    private final ArrayList<FlightID> boardingPassData;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getBoardingPassData.
     */
    public PastBoardingPassList(@NotNull ArrayList<FlightID> boardingPassData) {
        this.boardingPassData = boardingPassData;
    }

    public final ArrayList<FlightID> getBoardingPassData() {
        return boardingPassData;
    }
}
