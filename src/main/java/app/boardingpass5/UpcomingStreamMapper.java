package app.boardingpass5;

import app.state.BoardingPassState;

import app.appstate.AppEvent;

import rn.Intrinsics;
import rn.Lambda;

import qn.Function1;

import xp.f_2;

/**
 * Extracts the boarding pass state and drops consecutive equal states before delivery.
 */
final class UpcomingStreamMapper extends Lambda<f_2<BoardingPassState>>
        implements Function1<f_2<AppEvent>, f_2<BoardingPassState>> {

    public static final UpcomingStreamMapper INSTANCE = new UpcomingStreamMapper();

    UpcomingStreamMapper() {
        super(1);
    }

    @Override
    public final f_2<BoardingPassState> invoke(f_2<AppEvent> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // 1. Extract state
        f_2<BoardingPassState> stateStream =
                it.d(UpcomingExtractor.INSTANCE);

        // 2. Distinct using equality check
        return stateStream.f(UpcomingEqualityCheck.INSTANCE);
    }
}
