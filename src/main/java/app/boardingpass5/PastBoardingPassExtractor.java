/*
 * Selects the boarding pass state from an app state for PastBoardingPassStreamMapper. It returns
 * the whole state, not only the past list.
 */
package app.boardingpass5;

import app.state.BoardingPassState;

import app.appstate.AppEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class PastBoardingPassExtractor extends Lambda<BoardingPassState>
        implements Function1<AppEvent, BoardingPassState> {

    public static final PastBoardingPassExtractor INSTANCE = new PastBoardingPassExtractor();

    PastBoardingPassExtractor() {
        super(1);
    }

    @Override
    public final BoardingPassState invoke(AppEvent it) {
        // A null app state throws here. A null result passes through, and PastBoardingPassObserver
        // ignores it.
        Intrinsics.checkNotNullParameter(it, "it");

        return it.getBoardingPassState();
    }
}
