/*
 * Reducer for BoardingPassState. The two list actions split the incoming passes by departure time
 * against the current clock, keep only one side and sort it; the load start and end actions toggle
 * the fourth field, and BooleanFlag sets the fifth. Every handled action yields a copy with one
 * field changed, and any other action returns the same instance.
 */
package app.reducers;

import app.boardingpass6.FlightID;
import app.booking2.BoardingPassLoadEnd;
import app.booking2.BoardingPassLoadStart;
import app.booking2.BooleanFlag;
import app.booking2.PastBoardingPassList;
import app.booking2.UpcomingBoardingPassList;
import app.state.BoardingPassState;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.rekotlin.Action;

public final class BoardingPassReducer {
    public static final BoardingPassState reduce(Action action, BoardingPassState boardingPassState) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (boardingPassState == null) {
            // Mask 31 covers all five fields, so a null state starts from the class defaults.
            boardingPassState = new BoardingPassState(null, null, null, false, false, 31);
        }

        if (action instanceof UpcomingBoardingPassList) {
            Iterable boardingPasses = ((UpcomingBoardingPassList) action).getBoardingPassData();
            Collection upcoming = new ArrayList<Object>();
            Iterator iterator = boardingPasses.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                FlightID flight = (FlightID) element;
                boolean isUpcoming;
                // A pass without a departure time lands in neither the upcoming list nor the past
                // list.
                if (flight.getDepartureInMillis() != null) {
                    Long departure = flight.getDepartureInMillis();
                    Intrinsics.checkNotNull(departure);
                    // The clock is read once per pass, and a departure equal to the current
                    // millisecond is not upcoming.
                    isUpcoming = departure > System.currentTimeMillis();
                } else {
                    isUpcoming = false;
                }

                if (isUpcoming) {
                    upcoming.add(element);
                }
            }

            // Upcoming passes, earliest departure first
            List sorted = CollectionsKt.sortedWith(upcoming, new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    return ComparisonsKt.compareValues(((FlightID) first).getDepartureInMillis(), ((FlightID) second).getDepartureInMillis());
                }
            });
            // Mask 29 (binary 11101) keeps every field but the second, so only the upcoming list
            // is replaced and the past list stays as it was.
            boardingPassState = BoardingPassState.copy$default(boardingPassState, null, sorted, null, false, false, 29, null);
        } else if (action instanceof PastBoardingPassList) {
            Iterable boardingPasses = ((PastBoardingPassList) action).getBoardingPassData();
            Collection past = new ArrayList<Object>();
            Iterator iterator = boardingPasses.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                FlightID flight = (FlightID) element;
                boolean isPast;
                if (flight.getDepartureInMillis() != null) {
                    Long departure = flight.getDepartureInMillis();
                    Intrinsics.checkNotNull(departure);
                    // Departures at or before now count as past, the complement of the upcoming
                    // test for passes that have a time.
                    isPast = departure <= System.currentTimeMillis();
                } else {
                    isPast = false;
                }

                if (isPast) {
                    past.add(element);
                }
            }

            // Past passes, most recent departure first
            List sorted = CollectionsKt.sortedWith(past, new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    // The arguments are swapped relative to the upcoming comparator, giving
                    // descending order: departures at 300 and 100 sort as 300 then 100.
                    return ComparisonsKt.compareValues(((FlightID) second).getDepartureInMillis(), ((FlightID) first).getDepartureInMillis());
                }
            });
            // Mask 27 (binary 11011) replaces only the third field, the past list.
            boardingPassState = BoardingPassState.copy$default(boardingPassState, null, null, sorted, false, false, 27, null);
        } else if (action instanceof BoardingPassLoadStart) {
            // Mask 23 (binary 10111) replaces only the fourth field; LoadStart sets it true and
            // LoadEnd sets it false.
            boardingPassState = BoardingPassState.copy$default(boardingPassState, null, null, null, true, false, 23, null);
        } else if (action instanceof BoardingPassLoadEnd) {
            boardingPassState = BoardingPassState.copy$default(boardingPassState, null, null, null, false, false, 23, null);
        } else if (action instanceof BooleanFlag) {
            // Mask 15 keeps the first four fields and takes the fifth from the action's flag.
            boardingPassState = BoardingPassState.copy$default(boardingPassState, null, null, null, false, ((BooleanFlag) action).getFlag(), 15, null);
        }

        return boardingPassState;
    }
}
