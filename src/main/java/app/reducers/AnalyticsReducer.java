/*
 * Reducer for AnalyticsState that records the key and data of the latest EventData action.
 */
package app.reducers;

import app.booking2.EventData;
import app.state.AnalyticsState;

import kotlin.jvm.internal.Intrinsics;

import org.rekotlin.Action;

public final class AnalyticsReducer {
    /**
     * Only EventData changes the state; any other action returns the previous state.
     */
    public static final AnalyticsState reduce(Action action, AnalyticsState analyticsState) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (analyticsState == null) {
            // A null state is replaced by one with both fields at their defaults, as mask 3 covers
            // bits 0 and 1.
            analyticsState = new AnalyticsState(null, null, 3);
        }

        AnalyticsState newState;
        if (action instanceof EventData) {
            // The key and the data are replaced together from the same action.
            newState = analyticsState.copy(((EventData) action).getEventKey(), ((EventData) action).getEventData());
        } else {
            newState = analyticsState;
        }

        return newState;
    }
}
