package app.boardingpass5;

import app.state.BoardingPassState;

import app.appstate.AppEvent;

import rn.Intrinsics;
import rn.Lambda;

import qn.Function1;

import xp.f_2;

/**
 * Same pipeline as the other mappers. The whole boarding pass state is compared, so a change to
 * the upcoming list also re-delivers to the past observer.
 */
final class PastBoardingPassStreamMapper extends Lambda<f_2<BoardingPassState>>
        implements Function1<f_2<AppEvent>, f_2<BoardingPassState>> {

    public static final PastBoardingPassStreamMapper INSTANCE = new PastBoardingPassStreamMapper();

    PastBoardingPassStreamMapper() {
        super(1);
    }

    @Override
    public final f_2<BoardingPassState> invoke(f_2<AppEvent> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // 1. Extract state
        f_2<BoardingPassState> stateStream =
                it.d(PastBoardingPassExtractor.INSTANCE);

        // 2. Distinct using equality check
        return stateStream.f(PastBoardingPassEqualityCheck.INSTANCE);
    }
}
