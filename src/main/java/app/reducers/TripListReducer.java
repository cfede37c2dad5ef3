/*
 * Turns trip and trip-list UI actions into a new TripListState by copying the previous one; a null
 * state starts from defaults. Two actions each filter and sort the trips they carry into one of
 * two lists: upcoming trips in ascending time, and past or expired trips in descending time. The
 * other actions set single boolean fields; in copy$default a set bit in the mask keeps that
 * field's previous value, so most literals passed here are ignored. The seventh field is set true
 * only by AddTripDialogAction and is cleared by every other matched action except BooleanState;
 * unmatched actions return the state unchanged.
 */
package app.reducers;

import app.booking2.AddTripDialogAction;
import app.booking2.BooleanState;
import app.booking2.TripListClearAction;
import app.booking2.TripListFlagAction;
import app.booking2.TripListLoadingAction;
import app.booking2.TripListResetAction;
import app.booking2.TripListStopLoadingAction;
import app.booking2.TripObjectList;
import app.booking2.TripObjectListTwo;
import app.state.TripListState;
import app.trip4.TripObject;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import org.rekotlin.Action;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

public final class TripListReducer {
    public static final TripListState reduce(Action action, TripListState state) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (state == null) state = new TripListState(null, null, false, false, false, false, false, false, false, 511, null);
        TripListState tripListState = state;
        /*
         * Keeping upcoming trips (neither past nor expired), earliest first
         * */
        if (action instanceof TripObjectListTwo) {
            Collection collection = new ArrayList();
            Iterator it = ((TripObjectListTwo) action).getTripObjects().iterator();
            while (it.hasNext()) {
                Object next = it.next();
                TripObject tripObject = (TripObject) next;
                // A trip is kept only when it is neither past nor expired, so this filter and the
                // one in the next branch split the same input with no overlap.
                if (!(tripObject.getPastTrip() || tripObject.getIsPayLaterExpired())) {
                    collection.add(next);
                }
            }
            Iterable iterable = collection;
            final Comparator timeComparator = new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    // If a time is null, compareValues places that trip before trips that have a
                    // time.
                    return ComparisonsKt.compareValues(((TripObject) first).getTime(), ((TripObject) second).getTime());
                }
            };
            // Mask 446 replaces the upcoming list and clears the seventh field; the past list and
            // the other flags keep their values.
            return TripListState.copy$default(tripListState, CollectionsKt.toMutableList(CollectionsKt.sortedWith(iterable, timeComparator)), null, false, false, false, false, false, false, false, 446, null);
        }
        /*
         * Keeping past or expired trips, latest first
         * */
        if (action instanceof TripObjectList) {
            Collection collection = new ArrayList();
            Iterator it = ((TripObjectList) action).getTripObjects().iterator();
            while (it.hasNext()) {
                Object next = it.next();
                TripObject tripObject = (TripObject) next;
                if (tripObject.getPastTrip() || tripObject.getIsPayLaterExpired()) {
                    collection.add(next);
                }
            }
            Iterable iterable = collection;
            final Comparator timeComparator = new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    // The arguments are swapped relative to the upcoming comparator, so the latest
                    // trip comes first.
                    return ComparisonsKt.compareValues(((TripObject) second).getTime(), ((TripObject) first).getTime());
                }
            };
            // Mask 445 replaces only the second list and clears the seventh field.
            return TripListState.copy$default(tripListState, null, CollectionsKt.toMutableList(CollectionsKt.sortedWith(iterable, timeComparator)), false, false, false, false, false, false, false, 445, null);
        }
        /*
         * UI Update
         * */
        if (action instanceof TripListLoadingAction) {
            // Mask 443 applies the third field (true here, false in the next branch) and clears
            // the seventh.
            return TripListState.copy$default(tripListState, null, null, true, false, false, false, false, false, false, 443, null);
        }
        if (action instanceof TripListStopLoadingAction) {
            return TripListState.copy$default(tripListState, null, null, false, false, false, false, false, false, false, 443, null);
        }
        if (action instanceof AddTripDialogAction) {
            // Only the seventh field changes, to true; TripListClearAction below sets the same
            // field back to false.
            return TripListState.copy$default(tripListState, null, null, false, false, false, false, true, false, false, 447, null);
        }
        if (action instanceof TripListClearAction) {
            return TripListState.copy$default(tripListState, null, null, false, false, false, false, false, false, false, 447, null);
        }
        if (action instanceof BooleanState) {
            // Copies the action's enabled value into the eighth field and leaves everything else
            // unchanged.
            return TripListState.copy$default(tripListState, null, null, false, false, false, false, false, ((BooleanState) action).isEnabled(), false, 383, null);
        }
        if (action instanceof TripListFlagAction) {
            // Sets the ninth field and clears the seventh; TripListResetAction below clears both.
            return TripListState.copy$default(tripListState, null, null, false, false, false, false, false, false, true, 191, null);
        }
        if (action instanceof TripListResetAction) {
            return TripListState.copy$default(tripListState, null, null, false, false, false, false, false, false, false, 191, null);
        }
        return tripListState;
    }
}
