/*
 * Shapes the store subscription used by UpcomingBoardingPassObserver.register. UpcomingExtractor
 * narrows each app state to its boarding pass state, then UpcomingEqualityCheck suppresses any
 * state equal to the one before it. As a result, newState and its callback do not rerun for
 * unchanged data.
 */
package app.boardingpass5;

import app.state.BoardingPassState;

import app.appstate.AppEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import org.rekotlin.Subscription;

final class UpcomingStreamMapper extends Lambda<Subscription<BoardingPassState>>
        implements Function1<Subscription<AppEvent>, Subscription<BoardingPassState>> {

    public static final UpcomingStreamMapper INSTANCE = new UpcomingStreamMapper();

    UpcomingStreamMapper() {
        super(1);
    }

    @Override
    public final Subscription<BoardingPassState> invoke(Subscription<AppEvent> it) {
        // A null subscription throws at once.
        Intrinsics.checkNotNullParameter(it, "it");

        // 1. Extract state
        Subscription<BoardingPassState> stateStream =
                it.select(UpcomingExtractor.INSTANCE);

        // 2. Distinct using equality check
        return stateStream.skipRepeats(UpcomingEqualityCheck.INSTANCE);
    }
}
