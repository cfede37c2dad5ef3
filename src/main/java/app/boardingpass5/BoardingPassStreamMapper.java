package app.boardingpass5;

import app.state.BoardingPassState;

import app.appstate.AppEvent;

import rn.Lambda;

import qn.Function1;

import rn.Intrinsics;

import xp.f_2;

/**
 * Turns the app event stream into boarding pass states and drops consecutive equal ones, so the
 * observer only sees changes.
 */
final class BoardingPassStreamMapper extends Lambda<f_2<BoardingPassState>>
        implements Function1<f_2<AppEvent>, f_2<BoardingPassState>> {

    public static final BoardingPassStreamMapper INSTANCE = new BoardingPassStreamMapper();

    BoardingPassStreamMapper() {
        super(1);
    }

    @Override
    public final f_2<BoardingPassState> invoke(f_2<AppEvent> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // 1. Extract state
        f_2<BoardingPassState> stateStream =
                it.d(BoardingPassExtractor.INSTANCE);

        // 2. Distinct using equality check
        return stateStream.f(BoardingPassEqualityCheck.INSTANCE);
    }
}
