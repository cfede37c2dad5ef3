/*
 * Narrows a store subscription for PastBoardingPassObserver to the boarding pass state via
 * PastBoardingPassExtractor. It then drops states that PastBoardingPassEqualityCheck finds equal
 * to the previous one, so the observer redraws only on change. The compared value is the whole
 * boarding pass state, not just its past list.
 */
package app.boardingpass5;

import app.state.BoardingPassState;

import app.appstate.AppEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import org.rekotlin.Subscription;

final class PastBoardingPassStreamMapper extends Lambda<Subscription<BoardingPassState>>
        implements Function1<Subscription<AppEvent>, Subscription<BoardingPassState>> {

    public static final PastBoardingPassStreamMapper INSTANCE = new PastBoardingPassStreamMapper();

    PastBoardingPassStreamMapper() {
        super(1);
    }

    @Override
    public final Subscription<BoardingPassState> invoke(Subscription<AppEvent> it) {
        // A null subscription throws at once.
        Intrinsics.checkNotNullParameter(it, "it");

        // 1. Extract state
        Subscription<BoardingPassState> stateStream =
                it.select(PastBoardingPassExtractor.INSTANCE);

        // 2. Distinct using equality check
        return stateStream.skipRepeats(PastBoardingPassEqualityCheck.INSTANCE);
    }
}
