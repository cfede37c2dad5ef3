/*
 * Selects the whole boarding pass state from an app state for UpcomingStreamMapper. The observer
 * reads the upcoming list from it later.
 */
package app.boardingpass5;

import app.state.BoardingPassState;

import app.appstate.AppEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class UpcomingExtractor extends Lambda<BoardingPassState>
        implements Function1<AppEvent, BoardingPassState> {

    public static final UpcomingExtractor INSTANCE = new UpcomingExtractor();

    UpcomingExtractor() {
        super(1);
    }

    @Override
    public final BoardingPassState invoke(AppEvent it) {
        // A null app state throws here. A null result passes through, and the observer ignores it.
        Intrinsics.checkNotNullParameter(it, "it");

        return it.getBoardingPassState();
    }
}
