/*
 * Builds the store subscription used by BoardingPassObserver. It selects the boarding pass state
 * with BoardingPassExtractor and then skips states that BoardingPassEqualityCheck finds equal to
 * the previous one, so an unchanged state is not delivered again.
 */
package app.boardingpass5;

import app.state.BoardingPassState;

import app.appstate.AppEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.rekotlin.Subscription;

final class BoardingPassStreamMapper extends Lambda<Subscription<BoardingPassState>>
        implements Function1<Subscription<AppEvent>, Subscription<BoardingPassState>> {

    public static final BoardingPassStreamMapper INSTANCE = new BoardingPassStreamMapper();

    BoardingPassStreamMapper() {
        super(1);
    }

    @Override
    public final Subscription<BoardingPassState> invoke(Subscription<AppEvent> it) {
        // A null subscription throws at once. The skip must follow the select, since the check
        // compares boarding pass states rather than whole app states.
        Intrinsics.checkNotNullParameter(it, "it");

        // 1. Extract state
        Subscription<BoardingPassState> stateStream =
                it.select(BoardingPassExtractor.INSTANCE);

        // 2. Distinct using equality check
        return stateStream.skipRepeats(BoardingPassEqualityCheck.INSTANCE);
    }
}
